/*
 * Runs the driver login screen and its links to registration, password recovery, the agreements
 * and the phone dialer. Each resume prefills mobile and password from SPUtils keys that successful
 * logins and registrations write. onLoginClick validates the form, shows a progress dialog and
 * hands off to LoginPresenter with this activity as ProgressDialogListener. The outcome returns as
 * RxBus events on TAG_LOGIN_SUCCESS or TAG_LOGIN_ERROR. Success stores the credentials, starts
 * JPush, opens MainActivity and closes the other activities.
 */
package com.melvatix.chpzDriver.modules.account.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.InputProviders;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.NextInputs;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.app.AppManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.TextChangedListener;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AccountActivityLoginBinding;
import com.melvatix.chpzDriver.handler.InputScheme;
import com.melvatix.chpzDriver.modules.account.presenter.LoginPresenter;
import com.melvatix.chpzDriver.modules.account.viewmodel.LoginViewModel;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.mine.view.setting.WebActivity;

/**
 * 功能：用户登录
 */
public class LoginActivity extends BaseActivity<AccountActivityLoginBinding> implements ProgressDialogListener {
  /**
   * RxBus tags whose events are handled by onLoginSuccess and loginError below.
   */
  public static final String TAG_LOGIN_SUCCESS = "LoginSuccess";
  public static final String TAG_LOGIN_ERROR = "tag_login_error";
  LoginPresenter mPresenter;
  LoginViewModel mViewModel;
  /**
   * Created anew on each login attempt in onLoginClick and null until the first one, which is why
   * onDestroy checks it.
   */
  CustomProgressDialog dialog;


  public static void startLoginActivity(Activity activity) {
    Intent intent = new Intent(activity, LoginActivity.class);
    activity.startActivity(intent);
  }


  @Override
  public int getLayoutId() {
    return R.layout.account_activity_login;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    super.init(savedInstanceState, 1);
    mViewModel = new LoginViewModel();
    mPresenter = new LoginPresenter(this, mViewModel);
    getBinding().setViewModel(mViewModel);
    getBinding().setContext(this);

    TextChangedListener.stringWatcher(getBinding().etLoginInputPassword);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.account_menu_login, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Unlike onRegisterLinkClick, the menu action also finishes this screen.
    if (item.getItemId() == R.id.action_register) {
      RegisterActivity.startRegisterActivity(this);
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Refilled on every resume, so credentials saved while another screen was on top, for example
    // by registration, appear on return.
    fillUserInfo();
  }

  private void fillUserInfo() {
    String mobile = (String) SPUtils.getInstance().get("driver_mobile", "");
    String password = (String) SPUtils.getInstance().get("driver_password", "");
    // Saved values replace a field only when non-empty; an empty preference leaves the field as it
    // was.
    if (!TextUtils.isEmpty(mobile)) {
      mViewModel.mobile.set(mobile);
    }
    if (!TextUtils.isEmpty(password)) {
      mViewModel.password.set(password);
      // When a password was restored, focus moves to the password field.
      getBinding().etLoginInputPassword.requestFocus();
    }
    // These listeners are set again on each resume; each setter replaces the previous listener, so
    // they don't accumulate.
    getBinding().etLoginInputPassword.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getBinding().etLoginInputPassword.setCursorVisible(true);
      }
    });
    //监听输入法的"下一步"动作，焦点移到密码框
    getBinding().etLoginInputMobile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          getBinding().etLoginInputPassword.setCursorVisible(true);
          getBinding().etLoginInputPassword.setSelection(getBinding().etLoginInputPassword.getText().length());
          getBinding().etLoginInputPassword.requestFocus();
        }
        // Returns true for every action, so the keyboard action is always consumed. Only NEXT
        // shows the cursor, places it at the end of the password text and moves focus there.
        return true;
      }
    });

  }

  public void onRegisterLinkClick(View view) {
    RegisterActivity.startRegisterActivity(this);
    overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
  }

  public void onForgotLinkClick(View view) {
    ForgotPasswordActivity.startForgotPasswordActivity(this);
    overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
  }


  public void onPhoneClick(View view) {
    String phone = ((TextView) view).getText().toString();
    // ACTION_DIAL opens the dialer with the tapped view's text as the number, without placing the
    // call.
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }


  /**
   * 功能：登录
   */
  public void onLoginClick(View view) {
    // 表单校验
    NextInputs inputs = new NextInputs();
    inputs.add(InputProviders.fixedString(mViewModel.mobile.get()))
        .with(InputScheme.MobileRequired())
        .add(InputProviders.fixedString(mViewModel.password.get()))
        .with(InputScheme.PasswordRequired())
        .setMessageDisplay(new MessageDisplay() {
          @Override
          public void show(Input input, String s) {
            mViewModel.message.set(s);
          }
        });
    //判断网络连接
    if(!NetUtil.isHaveNetConnected(this)){
      ToastUtils.show(this, "网络异常，请稍后重试");
    }else{
      if (inputs.test()) {
        // 登录
        if (NetUtil.isHaveNetConnected(this)) {
          // A new dialog is created for each attempt and assigned before the presenter runs,
          // because onBegined, onFinished, onLoginSuccess and loginError all use it.
          dialog = CustomProgressDialog.createProgressDialog(this);
          dialog.showProgressDialog(this);
          mPresenter.login(this);
        }
      }
    }
  }

  @Subscribe(
      tags = {@Tag(TAG_LOGIN_SUCCESS)},
      thread = EventThread.MAIN_THREAD
  )
  public void onLoginSuccess(Boolean flag) {
    dialog.dismissProgressDialog();
    JPushInterface.setDebugMode(false);
    // 初始化推送
    JPushInterface.init(getApplicationContext());
    JPushInterface.resumePush(getApplicationContext());
    // Stores the credentials under the keys fillUserInfo reads, and marks driver_first_activate as
    // false.
    SPUtils.getInstance().put("driver_mobile", mViewModel.mobile.get());
    SPUtils.getInstance().put("driver_password", mViewModel.password.get());
    SPUtils.getInstance().put("driver_first_activate", false);
    saveAccountHistory();
    // MainActivity is started first, then the other activities except MainActivity are finished,
    // and this one closes without a transition animation.
    MainActivity.startMainActivity(this);
    AppManager.getInstance().finishAllActivityExcept(MainActivity.class);
    finishNoAnim();
  }

  @Subscribe(
      tags = {@Tag(TAG_LOGIN_ERROR)},
      thread = EventThread.MAIN_THREAD
  )
  public void loginError(Boolean flag) {
    dialog.dismissProgressDialog();
    // Closes the dialog and shows a fixed message that the account is not a driver account; the
    // form keeps its values.
    ToastUtils.show(this, "您不是司机端用户，请联系远航客服");
  }

  private void saveAccountHistory() {

  }

  @Override
  public void onBegined() {
    // ProgressDialogListener callbacks let the presenter show and hide the same dialog created in
    // onLoginClick.
    dialog.showProgressDialog(this);
  }

  @Override
  public void onFinished() {
    dialog.dismissProgressDialog();
  }

  @Override
  protected void onDestroy() {
    if (dialog != null) {
      dialog.dismissProgressDialog();
    }
    super.onDestroy();
  }

  public void onLoginWalletClick(View view) {
    // Opens WalletActivity and closes the login screen.
    startActivity(new Intent(this, WalletActivity.class));
    finish();
  }

  /**
   * 功能：客户协议
   */
  public void onUserAgreementClick(View view) {
    Intent intent = new Intent(this, WebActivity.class);
    // The agreement URL is DebugState's current base URL plus the page path; WebActivity receives
    // it with a state extra of 0.
    intent.putExtra("url", DebugState.getInstance().getBaseUrl() + "/help/user_agreement.html");
    intent.putExtra("state", 0);
    startActivity(intent);
    overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
  }

  /**
   * 功能：隐私协议
   */
  public void onPrivacyAgreementClick(View view) {
    // The privacy text is loaded from a page bundled in the app's assets, not from the server.
    WebActivity.startActivity(this, "file:///android_asset/privacy_agreement.html", 5);

    overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
  }
}
