/* Stand-in for the Baidu map SDK (not served by any registry): only the members the app calls. The map is a plain view that draws nothing. */
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private SDKInitializer() {
    }

    /** The real SDK checks its key with Baidu's server here; the stand-in needs no setup. */
    public static void initialize(Context context) {
    }
}
