/*
 * Checks how the application starts. With no stored account, none is current and push stays off.
 * With an account stored as current, a repeated onCreate reads it back and turns push on. Idling
 * the main looper first lets work the start posted to it run before the checks.
 */
package com.melvatix.chpzDriver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpzDriver.jpush.JpushUtil;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void startsWithoutAccountAndStopsPush() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BaseApplication.getInstance() == app);
        assertTrue(AccountManager.getCurrentAccount() == null);
        assertFalse(JpushUtil.getInstance().isOpen());
    }

    @Test
    public void startsWithStoredAccountAndResumesPush() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // setCurrent stores the account so the second onCreate finds it; its non-empty cookie is
        // what makes it valid.
        new Account("u1", "13800000001", "123456", "sid=abc", true, 3).setCurrent();
        // a new process: the stored account is read again and push starts for it
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AccountManager.getCurrentAccount().isValid());
        assertTrue(JpushUtil.getInstance().isOpen());
    }
}
