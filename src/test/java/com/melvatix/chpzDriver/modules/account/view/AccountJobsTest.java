/*
 * Drives the driver app's account screens end to end under Robolectric against a stub platform
 * server: launch, login, registration, password reset, agreement pages, session recovery, the
 * review gate, profile completion and the app update. Each test works the screens through
 * TestSupport helpers, which open a screen, click by visible text, type by hint, wait for a
 * condition and take the next started screen. It then checks the results on the screen, in toasts
 * and started intents, and on the server through blocking proxy calls and the SMS codes
 * PlatformServer records. The private helpers find fields by hint, dialogs by text or fragment
 * type, and the latest toast, and they answer screens opened for a result. State outside the
 * screens is shared through AccountManager's current account, SPUtils and ShadowToast, so tests
 * check or reset these as they go.
 */
package com.melvatix.chpzDriver.modules.account.view;

import static com.melvatix.chpzDriver.TestSupport.click;
import static com.melvatix.chpzDriver.TestSupport.findHint;
import static com.melvatix.chpzDriver.TestSupport.next;
import static com.melvatix.chpzDriver.TestSupport.open;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.serviceproxy.SmsServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.websocket.WebSocketService;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog2;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.WelcomeActivity;
import com.melvatix.chpzDriver.databinding.AccountActivityPerfectProfileBinding;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.message.chat.ChatActivity;
import com.melvatix.chpzDriver.modules.mine.view.setting.WebActivity;
import com.melvatix.chpzDriver.service.MyJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.PlatformServer;

/** Start, session and account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** Types into the shown EditText with that hint. */
    private static void type(Activity activity, String hint, String text) {
        // The assertion names the missing hint, so a renamed hint fails with a readable message
        // rather than a NullPointerException on setText.
        EditText field = findHint(activity.getWindow().getDecorView(), hint);
        assertTrue("no field " + hint, field != null);
        field.setText(text);
    }

    /** The view of the dialog fragment the activity shows, or null. */
    private static View dialog(FragmentActivity activity) {
        // Returns the first DialogFragment whose view has been created; one that is added but has
        // no view yet still counts as absent.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** The shown dialog that shows the text, or null. */
    private static Dialog shownDialog(String text) {
        // The shadow's list keeps dialogs that were shown and later closed, so isShowing filters
        // those out.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && TestSupport.findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static String toast() {
        // Null when no toast has been shown since the last ShadowToast.reset, which
        // loginWithMobileAndPassword relies on.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The launch's branch that StartTest does not take: permissions already granted, no request. */
    @Test
    public void splashWithPermissionsGrantedOpensMain() {
        // Granting all three up front makes the welcome screen take the path that asks for
        // nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION");
        Activity welcome = open(WelcomeActivity.class);
        // Advances the main looper by 1.5 seconds so that work the welcome screen posts with a
        // delay in that span runs before the checks.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(welcome).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    /** A mistyped password, then the right one; the shipper's account is refused. */
    @Test
    public void loginWithMobileAndPassword() {
        LoginActivity login = open(LoginActivity.class);
        // With both fields empty the screen shows an inline prompt for the mobile and makes no
        // request.
        click(login, "登录");
        assertTrue(TestSupport.findText(login.getWindow().getDecorView(), "请输入手机号码") != null);

        type(login, "请输入手机号", TestSupport.DRIVER);
        type(login, "请输入密码", "654321");
        click(login, "登录");
        // A wrong password brings this toast as well as the inline error checked next, and no
        // account is stored.
        waitFor(() -> "您不是司机端用户，请联系远航客服".equals(toast()));
        assertTrue(TestSupport.findText(login.getWindow().getDecorView(), "用户名或密码错误") != null);
        assertNull(AccountManager.getCurrentAccount());

        // Clears the earlier toast so that the null check after the good login only sees toasts
        // from the second attempt.
        ShadowToast.reset();
        type(login, "请输入密码", TestSupport.PASSWORD);
        click(login, "登录");
        // The login answer arrives asynchronously, so the test waits for the screen to finish
        // before taking the next one.
        waitFor(login::isFinishing);
        assertTrue(next(login) instanceof MainActivity);
        assertEquals(TestSupport.DRIVER, AccountManager.getCurrentAccount().getMobile());
        assertNull("no error after a good login", toast());

        // A fresh login screen for a mobile the stub server holds under another role; it gets the
        // refusal toast and stays open.
        LoginActivity again = open(LoginActivity.class);
        type(again, "请输入手机号", "13900000001");
        type(again, "请输入密码", "123456");
        click(again, "登录");
        waitFor(() -> "您不是司机端用户，请联系远航客服".equals(toast()));
        assertTrue(!again.isFinishing());
    }

    /** From the login screen: registers the mobile with the code the server sent, then on to the profile. */
    private static PerfectProfileActivity registerOnScreens(String mobile) {
        LoginActivity login = open(LoginActivity.class);
        click(login, "注册账号");
        RegisterActivity register = (RegisterActivity) next(login);
        type(register, "请输入手机号", mobile);
        click(register, "获取验证码");
        // Polls until the stub server has recorded a code for this mobile, which proves the
        // request went out.
        waitFor(() -> PlatformServer.smsCode(mobile) != null);
        type(register, "请输入验证码", PlatformServer.smsCode(mobile));
        type(register, "请设置密码", "abc123");
        type(register, "请再次输入密码", "abc123");
        ((CheckBox) register.findViewById(R.id.check_privacy)).setChecked(true);
        click(register, "注册");
        waitFor(() -> dialog(register) != null);
        TestSupport.findText(dialog(register), "去完善").performClick();
        // Runs what the dialog's click posted, so that the started profile screen is there when
        // next takes it.
        shadowOf(Looper.getMainLooper()).idle();
        return (PerfectProfileActivity) next(register);
    }

    /** Register with the code the server sent, then on to the profile. */
    @Test
    public void registerWithSmsCode() {
        registerOnScreens("13700000009");
        // A fresh registration logs in through the api with user state 0, the state registerByApi
        // describes as a new driver whose profile is incomplete.
        assertEquals(0, UserServiceProxy.create().login("13700000009", "abc123").toBlocking().single().getUserState());
    }

    /** Registration's checks: consent first, a taken mobile, a wrong code. */
    @Test
    public void registerRefusals() {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, "请输入手机号", TestSupport.DRIVER);
        // Only the mobile is filled, yet the consent toast comes first, so the consent check runs
        // before the others.
        click(register, "注册");
        assertEquals("请查看确认用户协议和隐私政策", toast());
        click(register, "获取验证码");
        waitFor(() -> "该手机号已注册".equals(toast()));
        // A mobile that is already registered gets no code from the server.
        assertNull(PlatformServer.smsCode(TestSupport.DRIVER));

        type(register, "请输入手机号", "13700000009");
        click(register, "获取验证码");
        waitFor(() -> PlatformServer.smsCode("13700000009") != null);
        // Always types a wrong code: "111111" if the server sent "000000", otherwise "000000".
        type(register, "请输入验证码", "000000".equals(PlatformServer.smsCode("13700000009")) ? "111111" : "000000");
        type(register, "请设置密码", "abc123");
        type(register, "请再次输入密码", "abc123");
        ((CheckBox) register.findViewById(R.id.check_privacy)).setChecked(true);
        click(register, "注册");
        waitFor(() -> "验证码错误".equals(toast()));
        // No dialog fragment means the screen never reached the registered-successfully dialog.
        assertNull(dialog(register));
    }

    /** A new password with the code the server sent, which then logs in. */
    @Test
    public void resetForgottenPassword() {
        LoginActivity login = open(LoginActivity.class);
        click(login, "忘记密码");
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) next(login);
        type(forgot, "请输入手机号", TestSupport.DRIVER);
        click(forgot, "获取验证码");
        waitFor(() -> PlatformServer.smsCode(TestSupport.DRIVER) != null);
        type(forgot, "请输入验证码", PlatformServer.smsCode(TestSupport.DRIVER));
        type(forgot, "请输入新密码", "newpass1");
        type(forgot, "请再次输入新密码", "newpass1");
        // the code request counts as busy until the countdown's first second
        waitFor(() -> forgot.mViewModel.getCountdown() > 0);
        click(forgot, "提交");
        waitFor(forgot::isFinishing);
        assertEquals("密码修改成功,请重新登录", toast());
        // The old password no longer matters; the new one logs in through TestSupport.login.
        assertEquals(TestSupport.DRIVER, TestSupport.login(TestSupport.DRIVER, "newpass1").getMobilePhone());
    }

    /** The password reset's checks: no code requested yet, an unknown mobile, a changed mobile. */
    @Test
    public void resetRefusals() {
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class);
        type(forgot, "请输入手机号", TestSupport.DRIVER);
        type(forgot, "请输入验证码", "123456");
        type(forgot, "请输入新密码", "newpass1");
        type(forgot, "请再次输入新密码", "newpass1");
        // Submitting with every field filled but no code requested is refused on the screen before
        // any request.
        click(forgot, "提交");
        assertEquals("请先获取验证码", toast());

        type(forgot, "请输入手机号", "13700000009");
        click(forgot, "获取验证码");
        // An unknown mobile gets this error toast and the server records no code.
        waitFor(() -> "错误".equals(toast()));
        assertNull(PlatformServer.smsCode("13700000009"));
        type(forgot, "请输入手机号", TestSupport.DRIVER);
        click(forgot, "提交");
        // Submitting under a different mobile from the one the code was requested for is refused.
        assertEquals("当前当手机号和验证码不匹配", toast());
    }

    /** The agreement links open the web page screen with its title and address. */
    @Test
    public void readAgreements() {
        LoginActivity login = open(LoginActivity.class);
        click(login, "《用户协议》");
        WebActivity page = (WebActivity) next(login);
        assertEquals("用户服务协议", page.getSupportActionBar().getTitle());
        // The user agreement loads from the stub server's base URL, while the privacy policy below
        // loads a page bundled in the app's assets.
        assertEquals(TestSupport.server().baseUrl() + "/help/user_agreement.html",
                shadowOf(page.getBinding().webView).getLastLoadedUrl());
        // The second link is clicked on the same login screen; the first page screen is not closed
        // in between.
        click(login, "《隐私政策》");
        page = (WebActivity) next(login);
        assertEquals("隐私政策", page.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/privacy_agreement.html",
                shadowOf(page.getBinding().webView).getLastLoadedUrl());
    }

    /** Stored credentials as LoginActivity keeps them, for a driver whose server session is gone. */
    private static void sessionLost(String mobile, String password) {
        // Logs in to give the app a current account, then writes the keys that the silent login
        // reads.
        TestSupport.login(mobile, "123456");
        SPUtils.getInstance().put("driver_mobile", mobile);
        SPUtils.getInstance().put("driver_password", password);
        SPUtils.getInstance().put("driver_first_activate", false);
        // Runs last so that the server has dropped the session while the app still holds the
        // account and the stored password.
        TestSupport.server().reset();
    }

    private static List<String> startedServices() {
        List<String> names = new ArrayList<>();
        // Each getNextStartedService call removes one intent from the shadow's queue, so a call
        // returns only the services started since the previous call.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    /** The server forgot the session; the main screen logs in again with the stored password. */
    @Test
    public void sessionKeptAliveBySilentLogin() {
        sessionLost(TestSupport.DRIVER, TestSupport.PASSWORD);
        MainActivity main = open(MainActivity.class);
        List<String> services = new ArrayList<>();
        // Each poll moves new service intents into services, which keeps the earlier ones for the
        // socket check below; addAll is false on a poll with nothing new, which skips the contains
        // check.
        waitFor(() -> services.addAll(startedServices()) && services.contains(MyJobService.class.getName()));
        // Code 0 shows that the server has a session again, so the silent login took place.
        assertEquals(0, UserServiceProxy.create().userIsLogin().toBlocking().single().getCode());
        assertTrue(AccountManager.getCurrentAccount().isValid());
        assertTrue(!main.isFinishing());
        // the screen's resume starts the chat socket
        assertTrue(services.contains(WebSocketService.class.getName()));
    }

    /** The stored password no longer works; the user is logged out to the login screen. */
    @Test
    public void expiredLoginLogsOut() {
        // The stored password no longer matches, so the silent login fails.
        sessionLost(TestSupport.DRIVER, "changed");
        MainActivity main = open(MainActivity.class);
        waitFor(() -> "登录信息已失效，请重新登录".equals(toast()));
        // Lets the delayed move to the login screen run after the toast.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(next(main) instanceof LoginActivity);
        assertTrue(main.isFinishing());
        assertNull(AccountManager.getCurrentAccount());
        // The stored password is cleared along with the current account.
        assertEquals("", SPUtils.getInstance().get("driver_password", ""));
    }

    /** The in-review driver gets the review dialog and reaches customer service from it. */
    @Test
    public void reviewGateContactsCustomerService() {
        // This mobile's account gets the in-review dialog, as the text checked below shows.
        TestSupport.login("13800000002", "123456");
        MainActivity main = open(MainActivity.class);
        waitFor(() -> dialog(main) != null);
        View audit = dialog(main);
        assertTrue(TestSupport.findText(audit, "您的资料正在审核中，请耐心等待") != null);
        TestSupport.findText(audit, "联系客服").performClick();
        // The chat screen is started asynchronously after the click; peek waits without taking the
        // intent, which the next line takes.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u4", chat.getStringExtra("userId"));
        assertEquals("客服小美", chat.getStringExtra("title"));
    }

    /** The profile on a fresh install: a new driver registers, completes the profile and sends it for review. */
    @Test
    public void completeProfileForReview() throws Exception {
        PerfectProfileActivity profile = registerOnScreens("13700000009");
        AccountActivityPerfectProfileBinding b = profile.getBinding();
        // The car type adapter is only set once the screen's data has loaded, so the inputs are
        // filled after that.
        waitFor(() -> b.cartype.getAdapter() != null);
        type(profile, "请输入真实姓名", "张三丰");
        type(profile, "请输入身份证号", "110101199003071234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // A real file, so that its path can be returned as the picked image.
        File photo = File.createTempFile("photo", ".jpg");
        // Each of the three upload views opens its picker with request code 1002 and gets back a
        // select_result list holding the one path.
        for (View upload : new View[]{b.btn, b.btn2, b.carurl}) {
            pick(profile, upload, new Intent().putStringArrayListExtra("select_result",
                    new ArrayList<>(Collections.singletonList(photo.getPath()))), 1002);
            // Waits until no upload progress dialog is showing, so that one upload finishes before
            // the next starts.
            waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof CustomProgressDialog2 && d.isShowing()));
        }
        assertEquals("已上传", b.btn2.getText().toString());

        ((View) b.locationStart.getParent().getParent()).performClick();
        chooseArea(profile, 0);
        ((View) b.locationEnd.getParent().getParent()).performClick();
        chooseArea(profile, 2);
        // Adding a route needs both ends chosen; without a start city it is refused, as
        // profileRefusals shows.
        b.addicon.performClick();
        assertEquals(1, b.addrouteview.getAdapter().getItemCount());

        // The car goes back as the serializable "data" extra from the screen that carUrl opens
        // with request code 100.
        Car car = new Car();
        car.setCarNumber("京C54321");
        car.setCarNumberType("02");
        car.setCarType(13);
        car.setCarTypeName("箱式车");
        car.setCarLength(9.6);
        car.setMaxWeight(15);
        car.setCarOriginalUrl("/upload/seed/car.jpg");
        Bundle data = new Bundle();
        data.putSerializable("data", car);
        pick(profile, b.carUrl, new Intent().putExtras(data), 100);
        click(profile, "提交审核");
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        // Submitting for review starts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AccountManager.getCurrentAccount().isComplete());
        User user = UserServiceProxy.create().getUserPersonalDetail(AccountManager.getCurrentAccount().getId()).toBlocking().single();
        assertEquals("张三丰", user.getRealName());
        // Submission moves the user from state 0 after registration to 1; the route count of 1
        // matches the single added route.
        assertEquals(1, user.getUserState());
        assertEquals(1, user.getRouteCount());
        assertEquals("京C54321", user.getCarNumber());
    }

    /** The review gate's other branch, then the profile's checks, in the order the code makes them. */
    @Test
    public void profileRefusals() {
        // Unlike the in-review driver, this new driver with an incomplete profile gets the
        // complete-your-profile dialog.
        registerByApi("13700000009");
        MainActivity main = open(MainActivity.class);
        waitFor(() -> shownDialog("个人信息未完善，是否完善信息？") != null);
        shownDialog("个人信息未完善，是否完善信息？").findViewById(R.id.btnActionConfirm).performClick();
        PerfectProfileActivity profile = (PerfectProfileActivity) next(main);
        type(profile, "请输入真实姓名", "张");
        click(profile, "提交审核");
        assertEquals("姓名不能低于2位", toast());
        type(profile, "请输入真实姓名", "张三丰");
        // Differs from the number that passes below only in the two digits after the year 1990.
        type(profile, "请输入身份证号", "110101199013071234");
        click(profile, "提交审核");
        assertEquals("非法身份证号", toast());
        type(profile, "请输入身份证号", "110101199003071234");
        click(profile, "提交审核");
        assertEquals("身份证正面照未上传", toast());
        // The route check runs when the route is added, not on submit.
        profile.getBinding().addicon.performClick();
        assertEquals("请选择起点城市", toast());
    }

    /** Clicks the view; the screen it opens for a result answers RESULT_OK with data. */
    private static void pick(Activity activity, View view, Intent data, int requestCode) {
        view.performClick();
        // Takes the for-result record to check its request code and to answer it.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The same start is also queued as a plain started activity; taking it here means a later
        // peekNextStartedActivity sees only screens started after the pick.
        shadowOf(activity).getNextStartedActivity();
        assertEquals(requestCode, request.requestCode);
        // Delivers RESULT_OK with data to the activity as the answer to that request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        // Runs whatever the result handling posted, such as the upload that
        // completeProfileForReview waits on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Submits the area dialog with the first province and city and the given county. */
    private static void chooseArea(FragmentActivity activity, int county) {
        // Lets the click's dialog fragment be added before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AREA_SELECTOR")).getDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_country)).setValue(county);
        dialog.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new driver (state 0, profile incomplete) registered and logged in through the api. */
    private static void registerByApi(String mobile) {
        // Gets the stub server before the proxies below send their requests.
        TestSupport.server();
        SmsServiceProxy.create().sendSms(mobile).toBlocking().single();
        // Registers with the code the server recorded and password 123456, the password the login
        // below uses.
        UserServiceProxy.create().register(mobile, PlatformServer.smsCode(mobile), "123456", 201, "Driver_abcde", null)
                .toBlocking().single();
        TestSupport.login(mobile, "123456");
    }

    /** The server offers a newer version; the main screen downloads it and opens the installer. */
    @Test
    public void appUpdateDownloadsAndInstalls() {
        TestSupport.loginDriver();
        TestSupport.server().publishApp("1.1", new byte[]{'P', 'K', 3, 4});
        MainActivity main = open(MainActivity.class);
        // The download runs in the background; the installer intent shows that it finished.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        // A VIEW intent with the package archive MIME type is what opens the installer.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the download's progress dialog was shown and is closed again
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && !d.isShowing()));
    }
}
