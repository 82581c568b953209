/* Stand-in for the Umeng share SDK (not served by any registry): only the members the app calls. Sharing is a remote service that is not available here. */
package com.umeng.socialize;

/** The platforms' app keys; with no sharing available they are not used. */
public final class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
