/* Stand-in for the iFlytek MSC speech SDK (not served by any registry): only the members the app calls. Speech is a remote service: no engine is available here. */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    /** Creates the one utility object; params are the SDK's "key=value" settings (e.g. appid). */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
