/*
 * Drives the mine tab and the screens behind it against the test server: profile edits, real-name
 * and enterprise authentication, cars, routes, the invitation card and evaluations. Shared helpers
 * tap views by their shown text, let the main looper run, feed a file to the image picker, and
 * read results back through the api proxies. me() and me(mobile) log in again before each read,
 * which switches the session. Each test logs in first, opens a screen, acts on it, and checks
 * toasts and the server's stored data.
 */
package com.melvatix.chpzDriver.modules.mine;

import static com.melvatix.chpzDriver.TestSupport.findText;
import static com.melvatix.chpzDriver.TestSupport.next;
import static com.melvatix.chpzDriver.TestSupport.open;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.melvatix.chpz.api.model.Route;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.serviceproxy.CarRouteServiceProxy;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.dialog.AreaSelectorDialog;
import com.melvatix.chpzDriver.dialog.InAuditDialog;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.mine.view.AuthTureNameActivity;
import com.melvatix.chpzDriver.modules.mine.view.Authentication;
import com.melvatix.chpzDriver.modules.mine.view.CarAuthActivity;
import com.melvatix.chpzDriver.modules.mine.view.EditEwmActivity;
import com.melvatix.chpzDriver.modules.mine.view.EditLocationActivity;
import com.melvatix.chpzDriver.modules.mine.view.EditQQActivity;
import com.melvatix.chpzDriver.modules.mine.view.MineAddressActivity;
import com.melvatix.chpzDriver.modules.mine.view.MineCarActivity;
import com.melvatix.chpzDriver.modules.mine.view.MineEmailActivity;
import com.melvatix.chpzDriver.modules.mine.view.MineMainFragment;
import com.melvatix.chpzDriver.modules.mine.view.OperationPermitActivity;
import com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity;
import com.melvatix.chpzDriver.modules.mine.view.card.AllRotueActivity;
import com.melvatix.chpzDriver.modules.mine.view.card.CustomRotueActivity;
import com.melvatix.chpzDriver.modules.mine.view.earnpoints.EarnPointsActivity2;
import com.melvatix.chpzDriver.modules.mine.view.evaluate.MineEvaluateActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineViewModel;
import com.melvatix.chpzDriver.modules.order.view.AddCarActivity;
import com.melvatix.chpzDriver.modules.order.view.OrderEvaluationActivity;
import com.yancy.imageselector.ImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The mine tab, profile, authentication, cars, routes, card and evaluations. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /** Clicks the clickable view that shows text, or its nearest clickable parent. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View view = findText(root, text);
        // A missing text fails with the text as the message, not with a NullPointerException in
        // the loop below.
        assertNotNull(text, view);
        // Climbs from the text to the nearest ancestor with a click listener, since rows are
        // usually clickable as a whole.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // a frame: lists lay out their new rows
    }

    /** Waits until text shows, letting the screen's clock run for delayed reloads and list layout. */
    static void waitShown(Activity activity, String text) {
        waitFor(() -> {
            // Each poll moves the main looper's clock on by 50 ms before searching, so delayed
            // reloads and layout posted on it become due.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return findText(activity.getWindow().getDecorView(), text) != null;
        });
    }

    static String text(Activity activity, int id) {
        // The view at id must be a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The image picker the activity opened hands back one picked file, as it does on a tap. */
    static void pickImage(Activity activity) {
        Intent picker;
        do { // permission requests show up as started activities too
            picker = shadowOf(activity).getNextStartedActivity();
        } while (picker.getComponent() == null);
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // nanoTime gives every pick its own file, so two picks in one test, such as the two sides
        // of an ID card, never share a path.
        File file = new File(activity.getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // The path goes back under the selector's result key; idling afterwards lets the screen
        // handle the result.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT, paths));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void grantCamera() {
        // Only camera and storage reads are granted; a screen that checks at the moment of the tap
        // finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The driver as the server now has it (read through the api client). */
    static User me(String mobile) {
        // Logs in as mobile first, so later steps in the same test run as that user; inside a
        // waitFor the login repeats on every poll.
        User user = TestSupport.login(mobile, TestSupport.PASSWORD);
        return UserServiceProxy.create().getUserPersonalDetail(user.getId()).toBlocking().single();
    }

    static User me() {
        return me(TestSupport.DRIVER);
    }

    static Intent withUser() {
        // Carries UserManager's current user, so it has to come after the test's login.
        return new Intent().putExtra("user", UserManager.getInstance().getUser());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- mine overview ----

    @Test
    public void mineOverviewShowsProfileCountsAndOpensItsScreens() {
        TestSupport.loginDriver();
        MainActivity main = open(MainActivity.class);
        ((android.widget.TabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("mine");
        View root = main.getWindow().getDecorView();
        waitFor(() -> findText(root, "张建国") != null);
        assertNotNull(findText(root, TestSupport.DRIVER));
        // The counts come from the mine fragment's view model, found by tag "mine"; the seeded
        // driver has two cars and two routes.
        MineViewModel overview = ((MineMainFragment) main.getSupportFragmentManager().findFragmentByTag("mine"))
                .getBinding().getViewModel();
        assertEquals("2", overview.getCarCount());
        assertEquals("2", overview.getRouteCount());
        // next(main) takes the screen each tap started, so the three taps are checked one at a
        // time.
        tap(main, "我的车辆");
        assertTrue(next(main) instanceof MineCarActivity);
        tap(main, "我的路线");
        assertTrue(next(main) instanceof AllRotueActivity);
        tap(main, "张建国");
        assertTrue(next(main) instanceof UserInfoActivity);
    }

    // ---- profile and avatar ----

    @Test
    public void profileShowsDetailsAndUploadsANewAvatar() {
        TestSupport.loginDriver();
        UserInfoActivity info = open(UserInfoActivity.class, withUser());
        waitFor(() -> "10001".equals(text(info, R.id.qq)));
        assertEquals("北京市朝阳区建国路1号", text(info, R.id.address));
        tap(info, "头像");
        // The avatar tap asks for permissions; after granting them, the test answers the request
        // by hand with one GRANTED per permission, since Robolectric only records the request.
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        grantCamera();
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        pickImage(info);
        // Polls the server until the avatar's original image URL lies under /upload/.
        waitFor(() -> me().getOriginalImageUrl() != null && me().getOriginalImageUrl().startsWith("/upload/"));
    }

    // ---- QQ, address and region ----

    @Test
    public void editQqAddressAndRegion() {
        TestSupport.loginDriver();
        UserInfoActivity info = open(UserInfoActivity.class, withUser());
        tap(info, "QQ");
        EditQQActivity qq = (EditQQActivity) next(info);
        // An empty QQ is refused before any request, and the screen stays open.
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
        RecyclerView areas = region.getBinding().recycleview;
        waitShown(region, "广东省");
        tap(areas, "上海市");
        // Back from the city level returns to the province list, which must show again before the
        // next tap.
        region.onBackPressed();
        waitShown(region, "广东省");
        // 上海市 is tapped twice, once as the province and once as its same-named city, after which
        // districts such as 黄浦区 show.
        tap(areas, "上海市");
        tap(areas, "上海市");
        waitShown(region, "黄浦区");
        tap(areas, "浦东新区");
        // The chosen levels are joined with '-': province 上海市, city 上海市, district 浦东新区 give
        // 上海市-上海市-浦东新区, the same string the server stores as the address area.
        assertEquals("上海市-上海市-浦东新区", region.getBinding().baidulocation.getText().toString());
        region.getBinding().edit.setText("世纪大道8号");
        region.getBinding().topBar.getBtnRight().performClick();
        waitFor(region::isFinishing);
        assertEquals("上海市-上海市-浦东新区", me().getAddressArea());
    }

    // ---- email and QR code ----

    @Test
    public void emailAndQrCodeShowMyData() {
        TestSupport.loginDriver();
        UserInfoActivity info = open(UserInfoActivity.class, withUser());
        tap(info, "邮箱");
        MineEmailActivity email = (MineEmailActivity) next(info);
        // The email screen shows the seeded driver's address.
        assertNotNull(findText(email.getWindow().getDecorView(), "zhangjg@example.com"));
        tap(info, "我的二维码");
        EditEwmActivity qr = (EditEwmActivity) next(info);
        assertEquals("张建国", text(qr, R.id.name));
        // A drawable on the ewm image view means the code was drawn.
        assertNotNull(((android.widget.ImageView) qr.findViewById(R.id.ewm)).getDrawable());
    }

    // ---- real-name authentication ----

    @Test
    public void realNameAuthenticationWithIdPhotos() {
        // A second seeded driver, whose name 李卫东 fills the form once loaded.
        User driver = TestSupport.login("13800000002", TestSupport.PASSWORD);
        grantCamera();
        AuthTureNameActivity auth = open(AuthTureNameActivity.class, new Intent().putExtra("user", driver));
        waitFor(() -> "李卫东".equals(auth.getBinding().editname.getText().toString()));
        // The checks run in order: the front photo is asked for first, and the ID number is
        // checked only once both photos are set.
        tap(auth, "去认证");
        assertEquals("请上传身份证正面照", toast());
        tap(auth, "身份证正面");
        pickImage(auth);
        // card_front_side is set once the picked front photo has been handled; the back photo is
        // waited for the same way.
        waitFor(() -> auth.card_front_side != null);
        tap(auth, "身份证反面");
        pickImage(auth);
        waitFor(() -> auth.card_front_side != null && auth.card_back_side != null);
        tap(auth, "去认证");
        assertEquals("身份证号不合法", toast());
        // A number the screen accepts, so the next submit finishes it.
        auth.getBinding().editid.setText("120101198502021238");
        tap(auth, "去认证");
        waitFor(auth::isFinishing);
        assertEquals("认证成功", toast());
        User saved = me("13800000002");
        assertEquals("120101198502021238", saved.getCardNo());
        // The server keeps the number and an uploaded path for the front photo.
        assertTrue(saved.cardFrontSide.startsWith("/upload/"));
    }

    @Test
    public void verifiedDriverSeesAMaskedIdAndSubmitOnlyCloses() {
        User driver = TestSupport.loginDriver();
        AuthTureNameActivity auth = open(AuthTureNameActivity.class, new Intent().putExtra("user", driver));
        // The verified driver's 18-character ID shows only its first four and last four
        // characters, with the ten between them as asterisks.
        assertNotNull(findText(auth.getWindow().getDecorView(), "1101**********1234"));
        // On a verified account, submit only closes the screen.
        tap(auth, "已认证");
        assertTrue(auth.isFinishing());
    }

    // ---- enterprise authentication ----

    @Test
    public void enterpriseAuthenticationWithLicence() {
        TestSupport.loginDriver();
        grantCamera();
        UserInfoActivity info = open(UserInfoActivity.class, withUser());
        tap(info, "企业认证");
        Authentication auth = (Authentication) next(info);
        auth.getBinding().name.setText("华北物流有限公司");
        tap(auth, "去认证");
        // A name alone isn't enough: the licence photo is required.
        assertEquals("请上传营业执照", toast());
        // 待上传 turns into 已上传 once the picked licence is in.
        tap(auth, "待上传");
        pickImage(auth);
        waitFor(() -> findText(auth.getWindow().getDecorView(), "已上传") != null);
        tap(auth, "去认证");
        waitFor(auth::isFinishing);
        assertEquals("提交审核完成", toast());
        assertEquals("华北物流有限公司", me().getEnterpriseName());
    }

    /** Picks item in the list dialog shown last (car type, length, brand or plate type). */
    static void choose(String item) {
        // Works on the latest dialog's grid, whose adapter items compare equal to the shown
        // strings; clicks the first match and returns, or fails naming the missing item.
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (item.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** Clicks submit until the screen stops asking for the photo still being uploaded. */
    static void submitOnceUploaded(View submit) {
        // Each poll clicks submit and counts toasts: a new toast means the screen is still waiting
        // on the upload, so it clicks again; a click that shows none ends the loop and is the
        // click that submitted. E.g. 4 toasts before, the click shows a waiting toast, 5 ≠ 4,
        // retry; the next click leaves 5, done.
        waitFor(() -> {
            int toasts = ShadowToast.shownToastCount();
            submit.performClick();
            return ShadowToast.shownToastCount() == toasts;
        });
    }

    static List<Car> myCars() {
        // Page 1 of up to 100 cars for driver u1, read from the server.
        return CarServiceProxy.create().selectCarList("u1", 1, 100).toBlocking().single();
    }

    static Car car(String number) {
        // Linear search by plate; null when no car has it.
        for (Car car : myCars()) {
            if (number.equals(car.getCarNumber())) {
                return car;
            }
        }
        return null;
    }

    static MineCarActivity openCars() {
        MineCarActivity cars = open(MineCarActivity.class);
        // 京B67890 is the second seeded car, so its row means the list has loaded.
        waitShown(cars, "京B67890");
        return cars;
    }

    // ---- my cars ----

    @Test
    public void myCarsListAndDeleteInEditMode() {
        TestSupport.loginDriver();
        MineCarActivity cars = openCars();
        assertNotNull(findText(cars.getWindow().getDecorView(), "京A12345"));
        View right = cars.getBinding().topBar.getBtnRight();
        // The right button enters edit mode and reads 完成; once a car is ticked it reads 删除 and
        // opens a confirmation.
        right.performClick();
        assertEquals("完成", ((TextView) right).getText().toString());
        tap(cars, "京B67890");
        assertEquals("删除", ((TextView) right).getText().toString());
        right.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(findText(confirm.getWindow().getDecorView(), "是否删除车辆"));
        confirm.findViewById(R.id.btnActionConfirm).performClick();
        waitFor(() -> "删除成功".equals(toast()));
        // Two seeded cars minus the deleted one leave one car on the server, and its row is gone
        // from the list.
        assertEquals(1, myCars().size());
        assertNull(findText(cars.getWindow().getDecorView(), "京B67890"));
    }

    @Test
    public void aRowDeletedInEditModeDropsTheTicksBefore() {
        // three cars without waybills, so each can be deleted
        User staff = TestSupport.login("4000000000", "kf2024");
        // One map is reused: car_number is overwritten before each add, so the three calls send
        // the three plates, all for the staff account now logged in.
        Map<String, Object> added = new HashMap<>();
        for (String number : new String[]{"京C24680", "京D13579", "京E11223"}) {
            added.put("car_number", number);
            CarServiceProxy.create().addPersonalCar(added).toBlocking().single();
        }
        MineCarActivity cars = open(MineCarActivity.class);
        waitShown(cars, "京D13579");
        View right = cars.getBinding().topBar.getBtnRight();
        // in edit mode: 京C24680 ticked, then 京D13579 swiped open and deleted
        right.performClick();
        tap(cars, "京C24680");
        // The second laid-out row is 京D13579's, following the order the plates were added; opening
        // its swipe layout reveals the row's own delete.
        View row = cars.getBinding().recyclerView.getChildAt(1);
        ((SwipeLayout) row.findViewById(R.id.viSwipe)).open(false);
        // Lets the swipe settle before its delete button is tapped.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        tap(row, "删除");
        waitFor(() -> "删除成功".equals(toast()));
        // edit again: only 京E11223 ticked and deleted
        right.performClick();
        tap(cars, "京E11223");
        // Had the tick on 京C24680 survived the row delete, this delete would take it with 京E11223
        // and leave no cars; a single car, 京C24680, on the server shows those ticks were dropped.
        right.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnActionConfirm).performClick();
        waitFor(() -> true);
        List<Car> left = CarServiceProxy.create().selectCarList(staff.getId(), 1, 100).toBlocking().single();
        assertEquals(1, left.size());
        assertEquals("京C24680", left.get(0).getCarNumber());
    }

    @Test
    public void addingACarPassesTheReviewGateAndTheThreeCarLimitAndAnEmptyListPromptsForOne() {
        TestSupport.login("13800000002", TestSupport.PASSWORD);
        MineCarActivity pending = open(MineCarActivity.class);
        tap(pending, "添加车辆");
        // For this account, adding shows InAuditDialog and starts no screen.
        assertTrue(pending.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InAuditDialog));
        assertNull(shadowOf(pending).getNextStartedActivity());

        TestSupport.loginDriver();
        // Two seeded cars plus this one make three, so the add button is refused with a toast and
        // starts nothing.
        Map<String, Object> third = new HashMap<>();
        third.put("car_number", "京C24680");
        CarServiceProxy.create().addPersonalCar(third).toBlocking().single();
        MineCarActivity cars = openCars();
        tap(cars, "添加车辆");
        assertEquals("车辆添加不能超过3辆！", toast());
        assertNull(shadowOf(cars).getNextStartedActivity());

        TestSupport.login("4000000000", "kf2024");
        MineCarActivity none = open(MineCarActivity.class);
        // An account with no cars is met with a dialog offering to add one; cancelling it closes
        // the list screen.
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加个人车辆") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnActionCancel).performClick();
        assertTrue(none.isFinishing());
    }

    // ---- adding and authenticating a car ----

    @Test
    public void addACarWithPhotoPlateAndLicence() {
        TestSupport.loginDriver();
        grantCamera();
        MineCarActivity cars = openCars();
        tap(cars, "添加车辆");
        AddCarActivity add = (AddCarActivity) next(cars);
        // Submitting the empty form asks for the car photo first.
        add.getBinding().btn.performClick();
        assertEquals("请上传车辆照片", toast());
        tap(add, "车辆照片");
        pickImage(add);

        tap(add, "车牌号");
        CarAuthActivity plate = (CarAuthActivity) next(add);
        plate.getBinding().editcarnum.setText("京D13579");
        plate.getBinding().licenceurl.performClick();
        pickImage(plate);
        // The plate screen's submit is the first child of its btn; its licence photo may still be
        // uploading, hence submitOnceUploaded.
        submitOnceUploaded(plate.getBinding().btn.getChildAt(0));
        waitFor(plate::isFinishing);
        // When the plate screen finishes, the plate comes back to the add screen.
        assertEquals("京D13579", add.getBinding().carnum.getText().toString());

        tap(add, "车牌类型");
        // choose reads the latest dialog, so each list tap is followed directly by its choose.
        choose("蓝底白字");
        tap(add, "车型");
        choose("冷藏车");
        tap(add, "车长");
        choose("9.6米");
        tap(add, "品牌");
        choose("解放");
        add.getBinding().carweight.setText("12");
        submitOnceUploaded(add.getBinding().btn);
        waitFor(() -> "添加车辆成功".equals(toast()));
        Car added = car("京D13579");
        assertEquals("冷藏车", added.getCarTypeName());
        assertTrue(added.getVehicleLicenceFront().startsWith("/upload/"));
        waitFor(add::isFinishing);
        // The car list behind refreshes itself: two seeded cars plus the new one make three rows.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return cars.getBinding().recyclerView.getAdapter().getItemCount() == 3;
        });
    }

    @Test
    public void plateScreenChecksNumberAndLicencePhoto() {
        TestSupport.loginDriver();
        // Given an empty Car, the checks run in turn: plate present, plate format, then licence
        // photo, each stopping submit with a toast.
        CarAuthActivity plate = open(CarAuthActivity.class, new Intent().putExtra("car", new Car()));
        View post = plate.getBinding().btn.getChildAt(0);
        post.performClick();
        assertEquals("请输入车牌号", toast());
        plate.getBinding().editcarnum.setText("京12345");
        post.performClick();
        // 京12345 lacks the letter that follows the first character in accepted plates such as
        // 京E11223.
        assertEquals("车牌号格式不对！", toast());
        plate.getBinding().editcarnum.setText("京E11223");
        post.performClick();
        assertEquals("请上传行车证照片", toast());
        assertFalse(plate.isFinishing());
    }

    // ---- editing a car, its operation permit ----

    @Test
    public void editAnUnreviewedCarAndAddItsOperationPermit() {
        TestSupport.loginDriver();
        grantCamera();
        MineCarActivity cars = openCars();
        // Tapping 京A12345 starts nothing, checked with peek so the queue isn't consumed; 京B67890
        // then opens the editor.
        tap(cars, "京A12345");
        assertNull(shadowOf(cars).peekNextStartedActivity());
        tap(cars, "京B67890");
        AddCarActivity edit = (AddCarActivity) next(cars);
        // The editor loads the car's plate type; with 黄底黑字 a permit number is needed before
        // saving.
        assertEquals("黄底黑字", edit.getBinding().carNumberType.getText().toString());
        tap(edit, "车牌号");
        // An existing car's plate can't be changed.
        assertEquals("车牌号不能修改哦", toast());
        edit.getBinding().btn.performClick();
        assertEquals("请输入有效的道路运输证许可证号", toast());

        tap(edit, "营运证号");
        OperationPermitActivity permit = (OperationPermitActivity) next(edit);
        permit.getBinding().operationNumber.setText("110105000123");
        // The permit screen's submit is the first child of its btn.
        View post = permit.getBinding().btn.getChildAt(0);
        post.performClick();
        assertEquals("请上传营运证照片", toast());
        permit.getBinding().licenceurl.performClick();
        pickImage(permit);
        submitOnceUploaded(post);
        waitFor(permit::isFinishing);
        // The permit number returns to the editor when the permit screen finishes.
        assertEquals("110105000123", edit.getBinding().operationNumber.getText().toString());
        edit.getBinding().carweight.setText("11");
        edit.getBinding().btn.performClick();
        waitFor(() -> "修改车辆成功".equals(toast()));
        Car saved = car("京B67890");
        assertEquals("110105000123", saved.getOperationCertificateNo());
        // The weight typed as 11 is stored as 11.0.
        assertEquals(11.0, saved.getMaxWeight(), 0.001);
    }

    @Test
    public void aPlateSwitchedToBlueAndBackNeedsThePermitAgain() {
        TestSupport.loginDriver();
        // 京B67890 already has its operation permit
        Map<String, Object> permit = new HashMap<>();
        // c2 is the id updated for 京B67890; only the permit number field is sent.
        permit.put("id", "c2");
        permit.put("operation_certificate_no", "110105000123");
        CarServiceProxy.create().updateAPPCar(permit).toBlocking().single();
        MineCarActivity cars = openCars();
        tap(cars, "京B67890");
        AddCarActivity edit = (AddCarActivity) next(cars);
        assertEquals("110105000123", edit.getBinding().operationNumber.getText().toString());
        // a blue plate drops the permit: back to yellow, it is asked for again
        tap(edit, "车牌类型");
        choose("蓝底白字");
        tap(edit, "车牌类型");
        choose("黄底黑字");
        edit.getBinding().btn.performClick();
        // The switch to blue and back cleared the loaded permit number, so saving asks for it
        // again.
        assertEquals("请输入有效的道路运输证许可证号", toast());
    }

    // ---- my routes ----

    static AllRotueActivity openRoutes() {
        // Opened for u1 with mode 1; it waits for 路线2, the second seeded route, as the sign that
        // the list has loaded.
        AllRotueActivity routes = open(AllRotueActivity.class, new Intent().putExtra("user_id", "u1").putExtra("mode", 1));
        waitShown(routes, "路线2");
        return routes;
    }

    static List<Route> myRoutes() {
        // Page 1 of up to 100 routes for u1, read from the server.
        return CarRouteServiceProxy.create().selectRouteBy("u1", 1, 100).toBlocking().single();
    }

    @Test
    public void myRoutesListAndDelete() {
        TestSupport.loginDriver();
        AllRotueActivity routes = openRoutes();
        ((SwipeLayout) routes.getBinding().recycleview.getChildAt(0).findViewById(R.id.viSwipe)).open(false);
        // The first row's swipe is opened and given time to settle before its delete is tapped.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        tap(routes, "删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(findText(confirm.getWindow().getDecorView(), "是否删除路线"));
        confirm.findViewById(R.id.btnActionConfirm).performClick();
        waitFor(() -> "删除成功".equals(toast()));
        // Two seeded routes minus one leave one on the server and one row in the list.
        assertEquals(1, myRoutes().size());
        assertEquals(1, routes.getBinding().recycleview.getAdapter().getItemCount());
    }

    @Test
    public void noMoreThanTenRoutes() {
        TestSupport.loginDriver();
        // Two seeded routes plus eight added make ten, the limit, so the add button on the top bar
        // shows a toast and starts nothing.
        for (int i = 0; i < 8; i++) {
            Map<String, Object> route = new HashMap<>();
            route.put("start_name", "北京市/北京市/东城区");
            route.put("end_name", "上海市/上海市/黄浦区");
            CarRouteServiceProxy.create().addRoute(route).toBlocking().single();
        }
        AllRotueActivity routes = openRoutes();
        waitFor(() -> routes.getBinding().recycleview.getAdapter().getItemCount() == 10);
        routes.getBinding().topBar.getBtnRight().performClick();
        assertEquals("路线添加不能超过10条！", toast());
        assertNull(shadowOf(routes).getNextStartedActivity());
    }

    /** Picks the province at index province (and its first city and district) in the area dialog. */
    static void chooseArea(CustomRotueActivity screen, int province) {
        // Idles first so the area dialog fragment added by the click is attached and can be found
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        AreaSelectorDialog dialog = (AreaSelectorDialog) screen.getSupportFragmentManager().findFragmentByTag("AREA_SELECTOR");
        NumberPicker picker = dialog.getDialog().findViewById(R.id.np_prov);
        picker.setValue(province);
        // NumberPicker.setValue doesn't notify the value-change listener, so the dialog's
        // onValueChange is called directly, with 0 as the old value and the province as the new
        // one.
        dialog.onValueChange(picker, 0, province);
        dialog.getDialog().findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addARouteFromTheList() {
        TestSupport.loginDriver();
        MainActivity main = open(MainActivity.class);
        ((android.widget.TabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("mine");
        shadowOf(Looper.getMainLooper()).idle();
        MineViewModel overview = ((MineMainFragment) main.getSupportFragmentManager().findFragmentByTag("mine"))
                .getBinding().getViewModel();
        // The overview count is read here and at the end: it must go from 2 to 3 without the tab
        // being reopened.
        waitFor(() -> "2".equals(overview.getRouteCount()));
        AllRotueActivity routes = openRoutes();
        routes.getBinding().topBar.getBtnRight().performClick();
        CustomRotueActivity add = (CustomRotueActivity) next(routes);
        View save = add.getBinding().topBar.getBtnRight();
        save.performClick();
        // Saving with no start area is refused first.
        assertEquals("请选择发货地", toast());
        add.getBinding().from.performClick();
        // The start is the first province, the destination the second.
        chooseArea(add, 0);
        add.getBinding().to.performClick();
        chooseArea(add, 1);
        save.performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        // The new route is third in the server's list, after the two seeded ones; its start and
        // end names must equal the texts the screen showed.
        Route added = myRoutes().get(2);
        assertEquals(add.getBinding().from.getText().toString(), added.getStartName());
        assertEquals(add.getBinding().to.getText().toString(), added.getEndName());
        waitFor(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return routes.getBinding().recycleview.getAdapter().getItemCount() == 3;
        });
        assertEquals("3", overview.getRouteCount());
    }

    @Test
    public void editARouteFromItsRow() {
        TestSupport.loginDriver();
        AllRotueActivity routes = openRoutes();
        // Tapping the 路线1 row opens it for editing with its start area filled in.
        tap(routes, "路线1");
        CustomRotueActivity edit = (CustomRotueActivity) next(routes);
        assertEquals("北京市/北京市/朝阳区", edit.getBinding().from.getText().toString());
        edit.getBinding().to.performClick();
        chooseArea(edit, 0);
        edit.getBinding().topBar.getBtnRight().performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        // The first route's end name on the server now equals the new destination text.
        assertEquals(edit.getBinding().to.getText().toString(), myRoutes().get(0).getEndName());
    }

    // ---- invitation card ----

    @Test
    public void invitationCardShowsTheCodeAndSharingReportsTheUnavailableService() {
        TestSupport.loginDriver();
        EarnPointsActivity2 card = open(EarnPointsActivity2.class, new Intent().putExtra("userId", "u1"));
        // ZJG001 is the driver's invitation code shown on the card.
        waitShown(card, "ZJG001");
        tap(card, "分享邀请");
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // The share board's third item is tried; sharing isn't available, and the screen reports
        // that in a toast.
        shadowOf(board).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("微信好友分享失败啦：分享服务不可用", toast());
    }

    // ---- my evaluations ----

    @Test
    public void myEvaluationsListAndItsEmptyState() {
        TestSupport.loginDriver();
        MineEvaluateActivity evaluations = open(MineEvaluateActivity.class);
        // 饮料 comes from the driver's evaluated order.
        waitShown(evaluations, "饮料");
        tap(evaluations, "查看评价");
        assertEquals(OrderEvaluationActivity.class.getName(),
                shadowOf(evaluations).getNextStartedActivity().getComponent().getClassName());

        TestSupport.login("13800000002", TestSupport.PASSWORD);
        // MainActivity opens first so the empty state's tap has a main screen to act on; the tap
        // starts MainActivity, finishes the evaluation list and leaves main on the order tab.
        MainActivity main = open(MainActivity.class);
        MineEvaluateActivity none = open(MineEvaluateActivity.class);
        tap(none, "暂无评价，点击刷新");
        assertEquals(MainActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
        assertTrue(none.isFinishing());
        assertEquals("order", ((android.widget.TabHost) main.findViewById(R.id.tabhost)).getCurrentTabTag());
    }
}
