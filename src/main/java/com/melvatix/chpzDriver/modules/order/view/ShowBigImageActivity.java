/*
 * Full-screen viewer for the bitmap that ImageCache holds under the key
 * WechatRecoderActivity.SAVE_IMAGE_PATH, shown in a zoomable EasePhotoView; a single tap on the
 * photo closes the screen.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.melvatix.chpz.core.utils.cache.ImageCache;
import com.melvatix.chpz.core.video.WechatRecoderActivity;
import com.melvatix.chpz.core.widget.photoview.EasePhotoView;
import com.melvatix.chpz.core.widget.photoview.PhotoViewAttacher;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ActivityShowBigImageBinding;

/**
 * 显示大图
 */

public class ShowBigImageActivity extends BaseActivity<ActivityShowBigImageBinding> {


    private EasePhotoView image;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_big_image;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState,1);

        getBinding().setActivity(this);

        image = getBinding().image;

        // The image comes from ImageCache under this key rather than from the intent, so whatever
        // was stored there before this activity opened is what appears.
        Bitmap bitmap = ImageCache.getInstance().get(WechatRecoderActivity.SAVE_IMAGE_PATH);

        image.setImageBitmap(bitmap);

        image.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
    }

}
