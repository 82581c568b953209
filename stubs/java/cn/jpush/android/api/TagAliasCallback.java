/* Stand-in for the JPush Android SDK (not served by any registry): only the members the app calls. Push is a remote service: nothing is received here. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
