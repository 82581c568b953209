/*
 * App-level title bar built on the core TopBar. It gives the left image and right button app ids,
 * narrows their getter types to ImageView and TextView, and can set the centre title from code by
 * scanning child views.
 */
package com.melvatix.chpzDriver.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;

/**
 * 应用布局里使用的标题栏，即 core 的 TopBar：左侧返回图标、居中标题（android:text）和右侧按钮，
 * 另给两侧子视图加上应用的 id（imgTopBarLeft / btnTopBarRight），并可在代码里改标题。
 */
public class TopBar extends com.melvatix.chpz.core.widget.TopBar {

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ids are assigned after super has created the children, so layouts and code can find
        // them as imgTopBarLeft and btnTopBarRight.
        getImagLeft().setId(R.id.imgTopBarLeft);
        getBtnRight().setId(R.id.btnTopBarRight);
    }

    @Override
    public ImageView getImagLeft() {
        // The cast throws ClassCastException if the core bar ever returns a different view type.
        return (ImageView) super.getImagLeft();
    }

    @Override
    public TextView getBtnRight() {
        return (TextView) super.getBtnRight();
    }

    /** 设置居中的标题：core 的 TopBar 里除右侧按钮外唯一的 TextView。 */
    public void setTextCenter(String title) {
        // Scans only direct children and sets the first TextView that is not the right button,
        // then stops. If there is no such child, the title is left unchanged.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && child != getBtnRight()) {
                ((TextView) child).setText(title);
                return;
            }
        }
    }
}
