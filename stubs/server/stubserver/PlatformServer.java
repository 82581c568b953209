/*
 * Stand-in of the platform server (the maker's server can't be had): a small HTTP + websocket
 * server on 127.0.0.1 (OkHttp's MockWebServer with a Dispatcher) that serves every endpoint the api
 * client calls, the app's own raw endpoints and pages, the seed's and uploaded files and the chat
 * websocket, all working on an in-memory store seeded from /seed.json. Test support only; not the
 * maker's code.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Start with {@link #start(int)} (0 = a free port) and point the app at it with
 * {@code System.setProperty("chpz.server.url", server.baseUrl())}.
 */
public final class PlatformServer {
    static final String SESSION_COOKIE = "JSESSIONID";
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static volatile PlatformServer current;
    private static volatile boolean paymentsEnabled;

    private volatile Store store = new Store();
    private volatile Router router = new Router(store);
    private final MockWebServer http = new MockWebServer();

    private PlatformServer() {
    }

    public static PlatformServer start(int port) {
        MOCK_LOG.setLevel(Level.WARNING);
        PlatformServer server = new PlatformServer();
        server.http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return server.handle(request);
            }
        });
        try {
            server.http.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        current = server;
        return server;
    }

    public int port() {
        return http.getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (current == this) {
            current = null;
        }
        try {
            http.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts the server on the port given as the first argument (default 8086). */
    public static void main(String[] args) {
        PlatformServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
        System.out.println(server.baseUrl());
    }

    /** Test-only: the last SMS code the running server sent to mobile (null when none). */
    public static String smsCode(String mobile) {
        PlatformServer server = current;
        if (server == null) {
            return null;
        }
        synchronized (server.store) {
            return server.store.sms.get(mobile);
        }
    }

    /** Test-only: puts the store back to the seed (sessions, codes, uploads and chats go too). */
    public void reset() {
        Store fresh = new Store();
        router = new Router(fresh);
        store = fresh;
    }

    /** Test-only: offers a newer app version, its APK served at /app/chpzDriver.apk. */
    public void publishApp(String versionName, byte[] apk) {
        synchronized (store) {
            store.dicts.put("app_version", versionName);
            store.files.put("/app/chpzDriver.apk", apk);
        }
    }

    /** Test-only: n more requirements like the one of that id, each with copies of its enquiries (lists of many pages). */
    public void copyRequirement(String id, int n) {
        synchronized (store) {
            ObjectNode requirement = store.get("requirements", id);
            java.util.List<ObjectNode> enquiries = store.where("enquiries", "requirement_id", id);
            for (int i = 0; i < n; i++) {
                ObjectNode copy = store.add("requirements", "id", "q");
                copy.setAll(requirement.deepCopy().put("id", Store.s(copy, "id")));
                for (ObjectNode enquiry : enquiries) {
                    ObjectNode e = store.add("enquiries", "id", "e");
                    e.setAll(enquiry.deepCopy().put("id", Store.s(e, "id")).put("requirement_id", Store.s(copy, "id")));
                }
            }
        }
    }

    /** Test-only: lets bank payments (recharge SMS and pay) through; they are refused otherwise. */
    public static void setPaymentsEnabled(boolean enabled) {
        paymentsEnabled = enabled;
    }

    static boolean paymentsEnabled() {
        return paymentsEnabled;
    }

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        synchronized (store) {
            ObjectNode user = store.sessionUser(session(request.getHeader("Cookie")));
            if ("/websocket/chat".equals(path)) {
                return user == null ? new MockResponse().setResponseCode(401)
                        : new MockResponse().withWebSocketUpgrade(new ChatSocket(Store.s(user, "id")));
            }
            Router.Req req = new Router.Req(user);
            for (String name : url.queryParameterNames()) {
                req.f.put(name, url.queryParameter(name));
            }
            parseBody(request, req);
            Object answer = router.call(path, req);
            if (answer == null && "GET".equals(request.getMethod())) {
                byte[] file = store.files.get(path);
                if (file != null) {
                    String type = URLConnection.guessContentTypeFromName(path);
                    return new MockResponse().setHeader("Content-Type", type != null ? type : "application/octet-stream")
                            .setBody(new Buffer().write(file));
                }
                answer = store.pages.has(path) ? store.pages.get(path).asText() : null;
            }
            if (answer == null) {
                return new MockResponse().setResponseCode(404).setBody("not found: " + path);
            }
            MockResponse response = new MockResponse();
            if (req.newSession != null) {
                response.addHeader("Set-Cookie", SESSION_COOKIE + "=" + req.newSession + "; Path=/; HttpOnly");
            }
            if (answer instanceof JsonNode) {
                return response.setHeader("Content-Type", "application/json;charset=UTF-8").setBody(answer.toString());
            }
            return response.setHeader("Content-Type", "text/html;charset=UTF-8")
                    .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + answer + "</body></html>");
        }
    }

    private static String session(String cookies) {
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && SESSION_COOKIE.equals(pair[0])) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    /** Form fields into req.f; multipart text parts too, file parts into req.files. */
    private static void parseBody(RecordedRequest request, Router.Req req) {
        String type = String.valueOf(request.getHeader("Content-Type"));
        byte[] body = request.getBody().readByteArray();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (!kv[0].isEmpty()) {
                    req.f.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
        } else if (type.startsWith("multipart/")) {
            byte[] boundary = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"))
                    .getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, boundary, 0);
            while (at >= 0) {
                int start = at + boundary.length + 2;
                int next = indexOf(body, boundary, start);
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headersEnd < 0 || headersEnd > next) {
                    break;
                }
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=\"")) {
                    req.files.add(new Router.Part(name, headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content));
                } else {
                    req.f.put(name, new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return text;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Test-only: a system message of the platform to receiver (props: JSON or null), pushed when online. */
    public static void sendSystemMessage(String receiver, String content, String props) throws IOException {
        PlatformServer server = current;
        synchronized (server.store) {
            ObjectNode data = Store.M.createObjectNode().put("receiver", receiver).put("subject", "系统通知")
                    .put("content", content).put("content_type", "text/plain").put("type", "sys_msg");
            if (props != null) {
                data.set("props", Store.M.readTree(props));
            }
            ObjectNode message = server.router.storeMessage("system", data);
            WebSocket socket = server.store.online.get(receiver);
            if (socket != null) {
                server.push(socket, message);
            }
        }
    }

    private void push(WebSocket webSocket, ObjectNode message) {
        ObjectNode frame = Store.M.createObjectNode().put("type", "message");
        frame.set("data", router.messageView(message, true));
        if (webSocket.send(frame.toString())) {
            message.put("delivered", true);
        }
    }

    /**
     * One user's chat connection. Client frames {"type":"chat","msgId":..,"data":Data} are stored,
     * acknowledged with {"type":"callback","msgId":..} and pushed to the receiver as
     * {"type":"message","data":Data} when online; the rest is pushed when the receiver connects.
     */
    private final class ChatSocket extends WebSocketListener {
        private final String userId;
        // the data the connection was opened on: after a reset, an old connection can't touch the new data
        private final Store store = PlatformServer.this.store;
        private final Router router = PlatformServer.this.router;

        ChatSocket(String userId) {
            this.userId = userId;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (store) {
                store.online.put(userId, webSocket);
                for (ObjectNode message : store.where("messages", "receiver", userId)) {
                    if (!message.path("delivered").asBoolean()) {
                        push(webSocket, message);
                    }
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (store) {
                JsonNode frame;
                try {
                    frame = Store.M.readTree(text);
                } catch (IOException e) {
                    return;
                }
                ObjectNode message = "chat".equals(frame.path("type").asText()) && frame.get("data") instanceof ObjectNode
                        ? router.storeMessage(userId, (ObjectNode) frame.get("data")) : null;
                if (message == null) {
                    return;
                }
                webSocket.send(Store.M.createObjectNode().put("type", "callback")
                        .put("msgId", frame.path("msgId").asText()).toString());
                WebSocket receiver = store.online.get(Store.s(message, "receiver"));
                if (receiver != null) {
                    push(receiver, message);
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            closed(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            closed(webSocket);
        }

        private void closed(WebSocket webSocket) {
            synchronized (store) {
                store.online.remove(userId, webSocket);
            }
        }
    }
}
