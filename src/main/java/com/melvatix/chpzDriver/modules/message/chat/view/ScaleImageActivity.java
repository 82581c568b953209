/*
 * Reuses the inherited big-image page: once the parent's init has set up the view, Glide loads the
 * Intent's "url" extra into the binding's image view.
 */
package com.melvatix.chpzDriver.modules.message.chat.view;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.melvatix.chpzDriver.modules.order.view.ShowBigImageActivity;

/**
 * 聊天图片的全屏查看：即 ShowBigImageActivity（可缩放，点按关闭），图片取自 Intent 的 "url"。
 */
public class ScaleImageActivity extends ShowBigImageActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Glide.with(this).load(getIntent().getStringExtra("url")).into(getBinding().image);
    }
}
