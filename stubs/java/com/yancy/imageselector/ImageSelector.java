/* Stand-in for ImageSelector (com.yancy.imageselector, not served by any registry): only the members the app calls. */
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {
    /** Request code of the picker; the result is RESULT_OK with ImageSelectorActivity.EXTRA_RESULT. */
    public static final int IMAGE_REQUEST_CODE = 1002;

    public static void open(Activity activity, ImageConfig config) {
        ImageSelectorActivity.config = config;
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), IMAGE_REQUEST_CODE);
    }
}
