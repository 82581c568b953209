/* Stand-in for the Umeng share SDK (not served by any registry): only the members the app calls. Sharing is a remote service that is not available here. */
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share (from a drawable resource); nothing is sent anywhere here. */
public class UMImage {

    public UMImage(Context context, int resourceId) {
    }
}
