package com.melvatix.chpz.api;

import static com.melvatix.chpzDriver.TestSupport.click;
import static com.melvatix.chpzDriver.TestSupport.findText;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.EditText;

import com.melvatix.chpz.api.func.BooleanFunc;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.modules.account.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Rules of the api client that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ApiJobsTest {

    /** The server's message of a failed call reaches the screen (ApiException's message). */
    @Test
    public void wrongPasswordShowsTheServersMessage() {
        TestSupport.server();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        ((EditText) login.findViewById(R.id.et_login_input_mobile)).setText(TestSupport.DRIVER);
        ((EditText) login.findViewById(R.id.et_login_input_password)).setText("654321");
        click(login, "登录");
        waitFor(() -> findText(login.getWindow().getDecorView(), "用户名或密码错误") != null);
        assertNull(AccountManager.getCurrentAccount());
        screen.destroy();
    }

    /** BooleanFunc: code 0 gives true, another code the factory's exception; the login cookie goes with later calls. */
    @Test
    public void loginCookieAndBooleanFunc() {
        ApiException.Factory factory = code -> new ApiException(code, code == -99 ? "请先登录" : "未知错误");
        try {
            UserServiceProxy.create().userIsLogin().flatMap(new BooleanFunc(factory)).toBlocking().single();
            fail("not logged in yet");
        } catch (ApiException e) {
            assertEquals(-99, e.getCode());
            assertEquals("请先登录", e.getMessage());
        }
        TestSupport.loginDriver();
        assertTrue(ApiService.getInstance().getCoockie().startsWith("JSESSIONID="));
        assertTrue(UserServiceProxy.create().userIsLogin().flatMap(new BooleanFunc(factory)).toBlocking().single());
    }
}
