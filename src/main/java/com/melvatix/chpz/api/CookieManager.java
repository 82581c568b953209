/*
 * Forwards OkHttp's cookie calls to whichever jar was last set, so the jar can be installed after
 * the shared client is built. Until one is set, response cookies are dropped and requests carry
 * none.
 */
package com.melvatix.chpz.api;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 接口库的 cookie 仓库：应用启动时设置（持久化的）cookie jar，ApiService 的 OkHttpClient
 * 每次请求都经由这里使用当前设置的 jar，登录后服务器下发的会话 cookie 就保存在其中。
 */
public final class CookieManager implements CookieJar {
    private static final CookieManager INSTANCE = new CookieManager();
    /**
     * volatile, so a jar set on one thread is seen by request threads. Both methods read it once
     * into a local, so the null check and the call use the same jar even if it is replaced
     * meanwhile.
     */
    private volatile CookieJar cookieJar;

    private CookieManager() {
    }

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    public void setCookieJar(CookieJar cookieJar) {
        this.cookieJar = cookieJar;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        CookieJar jar = cookieJar;
        if (jar != null) {
            jar.saveFromResponse(url, cookies);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        CookieJar jar = cookieJar;
        return jar != null ? jar.loadForRequest(url) : Collections.<Cookie>emptyList();
    }
}
