package com.melvatix.chpz.core.bindingadapters;

import com.facebook.drawee.view.SimpleDraweeView;

/** Image loading for adapters that do not use data binding. */
public class ImageLoaderHelp {

    public static void loadImg(SimpleDraweeView view, String url) {
        FrescoBindingAdapter.setImageUrl(view, url);
    }
}
