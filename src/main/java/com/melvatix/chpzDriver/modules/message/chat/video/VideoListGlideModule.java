/*
 * Provides a Glide model loader that downloads URLs with one shared OkHttp client and can report
 * download progress. Callers register a ProgressListener for a URL with listen and remove it with
 * forget. When a fetch starts, loadData looks up the listener for the exact URL string; if one
 * exists, it wraps the response stream so each successful read reports the bytes read so far and
 * the content length. Without a listener the raw stream is returned. The listener map is a
 * ConcurrentHashMap, so listen, forget and the lookup in loadData may run on different threads.
 */
package com.melvatix.chpzDriver.modules.message.chat.video;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Glide 下载视频用的 OkHttp 加载器：下载过程中把已读字节数报给按 URL 登记的进度监听（VideoProgressTarget）。
 */
public class VideoListGlideModule {

    interface ProgressListener {
        void onProgress(long bytesRead, long contentLength);
    }

    /**
     * Keyed by the URL string exactly as GlideUrl.toStringUrl returns it. Only one listener is
     * kept per URL, so a second listen for the same URL replaces the first.
     */
    private static final Map<String, ProgressListener> LISTENERS = new ConcurrentHashMap<>();
    /**
     * One client is shared by all fetchers, so OkHttp's connection pool and dispatcher are reused
     * across downloads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static ModelLoader<GlideUrl, InputStream> getOkHttpUrlLoader() {
        return new ModelLoader<GlideUrl, InputStream>() {
            @Override
            public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
                return new OkHttpFetcher(model);
            }
        };
    }

    static void listen(String url, ProgressListener listener) {
        LISTENERS.put(url, listener);
    }

    static void forget(String url) {
        LISTENERS.remove(url);
    }

    private static class OkHttpFetcher implements DataFetcher<InputStream> {
        private final GlideUrl url;
        /**
         * volatile because cancel may be called from another thread while loadData is blocked in
         * execute. It is null until the call is created, so an early cancel does nothing.
         */
        private volatile Call call;
        private ResponseBody body;

        OkHttpFetcher(GlideUrl url) {
            this.url = url;
        }

        @Override
        public InputStream loadData(Priority priority) throws Exception {
            // Copies every header from the GlideUrl onto the OkHttp request, then executes it
            // synchronously on the current loader thread.
            Request.Builder request = new Request.Builder().url(url.toStringUrl());
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
            call = CLIENT.newCall(request.build());
            Response response = call.execute();
            body = response.body();
            // A non-2xx response or a missing body fails the load with an IOException carrying the
            // HTTP code.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Request failed with code: " + response.code());
            }
            // contentLength is -1 when the server sends no length, so listeners must handle a
            // total of zero or less.
            final long total = body.contentLength();
            final ProgressListener listener = LISTENERS.get(url.toStringUrl());
            if (listener == null) {
                return body.byteStream();
            }
            return new FilterInputStream(body.byteStream()) {
                private long read;

                @Override
                public int read() throws IOException {
                    int b = super.read();
                    // The single-byte read reports after each byte; -1 at end of stream is not
                    // counted.
                    if (b >= 0) {
                        listener.onProgress(++read, total);
                    }
                    return b;
                }

                @Override
                public int read(byte[] buffer, int offset, int count) throws IOException {
                    int n = super.read(buffer, offset, count);
                    // Bulk reads add the returned count, so three reads of 8192 bytes report 8192,
                    // 16384 and 24576. A return of 0 or -1 reports nothing.
                    if (n > 0) {
                        read += n;
                        listener.onProgress(read, total);
                    }
                    return n;
                }
            };
        }

        @Override
        public void cleanup() {
            // Closing the body releases the connection; body is null if loadData never got a
            // response.
            if (body != null) {
                body.close();
            }
        }

        @Override
        public String getId() {
            return url.getCacheKey();
        }

        @Override
        public void cancel() {
            if (call != null) {
                call.cancel();
            }
        }
    }
}
