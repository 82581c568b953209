/*
 * Drives the driver app's message screens under Robolectric against the test server, with a raw
 * OkHttp websocket carrying the shipper's cookie as the other side of the chat. setUp logs in the
 * shipper and then the driver. Each test opens a screen and calls connect() to run the
 * WebSocketService that screen queued, and until it is connected; chat tests also call
 * shipperOnline(), whose pushed frames collect in shipperReceived. Tests act through tap, media
 * and bubble, then wait for text on screen or frames at the shipper. tearDown stops the service,
 * closes the shipper's socket and clears ChatCache's in-chat flag.
 */
package com.melvatix.chpzDriver.modules.message;

import static com.melvatix.chpzDriver.TestSupport.find;
import static com.melvatix.chpzDriver.TestSupport.findText;
import static com.melvatix.chpzDriver.TestSupport.first;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.hadcn.keyboard.media.MediaBean;

import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.serviceproxy.ChatServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.websocket.ChatCache;
import com.melvatix.chpz.core.websocket.WebSocketService;
import com.melvatix.chpz.core.widget.TabIndicator;
import com.melvatix.chpz.core.widget.chat.SoundButton;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.modules.account.view.PerfectProfileActivity;
import com.melvatix.chpzDriver.modules.bid.view.CargoRecommendActivity;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.message.chat.ChatActivity;
import com.melvatix.chpzDriver.modules.message.chat.video.VideoPlayerActivity;
import com.melvatix.chpzDriver.modules.message.chat.view.LocationActivity;
import com.melvatix.chpzDriver.modules.message.chat.view.LocationInfoActivity;
import com.melvatix.chpzDriver.modules.message.chat.view.ScaleImageActivity;
import com.melvatix.chpzDriver.modules.message.presenter.LocationInfoPresenter;
import com.melvatix.chpzDriver.modules.order.view.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import stubserver.PlatformServer;

/** The message tab, the chat screen over the chat websocket, attachments and system notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * The shipper's session cookie, captured in setUp and sent as the Cookie header when
     * shipperOnline opens the shipper's socket.
     */
    private String shipperCookie;
    private WebSocket shipper;
    /**
     * OkHttp calls onMessage on its own thread while the test thread reads this list inside
     * waitFor, hence a copy-on-write list; it keeps every text frame pushed to the shipper in
     * arrival order, so its size counts frames delivered to the shipper.
     */
    private final List<String> shipperReceived = new CopyOnWriteArrayList<>();
    /**
     * Null until connect() runs; tearDown destroys it only when set.
     */
    private ServiceController<WebSocketService> socket;

    @Before
    public void setUp() {
        // the shipper's own session, from another device
        TestSupport.login("13900000001", "123456");
        // Read straight after the shipper's login and before loginDriver, so this is the shipper's
        // cookie; swapping the two logins would give shipperOnline the driver's session.
        shipperCookie = ApiService.getInstance().getCoockie();
        // The driver logs in last, so every screen the tests open runs as the driver, the user
        // "u1" that shipperSends and the system notices address.
        TestSupport.loginDriver();
    }

    @After
    public void tearDown() {
        // Tests that never connected or never brought the shipper online leave these null.
        if (socket != null) {
            socket.destroy();
        }
        if (shipper != null) {
            // 1000 is the WebSocket normal-closure code; no reason text is sent.
            shipper.close(1000, null);
        }
        // Reset so the next test doesn't begin with the cache still marking a chat as open.
        ChatCache.getInstance().setInChat(false);
    }

    /** Runs the websocket service the screens start (the system would run it on startService). */
    private void connect() {
        // Services started by the app queue up on the shadow application in order; entries for
        // other services are skipped until the WebSocketService intent. A screen must already have
        // queued that start, as each caller ensures by opening MainActivity first.
        Intent start;
        do {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!WebSocketService.class.getName().equals(start.getComponent().getClassName()));
        // Built from the app's own intent so its extras reach the service; create() followed by
        // startCommand(0, 1) plays the system's part in startService, with flags 0 and start id 1.
        socket = Robolectric.buildService(WebSocketService.class, start).create().startCommand(0, 1);
        // Returns only once connectState reaches 2, so nothing a test sends or expects goes ahead
        // before that point.
        waitFor(() -> WebSocketService.connectState == 2);
    }

    /** The shipper's chat connection; frames the server pushes to the shipper are collected. */
    private void shipperOnline() {
        Request request = new Request.Builder().url(TestSupport.server().baseUrl().replace("http", "ws") + "/websocket/chat")
                .header("Cookie", shipperCookie).build();
        // newWebSocket returns before the handshake completes; only onMessage is overridden, so
        // text frames are kept and the open, close and failure callbacks are left to the default
        // listener.
        shipper = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                shipperReceived.add(text);
            }
        });
    }

    private void shipperSends(String content, String contentType) {
        // The JSON is built by concatenation, so content and contentType must not contain quotes
        // or backslashes; every frame goes to receiver "u1" with msgId "s1", and props.sender_name
        // is the name the driver's chat shows.
        shipper.send("{\"type\":\"chat\",\"msgId\":\"s1\",\"data\":{\"receiver\":\"u1\",\"content\":\"" + content
                + "\",\"content_type\":\"" + contentType + "\",\"content_length\":3,\"type\":\"p2p_msg\",\"props\":{\"sender_name\":\"王经理\"}}}");
    }

    private static void tap(Activity activity, String text) {
        // findText finds a view showing the text, usually a TextView without a listener of its
        // own; the loop climbs to the nearest ancestor with a click listener, so the text must be
        // on screen and one of its ancestors clickable.
        View view = findText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor(() -> true);
    }

    @Test
    public void messageTabListsConversationsWithUnreadBadge() throws IOException {
        MainActivity main = TestSupport.open(MainActivity.class);
        connect();
        // The system notice adds a second unread conversation beside the shipper's seeded one, so
        // the badge below reads 2.
        PlatformServer.sendSystemMessage("u1", "您的运单已签收", null);
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("message");
        View root = main.getWindow().getDecorView();
        waitFor(() -> findText(root, "张师傅，明天能装货吗？") != null && findText(root, "您的运单已签收") != null);
        // Captured once; the waits below poll this same view as it changes.
        TextView badge = badge(root);
        assertEquals("2", badge.getText().toString());
        // the newest conversation (the system's) comes first: marked read, then deleted
        tap(main, "已读");
        // Marking the system conversation read leaves only the shipper's unread: the badge goes
        // from 2 to 1.
        waitFor(() -> "1".equals(badge.getText().toString()));

        // Opening the shipper's conversation reads it, so after its history shows, the badge is
        // hidden instead of showing a count.
        tap(main, "王经理");
        Activity chat = TestSupport.next(main);
        assertTrue(chat instanceof ChatActivity);
        waitFor(() -> findText(chat.getWindow().getDecorView(), "张师傅，明天能装货吗？") != null);
        waitFor(() -> badge.getVisibility() == View.GONE);

        // The tap takes the first 删除 in tree order, which sits on the system row, so only 系统管理员
        // disappears and the shipper's row remains.
        tap(main, "删除");
        waitFor(() -> findText(root, "系统管理员") == null);
        assertNotNull(findText(root, "王经理"));
    }

    /** The unread badge of the message tab's indicator. */
    private static TextView badge(View root) {
        List<TabIndicator> tabs = new ArrayList<>();
        collect(root, TabIndicator.class, tabs);
        // collect walks the tree in layout order, so the indicators come out in tab order and
        // index 1 is the message tab; the badge is that indicator's last child.
        TabIndicator message = tabs.get(1);
        return (TextView) message.getChildAt(message.getChildCount() - 1);
    }

    private static <T> void collect(View view, Class<T> type, List<T> found) {
        // Pre-order walk: a matching view is added before its children, and ViewGroups are
        // searched even when they match, so nested matches are all found, in layout order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    @Test
    public void chatSendsTextAndShowsLiveReplies() {
        ChatActivity chat = chatWithShipper();
        View root = chat.getWindow().getDecorView();
        // The toolbar title comes from the "title" extra that chatWithShipper passes.
        assertNotNull(findText(chat.findViewById(R.id.toolbar), "王经理"));
        ViewGroup bar = chat.findViewById(R.id.kv_bar);
        EditText input = first(bar, EditText.class);
        input.setText("好的，明早到");
        tap(chat, "发送");
        waitFor(() -> findText(root, "好的，明早到") != null);
        // The text has to show in the chat and also reach the shipper's socket through the server.
        waitFor(() -> shipperReceived.toString().contains("好的，明早到"));
        // The first child of the bubble's parent is the sending indicator; the message counts as
        // sent only once it is GONE.
        View sending = ((ViewGroup) findText(root, "好的，明早到").getParent()).getChildAt(0);
        waitFor(() -> sending.getVisibility() == View.GONE);

        // A push from the shipper must appear in the open chat without reopening it.
        shipperSends("那就说定了", "text/plain");
        waitFor(() -> findText(root, "那就说定了") != null);
    }

    /** The chat with the shipper, connected, its history (the seed's message) shown, the shipper online too. */
    private ChatActivity chatWithShipper() {
        // MainActivity goes first because opening it queues the websocket service that connect()
        // runs. The chat is then opened as type 0 with the shipper u3, and this returns only once
        // the seeded history message shows, so that message is row 0 of the list.
        TestSupport.open(MainActivity.class);
        connect();
        shipperOnline();
        ChatActivity chat = TestSupport.open(ChatActivity.class, new Intent().putExtra("type", 0)
                .putExtra("userId", "u3").putExtra("title", "王经理"));
        waitFor(() -> findText(chat.getWindow().getDecorView(), "张师傅，明天能装货吗？") != null);
        return chat;
    }

    /** Taps the media entry ("+" panel); the screen it starts answers with the result. */
    private static void media(ChatActivity chat, String label, Intent result, Runnable beforeResult) {
        // "+" opens the media panel; the visible grid is then searched by MediaBean label and the
        // match clicked, which starts a screen for result.
        tap(chat, "+");
        GridView panel = findGrid(chat.findViewById(R.id.kv_bar));
        for (int i = 0; i < panel.getCount(); i++) {
            if (label.equals(((MediaBean) panel.getItemAtPosition(i)).label)) {
                panel.performItemClick(null, i, i);
            }
        }
        // beforeResult runs between the start and the answer, so anything the chat reads on
        // RESULT_OK (the camera's file, for one) exists first; receiveResult then delivers result
        // as the started screen would.
        Intent started = shadowOf(chat).getNextStartedActivityForResult().intent;
        beforeResult.run();
        shadowOf(chat).receiveResult(started, Activity.RESULT_OK, result);
    }

    private static File file(String name) {
        // Creates or overwrites name in the app's cache directory with three bytes, used as a
        // picked photo, a video or an upload.
        return write(new File(RuntimeEnvironment.getApplication().getCacheDir(), name));
    }

    private static File write(File file) {
        try {
            Files.write(file.toPath(), new byte[]{1, 2, 3});
        } catch (IOException e) {
            // The checked IOException becomes an AssertionError so file() can be called inside
            // lambdas and Runnables.
            throw new AssertionError(e);
        }
        return file;
    }

    @Test
    public void chatSendsPhotoCameraVideoAndVoice() {
        // Permissions are granted before the chat opens, so no attachment action stops at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatActivity chat = chatWithShipper();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(file("p.jpg").getPath());
        // The picker's paths go back under select_result; the frame the shipper gets carries the
        // content type file/jpg.
        media(chat, "照片", new Intent().putStringArrayListExtra("select_result", picked), () -> { });
        waitFor(() -> shipperReceived.toString().contains("file/jpg"));
        // the camera app writes the picture to the file the chat named
        media(chat, "拍照", new Intent(), () -> write((File) ReflectionHelpers.getField(chat, "mPhotoTempFile")));
        // One frame per attachment reaches the shipper: the photo was frame 1, the camera picture
        // is frame 2.
        waitFor(() -> shipperReceived.size() == 2);
        media(chat, "视频", new Intent().putExtra("video_path", file("v.mp4").getPath()), () -> { });
        waitFor(() -> shipperReceived.toString().contains("video/mp4"));

        tap(chat, "语音");
        View talk = findText(chat.getWindow().getDecorView(), "按住 说话");
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // held for a second of sound (8 kHz 16-bit after the 44-byte header): shorter is "时间太短"
        waitFor(() -> new File((String) ReflectionHelpers.getField(chat, "mVoicePath")).length() > 44 + 16000);
        // The finger lifts only after the file passes 16044 bytes: 8000 samples a second × 2 bytes
        // = 16000 bytes of sound, plus the 44-byte header. Event times 0 and 10 play no part in
        // that length.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> shipperReceived.toString().contains("audio/wav"));
    }

    /** Clicks the bubble of the chat's row at position. */
    private static void bubble(ChatActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // A row has a view holder only once it is scrolled into view and laid out, hence the wait.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        List<View> clickable = new ArrayList<>();
        // View.class matches every view, so this lists the whole row in pre-order; after dropping
        // views without click listeners, the first one left, the outermost clickable, is clicked.
        collect(list.findViewHolderForAdapterPosition(position).itemView, View.class, clickable);
        clickable.removeIf(v -> !v.hasOnClickListeners());
        clickable.get(0).performClick();
        waitFor(() -> true);
    }

    private static String upload(String type, String suffix) {
        // Uploads a fresh three-byte a.<suffix> and blocks for the answer; fileList prints as a
        // list such as [x], and stripping the brackets leaves x, the server path the shipper then
        // sends.
        ApiResponse answer = ChatServiceProxy.create().upLoadeFile(type, suffix, file("a." + suffix)).toBlocking().single();
        return answer.get("fileList").toString().replaceAll("[\\[\\]]", "");
    }

    @Test
    public void chatOpensReceivedAttachments() {
        ChatActivity chat = chatWithShipper();
        // The three files are uploaded first so that their server paths can be sent as message
        // content.
        String image = upload("file", "jpg");
        String video = upload("video", "mp4");
        String voice = upload("audio", "wav");
        shipperSends(image, "file/jpg");
        shipperSends(video, "video/mp4");
        shipperSends(voice, "audio/wav");
        // Location content is four #-separated fields: longitude, latitude, place name, address.
        shipperSends("116.3975#39.9087#天安门#北京市东城区", "location/text");
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Five rows: the seeded history message at 0, then the four pushes in send order at 1 to
        // 4.
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        bubble(chat, 1);
        Intent full = shadowOf(chat).getNextStartedActivity();
        assertEquals(ScaleImageActivity.class.getName(), full.getComponent().getClassName());
        // The image viewer is given the server's base URL joined to the uploaded path.
        assertEquals(TestSupport.server().baseUrl() + image, full.getStringExtra("url"));
        TestSupport.open(ScaleImageActivity.class, full);

        bubble(chat, 2);
        Activity player = TestSupport.next(chat);
        assertTrue(player instanceof VideoPlayerActivity);

        String voiceUrl = TestSupport.server().baseUrl() + voice;
        // Robolectric's media player only plays a data source registered beforehand; this one
        // lasts 3000 ms and prepares with no delay, so tapping the voice bubble can start
        // playback.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voiceUrl), new ShadowMediaPlayer.MediaInfo(3000, 0));
        bubble(chat, 3);
        SoundButton sound = found(list, SoundButton.class).get(0);
        // While the voice plays, the button's first child carries an animation.
        assertNotNull(((ViewGroup) sound).getChildAt(0).getAnimation());

        bubble(chat, 4);
        Activity map = TestSupport.next(chat);
        assertTrue(map instanceof LocationInfoActivity);
        // The place name shown is the third field of the pushed content.
        assertNotNull(findText(map.getWindow().getDecorView(), "天安门"));
    }

    private static <T> List<T> found(View root, Class<T> type) {
        List<T> views = new ArrayList<>();
        collect(root, type, views);
        return views;
    }

    @Test
    public void chatSendsALocation() {
        Application app = RuntimeEnvironment.getApplication();
        // A last known GPS fix is set before the chat opens, so the location screen has
        // coordinates to search around; they match the place given to the geocoder below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ChatActivity chat = chatWithShipper();
        tap(chat, "+");
        GridView panel = findGrid(chat.findViewById(R.id.kv_bar));
        // Position 3 of the panel is the location entry; it starts LocationActivity without asking
        // for a result.
        panel.performItemClick(null, 3, 3);
        Intent started = shadowOf(chat).getNextStartedActivity();
        // Built by hand rather than through TestSupport.open: the geocoder lives in the screen's
        // presenter, which exists after create(), and it must have its answer before start and
        // resume run the search.
        ActivityController<LocationActivity> screen = Robolectric.buildActivity(LocationActivity.class, started).create();
        Address place = new Address(Locale.CHINA);
        place.setFeatureName("天安门");
        place.setAddressLine(0, "北京市东城区东长安街");
        place.setLatitude(39.9087);
        place.setLongitude(116.3975);
        // The geocoder answers every lookup with this single place.
        geocoder(screen.get()).setFromLocation(Collections.singletonList(place));
        screen.start().postCreate(null).resume().visible();
        waitFor(() -> findText(screen.get().getWindow().getDecorView(), "天安门") != null);

        // Sending finishes the screen; the shipper then receives longitude#latitude#feature
        // name#first address line, here 116.3975#39.9087#天安门#北京市东城区东长安街, and the chat shows the
        // address.
        shadowOf(screen.get()).clickMenuItem(R.id.action_my_send);
        assertTrue(screen.get().isFinishing());
        waitFor(() -> shipperReceived.toString().contains("116.3975#39.9087#天安门#北京市东城区东长安街"));
        assertNotNull(findText(chat.getWindow().getDecorView(), "北京市东城区东长安街"));
    }

    @Test
    public void systemMessagesLeadToTheirScreens() throws IOException {
        // Stored before MainActivity opens, for the silent re-login that the approval notice below
        // sets off.
        SPUtils.getInstance().put("driver_mobile", TestSupport.DRIVER);
        SPUtils.getInstance().put("driver_password", TestSupport.PASSWORD);
        MainActivity main = TestSupport.open(MainActivity.class);
        connect();
        // admin is a JSON object without its closing brace; each use appends fields and the "}",
        // e.g. admin + "}" gives {"sender_name":"系统管理员"}.
        String admin = "{\"sender_name\":\"系统管理员\"";
        PlatformServer.sendSystemMessage("u1", "您的用户信息未通过审核", null);
        PlatformServer.sendSystemMessage("u1", "您有新的订单", admin + ",\"skip_type\":\"order\",\"skip_id\":\"o1\"}");
        PlatformServer.sendSystemMessage("u1", "已为您找到目的地附近的货源。", admin
                + ",\"skip_type\":\"mdd\",\"mdd_code\":\"110000\",\"mdd_name\":\"北京市\"}");
        // The destination notice carries mdd_code 110000; its arrival puts that code into the
        // current account's return-car model, which the wait polls for.
        waitFor(() -> AccountManager.getCurrentAccount().getReturnCarModel() != null);
        assertEquals("110000", AccountManager.getCurrentAccount().getReturnCarModel().getMddCode());
        // an account whose approval arrives while the app runs logs in again silently to pick it up
        Account account = AccountManager.getCurrentAccount();
        // The current account is replaced with one built from the same id and mobile, the test
        // password and the live cookie, so the approval notice has an account to refresh; the wait
        // then sees user_state become 3.
        new Account(account.getId(), account.getMobile(), TestSupport.PASSWORD, ApiService.getInstance().getCoockie(), true, 1).setCurrent();
        PlatformServer.sendSystemMessage("u1", "您的用户信息已通过审核。", admin + "}");
        waitFor(() -> AccountManager.getCurrentAccount().getUser_state() == 3);

        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("message");
        waitFor(() -> findText(main.getWindow().getDecorView(), "系统管理员") != null);
        tap(main, "系统管理员");
        ChatActivity chat = (ChatActivity) TestSupport.next(main);
        assertNotNull(findText(chat.findViewById(R.id.toolbar), "系统消息"));
        // The system conversation can't be written to: its input bar is hidden.
        assertEquals(View.GONE, chat.findViewById(R.id.kv_bar).getVisibility());
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Once five rows are listed, rows 1 to 3 are tapped in turn, and each must open the screen
        // its notice points to: the review rejection opens PerfectProfileActivity, order o1 the
        // order detail, and the mdd notice the cargo list with its mdd_name.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        bubble(chat, 1);
        assertEquals(PerfectProfileActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        bubble(chat, 2);
        Intent order = shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("o1", order.getStringExtra("id"));
        bubble(chat, 3);
        Intent cargo = shadowOf(chat).getNextStartedActivity();
        assertEquals(CargoRecommendActivity.class.getName(), cargo.getComponent().getClassName());
        assertEquals("北京市", cargo.getStringExtra("mdd_name"));
    }

    @Test
    public void chatRejectsEmptyInput() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatActivity chat = chatWithShipper();
        // Only spaces: sending is refused with a toast and no frame goes out.
        first(chat.findViewById(R.id.kv_bar), EditText.class).setText("   ");
        tap(chat, "发送");
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());

        // the microphone gives nothing: the recording is too short to send
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Each read hands back 0 bytes, so the recording never gains sound data.
                return 0;
            }
        });
        tap(chat, "语音");
        View talk = findText(chat.getWindow().getDecorView(), "按住 说话");
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> true);
        // The audio source is static shadow state; clearing it restores the default source for
        // later recordings.
        ShadowAudioRecord.clearSource();
        assertEquals("时间太短", ShadowToast.getTextOfLatestToast());

        // a location that came without its detail can't be shown
        shipperSends("116.3975#39.9087", "location/text");
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Two rows: the seeded message and this push. The push has only two of the four #-fields,
        // so tapping it shows 数据异常 instead of opening the map.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        bubble(chat, 1);
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());

        // no place found around the user: nothing to send
        LocationActivity screen = TestSupport.open(LocationActivity.class);
        // This screen's geocoder was given no places, so sending has nothing to send.
        shadowOf(screen).clickMenuItem(R.id.action_my_send);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // One frame reached the shipper over the whole test, so none of the refused inputs added a
        // frame.
        assertEquals(1, shipperReceived.size());
    }

    /** The device's geocoder that the location screen asks for places near the fix. */
    private static ShadowGeocoder geocoder(LocationActivity screen) {
        try {
            // Reaches the Geocoder through two private fields, LocationActivity.presenter and
            // LocationInfoPresenter.geocoder; if either is renamed, this fails with an
            // AssertionError.
            Field presenter = LocationActivity.class.getDeclaredField("presenter");
            presenter.setAccessible(true);
            Field geocoder = LocationInfoPresenter.class.getDeclaredField("geocoder");
            geocoder.setAccessible(true);
            return shadowOf((Geocoder) geocoder.get(presenter.get(screen)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static GridView findGrid(View view) {
        // Only a visible grid matches, so grids hidden under the bar are skipped.
        return (GridView) find(view, v -> v instanceof GridView && v.getVisibility() == View.VISIBLE);
    }

}
