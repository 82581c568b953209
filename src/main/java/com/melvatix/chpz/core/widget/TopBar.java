/*
 * Builds a fixed-height title bar in code rather than from a layout file. The constructor reads
 * the title and right-button text from the view's XML attributes, then adds three children placed
 * by RelativeLayout rules: left edge, centre and right edge. onMeasure then forces the bar's
 * height. The bar sets no click listeners itself; callers reach the back image and the right
 * button through the two getters to attach their own.
 */
package com.melvatix.chpz.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a back image on the left, the title (android:text) in the centre and an action button
 * on the right (its text from android:positiveButtonText; hidden without one).
 */
public class TopBar extends RelativeLayout {

    /**
     * Back image; exposed through getImagLeft.
     */
    private final ImageView imagLeft;
    /**
     * Right action button; built whether or not it has text, and hidden when it has none.
     */
    private final TextView btnRight;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getText reads by index in the order the attributes appear in this array, so 0 is
        // android:text and 1 is android:positiveButtonText; an attribute absent from the XML gives
        // null. The TypedArray is recycled only after both reads.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.positiveButtonText});
        CharSequence titleText = a.getText(0);
        CharSequence rightText = a.getText(1);
        a.recycle();
        // 12dp converted to pixels and truncated, for example 24 px at density 2.0; it pads all
        // sides of the back image and the left and right sides of the button.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        imagLeft = new ImageView(context);
        imagLeft.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        imagLeft.setPadding(padding, padding, padding, padding);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        left.addRule(ALIGN_PARENT_LEFT);
        addView(imagLeft, left);

        TextView title = new TextView(context);
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        addView(title, center);

        btnRight = new TextView(context);
        btnRight.setText(rightText);
        btnRight.setGravity(Gravity.CENTER);
        btnRight.setPadding(padding, 0, padding, 0);
        // TextUtils.isEmpty covers both null and "", so a missing attribute hides the button; GONE
        // also takes no space, so nothing is reserved on the right.
        btnRight.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        right.addRule(ALIGN_PARENT_RIGHT);
        addView(btnRight, right);
    }

    /** A bar of fixed height: a wrap_content RelativeLayout with centred children would take the whole screen. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48dp in pixels, for example 144 px at density 3.0. The EXACTLY spec replaces whatever
        // height the parent asked for, so layout_height in XML has no effect, and children with
        // MATCH_PARENT height get exactly this height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public View getImagLeft() {
        return imagLeft;
    }

    public View getBtnRight() {
        return btnRight;
    }
}
