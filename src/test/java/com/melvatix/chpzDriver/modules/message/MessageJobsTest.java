package com.melvatix.chpzDriver.modules.message;

import static com.melvatix.chpzDriver.TestSupport.findText;
import static com.melvatix.chpzDriver.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import cn.hadcn.keyboard.media.MediaBean;
import android.widget.TabHost;

import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.core.websocket.ChatCache;
import com.melvatix.chpz.core.websocket.WebSocketService;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.TestSupport;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.message.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The message tab, the chat screen over the chat websocket, attachments and system notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    private String shipperCookie;
    private WebSocket shipper;
    private final List<String> shipperReceived = new CopyOnWriteArrayList<>();
    private ServiceController<WebSocketService> socket;

    @Before
    public void setUp() {
        // the shipper's own session, from another device
        TestSupport.login("13900000001", "123456");
        shipperCookie = ApiService.getInstance().getCoockie();
        TestSupport.loginDriver();
    }

    @After
    public void tearDown() {
        if (socket != null) {
            socket.destroy();
        }
        if (shipper != null) {
            shipper.close(1000, null);
        }
        ChatCache.getInstance().setInChat(false);
    }

    /** Runs the websocket service the screens start (the system would run it on startService). */
    private void connect(Activity from) {
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(start);
        socket = Robolectric.buildService(WebSocketService.class, start).create().startCommand(0, 1);
        waitFor(() -> WebSocketService.connectState == 2);
    }

    /** The shipper's chat connection; frames the server pushes to the shipper are collected. */
    private void shipperOnline() {
        Request request = new Request.Builder().url(TestSupport.server().baseUrl().replace("http", "ws") + "/websocket/chat")
                .header("Cookie", shipperCookie).build();
        shipper = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                shipperReceived.add(text);
            }
        });
    }

    private void shipperSays(String text) {
        shipper.send("{\"type\":\"chat\",\"msgId\":\"s1\",\"data\":{\"receiver\":\"u1\",\"content\":\"" + text
                + "\",\"content_type\":\"text/plain\",\"type\":\"p2p_msg\",\"props\":{\"sender_name\":\"王经理\"}}}");
    }

    private static void tap(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        waitFor(() -> true);
    }

    @Test
    public void incomingMessageShowsInTheListAndOpensTheChat() {
        MainActivity main = TestSupport.open(MainActivity.class);
        connect(main);
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTabByTag("message");
        View root = main.getWindow().getDecorView();
        waitFor(() -> findText(root, "张师傅，明天能装货吗？") != null);
        assertNotNull(findText(root, "王经理"));
        tap(main, "王经理");
        Activity chat = TestSupport.next(main);
        assertTrue(chat instanceof ChatActivity);
        waitFor(() -> findText(chat.getWindow().getDecorView(), "张师傅，明天能装货吗？") != null);
    }

    @Test
    public void chatSendsTextAndShowsLiveReplies() {
        MainActivity main = TestSupport.open(MainActivity.class);
        connect(main);
        shipperOnline();
        ChatActivity chat = TestSupport.open(ChatActivity.class, new Intent().putExtra("type", 0)
                .putExtra("userId", "u3").putExtra("title", "王经理"));
        View root = chat.getWindow().getDecorView();
        ViewGroup bar = chat.findViewById(R.id.kv_bar);
        EditText input = findEdit(bar);
        input.setText("好的，明早到");
        tap(chat, "发送");
        waitFor(() -> findText(root, "好的，明早到") != null);
        waitFor(() -> shipperReceived.toString().contains("好的，明早到"));
        View sending = ((ViewGroup) findText(root, "好的，明早到").getParent()).getChildAt(0);
        waitFor(() -> sending.getVisibility() == View.GONE);

        shipperSays("那就说定了");
        waitFor(() -> findText(root, "那就说定了") != null);
    }

    /** The chat with the shipper, connected, the shipper online too. */
    private ChatActivity chatWithShipper() {
        connect(TestSupport.open(MainActivity.class));
        shipperOnline();
        return TestSupport.open(ChatActivity.class, new Intent().putExtra("type", 0)
                .putExtra("userId", "u3").putExtra("title", "王经理"));
    }

    /** Taps the media entry ("+" panel); the screen it starts answers with the result. */
    private static void media(ChatActivity chat, String label, Intent result, Runnable beforeResult) {
        tap(chat, "+");
        GridView panel = findGrid(chat.findViewById(R.id.kv_bar));
        for (int i = 0; i < panel.getCount(); i++) {
            if (label.equals(((MediaBean) panel.getItemAtPosition(i)).label)) {
                panel.performItemClick(null, i, i);
            }
        }
        Intent started = shadowOf(chat).getNextStartedActivityForResult().intent;
        beforeResult.run();
        shadowOf(chat).receiveResult(started, Activity.RESULT_OK, result);
    }

    private static File file(String name) {
        return write(new File(RuntimeEnvironment.getApplication().getCacheDir(), name));
    }

    private static File write(File file) {
        try {
            Files.write(file.toPath(), new byte[]{1, 2, 3});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    @Test
    public void chatSendsPhotoCameraVideoAndVoice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatActivity chat = chatWithShipper();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(file("p.jpg").getPath());
        media(chat, "照片", new Intent().putStringArrayListExtra("select_result", picked), () -> { });
        waitFor(() -> shipperReceived.toString().contains("file/jpg"));
        // the camera app writes the picture to the file the chat named
        File shot = new File(Environment.getExternalStorageDirectory(), "images/default_image.jpg");
        media(chat, "拍照", new Intent(), () -> write(shot));
        waitFor(() -> shipperReceived.size() == 2);
        media(chat, "视频", new Intent().putExtra("video_path", file("v.mp4").getPath()), () -> { });
        waitFor(() -> shipperReceived.toString().contains("video/mp4"));

        tap(chat, "语音");
        View talk = findText(chat.getWindow().getDecorView(), "按住 说话");
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        waitFor(() -> true);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> shipperReceived.toString().contains("audio/wav"));
    }

    private static GridView findGrid(View view) {
        if (view instanceof GridView && view.getVisibility() == View.VISIBLE) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
