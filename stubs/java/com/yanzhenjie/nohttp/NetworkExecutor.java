/* Stand-in for NoHttp with its OkHttp executor (not served by any registry): only the members the app calls. */
package com.yanzhenjie.nohttp;

import java.io.IOException;

/** Runs one HTTP request and returns the response body; a status other than 2xx is an IOException. */
public interface NetworkExecutor {
    String execute(okhttp3.Request request, NoHttp.Config config) throws IOException;
}
