package com.melvatix.chpzDriver.modules.account.view;

import static com.melvatix.chpzDriver.TestSupport.click;
import static com.melvatix.chpzDriver.TestSupport.next;
import static com.melvatix.chpzDriver.TestSupport.open;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.WelcomeActivity;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.mine.view.setting.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.PlatformServer;

/** Jobs 1-9: start, session and account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** Types into the shown EditText with that hint. */
    private static void type(Activity activity, String hint, String text) {
        EditText field = findHint(activity.getWindow().getDecorView(), hint);
        assertTrue("no field " + hint, field != null);
        field.setText(text);
    }

    private static EditText findHint(View root, String hint) {
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = findHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the dialog fragment the activity shows, or null. */
    private static View dialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Job 1, the branch StartTest does not take: permissions already granted, no request. */
    @Test
    public void splashWithPermissionsGrantedOpensMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION");
        Activity welcome = open(WelcomeActivity.class);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(welcome).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    /** Job 3: a mistyped password, then the right one; the shipper's account is refused. */
    @Test
    public void loginWithMobileAndPassword() {
        LoginActivity login = open(LoginActivity.class);
        click(login, "登录");
        assertTrue(TestSupport.findText(login.getWindow().getDecorView(), "请输入手机号码") != null);

        type(login, "请输入手机号", TestSupport.DRIVER);
        type(login, "请输入密码", "654321");
        click(login, "登录");
        waitFor(() -> "您不是司机端用户，请联系远航客服".equals(toast()));
        assertTrue(TestSupport.findText(login.getWindow().getDecorView(), "用户名或密码错误") != null);
        assertNull(AccountManager.getCurrentAccount());

        ShadowToast.reset();
        type(login, "请输入密码", TestSupport.PASSWORD);
        click(login, "登录");
        waitFor(login::isFinishing);
        assertTrue(next(login) instanceof MainActivity);
        assertEquals(TestSupport.DRIVER, AccountManager.getCurrentAccount().getMobile());
        assertNull("no error after a good login", toast());

        LoginActivity again = open(LoginActivity.class);
        type(again, "请输入手机号", "13900000001");
        type(again, "请输入密码", "123456");
        click(again, "登录");
        waitFor(() -> "您不是司机端用户，请联系远航客服".equals(toast()));
        assertTrue(!again.isFinishing());
    }

    /** Job 4: register with the code the server sent, then on to the profile. */
    @Test
    public void registerWithSmsCode() {
        LoginActivity login = open(LoginActivity.class);
        click(login, "注册账号");
        Activity register = next(login);
        assertTrue(register instanceof RegisterActivity);
        type(register, "请输入手机号", "13700000009");
        click(register, "获取验证码");
        waitFor(() -> PlatformServer.smsCode("13700000009") != null);
        type(register, "请输入验证码", PlatformServer.smsCode("13700000009"));
        type(register, "请设置密码", "abc123");
        type(register, "请再次输入密码", "abc123");
        ((CheckBox) register.findViewById(R.id.check_privacy)).setChecked(true);
        click(register, "注册");
        waitFor(() -> dialog((RegisterActivity) register) != null);
        TestSupport.findText(dialog((RegisterActivity) register), "去完善").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next(register) instanceof PerfectProfileActivity);
        assertEquals(0, UserServiceProxy.create().login("13700000009", "abc123").toBlocking().single().getUserState());
    }
}
