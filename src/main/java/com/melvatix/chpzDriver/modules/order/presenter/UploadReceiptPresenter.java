/*
 * Manages electronic receipts for a freight record. uploadReceiptFile compresses local images and
 * posts them as one multipart form, addElectronicReceipt attaches file ids to a record, and
 * getElectronicReceipt reads back what was attached. Each reports through RxBus events
 * (get_file_id_success, upload_success and get_uploaded_receipt_success) rather than return
 * values. The two record calls use RecordServiceProxy with a connectivity check, io scheduling,
 * main-thread delivery and binding until the activity stops. The image upload instead uses a fresh
 * OkHttpClient directly, with no connectivity check or lifecycle binding, and its callbacks run on
 * OkHttp's background thread.
 */
package com.melvatix.chpzDriver.modules.order.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.serviceproxy.RecordServiceProxy;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UploadReceiptPresenter {

    private AppActivity activity;
    /**
     * Holds the most recently decoded image; it is overwritten for each path and stays referenced
     * after uploadReceiptFile returns, as does bytes below.
     */
    private Bitmap bitmap;
    private byte[] bytes;
    //压缩比例
    private final static int quality = 60;
    public UploadReceiptPresenter(AppActivity activity){
        this.activity = activity;
    }
    /**
     * 添加电子回单
     */
    public void addElectronicReceipt(String fileIds, String record_id){
        // Offline, only a toast is shown and no event is posted.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            RecordServiceProxy.create()
                    .addElectronicReceipt(fileIds, record_id)
                    .compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            int code = apiResponse.getCode();
                            // Only codes 0 and -3 post upload_success, with true and false
                            // respectively. Codes -1, -2, -99 and any other code only show a
                            // toast, so a subscriber waiting on upload_success hears nothing in
                            // those cases.
                            switch (code){
                                case 0:
                                    RxBus.get().post("upload_success",true);
                                    break;
                                case -1:
                                    ToastUtils.showLong(activity,"货运记录id为空");
                                    break;
                                case -2:
                                    ToastUtils.showLong(activity,"货运记录不存在");
                                    break;
                                case -3:
                                    RxBus.get().post("upload_success",false);
                                    break;
                                case -99:
                                    ToastUtils.showLong(activity,"没有登录");
                                    break;
                                default:
                                    ToastUtils.showLong(activity,"错误");
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Any error also shows only a toast, with no event.
                            ToastUtils.showLong(activity,"错误");
                        }
                    });
        }

    }
    /**
     *
     * 获取已上传电子回单
     */
    public void getElectronicReceipt(String record_id){
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            RecordServiceProxy.create()
                    .getElectronicReceipt(record_id)
                    .compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            int code = apiResponse.getCode();
                            // Every code posts get_uploaded_receipt_success, but only code 0
                            // carries a value, the string under upload_electronic_return_receipts;
                            // all other codes post null.
                            switch (code){
                                case 0:
                                    System.out.println("获取已上传回单成功");
                                    String str = (String) apiResponse.get("upload_electronic_return_receipts");
                                    RxBus.get().post("get_uploaded_receipt_success",str);
                                    break;
                                case -1:
                                    System.out.println("货运记录id为空");
                                    RxBus.get().post("get_uploaded_receipt_success",null);
                                    break;
                                case -2:
                                    System.out.println("货运记录不存在");
                                    RxBus.get().post("get_uploaded_receipt_success",null);
                                    break;
                                case -3:
                                    System.out.println("未上传电子回单");
                                    RxBus.get().post("get_uploaded_receipt_success",null);
                                    break;
                                case -99:
                                    System.out.println("没有登录");
                                    RxBus.get().post("get_uploaded_receipt_success",null);
                                    break;
                                default:
                                    System.out.println("错误");
                                    RxBus.get().post("get_uploaded_receipt_success",null);
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            System.out.println("getElectronicReceipt-error:"+throwable.getMessage());
                            // On error no event is posted, unlike the nonzero codes above.
                            ToastUtils.showLong(activity,"错误");
                        }
                    });
        }
    }

    //上传回单图片
    public void uploadReceiptFile(ArrayList<String> mImgUrls) {
        // Each call builds a new client and makes no connectivity check.
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Images are decoded in list order; an empty list leaves the builder with no parts, and
        // OkHttp's build() then throws IllegalStateException.
        for(int i = 0; i < mImgUrls.size(); i++) {
            File f1 = new File(mImgUrls.get(i));
            if (f1 != null) {
                //压缩图片
                bitmap = BitmapFactory.decodeFile(mImgUrls.get(i));
                // A path that cannot be decoded posts an empty string, not null, and returns
                // before any request, discarding images already added.
                if (bitmap == null) {
                    RxBus.get().post("get_file_id_success","");
                    return;
                }
                //创建一个空的字节数组输出流
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                //第二个参数为压缩质量
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                //将字节数组输出流转换成字节数组
                bytes = baos.toByteArray();
                // Each image becomes its own form part named img, carrying the JPEG-compressed
                // bytes under the file's original name.
                builder.addFormDataPart("img", f1.getName(),
                        RequestBody.create(MediaType.parse("image/png"), bytes));
            }
        }
        // The request goes to the base URL from DebugState with /record/uploadFile.json appended.
        MultipartBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder()
                .url(DebugState.getInstance().getBaseUrl()+ "/record/uploadFile.json")//地址
                .post(requestBody)//添加请求体
                .build();
        // enqueue returns at once; both callbacks run on an OkHttp background thread, so the RxBus
        // posts below come from that thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure posts null, which subscribers can tell apart from the empty
                // string posted for an undecodable image.
                RxBus.get().post("get_file_id_success",null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it.
                    String result = response.body().string();
                    if(!TextUtils.isEmpty(result)){
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // optInt returns 0 when code is missing, so such a response passes
                            // this check. On success only the first fileList entry is posted: for
                            // example, {"code":0,"fileList":["a","b"]} posts a even when two
                            // images were sent.
                            if(jsonObject.optInt("code") == 0){
                                JSONArray jsonArray = jsonObject.optJSONArray("fileList");
                                if(jsonArray != null && jsonArray.length() > 0){
                                    String str = jsonArray.optString(0);
                                    System.out.println("UploadReceiptPresenter-fileList:" + str);
                                    RxBus.get().post("get_file_id_success",str);
                                }else{
                                    // A missing or empty fileList posts null, as do a nonzero
                                    // code, unparsable JSON and an empty body below.
                                    RxBus.get().post("get_file_id_success",null);
                                }
                            }else{
                                RxBus.get().post("get_file_id_success",null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            RxBus.get().post("get_file_id_success",null);
                        }
                    }else{
                        RxBus.get().post("get_file_id_success",null);
                    }

                } else {
                    // Non-2xx responses close the body here, since string() is never called on
                    // this path.
                    response.close();
                    RxBus.get().post("get_file_id_success",null);
                }
            }
        });
    }
}
