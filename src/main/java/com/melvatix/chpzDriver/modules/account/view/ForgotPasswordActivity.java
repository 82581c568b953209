/*
 * Runs the forgot-password form. The user first requests a captcha for a mobile number, then
 * submits the number, the captcha and a new password entered twice. Both actions validate with
 * NextInputs and InputScheme rules, write the failing rule's message into the view model, and pass
 * valid input to ForgotPasswordPresenter. captchaPhone records the number a captcha was requested
 * for, and submission is refused unless the current number equals it. When a TAG_RESET_SUCCESS
 * event arrives on RxBus, the screen shows a toast and closes.
 */
package com.melvatix.chpzDriver.modules.account.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.InputProviders;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.NextInputs;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.core.utils.IMEUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.TextChangedListener;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AccountActivityForgotPasswordBinding;
import com.melvatix.chpzDriver.handler.InputScheme;
import com.melvatix.chpzDriver.modules.account.presenter.ForgotPasswordPresenter;
import com.melvatix.chpzDriver.modules.account.viewmodel.ForgotPasswordViewModel;

/**
 * 功能：忘记密码
 */
public class ForgotPasswordActivity extends BaseActivity<AccountActivityForgotPasswordBinding> {
  public static final String TAG_RESET_SUCCESS = "ResetSuccess";
  ForgotPasswordViewModel mViewModel;
  ForgotPasswordPresenter presenter;
  /**
   * Mobile number that passed validation in getCaptcha; empty until then. onSubmitClick compares
   * it with the current field so a captcha can't be submitted for a different number.
   */
  private String captchaPhone = "";


  public static void startForgotPasswordActivity(Activity activity) {
    Intent intent = new Intent(activity, ForgotPasswordActivity.class);
    activity.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.account_activity_forgot_password;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    super.init(savedInstanceState, 1);
    getBinding().setActivity(this);
    mViewModel = new ForgotPasswordViewModel(getResources());
    presenter = new ForgotPasswordPresenter(this, mViewModel);
    getBinding().setViewModel(mViewModel);
    TextChangedListener.stringWatcher(getBinding().password);
    TextChangedListener.stringWatcher(getBinding().password2);
  }

  /**
   * 功能：获取验证码
   */
  public void getCaptcha(View view) {
    // 表单校验
    NextInputs inputs = new NextInputs();
    // The mobile value is checked for presence, then for format; any failure is shown through the
    // view model's message rather than a toast.
    inputs.add(InputProviders.fixedString(mViewModel.getMobile()), InputScheme.MobileRequired())
        .add(InputProviders.fixedString(mViewModel.getMobile()), InputScheme.MobileFormat())
        .setMessageDisplay(new MessageDisplay() {
          @Override
          public void show(Input input, String s) {
            mViewModel.setMessage(s);
          }
        });
    if (inputs.test()) {
      // Recorded before the presenter is called, so it holds the number even if that request later
      // fails.
      captchaPhone = mViewModel.getMobile();
      // 隐藏软键盘
      IMEUtil.hideSoftKeyboard(mRootView);
      // Clears any earlier validation message once the number is valid.
      mViewModel.setMessage(null);

      presenter.isExistMobile(mViewModel.getMobile());
    }

  }

  /**
   * 功能：提交重置密码信息
   */
  public void onSubmitClick(View view) {
    // 表单校验
    NextInputs inputs = new NextInputs();
    // Rules are listed in field order: mobile, captcha, password and repeated password, and last
    // the password compared with the repeated entry via EqualRePassword.
    inputs.add(InputProviders.fixedString(mViewModel.getMobile()))
        .with(InputScheme.MobileRequired(), InputScheme.MobileFormat())
        .add(InputProviders.fixedString(mViewModel.getCaptcha())).with(InputScheme.CaptchaRequired())
        .add(InputProviders.fixedString(mViewModel.getPassword())).with(InputScheme.PasswordRequired())
        .add(InputProviders.fixedString(mViewModel.getPasswordAgain())).with(InputScheme.RePasswordRequired())
        .add(InputProviders.fixedString(mViewModel.getPassword())).with(InputScheme.EqualRePassword(mViewModel.getPasswordAgain()))
        .setMessageDisplay(new MessageDisplay() {
          @Override
          public void show(Input input, String s) {
            mViewModel.setMessage(s);
          }
        });
    if (inputs.test()) {
      // 隐藏软键盘
      IMEUtil.hideSoftKeyboard(mRootView);
      // Empty captchaPhone means getCaptcha has not yet passed validation on this screen. A number
      // edited after the captcha request is caught by the next branch.
      if (TextUtils.isEmpty(captchaPhone)) {
        ToastUtils.show(this, "请先获取验证码");
      } else if (!TextUtils.equals(captchaPhone, mViewModel.getMobile())) {
        ToastUtils.show(this, "当前当手机号和验证码不匹配");
      } else {
        mViewModel.setMessage(null);
        // Reached only when every rule passes and the number matches the one the captcha was
        // requested for.
        presenter.reset(mViewModel.getMobile(), mViewModel.getCaptcha(), mViewModel.getPassword());
      }
    }
  }

  // 密码重置成功
  @Subscribe(
      tags = {@Tag(TAG_RESET_SUCCESS)},
      thread = EventThread.MAIN_THREAD
  )
  public void onRegisterSuccess(Boolean flag) {
    // The toast uses the application context so it isn't tied to this activity, which finishes
    // right after.
    ToastUtils.showSimple(BaseApplication.getInstance(), "密码修改成功,请重新登录");
    finish();
  }

}
