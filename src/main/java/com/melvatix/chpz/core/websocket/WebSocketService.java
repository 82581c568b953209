/*
 * A sticky service that opens one OkHttp websocket per connect, tracked by the static client and
 * connectState fields. onStartCommand connects only from state 0. ChatClient sets state 2 on open
 * and turns message and callback frames into broadcasts limited to this app. On close or failure
 * it resets both fields, but only while it is still the current client.
 */
package com.melvatix.chpz.core.websocket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.util.DebugState;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Keeps the logged-in account's chat websocket (base URL with "ws" for "http", plus
 * "/websocket/chat", session cookie in the "Cookie" header). Incoming messages are broadcast with
 * {@link #ACTION_MESSAGE} (extra "data": the message JSON) and send acknowledgements with
 * {@link #ACTION_CALLBACK} (extra "msgId").
 */
public class WebSocketService extends Service {

    public static final String ACTION_MESSAGE = "com.melvatix.websocketservice.action";
    public static final String ACTION_CALLBACK = "com.melvatix.websocketservice.callback";

    /** 0 not connected, 1 connecting, 2 connected. */
    public static volatile int connectState = 0;
    /** The current connection, or null. */
    public static volatile ChatClient client;

    /**
     * Shared across connections. The 30-second ping keeps the socket alive and lets OkHttp detect
     * a dead connection, which ends in onFailure.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (connectState == 0) {
            connect(this);
        }
        // Sticky, so the system recreates the service after killing it and onStartCommand
        // reconnects from state 0.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (client != null) {
            client.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private static void connect(Context context) {
        Request.Builder request = new Request.Builder()
                .url(DebugState.getInstance().getBaseUrl().replaceFirst("^http", "ws") + "/websocket/chat");
        String cookie = ApiService.getInstance().getCoockie();
        if (!TextUtils.isEmpty(cookie)) {
            request.header("Cookie", cookie);
        }
        // Set before newWebSocket, so a second onStartCommand in the meantime does not open
        // another connection.
        connectState = 1;
        ChatClient chatClient = new ChatClient(context.getApplicationContext());
        client = chatClient;
        chatClient.webSocket = HTTP.newWebSocket(request.build(), chatClient);
    }

    /** One websocket connection; the app only calls {@link #disconnect()}. */
    public static class ChatClient extends WebSocketListener {
        private final Context context;
        private volatile WebSocket webSocket;

        ChatClient(Context context) {
            this.context = context;
        }

        public void disconnect() {
            // closed() resets the static state first. A later onClosing or onFailure for this
            // socket then finds client != this and changes nothing, and the next start connects
            // anew.
            closed();
            webSocket.close(1000, "disconnect");
        }

        boolean send(String text) {
            // Sends only while connected and still current. OkHttp's send also returns false when
            // the socket is closing or its outgoing queue is full.
            return connectState == 2 && client == this && webSocket.send(text);
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            if (client == this) {
                this.webSocket = webSocket;
                connectState = 2;
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Map<String, Object> frame = WebSocketManager.jsonToMap(text);
            if (frame == null) {
                return;
            }
            Intent intent;
            // Only the data part of a message frame is re-serialized for the broadcast. Frames of
            // any other type, and text that does not parse, are dropped.
            if ("message".equals(frame.get("type"))) {
                intent = new Intent(ACTION_MESSAGE).putExtra("data", WebSocketManager.objectToJson(frame.get("data")));
            } else if ("callback".equals(frame.get("type"))) {
                intent = new Intent(ACTION_CALLBACK).putExtra("msgId", (String) frame.get("msgId"));
            } else {
                return;
            }
            // setPackage limits delivery to receivers in this app.
            context.sendBroadcast(intent.setPackage(context.getPackageName()));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // Answers the server's close so the close handshake completes.
            webSocket.close(1000, null);
            closed();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Log.e("WebSocketService", "聊天连接失败", t);
            closed();
        }

        private void closed() {
            if (client == this) {
                client = null;
                connectState = 0;
            }
        }
    }
}
