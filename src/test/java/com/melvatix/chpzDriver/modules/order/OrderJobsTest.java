/*
 * Exercises the order tab, order detail, waybill, receipt, map, chart and trace-code screens
 * against the seeded server data, moving waybills w1 to w4 through their record states. Tests
 * drive screens by text, dialogs and started intents, and check the outcome on screen and through
 * the order and record service proxies, which read back the server's state. Several tests first
 * move a record forward with records().operRecord or upload calls, so that the waybill opens at
 * the step under test. The checks in this class show that passing a record's current state
 * advances it one step: w1 from record_hy_state_wdc to record_hy_state_ydc_wfh, and w2 from
 * record_hy_state_yfh_wdh to the state that offers "结束货运". Helpers such as started(),
 * clickDialog() and the looper idling keep intents, dialogs and delayed work in step with the
 * assertions.
 */
package com.melvatix.chpzDriver.modules.order;

import static com.melvatix.chpzDriver.TestSupport.click;
import static com.melvatix.chpzDriver.TestSupport.findText;
import static com.melvatix.chpzDriver.TestSupport.first;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;

import com.baidu.mapapi.model.LatLng;
import com.lzy.imagepicker.bean.ImageItem;
import com.melvatix.chpz.api.util.DebugState;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.melvatix.chpz.api.model.Order;
import com.melvatix.chpz.api.serviceproxy.OrderServiceProxy;
import com.melvatix.chpz.api.serviceproxy.RecordServiceProxy;
import com.melvatix.chpz.core.utils.ClickUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.order.view.AddTraceCodeActivity;
import com.melvatix.chpzDriver.modules.order.view.ApplyChangeCarActivity;
import com.melvatix.chpzDriver.modules.order.view.CheckUpCarActivity;
import com.melvatix.chpzDriver.modules.order.view.HumitureActivity;
import com.melvatix.chpzDriver.modules.order.view.OrderDetailActivity;
import com.melvatix.chpzDriver.modules.order.view.OrderEvaluationActivity;
import com.melvatix.chpzDriver.modules.order.view.OrderLocationActivity;
import com.melvatix.chpzDriver.modules.order.view.TransportFlow;
import com.melvatix.chpzDriver.modules.order.view.UploadReceiptActivity;
import com.melvatix.chpzDriver.modules.order.view.UploadVideoActivity;
import com.melvatix.chpzDriver.modules.order.view.WayBillInfoActivity;
import com.melvatix.chpzDriver.service.LocationService;
import com.yancy.imageselector.ImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.PlatformServer;

/** The order tab, the waybill and the shipment, against the server stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // tall enough for every row of a list
public class OrderJobsTest {

    /** The waybill's operate button ignores a tap within a second of the last: forget earlier tests' taps. */
    @Before
    public void forgetEarlierTaps() {
        // At -1000 the last tap lies well over a second in the past for any current clock value,
        // so the first tap of each test is never dropped.
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", -1000L);
    }

    /** The logged-in driver's main screen on its order tab. */
    private static MainActivity orderTab() {
        // Opens MainActivity with the driver logged in, then switches the TabHost to its "order"
        // tab and idles the main looper so the tab's fragment is attached before the caller looks
        // for it.
        TestSupport.loginDriver();
        MainActivity main = TestSupport.open(MainActivity.class);
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("order");
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The order tab's pager page (0 all, 1 waiting, 2 in transit, 3 finished) once it shows text. */
    private static View page(MainActivity main, int index, String text) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so the
        // page is found by the ViewPager id and index and not by walking views. Index 4 is the
        // waybill page used in manualLoadingTasks.
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("order").getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpOrder + ":" + index);
        // Pages load their lists asynchronously, so the caller passes a text known to appear once
        // the page is filled.
        waitFor(() -> findText(page.getView(), text) != null);
        return page.getView();
    }

    /** Clicks the view showing the text in the latest dialog. */
    private static void clickDialog(String text) {
        // Uses the newest dialog Robolectric has seen, which may be one already dismissed. The
        // overload below takes a specific dialog when a test keeps one open across several clicks.
        clickDialog(ShadowDialog.getLatestDialog(), text);
    }

    private static void clickDialog(Dialog dialog, String text) {
        View view = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("dialog has no " + text, view);
        view.performClick();
        // Idling runs the work the click posts (dismissal, server callbacks delivered on the main
        // thread) before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findByDescription(View root, String description) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Icon buttons without text are found by content description; the first match is used.
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(description, !found.isEmpty());
        return found.get(0);
    }

    /** Clicks the row (the nearest clickable view) showing the text. */
    private static void clickRow(View root, String text) {
        View view = findText(root, text);
        assertNotNull(text, view);
        // Same climb as in the settings tests: from the text up to the first ancestor with a click
        // listener, usually the list row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Order order(String id) {
        // Reads the order as the server now holds it, with page 1 and size 10 as the detail
        // query's paging arguments.
        return OrderServiceProxy.create().searchMyOrderDetail(id, 1, 10).toBlocking().single();
    }

    /** The waybill screen of a record as the app opens it, once loaded. */
    private static WayBillInfoActivity waybill(String recordId, String operate) {
        WayBillInfoActivity waybill = TestSupport.open(WayBillInfoActivity.class, new Intent().putExtra("id", recordId));
        // The operate button's text shows only after the record loads, and it names the step the
        // waybill is at, so waiting for it both waits for the load and checks the state.
        waitFor(() -> findText(waybill.getWindow().getDecorView(), operate) != null);
        return waybill;
    }

    private static String recordState(String recordId) {
        // The timeline response is a map; its "record_state" entry is the waybill's current state
        // code.
        return records().searchRecordTimeLine(recordId).toBlocking().single().get("record_state").toString();
    }

    /** The activity of that type which the given one started (waiting for it), built and resumed. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains the queue of started intents until one targets the wanted class. Intents
            // started before it (a dialer, another screen) are discarded, and the loop stops
            // taking intents once a match is found. If the queue runs dry first, waitFor retries
            // on its next pass.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        // The started intent is replayed into a newly built activity, since Robolectric records
        // the start but does not open the target.
        return TestSupport.open(type, found[0]);
    }

    private static RecordServiceProxy records() {
        return RecordServiceProxy.create();
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks isShowing as well as the text, since the latest dialog may already be dismissed.
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    /** The device's location switch, and the app's location permission when permitted. */
    private static void location(boolean on, boolean permitted) {
        android.location.LocationManager manager = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // Both providers are toggled together, so the app sees location as fully on or fully off.
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, on);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, on);
        // The permission is only ever granted, never revoked. Within a test the last grant stands,
        // and each test begins without it.
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /** w2 arrived at its destination (the consignee got the receipt code) with its unloading video. */
    private static WayBillInfoActivity arrived() {
        TestSupport.loginDriver();
        // The SMS call makes the receipt code the end step will ask for. operRecord then moves w2
        // past in transit, and the upload supplies the unloading video before the waybill is
        // opened.
        records().affirmantSMS("w2").toBlocking().single();
        records().operRecord("w2", "c1", "record_hy_state_yfh_wdh").toBlocking().single();
        records().uploadLoadingVideo("w2", null, "/upload/seed/unloading.mp4", null, "mp4").toBlocking().single();
        return waybill("w2", "结束货运");
    }

    /** A small picture on the device, as a camera or the gallery leaves it. */
    private static String photo() throws Exception {
        // The bitmap is 20 by 20 pixels; endShipmentWithReceiptPhoto checks that width on the
        // dialog's preview.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** The hardware scanner's broadcast of one scanned code. */
    private static void scan(String code) {
        // The scanner's action and extra key must match what the trace screen listens for, or the
        // code is never received.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.jl.scannCode").putExtra("scannData", code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void browseOrdersByStateAndCallShipper() {
        MainActivity main = orderTab();
        // All-orders page (index 0): both the ¥4800.00 and the ¥3000.00(含税) orders are listed.
        View all = page(main, 0, "¥4800.00");
        assertNotNull(findText(all, "¥3000.00(含税)"));
        assertNotNull(findText(all, "泡货"));
        assertNotNull(findText(all, "查看评价"));
        click(main, "运输中");
        View inTransit = page(main, 2, "¥3000.00(含税)");
        // The in-transit page must not list the ¥4800.00 order and offers no cancel action.
        assertNull(findText(inTransit, "¥4800.00"));
        assertNull(findText(inTransit, "取消订单"));

        View call = findByDescription(inTransit, "打电话");
        call.performClick();
        clickDialog("呼叫");
        // CALL_PHONE is only requested; granted, the user calls again
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        call.performClick();
        clickDialog("呼叫");
        // The dial intent may follow others the screen started, so the loop skips them until an
        // ACTION_CALL, or null if there is none.
        Intent dial;
        do {
            dial = shadowOf(main).getNextStartedActivity();
        } while (dial != null && !Intent.ACTION_CALL.equals(dial.getAction()));
        assertNotNull(dial);
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void orderPagesShowAgainAfterAnotherTab() {
        MainActivity main = orderTab();
        // Waiting on the pager view itself works whichever page is current.
        waitFor(() -> findText(main.findViewById(R.id.vpOrder), "¥4800.00") != null);
        // to the mine tab and back
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("mine");
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("order");
        // After the switch away and back the price must reappear.
        waitFor(() -> findText(main.findViewById(R.id.vpOrder), "¥4800.00") != null);
    }

    @Test
    public void viewOrderDetailAndItsWaybillButtonByPayment() {
        MainActivity main = orderTab();
        clickRow(page(main, 0, "¥3000.00(含税)"), "¥3000.00(含税)");
        Activity detail = TestSupport.next(main);
        assertTrue(detail instanceof OrderDetailActivity);
        View root = detail.getWindow().getDecorView();
        waitFor(() -> findText(root, "DD202405260002") != null);
        assertNotNull(findText(root, "陈刚"));
        assertNotNull(findText(root, "天津市-广州市"));
        click(detail, "货运单信息");
        // Without a started() call the waybill screen is only recorded as started; the test checks
        // its class name.
        assertEquals(WayBillInfoActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        findByDescription(root, "打电话").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickDialog("呼叫");
        // Here the call permission is not granted in this test, yet the dial intent is still
        // expected after the dialog.
        assertEquals("tel:13900000001", shadowOf(detail).getNextStartedActivity().getDataString());

        // unpaid and paid on delivery (现付): no waybill button; no id: the screen closes
        Activity unpaid = TestSupport.open(OrderDetailActivity.class, new Intent().putExtra("id", "o1"));
        waitFor(() -> findText(unpaid.getWindow().getDecorView(), "DD202405290001") != null);
        assertNull(findText(unpaid.getWindow().getDecorView(), "货运单信息"));
        // Opening the screen with no "id" extra shows a toast and finishes right away.
        Activity none = TestSupport.open(OrderDetailActivity.class);
        assertEquals("订单id不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
        Activity other = TestSupport.open(OrderDetailActivity.class, new Intent().putExtra("id", "o9"));
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // An id the server does not know keeps the screen open but hides the order content.
        assertEquals(View.GONE, other.findViewById(R.id.orderContent).getVisibility());
    }

    @Test
    public void cancelOrderFromList() {
        MainActivity main = orderTab();
        View all = page(main, 0, "¥4800.00");
        // The cancel button shown belongs to order o1, which the next waits check on the server.
        click(main, "取消订单");
        clickDialog("确定");
        waitFor(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "order_state_already_cancle".equals(order("o1").getOrder_state()));
        // Advances the main looper clock half a second so delayed work posted after the cancel,
        // such as a list refresh, runs before the row is checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        waitFor(() -> findText(all, "已取消") != null);
        // The cancelled order no longer offers cancelling.
        assertNull(findText(all, "取消订单"));
    }

    @Test
    public void cancelOrderFromDetail() {
        TestSupport.loginDriver();
        Activity detail = TestSupport.open(OrderDetailActivity.class, new Intent().putExtra("id", "o1"));
        waitFor(() -> findText(detail.getWindow().getDecorView(), "DD202405290001") != null);
        click(detail, "取消订单");
        clickDialog("确定");
        waitFor(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling from the detail closes that screen instead of refreshing it.
        waitFor(detail::isFinishing);
        assertEquals("order_state_already_cancle", order("o1").getOrder_state());
    }

    @Test
    public void applyToChangeCar() {
        MainActivity main = orderTab();
        page(main, 0, "¥4800.00");
        click(main, "更换车辆");
        Activity change = TestSupport.next(main);
        assertTrue(change instanceof ApplyChangeCarActivity);
        click(change, "确认更换");
        // Confirming before a vehicle is picked only shows a toast; the vehicle list may still be
        // loading.
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        waitFor(() -> findText(change.getWindow().getDecorView(), "京A12345") != null);
        clickRow(change.getWindow().getDecorView(), "京A12345");
        click(change, "确认更换");
        // A confirmed change finishes the screen at once.
        assertTrue(change.isFinishing());
    }

    @Test
    public void viewWaybillAndTimelineFromOrder() {
        MainActivity main = orderTab();
        click(main, "运输中");
        View inTransit = page(main, 2, "¥3000.00(含税)");
        findText(inTransit, "查看运单").performClick();
        Activity waybill = TestSupport.next(main);
        assertTrue(waybill instanceof WayBillInfoActivity);
        View root = waybill.getWindow().getDecorView();
        waitFor(() -> findText(root, "YD202405260002") != null);
        assertNotNull(findText(root, "到达目的地"));
        RecyclerView timeline = waybill.findViewById(R.id.recyclerView);
        // The timeline holds exactly three entries, and the first child shows the in-transit
        // entry.
        assertEquals(3, timeline.getAdapter().getItemCount());
        assertNotNull(findText(timeline.getChildAt(0), "已发货，运输中"));

        Activity unknown = TestSupport.open(WayBillInfoActivity.class, new Intent().putExtra("id", "w9"));
        // An unknown record id shows the "货运id为空" toast, and the vehicle-location action is never
        // shown.
        waitFor(() -> "货运id为空".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(findText(unknown.getWindow().getDecorView(), "车辆位置"));
    }

    @Test
    public void confirmCarArrivalAndPassInspection() {
        TestSupport.loginDriver();
        WayBillInfoActivity waybill = waybill("w1", "确认到车");
        click(waybill, "确认到车");
        clickDialog("确定");
        Activity check = TestSupport.next(waybill);
        assertTrue(check instanceof CheckUpCarActivity);
        View root = check.getWindow().getDecorView();
        waitFor(() -> findText(root, "车厢清洁") != null);
        assertNotNull(findText(root, "京A12345"));
        click(check, "确认验车");
        assertEquals("请确认所有检查结果", ShadowToast.getTextOfLatestToast());
        // Each check item's first child is its pass control. The container is looked up again on
        // every pass, and all items must be set before the confirm is accepted.
        for (int i = 0; i < ((android.view.ViewGroup) check.findViewById(R.id.recycleview)).getChildCount(); i++) {
            ((android.view.ViewGroup) ((android.view.ViewGroup) check.findViewById(R.id.recycleview)).getChildAt(i)).getChildAt(0).performClick();
        }
        click(check, "确认验车");
        waitFor(check::isFinishing);
        // Gives the waybill half a second of main looper time to reload after the check screen
        // finishes.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        waitFor(() -> findText(waybill.getWindow().getDecorView(), "开始货运") != null);
        // Passing inspection moves w1 to the loaded-but-not-shipped state, the one "开始货运" acts on.
        assertEquals("record_hy_state_ydc_wfh", recordState("w1"));
    }

    @Test
    public void confirmArrivalNeedsApprovedAccount() {
        TestSupport.loginDriver();
        WayBillInfoActivity waybill = waybill("w1", "确认到车");
        // The switch to the account under review happens after the waybill is open, so the review
        // check must run at tap time.
        TestSupport.login("13800000002", TestSupport.PASSWORD); // the account now in review
        click(waybill, "确认到车");
        assertTrue(dialogShows("您的资料正在审核中，请耐心等待"));
    }

    @Test
    public void uploadLoadingVideo() throws Exception {
        // Every media source reports a 1000 ms length, so the chosen clip can be probed as a
        // playable video.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        TestSupport.loginDriver();
        records().operRecord("w1", "c1", "record_hy_state_wdc").toBlocking().single();
        WayBillInfoActivity waybill = waybill("w1", "开始货运");
        click(waybill, "装货视频");
        UploadVideoActivity upload = started(waybill, UploadVideoActivity.class);
        assertNotNull(findText(upload.getWindow().getDecorView(), "上传装货视频"));
        click(upload, "上传");
        assertEquals("上传视频为空", ShadowToast.getTextOfLatestToast());

        upload.findViewById(R.id.iv_img).performClick();
        ListView menu = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Picks the second entry of the source menu, the one that opens a content picker
        // (ACTION_GET_CONTENT).
        menu.performItemClick(null, 1, 1);
        Intent pick = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        java.io.File clip = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (java.io.RandomAccessFile big = new java.io.RandomAccessFile(clip, "rw")) {
            // A 16 MB file exceeds the screen's 15 MB limit, and setLength makes it without
            // writing any data.
            big.setLength(16 * 1024 * 1024);
        }
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(clip)));
        assertEquals("视频文件大小限制15M", ShadowToast.getTextOfLatestToast());
        // Files.write truncates the file to 2048 bytes, under the limit, and the same picker
        // result is then accepted.
        java.nio.file.Files.write(clip.toPath(), new byte[2048]);
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(clip)));
        waitFor(() -> upload.findViewById(R.id.videolayout).getVisibility() == View.VISIBLE);
        click(upload, "上传");
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(upload::isFinishing);
        // A result code of 0 from the server confirms the loading video is stored for w1.
        assertEquals(0, records().getLoadingVideo("w1", "loading").toBlocking().single().getCode());
        click(waybill, "装货视频");
        // A second tap on the video action only reports that the video is already uploaded.
        waitFor(() -> "已上传".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void startShipping() {
        TestSupport.loginDriver();
        records().operRecord("w1", "c1", "record_hy_state_wdc").toBlocking().single();
        // The start-shipping preconditions are met in advance: the state is advanced, the loading
        // video is stored and location is on and permitted.
        records().uploadLoadingVideo("w1", "/upload/seed/loading.mp4", null, "mp4", null).toBlocking().single();
        location(true, true);
        WayBillInfoActivity waybill = waybill("w1", "开始货运");
        click(waybill, "开始货运");
        waitFor(() -> findText(waybill.getWindow().getDecorView(), "到达目的地") != null);
        // The "请稍等" toast shows while the start is processed; the state check below confirms it
        // reached the server.
        assertEquals("请稍等", ShadowToast.getTextOfLatestToast());
        assertEquals("record_hy_state_yfh_wdh", recordState("w1"));
    }

    @Test
    public void startShippingNeedsLoadingVideoLocationAndPermission() {
        TestSupport.loginDriver();
        records().operRecord("w1", "c1", "record_hy_state_wdc").toBlocking().single();
        location(false, false);
        WayBillInfoActivity waybill = waybill("w1", "开始货运");
        click(waybill, "开始货运");
        // The checks come in this order: loading video, then the location switch, then the
        // permission. Each later block removes one obstacle to reach the next.
        waitFor(() -> dialogShows("您未上传装货视频,请上传"));
        clickDialog("上传视频");
        assertNotNull(started(waybill, UploadVideoActivity.class));

        records().uploadLoadingVideo("w1", "/upload/seed/loading.mp4", null, "mp4", null).toBlocking().single();
        // Advances the main looper clock a second, past the one-second tap window described at
        // forgetEarlierTaps, so the next tap is handled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(waybill, "开始货运");
        waitFor(() -> dialogShows("是否打开定位"));
        location(true, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(waybill, "开始货运");
        waitFor(() -> dialogShows("是否开启位置信息权限"));
        // None of the refused attempts changed the record.
        assertEquals("record_hy_state_ydc_wfh", recordState("w1"));
    }

    @Test
    public void reportArrivalAtDestination() {
        TestSupport.loginDriver();
        WayBillInfoActivity waybill = waybill("w2", "到达目的地");
        click(waybill, "到达目的地");
        clickDialog("确定");
        waitFor(() -> findText(waybill.getWindow().getDecorView(), "结束货运") != null);
        assertEquals("record_hy_state_ydh_wjs", recordState("w2"));
        // Arrival sends a receipt code by SMS to the consignee's number, which the server keeps
        // for the test to read.
        assertNotNull(PlatformServer.smsCode("13700000002"));
    }

    @Test
    public void endShipmentWithReceiptCode() {
        WayBillInfoActivity waybill = arrived();
        click(waybill, "结束货运");
        waitFor(() -> dialogShows("请选择一种结束货运方式"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickDialog("确定");
        // Confirming before entering a code or choosing a photo repeats the prompt as a toast.
        assertEquals("请选择一种结束货运方式", ShadowToast.getTextOfLatestToast());
        String code = PlatformServer.smsCode("13700000002");
        ((EditText) dialog.findViewById(R.id.et_captchar)).setText("000000".equals(code) ? "111111" : "000000");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickDialog(dialog, "确定");
        waitFor(() -> "收货码不正确".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the dialog open for another try.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_captchar)).setText(code);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickDialog(dialog, "确定");
        waitFor(() -> findText(waybill.getWindow().getDecorView(), "显示回单") != null);
        assertTrue(!dialog.isShowing());
        // Ending by code finishes the order o2 on the server as well as the waybill.
        assertEquals("order_state_received_end", order("o2").getOrder_state());
    }

    @Test
    public void endShipmentWithReceiptPhoto() throws Exception {
        WayBillInfoActivity waybill = arrived();
        click(waybill, "结束货运");
        waitFor(() -> dialogShows("请选择一种结束货运方式"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both permissions are granted before the tap, so tapping the preview starts the image
        // selector directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.receipt_image).performClick();
        Intent pick = shadowOf(waybill).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // a picked file that is no picture: the upload fails
        java.io.File text = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.txt");
        java.nio.file.Files.write(text.toPath(), new byte[16]);
        // The selector returns its choice as a list of paths under "select_result".
        shadowOf(waybill).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new java.util.ArrayList<>(java.util.Collections.singletonList(text.getPath()))));
        waitFor(() -> "上传电子回单失败".equals(ShadowToast.getTextOfLatestToast()));
        java.util.ArrayList<String> paths = new java.util.ArrayList<>(java.util.Collections.singletonList(photo()));
        shadowOf(waybill).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // The preview shows the chosen picture at its own 20 pixel width.
        assertEquals(20, ((android.widget.ImageView) dialog.findViewById(R.id.receipt_image)).getDrawable().getIntrinsicWidth());
        // The screen keeps the uploaded address in receiptUrl; confirming before it is set would
        // have no receipt to send.
        waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(waybill, "receiptUrl") != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickDialog(dialog, "确定");
        waitFor(() -> findText(waybill.getWindow().getDecorView(), "显示回单") != null);
        String receipts = (String) records().getElectronicReceipt("w2").toBlocking().single().get("upload_electronic_return_receipts");
        // The stored receipt is a server path under /upload/.
        assertTrue(receipts.startsWith("/upload/"));
    }

    @Test
    public void viewAndAddElectronicReceipts() throws Exception {
        TestSupport.loginDriver();
        WayBillInfoActivity waybill = waybill("w3", "显示回单");
        click(waybill, "显示回单");
        UploadReceiptActivity receipts = started(waybill, UploadReceiptActivity.class);
        RecyclerView grid = receipts.findViewById(R.id.recyclerView);
        // Two grid cells: the seeded receipt and the add cell. Both the adapter count and the
        // laid-out children are checked.
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        // the seed's receipt picture shows
        waitFor(() -> ((ImageView) grid.getChildAt(0)).getDrawable() != null);
        pickReceipt(receipts, grid);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        click(receipts, "保存");
        waitFor(() -> "上传电子回单成功".equals(ShadowToast.getTextOfLatestToast()));
        // the save sends the whole list: the waybill keeps its receipt and the new one
        assertEquals(2, records().getElectronicReceipt("w3").toBlocking().single()
                .get("upload_electronic_return_receipts").toString().split(",").length);

        // a waybill ended with the receipt code alone has no receipt to show
        records().affirmantSMS("w2").toBlocking().single();
        records().operRecord("w2", "c1", "record_hy_state_yfh_wdh").toBlocking().single();
        // Ends w2 with the SMS code alone and no receipt, the case the last tap checks.
        records().affirmantSMSEndRecord2("w2", PlatformServer.smsCode("13700000002"), null).toBlocking().single();
        WayBillInfoActivity ended = waybill("w2", "显示回单");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(ended, "显示回单");
        waitFor(() -> "电子回单未上传".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From the add cell, the album's photo comes back to the receipt page. */
    private static void pickReceipt(UploadReceiptActivity receipts, RecyclerView grid) throws Exception {
        // The add cell is the grid's last child.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1);
        Intent pick = shadowOf(receipts).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        ImageItem item = new ImageItem();
        item.path = photo();
        // Result code 1004 and the "extra_result_items" list are the form the receipt screen reads
        // from the image picker.
        shadowOf(receipts).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items",
                new java.util.ArrayList<>(java.util.Collections.singletonList(item))));
    }

    /** The server answering the load, an upload and the save with an error: the page says so and stays usable. */
    @Test
    public void receiptLoadUploadAndSaveFailuresAreShown() throws Exception {
        TestSupport.loginDriver();
        String server = DebugState.getInstance().getBaseUrl();
        // Points the app's requests at a path under the server's base URL that the test expects to
        // fail. The finally block restores the real URL even if an assertion fails.
        System.setProperty("chpz.server.url", server + "/gone");
        try {
            UploadReceiptActivity receipts = TestSupport.open(UploadReceiptActivity.class, new Intent().putExtra("record_id", "w3"));
            RecyclerView grid = receipts.findViewById(R.id.recyclerView);
            // A failed load still leaves the add cell, so the grid has one child.
            waitFor(() -> "错误".equals(ShadowToast.getTextOfLatestToast()) && grid.getChildCount() == 1);
            pickReceipt(receipts, grid);
            waitFor(() -> "电子回单上传失败".equals(ShadowToast.getTextOfLatestToast()));
            // A failed upload adds no cell.
            assertEquals(1, grid.getAdapter().getItemCount());
            System.setProperty("chpz.server.url", server);
            pickReceipt(receipts, grid);
            waitFor(() -> grid.getAdapter().getItemCount() == 2);
            System.setProperty("chpz.server.url", server + "/gone");
            // Clears the earlier "错误" toast so the wait below can only pass on the save's own
            // error.
            ShadowToast.reset();
            click(receipts, "保存");
            waitFor(() -> "错误".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("chpz.server.url", server);
        }
    }

    @Test
    public void viewShipmentRouteOnMap() {
        TestSupport.loginDriver();
        // the location service (logging in again as the login screen left it) uploads a fix, 31.23 N 121.47 E
        SPUtils.getInstance().put("driver_mobile", TestSupport.DRIVER);
        // The location service logs in again with these stored credentials before it uploads.
        SPUtils.getInstance().put("driver_password", TestSupport.PASSWORD);
        location(true, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // ShadowMediaPlayer refuses to prepare a source it has no media info for, so the raw
        // resource the service plays is registered first.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.silence), new ShadowMediaPlayer.MediaInfo());
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        // w2's route grows from the seeded points to three once the service's upload arrives; the
        // service is then destroyed so it sends nothing more.
        waitFor(() -> records().searchRecordGatherMapList("w2").toBlocking().single().size() == 3);
        service.destroy();
        WayBillInfoActivity waybill = waybill("w2", "到达目的地");
        click(waybill, "车辆位置");
        OrderLocationActivity map = started(waybill, OrderLocationActivity.class);
        // The map's route points are read from its "points" field; they are filled in place, so
        // the wait below sees the load finish.
        List<LatLng> route = ReflectionHelpers.getField(map, "points");
        waitFor(() -> route.size() == 3);
        // newest point first, drawn where it was taken
        assertEquals(31.23, route.get(0).latitude, 1e-6);
        assertEquals(121.47, route.get(0).longitude, 1e-6);
        // The second and third points are the seeded ones, compared to within 1e-6 degrees.
        assertEquals(36.651216, route.get(1).latitude, 1e-6);
        assertEquals(39.084158, route.get(2).latitude, 1e-6);
    }

    @Test
    public void viewTemperatureAndHumidityCurve() {
        TestSupport.loginDriver();
        WayBillInfoActivity waybill = waybill("w2", "到达目的地");
        click(waybill, "温湿度曲线");
        HumitureActivity chart = started(waybill, HumitureActivity.class);
        View root = chart.getWindow().getDecorView();
        assertNotNull(findText(chart.findViewById(R.id.toolbar), "温湿度"));
        // The temperature, humidity and time of the seeded reading appear on the chart screen as
        // formatted text.
        waitFor(() -> findText(root, "温度：4.2℃") != null);
        assertNotNull(findText(root, "湿度：63.0%"));
        assertNotNull(findText(root, "2024-05-30 10:00:00"));
    }

    @Test
    public void viewOrderEvaluation() {
        MainActivity main = orderTab();
        page(main, 0, "查看评价");
        click(main, "查看评价");
        OrderEvaluationActivity evaluation = started(main, OrderEvaluationActivity.class);
        View root = evaluation.getWindow().getDecorView();
        waitFor(() -> findText(root, "订单号：DD202404100003") != null);
        assertNotNull(findText(root, "4.8分"));
        assertNotNull(findText(root, "准时送达，服务好"));
        assertNotNull(findText(root, "货主很配合"));

        Bundle unrated = new Bundle();
        unrated.putString("orderId", "o1");
        // The screen reads "orderId" from the extras; o1 has no evaluation, which shows as the
        // "未评价" toast.
        TestSupport.open(OrderEvaluationActivity.class, new Intent().putExtras(unrated));
        waitFor(() -> "未评价".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void manualLoadingTasks() {
        MainActivity main = orderTab();
        click(main, "运单");
        Fragment tasks = main.getSupportFragmentManager().findFragmentByTag("order").getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpOrder + ":4");
        waitFor(() -> tasks != null && tasks.getView() != null && findText(tasks.getView(), "冷鲜肉") != null);
        clickRow(tasks.getView(), "冷鲜肉");
        TransportFlow flow = started(main, TransportFlow.class);
        View root = flow.getWindow().getDecorView();
        waitFor(() -> findText(root, "装货") != null);
        // The flow offers only the step the record is at: loading first, arrival only after it.
        assertNull(findText(root, "到达"));
        click(flow, "装货");
        waitFor(() -> "record_hy_state_ydc_wfh".equals(recordState("w4")));
        // Gives the flow 300 ms of main looper time to reload and swap its step buttons.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        waitFor(() -> findText(root, "到达") != null);
        assertNull(findText(root, "装货"));

        Activity none = TestSupport.open(TransportFlow.class);
        // Opened with no record id, the flow shows a toast and finishes.
        assertEquals("配车id不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void recordGoodsTraceCodes() {
        TestSupport.loginDriver();
        AddTraceCodeActivity trace = TestSupport.open(AddTraceCodeActivity.class, new Intent().putExtra("record_id", "w1"));
        // From a link the code is the path segment after /qr/trace/, and the query is dropped.
        // TC0011 shows that a "/" in the query is dropped too. Bare codes such as TC0010 are kept
        // as scanned.
        scan("https://trace.qr-trace.example/qr/trace/TC0009?from=box");
        scan("TC0010");
        // a "/" in the link's parameters too
        scan("https://trace.qr-trace.example/qr/trace/TC0011?next=/a");
        assertNotNull(findText(trace.getWindow().getDecorView(), "TC0009"));
        assertNotNull(findText(trace.getWindow().getDecorView(), "TC0011"));
        click(trace, "保存");
        waitFor(trace::isFinishing);
        // the codes now travel with w1: another waybill can't take them
        assertEquals(-4, records().addRelevanceGoodsTraceLists("w3", "TC0010").toBlocking().single().getCode());
    }

    @Test
    public void traceCodesAreCheckedBeforeAndWhenSaved() {
        TestSupport.loginDriver();
        AddTraceCodeActivity trace = TestSupport.open(AddTraceCodeActivity.class, new Intent().putExtra("record_id", "w1"));
        click(trace, "保存");
        assertEquals("请扫描货物追溯码后再保存", ShadowToast.getTextOfLatestToast());
        scan("TC0001");
        // The link form yields the same TC0001 as the bare scan, so it counts as a duplicate.
        scan("http://trace.qr-trace.example/qr/trace/TC0001");
        assertEquals("不能重复扫描货物唯一追溯码", ShadowToast.getTextOfLatestToast());
        click(trace, "保存");
        // The seeded data already ties TC0001 to a running shipment, so the save fails on the
        // server's check and the screen stays open.
        waitFor(() -> "您所添加的追溯码：TC0001已添加，正在运输中，请结束上次运输后再次添加！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!trace.isFinishing());
    }
}
