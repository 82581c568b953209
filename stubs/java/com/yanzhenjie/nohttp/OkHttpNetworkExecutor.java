/* Stand-in for NoHttp with its OkHttp executor (not served by any registry): only the members the app calls. */
package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/** Sends requests with OkHttp; cookies set by responses are kept in memory for later requests. */
public class OkHttpNetworkExecutor implements NetworkExecutor {

    /**
     * Cookies are kept only in this list, for the life of the process. NoHttp's default cookie
     * store keeps them in a database across restarts.
     */
    private final List<Cookie> cookies = new ArrayList<>();
    private OkHttpClient client;

    @Override
    public String execute(okhttp3.Request request, NoHttp.Config config) throws IOException {
        try (Response response = client(config).newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + request.url());
            }
            return response.body() != null ? response.body().string() : "";
        }
    }

    private synchronized OkHttpClient client(NoHttp.Config config) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                    .cookieJar(new CookieJar() {
                        @Override
                        public void saveFromResponse(HttpUrl url, List<Cookie> received) {
                            synchronized (cookies) {
                                for (Cookie cookie : received) {
                                    for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                                        Cookie old = it.next();
                                        if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                                                && old.path().equals(cookie.path())) {
                                            it.remove();
                                        }
                                    }
                                    cookies.add(cookie);
                                }
                            }
                        }

                        @Override
                        public List<Cookie> loadForRequest(HttpUrl url) {
                            List<Cookie> matching = new ArrayList<>();
                            synchronized (cookies) {
                                for (Cookie cookie : cookies) {
                                    if (cookie.expiresAt() >= System.currentTimeMillis() && cookie.matches(url)) {
                                        matching.add(cookie);
                                    }
                                }
                            }
                            return matching;
                        }
                    })
                    .build();
        }
        return client;
    }
}
