/*
 * Drives an ImageView through its image matrix. baseMatrix fits the drawable inside the view;
 * zoomMatrix collects the user's pinch and drag; drawMatrix is base followed by zoom, and it is
 * what the view draws with. Every gesture changes zoomMatrix and then calls apply, which
 * recomputes drawMatrix and adds a correcting translation to both matrices. update refits and
 * drops the zoom, and it runs on construction from EasePhotoView, on each new drawable and on any
 * layout that changes size.
 */
package com.melvatix.chpz.core.widget.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Zoom and gestures of an ImageView: the picture is fitted to the view, can be pinched up to
 * {@link #MAX_SCALE} and dragged, and a tap is reported with its position relative to the picture.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    public interface OnPhotoTapListener {
        /** x and y are fractions of the displayed picture's width and height. */
        void onPhotoTap(View view, float x, float y);
    }

    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    /**
     * Fit of the drawable into the view's content area; rebuilt by update.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan, applied after the fit, including the corrections from apply.
     */
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Combined matrix handed to the view; also used to map the picture's bounds for taps and edge
     * checks.
     */
    private final Matrix drawMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView view) {
        imageView = view;
        // The image matrix is only used in MATRIX scale type, so this must be set before any
        // setImageMatrix call.
        view.setScaleType(ImageView.ScaleType.MATRIX);
        // The view's touch listener is replaced by this attacher, and onTouch consumes every
        // event.
        view.setOnTouchListener(this);
        view.addOnLayoutChangeListener(this);
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    RectF rect = getDisplayRect();
                    // Converts the tap to picture fractions. For example, with the picture drawn
                    // from left 100 to 500, a tap at x 200 gives (200 - 100) / 400 = 0.25.
                    photoTapListener.onPhotoTap(imageView, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // onScroll distances are the previous position minus the current one, so negating
                // them moves the picture with the finger.
                zoomMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] values = new float[9];
                zoomMatrix.getValues(values);
                float scale = values[Matrix.MSCALE_X];
                // Clamps the total zoom to between 1 and MAX_SCALE, then scales by the ratio about
                // the pinch focus. For example, at scale 2.5 with factor 1.5, 3.75 is clamped to
                // 3, so postScale uses 3 / 2.5 = 1.2. MSCALE_X is the scale because only scales
                // and translations go into zoomMatrix.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                zoomMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    /** Fits the current picture to the view again and drops the zoom. */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        // Content size without padding. With Matrix.ScaleToFit.CENTER, a 400x200 picture in a
        // 200x300 area is scaled by 0.5 to 200x100 and moved down by 100.
        int width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int height = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        // Resetting zoomMatrix drops any pinch and drag, so a refit always shows the whole
        // picture.
        zoomMatrix.reset();
        apply();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both detectors see every event; the scale detector goes first so a pinch is handled
        // alongside any scroll from the same events.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Refits only when width or height changes; a move without a resize keeps the current
        // zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    /** The picture's bounds in view coordinates (the view's bounds when it has no picture). */
    private RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        RectF rect = drawable == null ? new RectF(0, 0, imageView.getWidth(), imageView.getHeight())
                : new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (drawable != null) {
            drawMatrix.mapRect(rect);
        }
        return rect;
    }

    /** Applies base and zoom matrices, keeping the picture centred when smaller than the view and its edges on screen otherwise. */
    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        RectF rect = getDisplayRect();
        // Horizontal correction. A picture no wider than the view is centred: at width 200 and
        // left 30 in a 300 px view, (300 - 200) / 2 - 30 = 20. A wider one has gaps at its edges
        // closed: at left 50 and right 650 in a 300 px view, min(0, -50) = -50 and max(0, 300 -
        // 650) = 0, so it moves 50 left.
        float dx = rect.width() <= imageView.getWidth() ? (imageView.getWidth() - rect.width()) / 2 - rect.left
                : Math.min(0, -rect.left) + Math.max(0, imageView.getWidth() - rect.right);
        float dy = rect.height() <= imageView.getHeight() ? (imageView.getHeight() - rect.height()) / 2 - rect.top
                : Math.min(0, -rect.top) + Math.max(0, imageView.getHeight() - rect.bottom);
        // The same correction goes into zoomMatrix too, so the next gesture starts from the
        // corrected position instead of snapping back.
        zoomMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        imageView.setImageMatrix(drawMatrix);
    }
}
