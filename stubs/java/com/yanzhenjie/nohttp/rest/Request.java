/* Stand-in for NoHttp with its OkHttp executor (not served by any registry): only the members the app calls. */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import okhttp3.FormBody;

/** A request with form parameters; subclasses turn the response body into T. */
public abstract class Request<T> {

    private final String url;
    private final RequestMethod method;
    private final FormBody.Builder params = new FormBody.Builder();

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void add(String key, String value) {
        params.add(key, value != null ? value : "");
    }

    protected abstract T parse(String body) throws Exception;

    okhttp3.Request toOkHttp() {
        return new okhttp3.Request.Builder().url(url).method(method.name(), params.build()).build();
    }
}
