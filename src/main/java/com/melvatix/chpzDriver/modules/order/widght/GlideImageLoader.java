/*
 * Adapts ImagePicker's ImageLoader to the app's Glide-based loader. displayImage ignores the
 * requested width and height and calls the inherited three-argument displayImage. clearMemoryCache
 * clears Glide's memory cache through the application instance.
 */
package com.melvatix.chpzDriver.modules.order.widght;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;
import com.melvatix.chpzDriver.BaseApplication;

/**
 * 图片选择器（ImagePicker）的加载器：加载方式与 loader.GlideImageLoader 相同。
 */
public class GlideImageLoader extends com.melvatix.chpzDriver.loader.GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Width and height are dropped, so sizing follows the inherited loader and the target
        // ImageView.
        displayImage((Context) activity, path, imageView);
    }

    @Override
    public void clearMemoryCache() {
        Glide.get(BaseApplication.getInstance()).clearMemory();
    }
}
