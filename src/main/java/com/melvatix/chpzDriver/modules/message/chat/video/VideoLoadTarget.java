/*
 * Glide target for a downloaded video file that drives a playback view. It asks for the original
 * size and tells the view to stop when a load starts or fails. On success it calls videoBeginning,
 * then hands the file's absolute path to videoResourceReady.
 */
package com.melvatix.chpzDriver.modules.message.chat.video;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.io.File;

/**
 * 视频文件下载的 Glide 目标：下载完成后把本地路径交给宿主播放，开始或失败时让宿主停止。
 */
public class VideoLoadTarget extends BaseTarget<File> {

    private final VideoLoadMvpView view;

    public VideoLoadTarget(VideoLoadMvpView view) {
        this.view = view;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.videoStopped();
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        view.videoStopped();
    }

    @Override
    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
        view.videoBeginning();
        view.videoResourceReady(resource.getAbsolutePath());
    }
}
