/*
 * Runs the driver sign-up screen. The bound RegisterViewModel holds the typed mobile, captcha,
 * passwords and invitation code, and the two click handlers check them before handing work to
 * RegisterPresenter. Asking for a captcha first sends the mobile to the presenter's existence
 * check; within this class the captcha request itself is made only from onNoRegister, when an
 * event arrives on the TAG_HAS_REGISTERED bus tag. A TAG_REGISTER_SUCCESS event shows a dialog
 * that leads on to the profile screen. As a ProgressDialogListener, the activity shows and hides
 * one shared progress dialog.
 */
package com.melvatix.chpzDriver.modules.account.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.InputProviders;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.NextInputs;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.app.AppDialog;
import com.melvatix.chpz.core.utils.IMEUtil;
import com.melvatix.chpz.core.utils.PatternUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.TextChangedListener;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AccountActivityRegisterBinding;
import com.melvatix.chpzDriver.handler.InputScheme;
import com.melvatix.chpzDriver.modules.account.dialog.RegisterSuccessDialog;
import com.melvatix.chpzDriver.modules.account.presenter.RegisterPresenter;
import com.melvatix.chpzDriver.modules.account.viewmodel.RegisterViewModel;
import com.melvatix.chpzDriver.modules.mine.view.setting.WebActivity;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<AccountActivityRegisterBinding>
        implements ProgressDialogListener {

    /**
     * Created in init and given to both the presenter and the layout binding, so this class, the
     * presenter and the views all hold the same form-state instance.
     */
    RegisterViewModel mViewModel;
    RegisterPresenter mPresenter;

    /**
     * Created once in init; onBegined, onFinished and onDestroy check whether it is showing before
     * toggling it, so repeated calls do not show or dismiss it twice.
     */
    CustomProgressDialog progressDialog;

    public static final String TAG_REGISTER_SUCCESS = "RegisterSuccess";
    public static final String TAG_HAS_REGISTERED = "TAG_HAS_REGISTERED";

    public static void startRegisterActivity(Activity activity) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_register;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);

        // The view model has to exist before the presenter and the binding are set up, since both
        // receive it here.
        mViewModel = new RegisterViewModel(getResources());
        mPresenter = new RegisterPresenter(this, mViewModel);
        getBinding().setContext(this);
        getBinding().setViewModel(mViewModel);

        TextChangedListener.stringWatcher(getBinding().etRegisterPasswordInput);
        TextChangedListener.stringWatcher(getBinding().etRegisterRepasswordInput);

        progressDialog = CustomProgressDialog.createProgressDialog(this);
        // The checkbox is restored from the stored "isFirst" flag, defaulting to false, before the
        // listener is attached, so restoring it does not write the value back.
        getBinding().checkPrivacy.setChecked((Boolean) SPUtils.getInstance().get("isFirst",false));
        // Each later toggle stores the new checked state under the same key, so the box keeps its
        // state on the next visit.
        getBinding().checkPrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SPUtils.getInstance().put("isFirst", true);
                } else {
                    SPUtils.getInstance().put("isFirst", false);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.account_menu_register, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing after opening login means Back from the login screen does not return to this
        // form.
        if (item.getItemId() == R.id.action_login) {
            LoginActivity.startLoginActivity(this);
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Hides the keyboard, then checks only the mobile. A rule failure is routed through the
     * MessageDisplay into the view model's message. A mobile that passes the rule but fails the
     * China phone pattern gets a fixed invalid-number message instead. Only a fully valid number
     * clears the message and is sent to the presenter's existence check.
     */
    public void onCaptchaClick(View view) {
        IMEUtil.hideSoftKeyboard(mRootView);
        // 填充输入验证框架并执行验证
        NextInputs inputs = new NextInputs();
        inputs.add(
                InputProviders.fixedString(mViewModel.getMobile()),
                InputScheme.MobileRequired()
        )
                .setMessageDisplay(new MessageDisplay() {
                    @Override
                    public void show(Input input, String message) {
                        mViewModel.setMessage(message);
                    }
                });
        if (inputs.test()) {
            if (PatternUtil.isChinaPhoneLegal(mViewModel.getMobile())) {
                mViewModel.setMessage(null);
                mPresenter.isExistMobile(mViewModel.getMobile());
            } else {
                mViewModel.setMessage("请输入有效的手机号");
            }
        }
    }

    /**
     * Each stage runs only if the earlier one passed: the agreement checkbox, then the NextInputs
     * rules, then password length, then the phone pattern. For example, a 5-character password
     * that passes the rules gets the below-6 toast, and a 19-character one gets the above-18
     * toast, so 6 to 18 characters are accepted.
     */
    public void onRegisterClick(View view) {
        if (!getBinding().checkPrivacy.isChecked()) {
            ToastUtils.showCenterToast(this, "请查看确认用户协议和隐私政策");
            return;
        }
        IMEUtil.hideSoftKeyboard(mRootView);
        // 填充输入验证框架并执行验证
        NextInputs inputs = new NextInputs();
        // The rules cover mobile, captcha, password and repeated password. The last pair reads the
        // repeated password once here and passes it into EqualRePassword, which is checked against
        // the password added with it.
        inputs.add(InputProviders.fixedString(mViewModel.getMobile()))
                .with(InputScheme.MobileRequired())
                .add(InputProviders.fixedString(mViewModel.getCaptcha()))
                .with(InputScheme.CaptchaRequired())
                .add(InputProviders.fixedString(mViewModel.getPassword()))
                .with(InputScheme.PasswordRequired())
                .add(InputProviders.fixedString(mViewModel.getPasswordAgain()))
                .with(InputScheme.RePasswordRequired())
                .add(InputProviders.fixedString(mViewModel.getPassword()))
                .with(InputScheme.EqualRePassword(mViewModel.getPasswordAgain()))
                .setMessageDisplay(new MessageDisplay() {
                    @Override
                    public void show(Input input, String message) {
                        mViewModel.setMessage(message);
                    }
                });
        if (inputs.test()) {
            // A field outside 6 to 18 characters is rejected; since the match rule has already
            // passed, both fields normally have the same length.
            if (mViewModel.getPassword().length() < 6 || mViewModel.getPasswordAgain().length() < 6) {
                ToastUtils.show(this, "密码不能低于6位");
                return;
            } else if (mViewModel.getPassword().length() > 18 || mViewModel.getPasswordAgain().length() > 18) {
                ToastUtils.show(this, "密码不能高于18位");
                return;
            } else if (!PatternUtil.isChinaPhoneLegal(mViewModel.getMobile())) {
                ToastUtils.showCenterToast(this, "请输入正确手机号");
                return;
            }
            // Clears any earlier rule message before submitting. The fourth value sent to the
            // presenter is the fixed prefix "Driver_" joined with PropertyUtil.getRandomString(5).
            mViewModel.setMessage(null);
            // 验证成功，提交注册信息
            mPresenter.register(
                    this,
                    mViewModel.getMobile(),
                    mViewModel.getCaptcha(),
                    mViewModel.getPassword(),
                    "Driver_" + PropertyUtil.getRandomString(5),
                    mViewModel.getInvitationCode());
        }
    }


    /**
     * Runs on the main thread when a TAG_REGISTER_SUCCESS event is posted, and its Boolean payload
     * is not read. Confirming the dialog opens the profile completion screen and finishes this
     * one; any other dialog action leaves the user on this screen.
     */
    @Subscribe(tags = {@Tag(TAG_REGISTER_SUCCESS)}, thread = EventThread.MAIN_THREAD)
    public void onRegisterSuccess(Boolean flag) {
        new RegisterSuccessDialog()
                .setOnDialogActionListener(new AppDialog.OnDialogActionListener() {
                    @Override
                    public void onAction(AppDialog dialog, int flag) {
                        if (dialog.isOk(flag)) {
                            PerfectProfileActivity.startActivity(RegisterActivity.this);
                            finish();
                        }
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Runs on the main thread for a TAG_HAS_REGISTERED event, whatever the payload. It requests a
     * captcha for the mobile currently in the view model, which is the value at event time rather
     * than the one checked earlier.
     */
    @Subscribe(tags = {@Tag(TAG_HAS_REGISTERED)}, thread = EventThread.MAIN_THREAD)
    public void onNoRegister(Boolean success) {
        mViewModel.setMessage(null);
        mPresenter.obtainCaptcha(mViewModel.getMobile());
    }

    /**
     * Shows the shared dialog only if it is not already visible, so overlapping begin calls keep a
     * single dialog.
     */
    @Override
    public void onBegined() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.showProgressDialog(this);
        }
    }

    @Override
    public void onFinished() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismissProgressDialog();
        }

    }

    /**
     * Dismisses a dialog still on screen when the activity is destroyed, so its window is not left
     * attached to a finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismissProgressDialog();
        }

    }

    //注册协议
    public void onUserAgreementClick(View view){
        // The agreement page comes from DebugState's current base URL, so it follows whichever
        // server that returns, while the privacy policy below is a file bundled in the app's
        // assets.
        Intent intent = new Intent(this,WebActivity.class);
        intent.putExtra("url", DebugState.getInstance().getBaseUrl()+ "/help/user_agreement.html");
        intent.putExtra("state",0);
        startActivity(intent);
        // Called right after starting the activity, so the custom slide animations replace the
        // default transition.
        overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
    }

    //隐私政策
    public void onPrivacyAgreementClick(View view) {
        WebActivity.startActivity(this,"file:///android_asset/privacy_agreement.html",5);
        overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);

    }
}
