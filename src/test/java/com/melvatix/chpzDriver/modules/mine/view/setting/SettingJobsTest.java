/*
 * Drives the driver app's settings screen and the screens it opens, each test logging in the
 * seeded driver and opening SettingActivity through settings(). Taps and switch flips go through
 * small helpers that find a view by its text and click it or a nearby view. Results are checked in
 * three places: the toast text, the app's stored preferences or account state, and what the
 * server's user service or the local message table returns afterwards. The @After hook runs
 * closeOpened after every test.
 */
package com.melvatix.chpzDriver.modules.mine.view.setting;

import static com.melvatix.chpzDriver.TestSupport.findHint;
import static com.melvatix.chpzDriver.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.dbflow.model.MessageTable;
import com.melvatix.chpzDriver.modules.account.view.LoginActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.SettingViewModel;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings switches, password, clearing, help and feedback, about, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    @After
    public void close() {
        closeOpened();
    }

    /**
     * Logs in first, because every screen here reads the current account.
     */
    private static SettingActivity settings() {
        loginDriver();
        return open(SettingActivity.class);
    }

    private static View shown(View root, String text) {
        return findText(root, text);
    }

    /** Clicks the clickable view around the shown text. */
    private static void tap(View root, String text) {
        View view = findText(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor(() -> true);
    }

    /** The switch beside the label. */
    private static void flip(Activity activity, String label) {
        ((ViewGroup) shown(activity.getWindow().getDecorView(), label).getParent()).getChildAt(1).performClick();
        waitFor(() -> true);
    }

    /**
     * Waits until the newest toast has exactly this text, for results that only show up after a
     * server round trip.
     */
    private static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void switches() {
        SettingActivity settings = settings();
        flip(settings, "消息通知");
        // The notice flag is stored locally under the driver's phone number plus "notice"; the
        // default of true makes a missing key fail the check.
        assertEquals(false, SPUtils.getInstance().get(DRIVER + "notice", true));
        assertFalse(settings.getBinding().getVm().isNotice());
        SettingViewModel vm = settings.getBinding().getVm();
        flip(settings, "夜间免打扰");
        waitFor(vm::isDisturbTimeState);
        flip(settings, "仅WiFi下加载图片");
        waitFor(() -> !vm.isLoadImgInWifi());
        flip(settings, "签名档");
        waitFor(() -> !vm.isSignPfx());
        flip(settings, "不跑固定路线");
        waitFor(vm::isNoFixedRoute);
        // Reads the user back from the server, so the flags checked next prove that all four flips
        // reached it and were not only kept on screen.
        User me = UserServiceProxy.create().getUserPersonalDetail("u1").toBlocking().single();
        assertTrue(me.isdisturb && !me.isLoadImage && !me.isIs_sign_pfx() && me.getNo_fixed_route());
        // The signature switch is also saved locally under the user id "u1" plus a fixed suffix.
        assertEquals(false, SPUtils.getInstance().get("u1SETTING_SIGNATURE_SWITCH", true));
    }

    @Test
    public void changePassword() {
        SettingActivity settings = settings();
        tap(settings.getWindow().getDecorView(), "修改密码");
        PasswdSafeActivity password = (PasswdSafeActivity) next(settings);
        View save = password.getBinding().topBar.getBtnRight();
        save.performClick();
        // The checks run in a fixed order (old password empty, then a new one shorter than 6
        // characters, then a new one equal to the old). Each save below fixes only the previous
        // problem, so the next message shows: "12345" has 5 characters and trips the length rule.
        assertEquals("旧密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.lastpasswd)).setText(PASSWORD);
        ((EditText) password.findViewById(R.id.newpasswd)).setText("12345");
        save.performClick();
        assertEquals("新密码不能低于6位", ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.newpasswd)).setText(PASSWORD);
        save.performClick();
        assertEquals("新密码不能与旧密码相同", ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.newpasswd)).setText("654321");
        save.performClick();
        toast("密码已修改，请重新登录");
        // A successful change logs the driver out and opens the login screen.
        assertNull(AccountManager.getCurrentAccount());
        assertTrue(next(password) instanceof LoginActivity);
        // Logging in with "654321" proves the server now holds the new password.
        login(DRIVER, "654321");
    }

    @Test
    public void clearHistoryAndCache() {
        SettingActivity settings = settings();
        // Seeds one chat row so the clear action has something to delete.
        MessageTable row = new MessageTable();
        row.userId = "u3";
        row.linker = "u1";
        row.unreadCount = 1;
        row.save();
        tap(settings.getWindow().getDecorView(), "清空聊天记录");
        toast("消息记录已清空");
        // The table must be empty, not only missing the seeded row.
        assertTrue(new Select().from(MessageTable.class).queryList().isEmpty());

        tap(settings.getWindow().getDecorView(), "清除缓存");
        // Clearing the cache first asks for confirmation in a dialog; its "清除" button does the
        // work.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), "清除");
        toast("清理完毕");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void helpAndFeedback() {
        SettingActivity settings = settings();
        tap(settings.getWindow().getDecorView(), "帮助与反馈");
        Activity help = next(settings);
        waitFor(() -> shown(help.getWindow().getDecorView(), "如何报价？") != null);
        tap(help.getWindow().getDecorView(), "如何报价？");
        // Tapping the question shows its answer text on the same page.
        assertNotNull(shown(help.getWindow().getDecorView(), "在首页货源列表点击“报价”，选择车辆并填写价格后提交。"));
        help.onBackPressed();
        // The first back press does not finish the help screen.
        assertFalse(help.isFinishing());
        tap(help.getWindow().getDecorView(), "意见反馈");
        tap(help.getWindow().getDecorView(), "提交");
        assertEquals("请填写您的意见", ShadowToast.getTextOfLatestToast());
        EditText opinion = findHint(help.getWindow().getDecorView(), "请输入您的意见或建议");
        opinion.setText("希望增加夜间模式");
        tap(help.getWindow().getDecorView(), "提交");
        toast("提交成功");
        // A successful submit empties the opinion field.
        assertEquals("", opinion.getText().toString());
    }

    @Test
    public void aboutAndRating() {
        SettingActivity settings = settings();
        tap(settings.getWindow().getDecorView(), "关于我们");
        Activity about = next(settings);
        assertNotNull(shown(about.getWindow().getDecorView(), "V1.0"));
        tap(about.getWindow().getDecorView(), "用户协议");
        Activity page = next(about);
        assertNotNull(shown(page.getWindow().getDecorView(), "用户服务协议"));
        // The agreement page gets its address as the "url" extra, built from the test server's
        // base URL.
        assertEquals(server().baseUrl() + "/help/user_agreement.html", page.getIntent().getStringExtra("url"));
        tap(settings.getWindow().getDecorView(), "给我们评分");
        // Rating does not open a screen of this app. It starts a market intent for the app's own
        // package id.
        Intent market = shadowOf(settings).getNextStartedActivity();
        assertEquals("market://details?id=" + settings.getPackageName(), market.getDataString());
    }

    @Test
    public void logout() {
        SettingActivity settings = settings();
        tap(settings.getWindow().getDecorView(), "退出登录");
        // Logout asks for confirmation; only "确定" clears the account.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertNull(AccountManager.getCurrentAccount());
        assertTrue(next(settings) instanceof LoginActivity);
        // The settings screen finishes as the login screen opens.
        assertTrue(settings.isFinishing());
    }
}
