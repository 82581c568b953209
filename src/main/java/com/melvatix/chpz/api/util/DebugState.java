/*
 * Supplies the server root URL from a system property, with a local default.
 */
package com.melvatix.chpz.api.util;

/** 选择服务器根地址。 */
public final class DebugState {
    /** 系统属性：服务器根地址（无结尾斜杠），不设时为本机。 */
    private static final String SERVER_URL_PROPERTY = "chpz.server.url";
    private static final DebugState INSTANCE = new DebugState();

    private DebugState() {
    }

    public static DebugState getInstance() {
        return INSTANCE;
    }

    /** 调试版与正式版使用同一个服务器地址（本机的设置），开关不改变地址。 */
    public void setDebug(boolean debug) {
    }

    /** 服务器根地址，无结尾斜杠，如 http://127.0.0.1:8086。 */
    public String getBaseUrl() {
        // The property is read on every call, so setting chpz.server.url later takes effect on the
        // next call.
        return System.getProperty(SERVER_URL_PROPERTY, "http://127.0.0.1:8086");
    }
}
