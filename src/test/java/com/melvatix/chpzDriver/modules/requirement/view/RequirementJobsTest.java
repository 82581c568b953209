/*
 * Drives a requirement's detail screen under Robolectric, reached from the home list or from a
 * notice intent carrying an enquiry id, and checks the server's enquiry record through
 * EnquiryServiceProxy after each bid. The detail screen's car list arrives on an RxBus tag. CARS
 * is registered before each test and unregistered after it, and fromHome waits until its counter
 * passes the value read before opening. cars opens the popup of the driver's cars and lays it out
 * so its rows can be searched. enterPrice and toastAfter then drive the price dialog and read its
 * toast.
 */
package com.melvatix.chpzDriver.modules.requirement.view;

import static com.melvatix.chpzDriver.TestSupport.click;
import static com.melvatix.chpzDriver.TestSupport.findText;
import static com.melvatix.chpzDriver.TestSupport.loginDriver;
import static com.melvatix.chpzDriver.TestSupport.next;
import static com.melvatix.chpzDriver.TestSupport.open;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.serviceproxy.EnquiryServiceProxy;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.dialog.InAuditDialog;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A requirement's detail, bidding with my car (and changing the bid), a designated requirement. */
@RunWith(RobolectricTestRunner.class)
public class RequirementJobsTest {

    /** Listens on the tag the detail screen gets my cars on, so a test waits for them as a user would. */
    public static class CarLists {
        /**
         * Counts deliveries across all tests, since CARS is a single static instance; callers
         * compare against a value read earlier and never reset it.
         */
        int received;

        @Subscribe(tags = {@Tag(RequirementInfoActivity.BID_GET_CAR_LIST)}, thread = EventThread.MAIN_THREAD)
        public void arrived(List<?> cars) {
            received++;
        }
    }

    private static final CarLists CARS = new CarLists();

    @Before
    public void listen() {
        RxBus.get().register(CARS);
    }

    @After
    public void stopListening() {
        RxBus.get().unregister(CARS);
    }

    /** The detail of the home row showing cargo, as the user opens it. */
    private static RequirementInfoActivity fromHome(String cargo) {
        MainActivity main = open(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.home_listview);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The home list must be measured and laid out before its rows exist as child views for
        // findText.
        layout(list);
        ((View) findText(list, cargo).getParent()).performClick();
        // Read before the detail opens, so a car list delivered for an earlier screen cannot
        // satisfy the wait below.
        int before = CARS.received;
        RequirementInfoActivity info = (RequirementInfoActivity) next(main);
        waitFor(() -> CARS.received > before);
        return info;
    }

    private static void layout(View view) {
        // measure(0, 0) passes a spec of mode UNSPECIFIED and size 0, and the fixed 1080 by 8000
        // box then gives a RecyclerView room to bind many rows at once.
        view.measure(0, 0);
        view.layout(0, 0, 1080, 8000);
    }

    /** "我要拉货", after the car list arrived: the popup of my cars. */
    private static View cars(RequirementInfoActivity info) {
        click(info, "我要拉货");
        // The latest popup window is read from the application's shadow; it is null when none has
        // been shown, as the audit test relies on.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        layout(content);
        return content;
    }

    private static void enterPrice(String expectedPrefill, String price) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.edit_price);
        // The price field's prefill is checked before being overwritten; btnDone then submits
        // whatever was typed.
        assertEquals(expectedPrefill, edit.getText().toString());
        edit.setText(price);
        dialog.findViewById(R.id.btnDone).performClick();
    }

    private static String toastAfter(Runnable action) {
        // Clearing toasts first means the wait ends only on a toast raised by this action, not one
        // left from earlier.
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static Enquiry enquiry(String id) {
        return EnquiryServiceProxy.create().searchEnquiryByenquiry_idForskip(id).toBlocking().single().get(0);
    }

    @Test
    public void viewDetailFromHomeAndFromNotice() {
        loginDriver();
        RequirementInfoActivity info = fromHome("日用品");
        View root = info.getWindow().getDecorView();
        for (String text : new String[]{"王经理", "13900000001", "日用品", "现付", "12.5吨 40方 200件", "北京市朝阳区",
                "上海市浦东新区", "箱式车 9.6米", "2024-06-03 08:00:00", "我要拉货"}) {
            // Each listed text must show somewhere in the detail; the assertion message names the
            // one missing.
            assertNotNull(text, findText(root, text));
        }

        // a system notice opens it by the enquiry id
        Activity notice = open(RequirementInfoActivity.class, new Intent().putExtra("id", "e3"));
        waitFor(() -> findText(notice.getWindow().getDecorView(), "钢材") != null);
        assertNotNull(findText(notice.getWindow().getDecorView(), "￥6000.0"));
        assertNotNull(findText(notice.getWindow().getDecorView(), "月结"));
    }

    @Test
    public void failedLookupHidesTheDetail() {
        // no session: the server refuses the lookup
        Activity notice = open(RequirementInfoActivity.class, new Intent().putExtra("id", "e3"));
        // A refused lookup hides the scroll view holding the detail and the bottom button, and
        // toasts 错误.
        waitFor(() -> notice.findViewById(R.id.scrollView).getVisibility() == View.GONE);
        assertEquals("错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, ((RequirementInfoActivity) notice).getBinding().btn.getVisibility());
    }

    @Test
    public void unknownEnquiryHidesTheDetail() {
        loginDriver();
        // a notice of an enquiry the server doesn't know
        Activity notice = open(RequirementInfoActivity.class, new Intent().putExtra("id", "e99"));
        waitFor(() -> notice.findViewById(R.id.scrollView).getVisibility() == View.GONE);
    }

    @Test
    public void bidWithMyCarAndChangeTheBid() {
        loginDriver();
        RequirementInfoActivity info = fromHome("钢材");
        View pop = cars(info);
        // Before any selection the popup shows the car's state 询价中 and the shipper's freight
        // 6000.0.
        assertNotNull(findText(pop, "询价中"));
        assertNotNull(findText(pop, "6000.0"));
        pop.findViewById(R.id.itemLinear).performClick();
        waitFor(() -> findText(pop, "出价") != null);
        findText(pop, "出价").performClick();
        // the shipper's freight is offered; a zero price is refused before anything is sent
        assertEquals("报价需大于0", toastAfter(() -> enterPrice("6000.0", "0")));
        findText(pop, "出价").performClick();
        assertEquals("报价成功", toastAfter(() -> enterPrice("6000.0", "5800")));
        // The popup's rows change after the bid, so it is laid out again before searching for 已报价
        // and ￥5800.0.
        layout(pop);
        assertNotNull(findText(pop, "已报价"));
        assertNotNull(findText(pop, "￥5800.0"));
        // The server then holds enquiry e3 in state 2 with offer 5800.0, and the home screen is
        // flagged to reload through DRIVER_HOME_RELOAD.
        assertEquals("2", enquiry("e3").getEnquiry_state());
        assertEquals("5800.0", enquiry("e3").getOffer_price());
        assertTrue((Boolean) SPUtils.getInstance().get("DRIVER_HOME_RELOAD", false));

        // change my bid on 日用品: only for the selected car, prefilled with my bid
        RequirementInfoActivity quoted = fromHome("日用品");
        View quotedPop = cars(quoted);
        // The price row shows the earlier bid as ￥5200.00 while the dialog prefills it as 5200.0;
        // tapping it with no car selected only toasts.
        View price = findText(quotedPop, "￥5200.00");
        assertEquals("请选择一辆车报价", toastAfter(price::performClick));
        quotedPop.findViewById(R.id.itemLinear).performClick();
        // After the car row is selected, the same price view opens the dialog, and 5100 replaces
        // the bid on enquiry e1.
        assertEquals("报价成功", toastAfter(() -> {
            price.performClick();
            enterPrice("5200.0", "5100");
        }));
        assertEquals("5100.0", enquiry("e1").getOffer_price());
    }

    @Test
    public void designatedRequirementWaitsForThePayment() {
        loginDriver();
        RequirementInfoActivity info = fromHome("冷冻水饺");
        View pop = cars(info);
        // my designated car is shown checked; carrying it needs the shipper's payment first
        assertTrue(((android.widget.RadioButton) pop.findViewById(R.id.checkbox)).isChecked());
        assertEquals("货主还未支付订单", toastAfter(() -> findText(pop, "承运").performClick()));
        assertEquals(null, shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void biddingNeedsAnApprovedAccount() {
        // A different account, for which 我要拉货 adds InAuditDialog as a fragment instead of opening
        // the car popup.
        TestSupport.login("13800000002", TestSupport.PASSWORD);
        RequirementInfoActivity info = (RequirementInfoActivity) open(RequirementInfoActivity.class,
                new Intent().putExtra("id", "e2"));
        waitFor(() -> findText(info.getWindow().getDecorView(), "我要拉货") != null);
        click(info, "我要拉货");
        assertTrue(info.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InAuditDialog));
        // No popup has been shown in this test, so the latest is null.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
