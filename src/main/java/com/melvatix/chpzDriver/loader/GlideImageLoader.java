/*
 * ImageLoader implementation for the image-selector library; each path is loaded with Glide and
 * center-cropped into the given ImageView.
 */
package com.melvatix.chpzDriver.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yancy.imageselector.ImageLoader;

/**
 * 图片选择器（ImageSelector）用 Glide 加载本地图片缩略图。
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // Glide.with(context) ties the load to that context's lifecycle, and centerCrop fills the
        // view without distortion, cropping the edges.
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
