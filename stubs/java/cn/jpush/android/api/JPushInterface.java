/* Stand-in for the JPush Android SDK (not served by any registry): only the members the app calls. Push is a remote service: nothing is received here. */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

/**
 * Keeps only whether push is stopped, in memory. Alias/tag results come asynchronously on the main
 * looper, as from the real service, and depend on the state at that time: 0 when push is running,
 * 6012 when it is stopped (the SDK's code for setting tag/alias while stopped), 6001 when both
 * alias and tags are null.
 */
public final class JPushInterface {

    private static volatile boolean stopped;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    /** No notification is ever shown by this stand-in, so there is none to clear. */
    public static void clearAllNotifications(Context context) {
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int code = stopped ? 6012 : alias == null && tags == null ? 6001 : 0;
                if (callback != null) {
                    callback.gotResult(code, alias, tags);
                }
            }
        });
    }
}
