/*
 * Runs the app's background work under Robolectric by opening MainActivity for a logged-in driver,
 * then taking the alarms, pending jobs and started-service intents the app queued from the shadows
 * and starting those services by hand. The location tests give the location manager a last known
 * GPS fix and check the result in two places: the gather points stored for waybill "w2", read
 * through RecordServiceProxy, and the service's log file on external storage. The only state
 * shared between a test and its teardown is the main controller, which openMain sets and closeMain
 * destroys. startedService removes every intent it reads from the application's started-service
 * queue, so each later check needs a start request made after the previous check.
 */
package com.melvatix.chpzDriver.service;

import static com.melvatix.chpzDriver.TestSupport.findText;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpz.api.model.Gather;
import com.melvatix.chpz.api.serviceproxy.RecordServiceProxy;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.websocket.WebSocketService;
import com.melvatix.chpz.core.widget.TabIndicator;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.jpush.JpushUtil;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Location upload, keep-alive, push alias, chat websocket. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null in tests that never call openMain, which is why closeMain checks it first.
     */
    private ActivityController<MainActivity> main;

    /** Logged in as LoginActivity leaves it (session and stored mobile/password), main screen open. */
    private MainActivity openMain() {
        TestSupport.loginDriver();
        SPUtils.getInstance().put("driver_mobile", TestSupport.DRIVER);
        SPUtils.getInstance().put("driver_password", TestSupport.PASSWORD);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.settle();
        return main.get();
    }

    /** The main screen leaves RxBus, so it can't answer the next test's events. */
    @After
    public void closeMain() {
        if (main != null) {
            main.destroy();
        }
    }

    /** The next service the app asked to start that is of the given class (others skipped). */
    private Intent startedService(Class<?> type) {
        // Each intent of another class is removed from the queue as the loop passes it, so a later
        // call looking for that class will not find it. The loop ends on the first match, or on
        // null once the queue is empty.
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !type.getName().equals(started.getComponent().getClassName()));
        assertNotNull(type.getSimpleName() + " not started", started);
        return started;
    }

    @Test
    public void locationServiceUploadsTheFixAndRearmsInFiveMinutes() {
        openMain();
        ShadowAlarmManager alarms = shadowOf(AlarmManagerUtils.alarmManager);
        // This is the alarm that MainActivity armed through AlarmManagerUtils while opening.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm is already due, so the first location run happens at once rather than after a
        // delay.
        assertTrue(alarm.triggerAtTime <= SystemClock.elapsedRealtime());
        // The test starts the service with the intent the PendingIntent holds instead of waiting
        // for the alarm to fire.
        Intent fire = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(LocationService.class.getName(), fire.getComponent().getClassName());

        // Granted before the service starts, so the service can read the last known location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // The latitude 31.23 comes back as bd_ypoint and the longitude 121.47 as bd_xpoint, both
        // as strings.
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The new point is then expected at index before, after the points already stored.
        int before = gathers().size();
        ServiceController<LocationService> service = startLocation(fire);

        // the driver's waybill in transit (w2) gets the point
        waitFor(() -> gathers().size() > before);
        assertEquals("121.47", gathers().get(before).getBd_xpoint());
        assertEquals("31.23", gathers().get(before).getBd_ypoint());
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(app.getSystemService(android.app.AlarmManager.class))
                .getNextScheduledAlarm();
        // 5 * 60 * 1000 is 300000 ms, and 1000 ms is allowed for elapsed time. For example, if now
        // is 10000, the next trigger must be at least 309000.
        assertTrue(next.triggerAtTime >= SystemClock.elapsedRealtime() + 5 * 60 * 1000 - 1000);
        service.destroy();
    }

    /** The service made again after its destroy takes each fix once, not once per earlier service. */
    @Test
    public void recreatedServiceTakesTheFixOnce() throws Exception {
        TestSupport.loginDriver();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ServiceController<LocationService> first = startLocation(new Intent(app, LocationService.class));
        // Runs the work the service posted, so the first fix is written to the log before the
        // count is taken.
        shadowOf(Looper.getMainLooper()).idle();
        first.destroy();
        // Counts after the first service is destroyed, so only fixes taken from here on change the
        // result.
        int before = fixesTaken();
        ServiceController<LocationService> service = startLocation(new Intent(app, LocationService.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, fixesTaken());
        service.destroy();
    }

    /** The fixes the service has written to its log. */
    private static int fixesTaken() throws Exception {
        File log = new File(Environment.getExternalStorageDirectory(), "aab/driver.txt");
        // The limit -1 keeps trailing empty pieces, so the number of pieces minus one equals the
        // number of markers, including one at the very end: "a locType:61 b locType:61" splits
        // into 3 pieces, giving 2. A missing log counts as 0.
        return log.exists() ? new String(Files.readAllBytes(log.toPath()), "UTF-8").split("locType:61", -1).length - 1 : 0;
    }

    /** Without a fix in time (type 62) the service locates again and uploads nothing. */
    @Test
    public void failedFixRestartsLocationInsteadOfUploading() throws Exception {
        TestSupport.loginDriver();
        int before = gathers().size();
        ServiceController<LocationService> service = startLocation(new Intent(app, LocationService.class));
        // This test grants no permission and sets no fix. Moving the main looper 10 seconds ahead
        // runs the delayed work that would otherwise wait for a fix.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        File log = new File(Environment.getExternalStorageDirectory(), "aab/driver.txt");
        // The log must exist by now, otherwise readAllBytes throws before the assertion runs.
        assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("locType:62"));
        assertEquals(before, gathers().size());
        service.destroy();
    }

    /** The alarm's start of the service; its looping silent sound is known to the media stand-in. */
    private ServiceController<LocationService> startLocation(Intent intent) {
        // ShadowMediaPlayer throws on a data source it has no MediaInfo for, so the raw silence
        // URI is registered before the service sets it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://" + app.getPackageName() + "/" + R.raw.silence), new ShadowMediaPlayer.MediaInfo());
        // The service is started with flags 0 and start id 1, as a single first start.
        return Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
    }

    private List<Gather> gathers() {
        // single() blocks until the observable completes and fails unless it emits exactly one
        // list.
        return RecordServiceProxy.create().searchRecordGatherMapList("w2").toBlocking().single();
    }

    @Test
    public void keepAliveSchedulesTheJobThatRestartsLocation() {
        openMain();
        // The intent MainActivity queued is found first, so MyJobService is started with the same
        // extras the app gave it.
        Robolectric.buildService(MyJobService.class, startedService(MyJobService.class)).create().startCommand(0, 1);
        // get(0) assumes the job MyJobService scheduled is the first pending job.
        JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        assertEquals(AliveJobService.class.getName(), job.getService().getClassName());

        AliveJobService alive = Robolectric.buildService(AliveJobService.class).create().get();
        // Calls onStartJob directly with null parameters, as JobScheduler would call it for a due
        // job.
        alive.onStartJob(null);
        shadowOf(Looper.getMainLooper()).idle();
        // This reads the LocationService start request and removes it from the queue, so the
        // screen-off check below needs a new request.
        startedService(LocationService.class);

        // the screen going off checks the location service too
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        startedService(LocationService.class);
    }

    @Test
    public void notificationSwitchSetsAndClearsThePushAlias() {
        TestSupport.loginDriver();
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = screen.get();
        // The switch is taken as child 1 of the row that holds the "消息通知" label.
        View noticeSwitch = ((ViewGroup) findText(setting.getWindow().getDecorView(), "消息通知").getParent()).getChildAt(1);
        noticeSwitch.performClick();
        // Runs the main-looper work posted by the click, such as the push alias result, before
        // checking the state.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(JpushUtil.getInstance().isOpen());
        // The stored key is the driver number plus "notice". The default is true, so reading false
        // proves the click wrote the value.
        assertEquals(false, SPUtils.getInstance().get(TestSupport.DRIVER + "notice", true));
        // A second click turns notifications back on, and the push state must follow.
        noticeSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(JpushUtil.getInstance().isOpen());
        screen.destroy();
    }

    @Test
    public void chatServiceDeliversWaitingMessageToTheMainScreen() {
        MainActivity screen = openMain();
        // Started with the intent MainActivity queued, found among the other started services.
        ServiceController<WebSocketService> service = Robolectric.buildService(WebSocketService.class,
                startedService(WebSocketService.class))
                .create().startCommand(0, 1);
        // the seed's unread message from the shipper arrives and raises the message tab's badge
        View messageTab = findText(screen.getWindow().getDecorView(), "消息");
        // Climbs from the tab's label up to the TabIndicator that holds it.
        while (!(messageTab instanceof TabIndicator)) {
            messageTab = (View) messageTab.getParent();
        }
        // Child 1 of the indicator is taken as the badge that becomes visible when a message
        // arrives.
        View badge = ((ViewGroup) messageTab).getChildAt(1);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The service holds 2 after delivering the message, and destroying it resets the value to
        // 0.
        assertEquals(2, WebSocketService.connectState);

        service.destroy();
        assertEquals(0, WebSocketService.connectState);
        // the network coming back starts the chat service again
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Lets the connectivity receiver run. The earlier start request was removed by
        // startedService at the start of the test, so the request found now must be a new one.
        shadowOf(Looper.getMainLooper()).idle();
        startedService(WebSocketService.class);
    }
}
