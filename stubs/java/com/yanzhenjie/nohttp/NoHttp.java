/* Stand-in for NoHttp with its OkHttp executor (not served by any registry): only the members the app calls. */
package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class NoHttp {

    private static Config config;

    private NoHttp() {
    }

    public static void initialize(Context context, Config config) {
        NoHttp.config = config;
    }

    public static Config getConfig() {
        if (config == null) {
            throw new IllegalStateException("NoHttp.initialize(Context, Config) has not been called");
        }
        return config;
    }

    /** A queue that runs requests on background threads and reports on the main thread. */
    public static RequestQueue newRequestQueue() {
        getConfig();
        return new RequestQueue();
    }

    /** A request whose response body is parsed as a JSON object (a body that is not one fails). */
    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<JSONObject>(url, method) {
            @Override
            protected JSONObject parse(String body) throws JSONException {
                return new JSONObject(body);
            }
        };
    }

    public static final class Config {
        int connectTimeout = 10000;
        int readTimeout = 10000;
        NetworkExecutor networkExecutor;

        /** In milliseconds. */
        public Config setConnectTimeout(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        /** In milliseconds. */
        public Config setReadTimeout(int timeout) {
            readTimeout = timeout;
            return this;
        }

        public Config setNetworkExecutor(NetworkExecutor executor) {
            networkExecutor = executor;
            return this;
        }

        public NetworkExecutor getNetworkExecutor() {
            if (networkExecutor == null) {
                networkExecutor = new OkHttpNetworkExecutor();
            }
            return networkExecutor;
        }
    }
}
