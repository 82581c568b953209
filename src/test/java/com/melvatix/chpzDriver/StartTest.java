/*
 * Drives the app's start the way a user does and checks where it ends. start() opens the splash,
 * lets its delayed work run, answers the permission request, and follows each started activity
 * with next(). It then fills the login form with the seed driver and clicks the button, handing
 * every screen it reaches to the visitor. LaunchApp reuses start() to print those screens, and the
 * second test denies the permissions instead.
 */
package com.melvatix.chpzDriver;

import static com.melvatix.chpzDriver.TestSupport.click;
import static com.melvatix.chpzDriver.TestSupport.next;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpzDriver.modules.account.view.LoginActivity;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Splash, permissions, login against the server stand-in, then the main screen's four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Runs the start as a user does; each reached screen is handed to the visitor. */
    public static MainActivity start(java.util.function.Consumer<Activity> visitor) {
        TestSupport.server();
        Activity welcome = TestSupport.open(WelcomeActivity.class);
        visitor.accept(welcome);
        // 1.5 s of main-looper time lets the splash make its permission request before the request
        // is read.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // the splash asks for the permissions; the user grants them
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        assertNotNull(request);
        // Granting on the shadow application makes later permission checks pass, while the
        // callback below is what the splash itself receives; both are needed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // One PERMISSION_GRANTED entry per requested permission, so the result array matches the
        // request's length.
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        // no stored account: the main screen sends the user to the login screen
        Activity main = next(welcome);
        assertTrue(main instanceof MainActivity);
        visitor.accept(main);
        // With no stored account, the main screen starts the login screen, and next() builds and
        // resumes it.
        Activity login = next(main);
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.et_login_input_mobile)).setText(TestSupport.DRIVER);
        ((EditText) login.findViewById(R.id.et_login_input_password)).setText(TestSupport.PASSWORD);
        visitor.accept(login);
        // The click runs the login request, and waitFor keeps settling Rx work until the login
        // screen finishes itself.
        click(login, "登录");
        waitFor(() -> login.isFinishing());
        // After login a new MainActivity is started, and that instance is the one returned.
        Activity home = next(login);
        assertTrue(home instanceof MainActivity);
        visitor.accept(home);
        return (MainActivity) home;
    }

    @Test
    public void splashLoginAndMainTabs() {
        MainActivity main = start(a -> { });
        // The stored account now belongs to the seed driver and holds a session cookie.
        assertEquals(TestSupport.DRIVER, AccountManager.getCurrentAccount().getMobile());
        assertTrue(AccountManager.getCurrentAccount().isValid());
        // the four tabs, and the home tab's fragment shown first
        for (String title : new String[]{"首页", "消息", "订单", "我的"}) {
            assertNotNull(title, TestSupport.findText(main.getWindow().getDecorView(), title));
        }
        android.widget.TabHost tabs = main.findViewById(R.id.tabhost);
        // The home tab is the current one on arrival.
        assertEquals("home", tabs.getCurrentTabTag());
    }

    @Test
    public void deniedPermissionsCloseTheSplash() {
        TestSupport.server();
        Activity welcome = TestSupport.open(WelcomeActivity.class);
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // the user denies the permissions the splash asks for
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Every requested permission is answered as denied.
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Denial shows a toast and finishes the splash.
        assertEquals("所需权限被拒绝", ShadowToast.getTextOfLatestToast());
        assertTrue(welcome.isFinishing());
    }
}
