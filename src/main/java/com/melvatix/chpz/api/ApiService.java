/*
 * Sends every API call as a blocking POST through one lazily built OkHttpClient and parses the
 * body with a shared ObjectMapper. The client's cookie jar is the CookieManager singleton, so
 * cookies saved from one response are sent with later requests and can be read back by getCoockie.
 * The base URL is read from DebugState on each request, while BASE_URL captures it once at class
 * load.
 */
package com.melvatix.chpz.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melvatix.chpz.api.util.DebugState;

import java.io.IOException;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** 接口库的 HTTP 客户端：一个 OkHttpClient（cookie 由 CookieManager 保管）和一个 ObjectMapper。 */
public final class ApiService {
    /** 服务器根地址（无结尾斜杠），服务器返回的文件相对路径拼在其后。 */
    public static final String BASE_URL = DebugState.getInstance().getBaseUrl();

    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static final ApiService INSTANCE = new ApiService();
    /**
     * Built on first use by client() and then shared by all requests, so only client() should read
     * it.
     */
    private OkHttpClient client;

    private ApiService() {
    }

    public static ApiService getInstance() {
        return INSTANCE;
    }

    /** 服务器根地址下的会话 cookie，形如 "name=value"（多个以 "; " 分隔）。 */
    public String getCoockie() {
        StringBuilder cookies = new StringBuilder();
        // HttpUrl.get throws IllegalArgumentException if the base URL is not a valid http or https
        // URL. For example, cookies a=1 and b=2 give "a=1; b=2", and no cookies give "".
        HttpUrl url = HttpUrl.get(DebugState.getInstance().getBaseUrl() + "/");
        for (Cookie cookie : CookieManager.getInstance().loadForRequest(url)) {
            if (cookies.length() > 0) {
                cookies.append("; ");
            }
            cookies.append(cookie.name()).append('=').append(cookie.value());
        }
        return cookies.toString();
    }

    /** POST 到服务器根地址下的 path，返回解析后的应答；HTTP 错误抛出 ApiException。 */
    ApiResponse post(String path, RequestBody body) throws IOException {
        Request request = new Request.Builder()
                .url(DebugState.getInstance().getBaseUrl() + path)
                .post(body)
                .build();
        // execute() blocks the calling thread until the response arrives, and try-with-resources
        // closes the response even when parsing throws.
        try (Response response = client().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new ApiException(response.code(), response.message());
            }
            // The whole body is read into a String, and a body that is not a JSON object fails
            // here with a Jackson IOException.
            return MAPPER.readValue(response.body().string(), ApiResponse.class);
        }
    }

    private synchronized OkHttpClient client() {
        // synchronized makes concurrent first calls build a single client.
        if (client == null) {
            client = new OkHttpClient.Builder().cookieJar(CookieManager.getInstance()).build();
        }
        return client;
    }
}
