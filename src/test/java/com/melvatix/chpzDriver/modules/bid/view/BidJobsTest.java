package com.melvatix.chpzDriver.modules.bid.view;

import static com.melvatix.chpzDriver.TestSupport.click;
import static com.melvatix.chpzDriver.TestSupport.findText;
import static com.melvatix.chpzDriver.TestSupport.loginDriver;
import static com.melvatix.chpzDriver.TestSupport.next;
import static com.melvatix.chpzDriver.TestSupport.offline;
import static com.melvatix.chpzDriver.TestSupport.open;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.dialog.AreaSelectorFilterDialog;
import com.melvatix.chpzDriver.dialog.OnekeyDialingDialog;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recommended cargo with its filters, and my bids by state with the same filters. */
@RunWith(RobolectricTestRunner.class)
public class BidJobsTest {

    private static Activity fromHome(String entry) {
        loginDriver();
        MainActivity main = open(MainActivity.class);
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.home_listview)).getAdapter().getItemCount() > 0);
        ((View) findText(main.getWindow().getDecorView(), entry).getParent()).performClick();
        return next(main);
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /** Waits for the list to show count rows after a load. */
    private static RecyclerView rows(Activity activity, int count) {
        waitFor(() -> list(activity).getAdapter().getItemCount() == count);
        return list(activity);
    }

    /** Picks province / city / county by their positions in the pickers ("不限" is 0) and confirms. */
    static void pickArea(FragmentActivity activity, String button, int... positions) {
        click(activity, button);
        AreaSelectorFilterDialog dialog = (AreaSelectorFilterDialog) activity.getSupportFragmentManager().findFragmentByTag("AREA_SELECTOR");
        int[] ids = {R.id.np_prov, R.id.np_city, R.id.np_country};
        for (int i = 0; i < positions.length; i++) {
            NumberPicker picker = dialog.getDialog().findViewById(ids[i]);
            int old = picker.getValue();
            picker.setValue(positions[i]);
            dialog.onValueChange(picker, old, positions[i]);
        }
        dialog.getDialog().findViewById(R.id.btn_submit).performClick();
        waitFor(() -> true);
    }

    /** Opens the vehicle filter, taps the given chips (or "重置") and confirms. */
    static void filterCars(Activity activity, String... chips) {
        click(activity, selectCarLabel(activity));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (String chip : chips) {
            findText(pop.getContentView(), chip).performClick();
        }
        findText(pop.getContentView(), "确定").performClick();
        waitFor(() -> true);
    }

    private static String selectCarLabel(Activity activity) {
        android.view.ViewGroup title = activity.findViewById(R.id.ll_title);
        return ((TextView) title.getChildAt(title.getChildCount() - 1)).getText().toString();
    }

    /** Pulls up for more and waits for the page to arrive. */
    private static void loadMore(Activity activity) {
        SwipeToLoadLayout swipe = activity.findViewById(R.id.swipeToLoadLayout);
        swipe.setLoadingMore(true);
        waitFor(() -> !swipe.isLoadingMore());
    }

    @Test
    public void browseAndFilterRecommendedCargo() {
        // 20 more cargo like 钢材: the second page follows the first 20 rows
        TestSupport.server().copyRequirement("q2", 20);
        CargoRecommendActivity cargo = (CargoRecommendActivity) fromHome("货源推荐");
        rows(cargo, 20);
        loadMore(cargo);
        RecyclerView list = list(cargo);
        assertEquals(23, list.getAdapter().getItemCount());
        assertNotNull(findText(list, "天津市 → 广州市"));
        assertNotNull(findText(list, "￥6000.0"));

        // start: 北京市 / 北京市 / 朝阳区
        pickArea(cargo, "出发地", 1, 1, 3);
        assertNotNull(findText(cargo.findViewById(R.id.ll_title), "朝阳区"));
        list = rows(cargo, 2);
        assertNotNull(findText(list, "北京市 → 天津市"));

        filterCars(cargo, "冷冻食品", "箱式车", "9.6米");
        list = rows(cargo, 1);
        assertNotNull(findText(list, "冷冻水饺"));
        assertNotNull(findText(cargo.getWindow().getDecorView(), "冷冻食品,箱式车,9.6米"));
        // the chips keep their state: 箱式车 off, 平板车 on
        filterCars(cargo, "箱式车", "平板车");
        rows(cargo, 0);
        assertEquals(View.VISIBLE, cargo.findViewById(R.id.iv_error).getVisibility());
        filterCars(cargo, "重置");
        list = rows(cargo, 2);
        assertNotNull(findText(cargo.getWindow().getDecorView(), "选择车辆"));

        // the phone icon offers to dial the shipper; a row opens the detail as a recommendation
        View row = list.getChildAt(0);
        java.util.ArrayList<View> icons = new java.util.ArrayList<>();
        row.findViewsWithText(icons, "打电话", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icons.get(0).performClick();
        waitFor(() -> true);
        assertTrue(cargo.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OnekeyDialingDialog));
        row.performClick();
        Intent detail = shadowOf(cargo).getNextStartedActivity();
        assertEquals(RequirementInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("fromType", 0));
    }

    @Test
    public void myBidsByStateWithFilters() {
        TestSupport.server().copyRequirement("q2", 20);
        NewMineBidActivity bids = (NewMineBidActivity) fromHome("我的报价");
        // quoted (state 2): my bid on 日用品
        RecyclerView list = rows(bids, 1);
        assertNotNull(findText(list, "日用品"));
        assertNotNull(findText(list, "￥5200"));

        click(bids, "询价中");
        rows(bids, 20);
        // a load-more without network brings nothing; the next one still brings the second page
        offline(true);
        loadMore(bids);
        offline(false);
        loadMore(bids);
        list = list(bids);
        assertEquals(22, list.getAdapter().getItemCount());
        assertNotNull(findText(list, "钢材"));
        // end: 上海市 leaves none of the enquiries; back to 不限 shows them again
        pickArea(bids, "目的地", 2);
        rows(bids, 0);
        assertEquals(View.VISIBLE, bids.findViewById(R.id.iv_error).getVisibility());
        pickArea(bids, "上海市", 0);
        list = rows(bids, 20);
        // 冷冻食品 with 不限车型 leaves the dumplings; unticking 冷冻食品 shows every goods type again
        filterCars(bids, "冷冻食品", "不限车型");
        rows(bids, 1);
        filterCars(bids, "冷冻食品");
        list = rows(bids, 20);

        list.getChildAt(0).performClick();
        assertEquals(RequirementInfoActivity.class.getName(), shadowOf(bids).getNextStartedActivity().getComponent().getClassName());
    }
}
