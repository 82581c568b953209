/*
 * Sends video, file and image uploads for an order screen and reports each outcome as an RxBus
 * post under a string tag instead of a return value. doUploadVideo, uploadVideoByRecordId and
 * doUploadFile call service proxies whose observables are bound to the activity until its STOP
 * event, do their work on the io scheduler and deliver results on the main thread. uploadImageFile
 * skips the proxies: it compresses the image itself, builds an OkHttp multipart request and posts
 * from OkHttp's callback thread. The bitmap and bytes fields are scratch space for that image path
 * and are overwritten on each call.
 */
package com.melvatix.chpzDriver.modules.order.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.serviceproxy.ChatServiceProxy;
import com.melvatix.chpz.api.serviceproxy.RecordServiceProxy;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UploadVideoPresenter {

    /**
     * Used for toasts and for binding each subscription to the activity's lifecycle.
     */
    private AppActivity activity;
    /**
     * Scratch for the last decoded image; uploadImageFile overwrites it on each call, so
     * overlapping calls share it.
     */
    private Bitmap bitmap;
    /**
     * JPEG quality, on Android's 0 to 100 scale, used when re-encoding images before upload.
     */
    private static final int quality = 60;
    /**
     * Compressed JPEG bytes of the last image, written just before they become the request part.
     */
    private byte[] bytes;

    public UploadVideoPresenter(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * 上传视频
     */
    public void doUploadVideo(String type, String suffix, File file) {
        // With no connection only a toast is shown and nothing is posted, so a screen waiting for
        // UPLOAD_VIDEO_SUCCESS hears nothing.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            // bindUntilEvent(STOP) unsubscribes when the activity stops, so after that neither
            // handler runs.
            ChatServiceProxy.create().upLoadeFile(type, suffix, file)
                    .compose(this.activity.bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            // If fileList prints as a bracketed list, e.g. [v/a.mp4], removing
                            // both brackets leaves v/a.mp4; two entries would become one string
                            // joined by a comma.
                            String filePath = apiResponse.get("fileList").toString();
                            filePath = filePath.replace("[", "");
                            filePath = filePath.replace("]", "");
                            RxBus.get().post("UPLOAD_VIDEO_SUCCESS", filePath);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d("yyt", "doUploadVideo-error:" + throwable.getMessage());
                            // Failure reuses the success tag with an empty string, so listeners
                            // must treat an empty path as failure.
                            RxBus.get().post("UPLOAD_VIDEO_SUCCESS", "");
                        }
                    });
        }
    }

    /**
     * 保存运单的装卸货视频url
     */
    public void uploadVideoByRecordId(String recordId, String loadingUrl, String unloadingUrl, String loadingVideoType, String unloadingVideoType) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            RecordServiceProxy.create().uploadLoadingVideo(recordId, loadingUrl, unloadingUrl, loadingVideoType, unloadingVideoType)
                    .compose(this.activity.bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            // Only code 0 posts anything, and it posts true; -1 is only logged,
                            // other codes are dropped, and errors are only logged.
                            int code = apiResponse.getCode();
                            switch (code) {
                                case -1:
                                    Log.d("yyt", "uploadVideoByRecordId-参数错误");
                                    break;
                                case 0:
                                    RxBus.get().post("SAVE_VIDEO_URL_SUCCESS", true);
                                    break;
                                default:
                                    break;
                            }
                        }

                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d("yyt", "uploadVideoByRecordId-error:" + throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * 上传文件，只记录响应
     */
    public void doUploadFile(String suffix, File file) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            // The response is only logged: neither success nor error posts to RxBus, so callers
            // get no signal back.
            RecordServiceProxy.create().upLoadeFile(false, suffix, file)
                    .compose(this.activity.bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            Log.d("yyt", "apiResponse:" + apiResponse);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d("yyt", "doUploadFile-error:" + throwable.getMessage());
                        }
                    });
        }
    }

    //上传图片
    public void uploadImageFile(String url) {
        // Unlike the other methods there is no connection check here; an offline device ends in
        // onFailure, which posts null.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(url);
        //压缩上传的图片
        bitmap = BitmapFactory.decodeFile(url);
        if (bitmap == null) {
            RxBus.get().post("UPLOAD_IMAGE_SUCCESS", null);
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The image is re-encoded as JPEG at quality 60 in memory, so the uploaded bytes are the
        // compressed version, not the file on disk.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        bytes = baos.toByteArray();
        // The part is named img and keeps the original file name, e.g. /sdcard/p.jpg is sent as
        // p.jpg.
        requestBody.addFormDataPart("img", file.getName(),
                RequestBody.create(MediaType.parse("image/png"), bytes));
        MultipartBody multipartBody = requestBody.build();
        Request request = new Request.Builder()
                .url(DebugState.getInstance().getBaseUrl() + "/record/uploadFile.json")
                .post(multipartBody)
                .build();
        // enqueue returns at once; the callbacks run on OkHttp's worker thread, so the RxBus posts
        // here are not on the main thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            // A network failure posts null, like the other failure outcomes.
            @Override
            public void onFailure(Call call, IOException e) {
                RxBus.get().post("UPLOAD_IMAGE_SUCCESS", null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 2xx reply with a non-empty body, code 0 and a non-empty fileList posts a
                // URL; every other branch posts null. For {"code":0,"fileList":["u1","u2"]} the
                // post is u1.
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so the body can be read just
                    // once.
                    String json = response.body().string();
                    if (!TextUtils.isEmpty(json)) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // optInt returns 0 when code is absent, so a body without code is
                            // handled as success.
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                JSONArray jsonArray = jsonObject.optJSONArray("fileList");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    String fileUrl = jsonArray.optString(0);
                                    RxBus.get().post("UPLOAD_IMAGE_SUCCESS", fileUrl);
                                } else {
                                    RxBus.get().post("UPLOAD_IMAGE_SUCCESS", null);
                                }
                            } else {
                                RxBus.get().post("UPLOAD_IMAGE_SUCCESS", null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            RxBus.get().post("UPLOAD_IMAGE_SUCCESS", null);
                        }
                    } else {
                        RxBus.get().post("UPLOAD_IMAGE_SUCCESS", null);
                    }
                } else {
                    RxBus.get().post("UPLOAD_IMAGE_SUCCESS", null);
                }
            }
        });
    }
}
