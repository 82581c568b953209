/*
 * Shows an "under review" dialog fragment with two choices. Confirm opens a customer-service chat
 * and cancel returns to the main screen. initView and initEvent run in onViewCreated, once the
 * layout exists. The chat request is made through ChatServiceProxy, and the reply starts
 * ChatActivity, using the activity supplied through getMyActivity for toasts, lifecycle binding
 * and navigation. That activity must therefore be set before confirm is pressed.
 */
package com.melvatix.chpzDriver.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.serviceproxy.ChatServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.app.AppDialog;
import com.melvatix.chpz.core.app.AppManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.message.chat.ChatActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 审核中对话框，去咨询，返回
 */
public class InAuditDialog extends AppDialog {
    private Button confirm;
    private Button cancel;
    private AppActivity mActivity;
    /**
     * Despite the name, this stores the host activity that appChat relies on.
     */
    public void getMyActivity(AppActivity activity){
        this.mActivity = activity;
    }

    public InAuditDialog() {

    }

    public static InAuditDialog newInstance() {
        InAuditDialog fragment = new InAuditDialog();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.in_audit_dialog,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initEvent();
    }

    private void initView(View view) {
        confirm = (Button)view.findViewById(R.id.btnActionConfirm);
        cancel = (Button)view.findViewById(R.id.btnActionCancel);
    }

    private void initEvent() {
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // appChat runs after dismiss because it works through mActivity rather than the
                // fragment, so it is unaffected by the dialog closing.
                ok();
                dismiss();
                appChat();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                dismiss();
                // MainActivity is started first, and then AppManager is asked to finish every
                // activity except MainActivity.
                MainActivity.startMainActivity(getActivity());
                AppManager.getInstance().finishAllActivityExcept(MainActivity.class);
            }
        });
    }

    /**
     * 跳转聊天
     */
    public void appChat(){
        // When there is no connection, a toast is shown and no request is made.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(mActivity, "网络连接异常，请稍后重试！");
        } else {
            ChatServiceProxy.create()
                    .appChat()
                    .compose(mActivity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                                   @Override
                                   public void call(ApiResponse apiResponse) {

                                       int success=apiResponse.getCode();
                                       // A code of 0 opens ChatActivity with type 0, receiver_name
                                       // as the title and receiver as the user id. Any other code
                                       // shows a busy toast.
                                       if(success==0) {
                                           Intent intent = new Intent(mActivity, ChatActivity.class);
                                           intent.putExtra("type", 0);
                                           //设置聊天窗口title
                                           //可以将其想象成客服名称
                                           intent.putExtra("title", apiResponse.get("receiver_name").toString());
                                           intent.putExtra("userId", apiResponse.get("receiver").toString());
                                           mActivity.startActivity(intent);
                                           mActivity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                                       }else{
                                           ToastUtils.show(mActivity,"客服繁忙，请稍后重试");
                                       }
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       // Failed requests show the same connection toast as the
                                       // offline case and log the message.
                                       ToastUtils.showShort(mActivity, "网络连接异常，请稍后重试！");
                                       Log.d("yyt","InAuditDialog-appChat-error:"+throwable.getMessage());
                                   }
                               }
                    );
        }
    }
}
