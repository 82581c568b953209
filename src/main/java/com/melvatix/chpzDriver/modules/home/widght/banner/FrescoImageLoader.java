/*
 * Shows a banner image in a Fresco SimpleDraweeView from a Uri, or from any other object whose
 * toString is a URI string.
 */
package com.melvatix.chpzDriver.modules.home.widght.banner;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 轮播图的 Fresco 加载器：url 可以是 String 或 Uri。
 */
public class FrescoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, Object url, SimpleDraweeView imageView) {
        // A null url leaves the view unchanged; any non-Uri value, such as a String URL, is parsed
        // from its toString.
        if (url instanceof Uri) {
            imageView.setImageURI((Uri) url);
        } else if (url != null) {
            imageView.setImageURI(Uri.parse(url.toString()));
        }
    }
}
