package com.melvatix.chpzDriver.modules.order;

import static com.melvatix.chpzDriver.TestSupport.click;
import static com.melvatix.chpzDriver.TestSupport.findText;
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
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TabHost;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 31-46: the order tab, the waybill and the shipment, against the server stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // tall enough for every row of a list

public class OrderJobsTest {

    /** The logged-in driver's main screen on its order tab. */
    private static MainActivity orderTab() {
        TestSupport.loginDriver();
        MainActivity main = TestSupport.open(MainActivity.class);
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("order");
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The order tab's pager page (0 all, 1 waiting, 2 in transit, 3 finished) once it shows text. */
    private static View page(MainActivity main, int index, String text) {
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpOrder + ":" + index);
        waitFor(() -> findText(page.getView(), text) != null);
        return page.getView();
    }

    /** Clicks the view showing the text in the latest dialog. */
    private static void clickDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("dialog has no " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void browseOrdersByStateAndCallShipper() {
        MainActivity main = orderTab();
        View all = page(main, 0, "¥4800.00");
        assertNotNull(findText(all, "¥3000.00(含税)"));
        assertNotNull(findText(all, "查看评价"));
        click(main, "运输中");
        View inTransit = page(main, 2, "¥3000.00(含税)");
        assertNull(findText(inTransit, "¥4800.00"));
        assertNull(findText(inTransit, "取消订单"));

        View call = findByDescription(inTransit, "打电话");
        call.performClick();
        clickDialog("呼叫");
        // CALL_PHONE is only requested; granted, the user calls again
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        call.performClick();
        clickDialog("呼叫");
        Intent dial;
        do {
            dial = shadowOf(main).getNextStartedActivity();
        } while (dial != null && !Intent.ACTION_CALL.equals(dial.getAction()));
        assertNotNull(dial);
        assertEquals("tel:13900000001", dial.getDataString());
    }

    private static View findByDescription(View root, String description) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(description, !found.isEmpty());
        return found.get(0);
    }
}
