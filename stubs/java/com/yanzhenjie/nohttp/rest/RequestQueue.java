/* Stand-in for NoHttp with its OkHttp executor (not served by any registry): only the members the app calls. */
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Runs requests on background threads and reports to the listener on the main thread. */
public class RequestQueue {

    private final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "NoHttp");
            thread.setDaemon(true);
            return thread;
        }
    });

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart(what);
                    }
                });
                T result = null;
                boolean succeeded = false;
                okhttp3.Request call = request.toOkHttp();
                try {
                    String body = NoHttp.getConfig().getNetworkExecutor().execute(call, NoHttp.getConfig());
                    Logger.d(call.method() + " " + call.url() + " -> " + body);
                    result = request.parse(body);
                    succeeded = true;
                } catch (Exception e) {
                    Logger.d(call.method() + " " + call.url() + " failed: " + e);
                }
                // A failed request's Response here holds only a null result. NoHttp's Response
                // also gives the exception and the HTTP response code.
                final Response<T> response = new Response<>(result);
                final boolean ok = succeeded;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }
}
