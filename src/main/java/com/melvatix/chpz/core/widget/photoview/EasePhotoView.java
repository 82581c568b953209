/*
 * Puts a PhotoViewAttacher on this ImageView at construction and refits the picture every time a
 * drawable is set, so each new picture starts fitted and unzoomed.
 */
package com.melvatix.chpz.core.widget.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A zoomable image view (see {@link PhotoViewAttacher}). */
public class EasePhotoView extends ImageView {

    /**
     * Owns the matrix and gestures for this view; created in the constructor after the super call.
     */
    private final PhotoViewAttacher attacher;

    public EasePhotoView(Context context) {
        this(context, null);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
        // At construction the view usually has no size yet; the attacher refits again on the first
        // layout that changes the size.
        attacher.update();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set a drawable before the attacher exists.
        if (attacher != null) {
            attacher.update();
        }
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        // Forwards the listener to the attacher, which reports taps as fractions of the picture.
        attacher.setOnPhotoTapListener(listener);
    }
}
