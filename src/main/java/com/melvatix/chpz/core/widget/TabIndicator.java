/*
 * Builds a tab view in code: a centered vertical column of icon and title fills the frame, and a
 * badge sits near the top, pushed right of center by a 24 dp left margin. Column, icon and title
 * duplicate their parent's drawable state, so selector drawables and color lists passed in follow
 * the tab's selected and pressed states.
 */
package com.melvatix.chpz.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom-tab indicator: icon over title, and an unread badge at the top right that is hidden at 0
 * and shows "99+" above 99. Icon and title follow the tab's selected state.
 */
public class TabIndicator extends FrameLayout {

    private final ImageView icon;
    private final TextView title;
    private final TextView badge;

    public TabIndicator(Context context) {
        this(context, null);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        // Without this, the icon and title would see only the column's own state, which never
        // becomes selected.
        column.setDuplicateParentStateEnabled(true);
        icon = new ImageView(context);
        icon.setDuplicateParentStateEnabled(true);
        column.addView(icon);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setDuplicateParentStateEnabled(true);
        column.addView(title);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        badge = new TextView(context);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setTextColor(Color.WHITE);
        badge.setGravity(Gravity.CENTER);
        // Hidden until setBadgeNumber is called with a positive count.
        badge.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // With CENTER_HORIZONTAL gravity, the left margin shifts the badge right of center, e.g.
        // 24 dp is 72 px at density 3.
        badgeParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        addView(badge, badgeParams);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setTitleColor(ColorStateList colors) {
        title.setTextColor(colors);
    }

    public void setIconResource(int resId) {
        icon.setImageResource(resId);
    }

    public void setBadgeBackground(Drawable drawable) {
        badge.setBackground(drawable);
    }

    /** Shows the unread count; 0 or less hides the badge. */
    public void setBadgeNumber(int count) {
        // Example: 5 shows "5" and 150 shows "99+"; 0 or -3 still set their text but stay hidden.
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
