/*
 * Uploads an operation permit image and saves a car's operation permit details. Each request runs
 * on an io thread, delivers its result on the main thread and is dropped once the activity reaches
 * STOP. Results go out over RxBus rather than through return values: the uploaded file's URL under
 * "UPLOAD_OPERATION_PERMIT" and the saved Car under "UPDATE_OPERATION_PERMIT". Failures end in
 * toasts.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.BaseApplication;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OperationPermitPresenter {
    /**
     * Host activity, used both to bind request lifetimes to its STOP event and as the context for
     * toasts.
     */
    private AppActivity activity;

    public OperationPermitPresenter(AppActivity activity){
        this.activity = activity;
    }

    //上传图片
    public void doUploader(String suffix, File file){
        UserServiceProxy.create()
                .upLoadeFile(false,suffix,file)
                .compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        // The file list is turned into a string and its brackets are stripped, so
                        // a one-entry list "[a.jpg]" becomes "a.jpg". Several entries would come
                        // out as "a.jpg, b.jpg".
                        String url = apiResponse.get("fileList").toString().replace("[", "").replace("]", "");
                        RxBus.get().post("UPLOAD_OPERATION_PERMIT", url);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(activity,throwable.getMessage());
                    }
                });
    }

    //保存营运证书信息
    public void qualificationCar(final Car car){
        // When offline, only a toast is shown and no request is sent.
        if (NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            CarServiceProxy.create()
                    .qualificationCar(WebSocketManager.jsonToMap(WebSocketManager.objectToJson(car)))
                    .compose(activity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            // Posts the same Car instance the caller passed in, not data returned
                            // by the server.
                            RxBus.get().post("UPDATE_OPERATION_PERMIT", car);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d("yyt","qualificationCar-error:"+throwable.getMessage());
                            String message = throwable.getMessage();
                            // An error whose message is exactly "1" is handled like a success and
                            // posts the car under the same tag.
                            if("1".equals(message)){
                                RxBus.get().post("UPDATE_OPERATION_PERMIT", car);
                            }else{
                                ToastUtils.showCenterToast(activity,"营运证认证失败");
                            }
                        }
                    });
        } else {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        }

    }
}
