package com.melvatix.chpzDriver;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.mannager.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.melvatix.chpz.core.app.AppManager;
import com.melvatix.chpz.core.utils.ClickUtil;
import com.melvatix.chpz.core.utils.location.LocationUtil;
import com.melvatix.chpz.core.websocket.ChatCache;
import com.melvatix.chpz.core.websocket.WebSocketService;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.service.AlarmManagerUtils;
import com.melvatix.chpzDriver.service.AliveJobService;
import com.melvatix.chpzDriver.service.WakeLockManager;
import com.pingan.bank.libs.fundverify.PAFundVerify;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.PlatformServer;
import timber.log.Timber;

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

    /** The device's network drops (true) or comes back (false). */
    public static void offline(boolean off) {
        NetworkInfo network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)
                .getActiveNetworkInfo();
        shadowOf(network).setConnectionStatus(off ? NetworkInfo.State.DISCONNECTED : NetworkInfo.State.CONNECTED);
    }

    /** How long a wait may take: a loaded 2-core machine needs far more than a fast one. */
    static final long LIMIT_MS = 30000;

    /**
     * Waits until the condition holds, checking it only when the background work (Rx io) has
     * finished and its results on the main looper have run, so what the test reads next is settled.
     */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + LIMIT_MS;
        while (true) {
            settle(deadline);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met within " + LIMIT_MS / 1000 + " s");
            }
            pause();
        }
    }

    /** Runs the main looper until the Rx io work has finished and nothing more is due on it. */
    public static void settle() {
        settle(System.currentTimeMillis() + LIMIT_MS);
    }

    private static void settle(long deadline) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (true) {
            main.idle();
            // an io task posts its result before it counts as done, so a quiet looper after no pending work is final
            if (IO_PENDING.get() == 0 && main.isIdle()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("background work not finished within " + LIMIT_MS / 1000 + " s");
            }
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown view whose text is exactly the given text, or null. */
    public static View findText(View root, String text) {
        return findText(root, text, false);
    }

    private static View findText(View root, String text, boolean clickable) {
        return find(root, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())
                && (!clickable || v.hasOnClickListeners()));
    }

    /** The first view under root (root included, depth first) that is wanted, or null. */
    public static View find(View root, Predicate<View> wanted) {
        if (wanted.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of that type under root, or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        return type.cast(find(root, type::isInstance));
    }

    /** The text field with that hint under root, or null. */
    public static EditText findHint(View root, String hint) {
        return (EditText) find(root, v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
    }

    /** Clicks the shown clickable view with that text, as a user would. */
    public static void click(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text, true);
        if (view == null) {
            fail("no view shows \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        view.performClick();
        settle();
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
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        OPENED.removeIf(opened -> opened.get().getApplication() != RuntimeEnvironment.getApplication());
        OPENED.add(screen);
        settle();
        return screen.get();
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

    private static final java.util.List<ActivityController<?>> OPENED = new java.util.ArrayList<>();

    /**
     * Stops and destroys the screens that this test's open() and next() built, newest first, so
     * their countdowns, timers and banners don't tick on into later tests (call it in an @After).
     */
    public static void closeOpened() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            if (!OPENED.get(i).get().isDestroyed()) {
                OPENED.get(i).pause().stop().destroy();
            }
        }
        OPENED.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rx io work handed to the one test io thread and not yet finished. */
    private static final AtomicInteger IO_PENDING = new AtomicInteger();
    /** Main-thread Rx work runs only in the test that scheduled it, while that test runs. */
    private static volatile int generation;
    private static volatile boolean alive;
    private static boolean hooked;

    /**
     * Rx io work runs on one thread, in the order it was asked for (as on a device, where each
     * request comes long after the one before), and is counted for {@link #settle()}; main-thread
     * Rx work is dropped once its test has ended (e.g. an earlier screen's countdown).
     */
    private static synchronized void hookRx() {
        if (hooked) {
            return;
        }
        hooked = true;
        ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
            Thread t = new Thread(task, "test-io");
            t.setDaemon(true);
            return t;
        });
        Scheduler io = Schedulers.from(task -> {
            IO_PENDING.incrementAndGet();
            thread.execute(() -> {
                try {
                    task.run();
                } finally {
                    IO_PENDING.decrementAndGet();
                }
            });
        });
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Action0 onSchedule(Action0 action) {
                int scheduled = generation;
                return () -> {
                    if (alive && scheduled == generation) {
                        action.call();
                    }
                };
            }
        });
    }

    private static void awaitIo() {
        long deadline = System.currentTimeMillis() + LIMIT_MS;
        while (IO_PENDING.get() > 0 && System.currentTimeMillis() < deadline) {
            pause();
        }
    }

    /**
     * The end of a test is the end of the app's process (the tests share one JVM): its io work
     * ends unseen, its chat socket drops, its bus subscribers go, and its windows are taken down,
     * so late work of its threads (a screen's delayed task, an image load) can't reach the screen.
     */
    static void endProcess() {
        awaitIo();
        alive = false;
        generation++;
        WebSocketService.ChatClient chat = WebSocketService.client;
        if (chat != null) {
            okhttp3.WebSocket socket = ReflectionHelpers.getField(chat, "webSocket");
            if (socket != null) {
                socket.cancel();
            }
        }
        resetBus();
        Object windows = ReflectionHelpers.callStaticMethod(WINDOW_MANAGER_GLOBAL, "getInstance");
        for (String name : ReflectionHelpers.<String[]>callInstanceMethod(windows, "getViewRootNames")) {
            View root = ReflectionHelpers.callInstanceMethod(windows, "getRootView", ReflectionHelpers.ClassParameter.from(String.class, name));
            ReflectionHelpers.callInstanceMethod(windows, "removeView", ReflectionHelpers.ClassParameter.from(View.class, root),
                    ReflectionHelpers.ClassParameter.from(boolean.class, true));
        }
    }

    private static final Class<?> WINDOW_MANAGER_GLOBAL = ReflectionHelpers.loadClass(
            TestSupport.class.getClassLoader(), "android.view.WindowManagerGlobal");

    /**
     * Each test starts a new process: the app's static state (kept in the process, not in the
     * application) starts afresh.
     */
    static void newProcess() {
        hookRx();
        awaitIo();
        generation++;
        alive = true;
        WebSocketService.client = null;
        WebSocketService.connectState = 0;
        ReflectionHelpers.<java.util.List<?>>getField(AppManager.getInstance(), "activities").clear();
        UserManager.getInstance().setUser(null);
        ChatCache.getInstance().setInChat(false);
        ChatCache.getInstance().setCurrentId(null);
        ChatCache.getInstance().setChat(null);
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", -1000L);
        ReflectionHelpers.setStaticField(LocationUtil.class, "instance", null);
        ReflectionHelpers.setStaticField(AlarmManagerUtils.class, "instance", null);
        AlarmManagerUtils.alarmManager = null;
        AlarmManagerUtils.pendingIntent = null;
        ReflectionHelpers.setStaticField(AliveJobService.class, "mKeepAliveService", null);
        ReflectionHelpers.setStaticField(WakeLockManager.class, "wakeLock", null);
        MainActivity.isJump = false;
        MainActivity.isInPerfect = false;
        MainActivity.TAG = 0;
        PlatformServer.setPaymentsEnabled(false);
        PAFundVerify.setVerifySucceedsForTests(false);
        Timber.uprootAll();
    }
}
