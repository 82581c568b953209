package com.melvatix.chpzDriver;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.mannager.UserManager;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import stubserver.PlatformServer;

/** Shared by the tests: the platform server stand-in, a logged-in driver, waiting for Rx results. */
public final class TestSupport {
    /** The approved driver of the server's seed data. */
    public static final String DRIVER = "13800000001";
    public static final String PASSWORD = "123456";

    private static PlatformServer server;

    private TestSupport() {
    }

    /**
     * Starts the server stand-in once per JVM on a free port and points the app at it. The test
     * application calls it for each test, so each test starts from the server's seed data.
     */
    public static synchronized PlatformServer server() {
        if (server == null) {
            server = PlatformServer.start(0);
            System.setProperty("chpz.server.url", server.baseUrl());
        }
        return server;
    }

    /** The server stand-in back at its seed data, at the start of each test. */
    static void resetServer() {
        server().reset();
    }

    /** Logs in against the server stand-in and keeps the session as LoginPresenter does. */
    public static User login(String mobile, String password) {
        server();
        User user = UserServiceProxy.create().login(mobile, password).toBlocking().single();
        UserManager.getInstance().setUser(user);
        new Account(user.getId(), user.getMobilePhone(), password, ApiService.getInstance().getCoockie(),
                user.is_complete(), user.getUserState()).setCurrent();
        return user;
    }

    public static User loginDriver() {
        return login(DRIVER, PASSWORD);
    }

    /** Runs the main looper until the condition holds (Rx results come from io threads). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown view whose text is exactly the given text, or null. */
    public static View findText(View root, String text) {
        return findText(root, text, false);
    }

    private static View findText(View root, String text, boolean clickable) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())
                && (!clickable || root.hasOnClickListeners())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown clickable view with that text, as a user would. */
    public static void click(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text, true);
        if (view == null) {
            fail("no view shows \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity of the app that the given one started (built and resumed), or null. */
    public static Activity next(Activity from) {
        Intent intent;
        do {
            // permission requests show up as started activities too
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        if (intent == null) {
            return null;
        }
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /** Forgets the bus subscribers that earlier tests' screens left: the bus outlives each test's application. */
    static void resetBus() {
        try {
            java.lang.reflect.Field field = com.hwangjr.rxbus.Bus.class.getDeclaredField("subscribers");
            field.setAccessible(true);
            synchronized (com.hwangjr.rxbus.RxBus.get()) {
                ((java.util.List<?>) field.get(com.hwangjr.rxbus.RxBus.get())).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Forgets FileProvider's cached roots: they name the first test's folders, each test has its own. */
    static void resetFileProvider() {
        try {
            java.lang.reflect.Field field = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            field.setAccessible(true);
            synchronized (field.get(null)) {
                ((java.util.Map<?, ?>) field.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
