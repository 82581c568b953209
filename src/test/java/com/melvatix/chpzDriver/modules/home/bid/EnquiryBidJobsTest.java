/*
 * Exercises the bid screens reached through MineBidActivity and FilterBidListActivity: entering a
 * price on an enquiry, viewing all bids in three sort orders, and choosing a car before quoting.
 * page() and row() find rows inside lists once the expected count has loaded. offer() reads the
 * stored enquiry back from the service so a quote is checked on the server side, and prices()
 * turns the order of shown price rows into one string.
 */
package com.melvatix.chpzDriver.modules.home.bid;

import static com.melvatix.chpzDriver.TestSupport.click;
import static com.melvatix.chpzDriver.TestSupport.findText;
import static com.melvatix.chpzDriver.TestSupport.loginDriver;
import static com.melvatix.chpzDriver.TestSupport.next;
import static com.melvatix.chpzDriver.TestSupport.open;
import static com.melvatix.chpzDriver.TestSupport.settle;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.serviceproxy.EnquiryServiceProxy;
import com.melvatix.chpzDriver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bidding on the older bid screens, which no screen opens: my bids (MineBidActivity) by its
 * Intent, a price on an enquiry (GoodBidActivity) and all bids on a requirement (TotalBidActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class EnquiryBidJobsTest {

    /** The list on the pager's page, once count rows arrived. */
    private static RecyclerView page(FragmentActivity activity, int page, int count) {
        // A one-element array lets the lambda hand the list out of waitFor. The pager's fragment
        // is found by the tag FragmentPagerAdapter gives it, android:switcher:<pager
        // id>:<position>, and the list is measured and laid out at a fixed 1080 by 8000 so its row
        // views exist for row() to search.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            list[0] = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page).getView().findViewById(R.id.swipe_target);
            list[0].measure(0, 0);
            list[0].layout(0, 0, 1080, 8000);
            return list[0].getAdapter().getItemCount() == count;
        });
        return list[0];
    }

    /** The list row showing text. */
    private static View row(RecyclerView list, String text) {
        // Only attached children are searched, so a row must fall inside the laid-out area; with
        // no match the test fails with the text named.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static String offer(String enquiryId) {
        Enquiry e = EnquiryServiceProxy.create().searchEnquiryByenquiry_idForskip(enquiryId).toBlocking().single().get(0);
        // Joins state and price with a space: after the first test's quote e3 reads as 2 5600.55,
        // and after a quote of 5500 the price prints as 5500.0.
        return e.getEnquiry_state() + " " + e.getOffer_price();
    }

    @Test
    public void quotePriceOnAnEnquiry() {
        loginDriver();
        MineBidActivity bids = open(MineBidActivity.class);
        // "竞价中": the enquiries still waiting for my price ("已确认" loads only when shown)
        RecyclerView list = page(bids, 0, 2);
        assertTrue(findText(row(list, "广东省广州市天河区"), "重货") != null);
        findText(row(list, "广东省广州市天河区"), "报价").performClick();
        Activity bid = next(bids);
        EditText price = bid.findViewById(R.id.edit);
        assertEquals("", price.getText().toString());

        click(bid, "报价");
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        price.setText("0");
        click(bid, "报价");
        assertEquals("请输入有效价格", ShadowToast.getTextOfLatestToast());
        price.setText(".");
        click(bid, "报价");
        assertEquals("请输入有效价格", ShadowToast.getTextOfLatestToast());
        // The price field keeps at most two decimals: typing 5600.555 leaves 5600.55, which is the
        // price then sent and stored.
        price.setText("5600.555");
        assertEquals("5600.55", price.getText().toString());
        click(bid, "报价");
        waitFor(bid::isFinishing);
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2 5600.55", offer("e3"));
    }

    @Test
    public void allBidsOnARequirementSortedThreeWays() {
        loginDriver();
        MineBidActivity bids = open(MineBidActivity.class);
        page(bids, 0, 2);
        click(bids, "已确认");
        // my quoted bid opens with the price to change, and the link to all bids
        row(page(bids, 1, 1), "上海市浦东新区").performClick();
        Activity bid = next(bids);
        assertEquals("5200", ((EditText) bid.findViewById(R.id.edit)).getText().toString());
        assertTrue(findText(bid.getWindow().getDecorView(), "更改报价") != null);
        click(bid, "查看全部报价");
        FragmentActivity all = (FragmentActivity) next(bid);

        // Each entry pairs a sort tab with the price order expected on screen. Tab i is pager page
        // i, and the tab label is the assertion message so a failure names the order; newest and
        // lowest both expect 5000 before 5200.
        String[][] orders = {{"最新", "5000元 5200元"}, {"价格最低", "5000元 5200元"}, {"价格最高", "5200元 5000元"}};
        for (int i = 0; i < orders.length; i++) {
            click(all, orders[i][0]);
            assertEquals(orders[i][0], orders[i][1], prices(page(all, i, 2)));
        }
        assertTrue(findText(page(all, 0, 2), "李卫东") != null);
    }

    @Test
    public void quoteWithACarFromTheFilteredList() {
        loginDriver();
        FilterBidListActivity filtered = open(FilterBidListActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        // Same wait as page(), but on the activity's own list: it is re-read, laid out and counted
        // until three loads are shown.
        waitFor(() -> {
            list[0] = filtered.findViewById(R.id.swipe_target);
            list[0].measure(0, 0);
            list[0].layout(0, 0, 1080, 8000);
            return list[0].getAdapter().getItemCount() == 3;
        });
        row(list[0], "钢材").performClick();
        Activity bid = next(filtered);
        RecyclerView cars = bid.findViewById(R.id.recyclerView);
        waitFor(() -> cars.getAdapter().getItemCount() == 2);
        cars.measure(0, 0);
        cars.layout(0, 0, 1080, 3000);

        ((EditText) bid.findViewById(R.id.edit)).setText("5500");
        click(bid, "报价");
        assertEquals("请选择接单车辆", ShadowToast.getTextOfLatestToast());
        // my car still in review is refused by the server
        row(cars, "京B67890").findViewById(R.id.itemLinear).performClick();
        click(bid, "报价");
        // The server refuses the in-review car, so the failure toast arrives asynchronously and
        // the same screen is used for the next attempt.
        waitFor(() -> "竞价失败，请稍后重试！".equals(ShadowToast.getTextOfLatestToast()));
        row(cars, "京A12345").findViewById(R.id.itemLinear).performClick();
        click(bid, "报价");
        waitFor(bid::isFinishing);
        assertEquals("2 5500.0", offer("e3"));

        // the car filter: 箱式车 keeps the two open box-truck loads
        filtered.findViewById(R.id.filter_car).performClick();
        settle();
        // The filter dialog belongs to the DialogFragment tagged AREA_SELECTOR; the picker's value
        // is set to the position of 箱式车 in its displayed values.
        Dialog dialog = ((DialogFragment) filtered.getSupportFragmentManager().findFragmentByTag("AREA_SELECTOR")).getDialog();
        NumberPicker picker = dialog.findViewById(R.id.np_car);
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf("箱式车"));
        dialog.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> list[0].getAdapter().getItemCount() == 2);
    }

    /**
     * Walks the attached rows in order and records which of the two known prices each shows,
     * giving for example 5200元 5000元 when the higher bid is on top; other prices are ignored.
     */
    private static String prices(RecyclerView list) {
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String p : new String[]{"5000元", "5200元"}) {
                if (findText(list.getChildAt(i), p) != null) {
                    prices.add(p);
                }
            }
        }
        return String.join(" ", prices);
    }
}
