/*
 * Drives the waybill actions of one screen: changing a record's state, sending and confirming an
 * SMS code, fetching the electronic receipt, uploading receipt photos and checking for a loading
 * video. Each result is posted on RxBus under a string tag for the screen to pick up. The proxy
 * calls share one pattern: a connection check that only toasts when offline, a subscription bound
 * to the activity until STOP, work on the io scheduler and handlers on the main thread.
 * uploadReceiptFile instead builds an OkHttp multipart request and posts from OkHttp's worker
 * thread. Progress dialogs are either passed in by the caller or, when finishing a record, kept in
 * mWeiboDialog.
 */
package com.melvatix.chpzDriver.modules.order.presenter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.serviceproxy.RecordServiceProxy;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.WeiboDialogUtils;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpzDriver.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WayBillInfoPresenter {
	private AppActivity activity;
	/**
	 * Scratch for each decoded receipt photo, overwritten per image and per call.
	 */
	private Bitmap bitmap;
	private static final int quality = 60;
	/**
	 * JPEG bytes of the current photo, replaced on each loop pass before being added as a part.
	 */
	private byte[] bytes;
	/**
	 * Held in a field so all three handlers of affirmantSMSEndRecord2 can close it; a second call
	 * replaces it before the first request ends.
	 */
	private Dialog mWeiboDialog;


	public WayBillInfoPresenter(AppActivity activity) {
		this.activity = activity;
	}

	/**
	 * 操作运单状态
	 */
	public void operRecord(String id, String carId, String recordState) {
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			// operRecord and operRecord2 send the same request; this one shows no progress dialog.
			RecordServiceProxy.create().operRecord(id, carId, recordState)
					.compose(this.activity.bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<Boolean>() {
						@Override
						public void call(Boolean status) {
							// The emitted Boolean is ignored: any emission posts true, while
							// failure only toasts without posting.
							RxBus.get().post("OPER_RECORD_SUCCESS", true);
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							Log.d("yyt", "operRecord-error:" + throwable.getMessage());
							ToastUtils.showShort(activity, "操作失败，请稍后重试！");
						}
					});
		}
	}

	/**
	 * 操作运单状态，请求期间显示进度框
	 */
	public void operRecord2(String id, String carId, String recordState, final CustomProgressDialog progressDialog) {
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			RecordServiceProxy.create().operRecord(id, carId, recordState)
					.compose(this.activity.bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.doOnSubscribe(new Action0() {
						@Override
						public void call() {
							if (progressDialog != null && !progressDialog.isShowing()) {
								progressDialog.showProgressDialog(activity);
							}
						}
					})
					.subscribeOn(AndroidSchedulers.mainThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<Boolean>() {
						@Override
						public void call(Boolean status) {
							// Success leaves the dialog showing; only the error handler dismisses
							// it in this method.
							RxBus.get().post("OPER_RECORD_SUCCESS", true);
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							Log.d("yyt", "operRecord2-error:" + throwable.getMessage());
							// The dialog is checked for null and for showing before dismissal, so
							// a caller may pass null.
							if (progressDialog != null && progressDialog.isShowing()) {
								progressDialog.dismissProgressDialog();
							}
						}
					});
		}
	}

	/**
	 * 发送短信验证码
	 */
	public void affirmantSMS2(String recordId, final CustomProgressDialog progressDialog) {
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			// Uses the same scheduler setup as operRecord2, so the dialog appears on the main
			// thread when the request starts.
			RecordServiceProxy.create().affirmantSMS(recordId)
					.compose(this.activity.bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.doOnSubscribe(new Action0() {
						@Override
						public void call() {
							if (progressDialog != null && !progressDialog.isShowing()) {
								progressDialog.showProgressDialog(activity);
							}
						}
					})
					.subscribeOn(AndroidSchedulers.mainThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<ApiResponse>() {
						@Override
						public void call(ApiResponse apiResponse) {
							int code = apiResponse.getCode();
							Log.d("yyt", "affirmantSMS2-code:" + code);
							// Code 0 posts true with the dialog left open; any other code closes
							// it and posts false. A thrown error closes it but posts nothing.
							if (code == 0) {
								RxBus.get().post("DELIVERY_SMS", true);
							} else {
								//发送失败
								if (progressDialog != null && progressDialog.isShowing()) {
									progressDialog.dismissProgressDialog();
								}
								RxBus.get().post("DELIVERY_SMS", false);
							}
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							Log.d("yyt", "affirmantSMS2-error:" + throwable.getMessage());
							if (progressDialog != null && progressDialog.isShowing()) {
								progressDialog.dismissProgressDialog();
							}
						}
					});
		}
	}

	/**
	 * 获取电子回执单
	 */
	public void getElectronicReceipt(String recordId) {
		// Offline, only a toast appears and HYD_UPLOADED_RECEIPT_SUCCESS is never posted, unlike
		// the error path, which posts an empty string.
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			RecordServiceProxy.create().getElectronicReceipt(recordId)
					.compose(this.activity.bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<ApiResponse>() {
						@Override
						public void call(ApiResponse apiResponse) {
							int code = apiResponse.getCode();
							switch (code) {
								case 0:
									// The receipt value is cast to String. Every non-zero code
									// posts an empty string instead, and so does a thrown error.
									String upload_electronic_return_receipts = (String) apiResponse.get("upload_electronic_return_receipts");
									RxBus.get().post("HYD_UPLOADED_RECEIPT_SUCCESS", upload_electronic_return_receipts);
									break;
								case -99:
									RxBus.get().post("HYD_UPLOADED_RECEIPT_SUCCESS", "");
									break;
								case -1:
									RxBus.get().post("HYD_UPLOADED_RECEIPT_SUCCESS", "");
									break;
								case -2:
									RxBus.get().post("HYD_UPLOADED_RECEIPT_SUCCESS", "");
									break;
								case -3:
									RxBus.get().post("HYD_UPLOADED_RECEIPT_SUCCESS", "");
									break;
								default:
									RxBus.get().post("HYD_UPLOADED_RECEIPT_SUCCESS", "");
									break;
							}
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							Log.d("yyt", "getElectronicReceipt-error:" + throwable.getMessage());
							RxBus.get().post("HYD_UPLOADED_RECEIPT_SUCCESS", "");
						}
					});
		}
	}

	/**
	 * 上传回执单图片
	 */
	public void uploadReceiptFile(ArrayList<String> mImgUrls) {
		// Each path is re-encoded as JPEG at quality 60 and added as its own "img" part; a path that
		// does not decode posts an empty string and nothing is sent. An empty list makes build()
		// throw, since OkHttp requires at least one part.
		OkHttpClient mOkHttpClient = new OkHttpClient();
		MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
		// Photos are processed in list order into one request; if one fails to decode, the parts
		// built from earlier photos are dropped.
		for (int i = 0; i < mImgUrls.size(); i++) {
			File file = new File(mImgUrls.get(i));
			//压缩上传的图片
			bitmap = BitmapFactory.decodeFile(mImgUrls.get(i));
			if (bitmap == null) {
				// Failure on this tag is an empty string, whereas uploadImageFile posts null on
				// its tag.
				RxBus.get().post("CONFIRM_RECEIPT_UPLOAD_SUCCESS", "");
				return;
			}
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			bytes = baos.toByteArray();
			requestBody.addFormDataPart("img", file.getName(),
					RequestBody.create(MediaType.parse("image/png"), bytes));
		}

		// All photos travel in this single request, to the same endpoint uploadImageFile uses for
		// one image.
		MultipartBody multipartBody = requestBody.build();
		Request request = new Request.Builder()
				.url(DebugState.getInstance().getBaseUrl() + "/record/uploadFile.json")
				.post(multipartBody)
				.build();
		mOkHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// Runs on OkHttp's background thread, like onResponse. A network failure posts
				// an empty string.
				RxBus.get().post("CONFIRM_RECEIPT_UPLOAD_SUCCESS", "");
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// A non-2xx response posts an empty string. When several images are sent, only the first
				// returned URL is posted.
				if (response.isSuccessful()) {
					String json = response.body().string();
					if (!TextUtils.isEmpty(json)) {
						try {
							JSONObject jsonObject = new JSONObject(json);
							// A body without code reads as 0 through optInt and counts as success.
							int code = jsonObject.optInt("code");
							if (code == 0) {
								JSONArray jsonArray = jsonObject.optJSONArray("fileList");
								if (jsonArray != null && jsonArray.length() > 0) {
									String url = jsonArray.optString(0);
									RxBus.get().post("CONFIRM_RECEIPT_UPLOAD_SUCCESS", url);
								} else {
									RxBus.get().post("CONFIRM_RECEIPT_UPLOAD_SUCCESS", "");
								}
							} else {
								RxBus.get().post("CONFIRM_RECEIPT_UPLOAD_SUCCESS", "");
							}
						} catch (JSONException e) {
							RxBus.get().post("CONFIRM_RECEIPT_UPLOAD_SUCCESS", "");
							e.printStackTrace();
						}
					} else {
						RxBus.get().post("CONFIRM_RECEIPT_UPLOAD_SUCCESS", "");
					}
				} else {
					// This branch closes the unread body; on success string() has already consumed
					// and closed it.
					response.body().close();
					RxBus.get().post("CONFIRM_RECEIPT_UPLOAD_SUCCESS", "");
				}
			}
		});

	}

	/**
	 * 提交短信验证码和回执单，结束运单
	 */
	public void affirmantSMSEndRecord2(String recordId, String smsCode, String receipts) {
		// Offline, no dialog is created and nothing is posted; only a toast appears.
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			// The loading dialog opens before the request and both handlers close it. If the
			// activity stops first, the completion handler closes it.
			mWeiboDialog = WeiboDialogUtils.createLoadingDialog(activity, "拼命加载中...");
			RecordServiceProxy.create().affirmantSMSEndRecord2(recordId, smsCode, receipts)
					.compose(this.activity.bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<ApiResponse>() {
						@Override
						public void call(ApiResponse apiResponse) {
							// The dialog is closed before the code is inspected, so it closes even
							// for unexpected codes.
							WeiboDialogUtils.closeDialog(mWeiboDialog);
							int code = apiResponse.getCode();
							// Codes 0, -99, -1, -2 and -3 are passed through as they are; any
							// other code is folded to -9999, so code 5 posts -9999.
							switch (code) {
								case 0:
									RxBus.get().post("CONFIRM_FINISH_RECORD_SUCCESS", 0);
									break;
								case -99:
									RxBus.get().post("CONFIRM_FINISH_RECORD_SUCCESS", -99);
									break;
								case -1:
									RxBus.get().post("CONFIRM_FINISH_RECORD_SUCCESS", -1);
									break;
								case -2:
									RxBus.get().post("CONFIRM_FINISH_RECORD_SUCCESS", -2);
									break;
								case -3:
									RxBus.get().post("CONFIRM_FINISH_RECORD_SUCCESS", -3);
									break;
								default:
									RxBus.get().post("CONFIRM_FINISH_RECORD_SUCCESS", -9999);
									break;
							}
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							// An error closes the dialog and shows a toast but posts nothing, so
							// listeners of CONFIRM_FINISH_RECORD_SUCCESS hear nothing.
							WeiboDialogUtils.closeDialog(mWeiboDialog);
							Log.d("yyt", "affirmantSMSEndRecord2-error:" + throwable.getMessage());
							ToastUtils.showCenterToast(activity, "错误");
						}
					}, new Action0() {
						@Override
						public void call() {
							WeiboDialogUtils.closeDialog(mWeiboDialog);
						}
					});
		}
	}

	/**
	 * 查询装货拍摄视频
	 */
	public void getLoadingVideoUrl(String recordId, String videoType) {
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			RecordServiceProxy.create().getLoadingVideo(recordId, videoType)
					.compose(this.activity.bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<ApiResponse>() {
						@Override
						public void call(ApiResponse apiResponse) {
							// Code 0 posts false and code -1 posts true; other codes and errors
							// post nothing.
							int code = apiResponse.getCode();
							switch (code) {
								case 0:
									RxBus.get().post("GET_LOADING_VIDEO_URL", false);
									break;
								case -1:
									RxBus.get().post("GET_LOADING_VIDEO_URL", true);
									break;
								default:
									break;
							}
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							Log.d("yyt", "getLoadingVideoUrl-error:" + throwable.getMessage());
						}
					});
		}
	}
}
