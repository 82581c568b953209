/* Stand-in for ShapedDraweeView (com.github.piasy.fresco.draweeview.shaped, not served by any registry): only the members the app calls. */
package com.github.piasy.fresco.draweeview.shaped;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/** A Fresco SimpleDraweeView; the original clips it to a shape mask, which layouts here do not set. */
public class ShapedDraweeView extends SimpleDraweeView {

    public ShapedDraweeView(Context context) {
        super(context);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
