/*
 * Runs the points mall as a logged-in user: browsing goods, exchanging a product, the exchange
 * history and the point records, plus the refusal for an incomplete profile. cupDetail() loads the
 * mall and opens the 保温杯 detail, from which the exchange screens are reached with next(). Balances
 * are checked against the user service, and activities opened during a test are closed after it.
 */
package com.melvatix.chpzDriver.modules.integralmall.view;

import static com.melvatix.chpzDriver.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.IntegralDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The points mall (goods, exchange, history, point records). */
@RunWith(RobolectricTestRunner.class)
public class IntegralMallJobsTest {
    @After
    public void close() {
        closeOpened();
    }

    private static View shown(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the clickable view around the shown text. */
    private static void tap(Activity activity, String text) {
        View view = shown(activity, text);
        // The text is the assertion message, so a missing label names itself; the climb then finds
        // the first ancestor with a click listener.
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor(() -> true);
    }

    /** The mall with its lists loaded, then the detail of 保温杯 (200 points, 50 of 80 left). */
    private static IntegralMallGoodsDetailActivity cupDetail(IntegralMallActivity mall) {
        // 行车记录仪 showing marks the goods list as loaded.
        waitFor(() -> shown(mall, "行车记录仪") != null);
        tap(mall, "保温杯");
        IntegralMallGoodsDetailActivity detail = (IntegralMallGoodsDetailActivity) next(mall);
        waitFor(() -> shown(detail, "50/80") != null);
        return detail;
    }

    @Test
    public void exchangeGoods() {
        loginDriver();
        IntegralMallActivity mall = open(IntegralMallActivity.class, new Intent().putExtra("point", 500));
        IntegralMallGoodsDetailActivity detail = cupDetail(mall);
        click(detail, "立即兑换");
        IntegralMallOrderConfirmActivity confirm = (IntegralMallOrderConfirmActivity) next(detail);
        assertNotNull(shown(confirm, "张建国"));
        click(confirm, "+");
        // One press of + raises the quantity to 2, so at 200 points each the total reads 400;
        // after the exchange the server balance is 100.
        assertEquals("400", ((TextView) confirm.findViewById(R.id.totalprice)).getText().toString());
        click(confirm, "立即兑换");
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        IntegralMallExchangeSuccessActivity success = (IntegralMallExchangeSuccessActivity) next(confirm);
        assertNotNull(shown(success, "400"));
        assertEquals("100", "" + UserServiceProxy.create().getUserPersonalDetail("u1").toBlocking().single().getTotal_point());
        click(success, "继续兑换");
        // 继续兑换 finishes the detail, confirm and success screens together, leaving the mall for the
        // history check.
        assertTrue(detail.isFinishing() && confirm.isFinishing() && success.isFinishing());

        tap(mall, "兑换记录");
        Activity history = next(mall);
        waitFor(() -> shown(history, "400") != null);
    }

    /** A pull without network ends its indicator. */
    @Test
    public void refreshWithoutNetworkEnds() {
        loginDriver();
        IntegralMallActivity mall = open(IntegralMallActivity.class, new Intent().putExtra("point", 500));
        waitFor(() -> shown(mall, "行车记录仪") != null);
        offline(true);
        SwipeRefreshLayout swipe = mall.findViewById(R.id.swipeLayout);
        // setRefreshing(true) only shows the indicator and does not notify the listener, so the
        // listener is read from the private mListener field and called directly, as a user's pull
        // would.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        settle();
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void pointRecords() {
        loginDriver();
        IntegralMallActivity mall = open(IntegralMallActivity.class, new Intent().putExtra("point", 500));
        click(mall, "积分明细");
        Activity records = next(mall);
        // each row is named from its code: transport, real_name_certification
        waitFor(() -> shown(records, "完成货运") != null);
        assertNotNull(shown(records, "+500"));
        // IntegralDetailsActivity is opened directly here with the point extra as the string 500,
        // while the mall takes it as an int.
        IntegralDetailsActivity details = open(IntegralDetailsActivity.class, new Intent().putExtra("point", "500"));
        waitFor(() -> shown(details, "-200") != null);
        assertNotNull(shown(details, "实名认证"));
    }

    @Test
    public void exchangeNeedsCompleteProfile() {
        login("13800000002", PASSWORD);
        // The mall is opened here without a point extra; this account lacks real-name
        // certification and a full profile, which the confirm screen reports.
        IntegralMallGoodsDetailActivity detail = cupDetail(open(IntegralMallActivity.class));
        click(detail, "立即兑换");
        IntegralMallOrderConfirmActivity confirm = (IntegralMallOrderConfirmActivity) next(detail);
        assertNotNull(shown(confirm, "请完善收货信息"));
        click(confirm, "立即兑换");
        assertEquals("您尚未实名认证且未完善个人资料", ShadowToast.getTextOfLatestToast());
    }
}
