/* Stand-in for NoHttp with its OkHttp executor (not served by any registry): only the members the app calls. */
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    /** Parameters are sent as an application/x-www-form-urlencoded body. */
    POST
}
