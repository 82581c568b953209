package com.melvatix.chpzDriver.modules.mine;

import static com.melvatix.chpzDriver.TestSupport.findText;
import static com.melvatix.chpzDriver.TestSupport.next;
import static com.melvatix.chpzDriver.TestSupport.open;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.mine.view.AuthTureNameActivity;
import com.melvatix.chpzDriver.modules.mine.view.Authentication;
import com.melvatix.chpzDriver.modules.mine.view.EditEwmActivity;
import com.melvatix.chpzDriver.modules.mine.view.EditLocationActivity;
import com.melvatix.chpzDriver.modules.mine.view.EditQQActivity;
import com.melvatix.chpzDriver.modules.mine.view.MineAddressActivity;
import com.melvatix.chpzDriver.modules.mine.view.MineCarActivity;
import com.melvatix.chpzDriver.modules.mine.view.MineEmailActivity;
import com.melvatix.chpzDriver.modules.mine.view.MineMainFragment;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineViewModel;
import com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity;
import com.melvatix.chpzDriver.modules.mine.view.card.AllRotueActivity;
import com.yancy.imageselector.ImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Jobs 47-60: the mine tab, profile, authentication, cars, routes, card and evaluations. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /** Clicks the clickable view that shows text, or its nearest clickable parent. */
    static void tap(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The image picker the activity opened hands back one picked file, as it does on a tap. */
    static void pickImage(Activity activity) {
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File file = new File(activity.getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT, paths));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The driver as the server now has it (read through the api client). */
    static User me(String mobile) {
        User user = TestSupport.login(mobile, TestSupport.PASSWORD);
        return UserServiceProxy.create().getUserPersonalDetail(user.getId()).toBlocking().single();
    }

    static User me() {
        return me(TestSupport.DRIVER);
    }

    static Intent withUser() {
        return new Intent().putExtra("user", UserManager.getInstance().getUser());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- 47 ----

    @Test
    public void mineOverviewShowsProfileCountsAndOpensItsScreens() {
        TestSupport.loginDriver();
        MainActivity main = open(MainActivity.class);
        ((android.widget.TabHost) main.findViewById(com.melvatix.chpzDriver.R.id.tabhost)).setCurrentTabByTag("mine");
        View root = main.getWindow().getDecorView();
        waitFor(() -> findText(root, "张建国") != null);
        assertNotNull(findText(root, TestSupport.DRIVER));
        MineViewModel overview = ((MineMainFragment) main.getSupportFragmentManager().findFragmentByTag("mine"))
                .getBinding().getViewModel();
        assertEquals("2", overview.getCarCount());
        assertEquals("2", overview.getRouteCount());
        tap(main, "我的车辆");
        assertTrue(next(main) instanceof MineCarActivity);
        tap(main, "我的路线");
        assertTrue(next(main) instanceof AllRotueActivity);
        tap(main, "张建国");
        assertTrue(next(main) instanceof UserInfoActivity);
    }

    // ---- 48 ----

    @Test
    public void profileShowsDetailsAndUploadsANewAvatar() {
        TestSupport.loginDriver();
        grantCamera();
        UserInfoActivity info = open(UserInfoActivity.class, withUser());
        waitFor(() -> "10001".equals(text(info, com.melvatix.chpzDriver.R.id.qq)));
        assertEquals("北京市朝阳区建国路1号", text(info, com.melvatix.chpzDriver.R.id.address));
        tap(info, "头像");
        pickImage(info);
        waitFor(() -> me().getOriginalImageUrl() != null && me().getOriginalImageUrl().startsWith("/upload/"));
    }

    // ---- 49 ----

    @Test
    public void editQqAddressAndRegion() {
        TestSupport.loginDriver();
        UserInfoActivity info = open(UserInfoActivity.class, withUser());
        tap(info, "QQ");
        EditQQActivity qq = (EditQQActivity) next(info);
        qq.getBinding().edit.setText("");
        qq.getBinding().topBar.getBtnRight().performClick();
        assertEquals("请输入qq信息", toast());
        qq.getBinding().edit.setText("123456789");
        qq.getBinding().topBar.getBtnRight().performClick();
        waitFor(qq::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("123456789", me().getQQ());

        tap(info, "地址");
        MineAddressActivity address = (MineAddressActivity) next(info);
        address.getBinding().edit.setText("上海市浦东新区世纪大道8号");
        address.getBinding().topBar.getBtnRight().performClick();
        waitFor(address::isFinishing);
        assertEquals("上海市浦东新区世纪大道8号", me().getAddress());

        tap(info, "所在地区");
        EditLocationActivity region = (EditLocationActivity) next(info);
        region.getBinding().baidulocation.setText("上海市-上海市-浦东新区");
        region.getBinding().edit.setText("世纪大道8号");
        region.getBinding().topBar.getBtnRight().performClick();
        waitFor(region::isFinishing);
        assertEquals("上海市-上海市-浦东新区", me().getAddressArea());
    }

    // ---- 50 ----

    @Test
    public void emailAndQrCodeShowMyData() {
        TestSupport.loginDriver();
        UserInfoActivity info = open(UserInfoActivity.class, withUser());
        tap(info, "邮箱");
        MineEmailActivity email = (MineEmailActivity) next(info);
        assertNotNull(findText(email.getWindow().getDecorView(), "zhangjg@example.com"));
        tap(info, "我的二维码");
        EditEwmActivity qr = (EditEwmActivity) next(info);
        assertEquals("张建国", text(qr, com.melvatix.chpzDriver.R.id.name));
        assertNotNull(((android.widget.ImageView) qr.findViewById(com.melvatix.chpzDriver.R.id.ewm)).getDrawable());
    }

    // ---- 51 ----

    @Test
    public void realNameAuthenticationWithIdPhotos() {
        User driver = TestSupport.login("13800000002", TestSupport.PASSWORD);
        grantCamera();
        AuthTureNameActivity auth = open(AuthTureNameActivity.class, new Intent().putExtra("user", driver));
        waitFor(() -> "李卫东".equals(auth.getBinding().editname.getText().toString()));
        tap(auth, "去认证");
        assertEquals("请上传身份证正面照", toast());
        tap(auth, "身份证正面");
        pickImage(auth);
        waitFor(() -> auth.card_front_side != null);
        tap(auth, "身份证反面");
        pickImage(auth);
        waitFor(() -> auth.card_front_side != null && auth.card_back_side != null);
        tap(auth, "去认证");
        assertEquals("身份证号不合法", toast());
        auth.getBinding().editid.setText("120101198502021238");
        tap(auth, "去认证");
        waitFor(auth::isFinishing);
        assertEquals("认证成功", toast());
        User saved = me("13800000002");
        assertEquals("120101198502021238", saved.getCardNo());
        assertTrue(saved.cardFrontSide.startsWith("/upload/"));
    }

    // ---- 52 ----

    @Test
    public void enterpriseAuthenticationWithLicence() {
        TestSupport.loginDriver();
        grantCamera();
        UserInfoActivity info = open(UserInfoActivity.class, withUser());
        tap(info, "企业认证");
        Authentication auth = (Authentication) next(info);
        auth.getBinding().name.setText("华北物流有限公司");
        tap(auth, "去认证");
        assertEquals("请上传营业执照", toast());
        tap(auth, "待上传");
        pickImage(auth);
        waitFor(() -> findText(auth.getWindow().getDecorView(), "已上传") != null);
        tap(auth, "去认证");
        waitFor(auth::isFinishing);
        assertEquals("提交审核完成", toast());
        assertEquals("华北物流有限公司", me().getEnterpriseName());
    }
}
