/*
 * Sends a batch of trace codes for one record and turns the server's reply code into RxBus posts.
 * A loading dialog stays open while the request runs, the reply is handled on the main thread, and
 * the request is dropped when the activity stops. Screens learn the outcome only through the
 * save_success, SAVE_FAILED_REQUIREMENTING and SAVE_FAILED_TRANSPORTING tags.
 */
package com.melvatix.chpzDriver.modules.order.presenter;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.serviceproxy.RecordServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.WeiboDialogUtils;
import com.melvatix.chpzDriver.BaseApplication;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddTraceCodePresenter {

    private AppActivity mActivity;
    /**
     * Holds only the most recently created dialog; each call replaces it, and every callback
     * closes whichever dialog is stored at the moment it runs.
     */
    private Dialog mWeiboDialog;

    public AddTraceCodePresenter(AppActivity appActivity) {
        this.mActivity = appActivity;
    }

    /**
     * 批量导入追溯码
     */
    public void addRelevanceGoodsTraceLists(String record_id, String uniqueIDs) {
        boolean isHaveNet = NetUtil.isHaveNetConnected(BaseApplication.getInstance());
        if (!isHaveNet) {
            ToastUtils.showShort(mActivity,"网络连接异常，请稍后重试！");
            return;
        }
        // The loading dialog is created only after the network check passes. The success, error
        // and completion callbacks all close it.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(mActivity, "正在保存");
        RecordServiceProxy.create()
                .addRelevanceGoodsTraceLists(record_id, uniqueIDs)
                .compose(mActivity.bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        int code = apiResponse.getCode();
                        Log.d("yyt", "code:" + code);
                        String uniqueID;
                        // Code 0 posts save_success true, while -1, -2, -3 and any unlisted code
                        // post save_success false. Codes -5 and -4 instead post the returned trace
                        // code under their own tag and never touch save_success; if that code is
                        // empty nothing is posted at all. For example, a -4 reply with an empty
                        // commodity_traceability_code leaves subscribers without any event.
                        switch (code) {
                            case -5:
                                Log.d("yyt", "补录追溯码失败-在需求中");
                                // The value is converted with toString before the emptiness check,
                                // so TextUtils.isEmpty only sees its string form.
                                uniqueID = apiResponse.get("commodity_traceability_code").toString();
                                if (!TextUtils.isEmpty(uniqueID)){
                                    RxBus.get().post("SAVE_FAILED_REQUIREMENTING", uniqueID);
                                }

                                break;
                            case -4:
                                Log.d("yyt", "补录追溯码失败-在运输中");
                                uniqueID = apiResponse.get("commodity_traceability_code").toString();
                                if (!TextUtils.isEmpty(uniqueID)){
                                    RxBus.get().post("SAVE_FAILED_TRANSPORTING", uniqueID);
                                }

                                break;
                            case -3:
                                Log.d("yyt", "补录追溯码失败");
                                RxBus.get().post("save_success", false);
                                break;
                            case -2:
                                Log.d("yyt", "追溯码为空");
                                RxBus.get().post("save_success", false);
                                break;
                            case -1:
                                Log.d("yyt", "货运记录id为空");
                                RxBus.get().post("save_success", false);
                                break;
                            case 0:
                                RxBus.get().post("save_success", true);
                                break;
                            default:
                                Log.d("yyt", "保存追溯码错误");
                                RxBus.get().post("save_success", false);
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error closes the dialog and shows a generic toast without posting to
                        // save_success, so subscribers get no event for a failed request.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        ToastUtils.show(mActivity, "错误");
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // When the stream completes after a reply, closeDialog is called again for
                        // the same stored dialog.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                });
    }


}
