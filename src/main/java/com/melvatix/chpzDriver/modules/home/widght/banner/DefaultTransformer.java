/*
 * ViewPager page transformer that does nothing to any page, so pages just slide with the default
 * scroll.
 */
package com.melvatix.chpzDriver.modules.home.widght.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 默认的翻页效果：普通平移，不附加任何变换。
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
    }
}
