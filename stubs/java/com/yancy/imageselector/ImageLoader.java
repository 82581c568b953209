/* Stand-in for ImageSelector (com.yancy.imageselector, not served by any registry): only the members the app calls. */
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/** Loads an image file path into an ImageView for ImageSelectorActivity. */
public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
