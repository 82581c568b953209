/*
 * TextView that draws its text underlined and anti-aliased.
 */
package com.melvatix.chpzDriver.widght;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带下划线的文本（如可修改的报价）。
 */
public class UnderLineTextView extends TextView {

    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ORing the flag keeps the paint flags already set and only adds the underline.
        getPaint().setFlags(getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        getPaint().setAntiAlias(true);
    }
}
