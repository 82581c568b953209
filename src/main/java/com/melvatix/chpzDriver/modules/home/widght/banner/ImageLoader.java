/*
 * Defines the single call a banner uses to draw an image source into a Fresco SimpleDraweeView.
 */
package com.melvatix.chpzDriver.modules.home.widght.banner;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, Object url, SimpleDraweeView imageView);
}
