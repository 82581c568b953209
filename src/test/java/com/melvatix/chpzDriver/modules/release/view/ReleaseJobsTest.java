/*
 * Runs the driver app's release screens end to end under Robolectric and checks each result
 * against the server through CarServiceProxy. releaseList logs in, gives the device a GPS fix and
 * opens the release list. publishAndToggle starts there to switch the listed car off and publish a
 * new car-route pair, and editPublished starts there to change the listed entry's route and
 * remarks. The lifecycle test builds the add screen by hand instead. Taps go through tap, which
 * climbs to the nearest clickable ancestor, and tapDialog runs tap inside the latest dialog.
 */
package com.melvatix.chpzDriver.modules.release.view;

import static com.melvatix.chpzDriver.TestSupport.find;
import static com.melvatix.chpzDriver.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.api.MyCarRoute;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.core.utils.location.BaiduMapService;
import com.melvatix.chpz.core.utils.location.LocationUtil;
import com.melvatix.chpzDriver.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Publish car-and-route availability, switch it, edit it. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseJobsTest {
    @After
    public void close() {
        closeOpened();
    }

    private static View shown(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the clickable view around the shown text. */
    private static void tap(View root, String text) {
        // The text must sit inside a view that has a click listener: the loop climbs parents until
        // it finds one, so a label's text reaches the row or button that holds it.
        View view = findText(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor(() -> true);
    }

    /** The release list with the location fix the add screen needs. */
    private static ReleaseInfoActivity releaseList() {
        loginDriver();
        giveFix();
        ReleaseInfoActivity release = open(ReleaseInfoActivity.class);
        waitFor(() -> shown(release, "京A12345") != null);
        return release;
    }

    /** The device has a location fix. */
    private static void giveFix() {
        // Grants fine location, enables GPS and stores a last known GPS location at latitude 39.9,
        // longitude 116.4; publishAndToggle later expects these two numbers back as the car's x
        // and y points.
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The view at the top of the dialog that is showing, tapped at the given text. */
    private static void tapDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void publishAndToggle() {
        ReleaseInfoActivity release = releaseList();
        // the switch of the published car: off once the server has taken it
        find(release.findViewById(R.id.swipe_target), v -> v instanceof ImageView && !(v instanceof SimpleDraweeView)
                && v.hasOnClickListeners()).performClick();
        // Polls the server rather than the screen: the wait ends only when page 1 (size 20)
        // reports the first entry's car with isopen false.
        waitFor(() -> !CarServiceProxy.create().getMyCarRouteList(1, 20).toBlocking().single().get(0).getCar().getIsopen());

        // the device's geocoder names the fix's place as 当前位置
        Address place = new Address(Locale.CHINA);
        place.setAdminArea("北京市");
        place.setLocality("北京市");
        place.setSubLocality("东城区");
        place.setThoroughfare("长安街");
        // LocationUtil keeps its BaiduMapService in a private field named service, whose client
        // holds the Geocoder; both are read by reflection so the shadow geocoder returns the
        // address above as its only result.
        BaiduMapService service = ReflectionHelpers.getField(LocationUtil.getInstance(release), "service");
        shadowOf((Geocoder) ReflectionHelpers.getField(service.getClient(), "geocoder")).setFromLocation(Arrays.asList(place));
        click(release, "发布");
        AddInfoActivity add = (AddInfoActivity) next(release);
        // The add screen joins admin area, locality, sub-locality and thoroughfare with no
        // separator: 北京市 + 北京市 + 东城区 + 长安街 gives the expected text.
        assertEquals("北京市北京市东城区长安街", add.getBinding().location.getText().toString());
        click(add, "发布");
        assertEquals("请添加车辆信息", ShadowToast.getTextOfLatestToast());
        ((View) find(add.getWindow().getDecorView(), v -> v instanceof SimpleDraweeView).getParent()).performClick();
        // The car picker's image has no listener of its own, so its parent was clicked; the dialog
        // it opens leads to the car list.
        tapDialog("请先添加车辆，点击去选择车辆");
        Activity cars = next(add);
        waitFor(() -> shown(cars, "京A12345") != null);
        tap(cars.getWindow().getDecorView(), "京A12345");
        click(cars, "确认添加");
        click(add, "添加路线");
        tapDialog("请先添加路线，点击去添加路线");
        Activity routes = next(add);
        waitFor(() -> shown(routes, "路线2") != null);
        tap(routes.getWindow().getDecorView(), "路线2");
        click(routes, "确定");
        ((EditText) add.findViewById(R.id.edittext)).setText("可拼车");
        click(add, "发布");
        waitFor(add::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult started;
        // The release screen may have started several activities for a result during the flow; the
        // loop skips them until the ADD_CAR_REQUEST one, whose intent is fed back as RESULT_OK.
        // Such a start must exist, since the loop has no other exit.
        do {
            started = shadowOf(release).getNextStartedActivityForResult();
        } while (started.requestCode != ReleaseInfoActivity.ADD_CAR_REQUEST);
        shadowOf(release).receiveResult(started.intent, Activity.RESULT_OK, null);
        // Runs main-looper tasks due within the next 500 ms, so work the result handler posts gets
        // done before the list is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecyclerView list = release.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Index 1 is the new entry, because index 0 is the car listed before; its start name
        // 天津市/天津市/和平区 comes from 路线2.
        MyCarRoute published = CarServiceProxy.create().getMyCarRouteList(1, 20).toBlocking().single().get(1);
        assertEquals("天津市/天津市/和平区", published.getRoute().getStartName());
        // the remarks and the car's position (latitude in x, as the screen sends it) come back
        assertEquals("可拼车", published.getCar().getRemarks());
        assertEquals(39.9, Double.parseDouble(published.getCar().getBdXpoint()), 1e-6);
        assertEquals(116.4, Double.parseDouble(published.getCar().getBdYpoint()), 1e-6);
    }

    @Test
    public void locatingResumesWhenTheAddScreenComesBackWithoutAFix() {
        loginDriver();
        // no fix yet: the user leaves the add screen (to pick a car) and the fix comes meanwhile
        ActivityController<AddInfoActivity> screen = Robolectric.buildActivity(AddInfoActivity.class).setup();
        AddInfoActivity add = screen.get();
        String placeholder = add.getString(R.string.locationinfo);
        assertEquals(placeholder, add.getBinding().location.getText().toString());
        // Pause and stop stand for leaving the screen; the fix is given while it is stopped, and
        // restart plus resume bring it back, where it must locate again and replace the
        // placeholder.
        screen.pause().stop();
        giveFix();
        screen.restart().resume();
        waitFor(() -> !placeholder.equals(add.getBinding().location.getText().toString()));
        screen.pause().stop().destroy();
    }

    @Test
    public void editPublished() {
        ReleaseInfoActivity release = releaseList();
        tap(release.getWindow().getDecorView(), "车辆1");
        AddInfoActivity edit = (AddInfoActivity) next(release);
        assertNotNull(shown(edit, "北京市/北京市/朝阳区"));
        click(edit, "更换路线");
        tapDialog("请先添加路线，点击去添加路线");
        Activity routes = next(edit);
        // Confirming before any route is selected only toasts 请选择路线 and leaves the picker open for
        // the real choice.
        click(routes, "确定");
        assertEquals("请选择路线", ShadowToast.getTextOfLatestToast());
        waitFor(() -> shown(routes, "路线2") != null);
        tap(routes.getWindow().getDecorView(), "路线2");
        click(routes, "确定");
        ((EditText) edit.findViewById(R.id.edittext)).setText("回程空车");
        click(edit, "确认修改");
        waitFor(edit::isFinishing);
        // Editing changes the entry in place, so it stays at index 0, now ending at 广东省/广州市/天河区
        // from 路线2.
        MyCarRoute edited = CarServiceProxy.create().getMyCarRouteList(1, 20).toBlocking().single().get(0);
        assertEquals("广东省/广州市/天河区", edited.getRoute().getEndName());
        assertEquals("回程空车", edited.getCar().getRemarks());
    }
}
