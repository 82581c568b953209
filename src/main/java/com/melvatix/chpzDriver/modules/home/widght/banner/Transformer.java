/*
 * Names the default banner page transformer as a Class object, not an instance.
 */
package com.melvatix.chpzDriver.modules.home.widght.banner;

import android.support.v4.view.ViewPager;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

}
