package com.melvatix.chpz.core.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab host whose tabs are fragments, shown in a separate container given to
 * {@code setup(context, fragmentManager, containerId)}.
 */
public class FragmentTabHost extends android.support.v4.app.FragmentTabHost {

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
