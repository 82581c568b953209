/*
 * Checks the driver home tab inside MainActivity: its requirement list with refresh, load-more and
 * the power-saving and location prompts, a scan result routed to a business card screen, and which
 * home entries open for an account still under review. home() logs in, opens the main screen and
 * waits for list rows. layout() gives a list views to search, confirm() accepts a prompt by its
 * message, and nextScreen() waits for the next explicit screen the activity starts. The tests pull
 * started Intents from the Robolectric shadow in the order the screen launches them.
 */
package com.melvatix.chpzDriver.modules.home.view;

import static com.melvatix.chpzDriver.TestSupport.findText;
import static com.melvatix.chpzDriver.TestSupport.loginDriver;
import static com.melvatix.chpzDriver.TestSupport.open;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melvatix.chpz.api.serviceproxy.CarRequirementServiceProxy;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ZxingUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.modules.bid.view.NewMineBidActivity;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.mine.view.MineCardActivity;
import com.melvatix.chpzDriver.modules.mine.view.VisitingCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The home tab's list of cargo requirements, and scanning a business card code. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private static MainActivity home() {
        loginDriver();
        MainActivity main = open(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.home_listview);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        layout(list);
        return main;
    }

    static void layout(View view) {
        // Measures and places the view at a fixed 1080 by 8000 so a RecyclerView creates row views
        // for the rows loaded so far; callers repeat it after the data changes.
        view.measure(0, 0);
        view.layout(0, 0, 1080, 8000);
    }

    private static void confirm(Dialog dialog, String message) {
        assertNotNull(findText(dialog.getWindow().getDecorView(), message));
        // The yes button is what starts the settings screen the tests then check.
        dialog.findViewById(R.id.exp_mydialog_yes_btn).performClick();
    }

    /** Clicks the shown view whose content description is text (icons carry no text). */
    static void clickIcon(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Only the first match is clicked; the description must be shown, or get(0) throws.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        waitFor(() -> true);
    }

    /** The home entries are layouts around a label. */
    static void entry(Activity main, String label) {
        ((View) findText(main.getWindow().getDecorView(), label).getParent()).performClick();
        waitFor(() -> true);
    }

    @Test
    public void browseHomeListRefreshLoadMoreAndPrompts() {
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.home_listview);
        assertEquals(5, list.getAdapter().getItemCount());
        assertNotNull(findText(main.getWindow().getDecorView(), "(5)"));
        assertNotNull(findText(list, "天津市/天津市/和平区 → 广东省/广州市/天河区"));
        assertNotNull(findText(list, "平板车  9吨 6方 30件"));
        assertNotNull(findText(list, "确认指定"));
        assertNotNull(findText(list, "抢单"));
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());

        // after the list, the power-saving prompt; OK opens the battery settings
        confirm(ShadowDialog.getLatestDialog(), "是否打开自省电管理");
        // The Intent's action is compared because the settings screen is started by action rather
        // than by component; the stored flag POWER_SAVING_OPENED records that the prompt was
        // accepted.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertTrue((Boolean) SPUtils.getInstance().get("POWER_SAVING_OPENED", false));

        // a bid made elsewhere shows after a pull to refresh; with location off, the location prompt
        CarRequirementServiceProxy.create().driverOrdersByCar("q2", "c1", 5800).toBlocking().single();
        LocationManager location = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(false);
        SwipeToLoadLayout swipe = main.findViewById(R.id.swipeToLoadLayout);
        // The dialog shown before the refresh is kept so the wait ends only when a different
        // dialog, the location prompt, is on top.
        Dialog before = ShadowDialog.getLatestDialog();
        swipe.setRefreshing(true);
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        layout(list);
        assertNull(findText(list, "抢单"));
        confirm(ShadowDialog.getLatestDialog(), "是否打开定位");
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());

        // load more: no second page; the rows stay and the no-data button stays hidden
        swipe.setLoadingMore(true);
        waitFor(() -> !swipe.isLoadingMore());
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.btn_no_data).getVisibility());
    }

    /** The next screen the activity started (permission requests skipped), waiting for it. */
    static Intent nextScreen(Activity activity) {
        // Each pass drains component-less Intents and keeps the first explicit one in a
        // one-element array, which the lambda can write; the wait ends when one is found.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(activity).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        return next[0];
    }

    @Test
    public void scanPlatformCodeOpensBusinessCard() {
        MainActivity main = home();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE);
        // a scanner app that answers the zxing scan action
        ComponentName scanner = new ComponentName("com.example.scanner", "com.example.scanner.ScanActivity");
        // An implicit Intent only resolves to activities whose filter includes CATEGORY_DEFAULT,
        // so the fake scanner's filter carries it along with ZxingUtils.ACTION_SCAN.
        IntentFilter filter = new IntentFilter(ZxingUtils.ACTION_SCAN);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(scanner);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(scanner, filter);

        String[] scans = {"13900000001", "13800000002", "hello"};
        for (String scanned : scans) {
            clickIcon(main, "扫一扫");
            // Each scan takes the for-result Intent the icon started and answers it with RESULT_OK
            // and the scanned text under codedContent, as the scanner would.
            org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(ZxingUtils.ACTION_SCAN, scan.intent.getAction());
            shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", scanned));
            // 13900000001 opens VisitingCardActivity for u3 and 13800000002 opens MineCardActivity
            // for u2, while hello is not a platform code, so only a toast follows.
            if (!scanned.equals("hello")) {
                Intent card = nextScreen(main);
                // the shipper (user type 101) has a visiting card, a driver the own-card screen
                assertEquals(scanned.startsWith("139") ? VisitingCardActivity.class.getName() : MineCardActivity.class.getName(),
                        card.getComponent().getClassName());
                assertEquals(scanned.startsWith("139") ? "u3" : "u2", card.getStringExtra("user_id"));
            } else {
                waitFor(() -> true);
                assertEquals("请使用示例货运通平台生成的有效二维码", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void myBidsNeedAnApprovedAccount() {
        // This account's profile is still under review, as the toast below shows.
        TestSupport.login("13800000002", TestSupport.PASSWORD);
        MainActivity main = open(MainActivity.class);
        // the home rows are the requirements enquiring of this driver; a row opens with its requirement
        RecyclerView list = main.findViewById(R.id.home_listview);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        layout(list);
        ((View) findText(list, "日用品").getParent()).performClick();
        // The row's parent holds the click listener; the opened screen receives the row as a
        // DriverHomeViewModel under model, here requirement q1.
        assertEquals("q1", nextScreen(main).<DriverHomeViewModel>getParcelableExtra("model").getRequirement_id());
        entry(main, "我的报价");
        assertEquals("您的资料已提交审核，请耐心等待", ShadowToast.getTextOfLatestToast());
        // The detail screen's Intent was already taken by nextScreen, so an empty queue shows 我的报价
        // started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Logging in again as the approved driver, without reopening the main screen, is enough
        // for 竞价记录 to open NewMineBidActivity.
        loginDriver();
        entry(main, "竞价记录");
        assertEquals(NewMineBidActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
