/*
 * Callback that receives the index of the banner page that was clicked.
 */
package com.melvatix.chpzDriver.modules.home.widght.banner;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
