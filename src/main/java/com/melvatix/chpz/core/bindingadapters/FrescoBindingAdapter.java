package com.melvatix.chpz.core.bindingadapters;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/** Image loading into Fresco views, called by the binding classes. Null or empty URLs clear the view. */
public class FrescoBindingAdapter {

    /** Longest side, in pixels, to which chat pictures are decoded. */
    private static final int CHAT_IMAGE_SIZE = 400;

    /** Loads an http(s) URL or a "file://" path. */
    public static void setImageUrl(SimpleDraweeView view, String url) {
        view.setImageURI(TextUtils.isEmpty(url) ? null : url);
    }

    /** Loads the image and then gives the view the image's aspect ratio, so that it fills the width. */
    public static void setFillWidthImageUrl(final SimpleDraweeView view, String url) {
        if (TextUtils.isEmpty(url)) {
            setImageUrl(view, null);
            return;
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (imageInfo != null && imageInfo.getHeight() > 0) {
                            view.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                        }
                    }
                })
                .build());
    }

    /** Loads a chat picture into its bubble, decoded down to a bounded thumbnail. */
    public static void setChatImageUrl(SimpleDraweeView view, String url) {
        if (TextUtils.isEmpty(url)) {
            setImageUrl(view, null);
            return;
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .setResizeOptions(new ResizeOptions(CHAT_IMAGE_SIZE, CHAT_IMAGE_SIZE))
                        .build())
                .setOldController(view.getController())
                .build());
    }
}
