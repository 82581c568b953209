/*
 * Changes the account password from two input fields when the top bar's right button is pressed.
 * The handler first validates the input locally, then checks connectivity, then sends the old and
 * new passwords to the user service. On success the session is torn down: the websocket service is
 * stopped, the current account is cleared and the login screen is opened while the other
 * activities are finished, so the user must sign in again. The request is bound to the STOP
 * lifecycle event, so a result that arrives after the screen stops is dropped.
 */
package com.melvatix.chpzDriver.modules.mine.view.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.app.AppManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketService;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.PasswdsafeLayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.account.view.LoginActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PasswdSafeActivity extends BaseActivity<PasswdsafeLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.passwdsafe_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initClick();
    }

   private void initClick(){
       getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
       getBinding().topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The raw field text is used without trimming, so spaces count toward the length
               // limits.
               String lp = getBinding().lastpasswd.getText().toString();
               String np = getBinding().newpasswd.getText().toString();
               // The checks run in order and the first failure shows its toast and returns. For
               // example, a 5-character or 19-character new password is rejected, while 6 and 18
               // characters pass.
               if (TextUtils.isEmpty(lp)){
                   ToastUtils.show(PasswdSafeActivity.this,"旧密码不能为空");
                   return;
               }else if (TextUtils.isEmpty(np)){
                   ToastUtils.show(PasswdSafeActivity.this,"新密码不能为空");
                   return;
               }else if(np.length()<6){
                   ToastUtils.show(PasswdSafeActivity.this,"新密码不能低于6位");
                   return;
               }else if(np.length()>18){
                   ToastUtils.show(PasswdSafeActivity.this,"新密码不能高于18位");
                   return;
               }else if(android.text.TextUtils.equals(lp, np)){
                   ToastUtils.show(PasswdSafeActivity.this,"新密码不能与旧密码相同");
                   return;
               }

               // Connectivity is checked only after validation, so input errors are still reported
               // while offline.
               if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
                   ToastUtils.showShort(PasswdSafeActivity.this, "网络连接异常，请稍后重试！");
                   return;
               }

               // The call runs on an IO thread and the callbacks run on the main thread, so the
               // toasts and navigation below touch the UI safely from the right thread.
               UserServiceProxy.create().modifyPasswd(lp, np)
                       .compose(bindUntilEvent(ActivityEvent.STOP))
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new Action1<Boolean>() {
                           @Override
                           public void call(Boolean result) {
                               // Uses the application context because this activity is finished a
                               // few lines later.
                               ToastUtils.showSimple(BaseApplication.getInstance(), "密码已修改，请重新登录");
                               Intent intent = new Intent(PasswdSafeActivity.this, WebSocketService.class);
                               stopService(intent);
                               // Clearing the account before opening login means that no remaining
                               // screen still sees the old session.
                               AccountManager.setCurrentAccount(null);
                               LoginActivity.startLoginActivity(PasswdSafeActivity.this);
                               AppManager.getInstance().finishAllActivityExcept(LoginActivity.class);
                               finishNoAnim();
                           }
                       }, new Action1<Throwable>() {
                           @Override
                           public void call(Throwable throwable) {
                               // On failure the fields keep their text, so the user can retry
                               // after reading the server's message.
                               ToastUtils.show(PasswdSafeActivity.this,throwable.getMessage());
                           }
                       });
           }
       });
   }
}
