/*
 * Wraps another File target and shows download progress on a circular progress bar. setModel
 * registers this object in VideoListGlideModule as the progress listener for a URL, replacing any
 * URL it tracked before; the fetcher then calls onProgress from its loading thread. Load start
 * shows the bar at zero, and success, failure or clear hides it. Each Target call is forwarded to
 * the wrapped target after that.
 */
package com.melvatix.chpzDriver.modules.message.chat.video;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.File;

/**
 * 包装另一个目标：下载视频期间在圆形进度条上显示进度，其余回调原样转给被包装的目标。
 * 每次加载前用 setModel(url) 指定要跟踪的地址。
 */
public class VideoProgressTarget implements Target<File>, VideoListGlideModule.ProgressListener {

    private final Target<File> target;
    private final CircularProgressBar progressBar;
    private String model;

    public VideoProgressTarget(Target<File> target, CircularProgressBar progressBar) {
        this.target = target;
        this.progressBar = progressBar;
    }

    /**
     * Unregisters the previous URL before registering the new one, so an older download no longer
     * moves this bar; passing null only unregisters.
     */
    public void setModel(String url) {
        if (model != null) {
            VideoListGlideModule.forget(model);
        }
        model = url;
        if (url != null) {
            VideoListGlideModule.listen(url, this);
        }
    }

    @Override
    public void onProgress(final long bytesRead, final long contentLength) {
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                if (contentLength > 0) {
                    progressBar.setProgress(100f * bytesRead / contentLength);
                }
            }
        });
    }

    private void showProgress(boolean show) {
        // Resetting to zero before showing or hiding keeps the last download's percentage from
        // flashing at the start of the next load.
        progressBar.setProgress(0);
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        showProgress(true);
        target.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        showProgress(false);
        target.onLoadFailed(e, errorDrawable);
    }

    @Override
    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
        showProgress(false);
        target.onResourceReady(resource, glideAnimation);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        showProgress(false);
        target.onLoadCleared(placeholder);
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        target.getSize(cb);
    }

    @Override
    public void setRequest(Request request) {
        target.setRequest(request);
    }

    @Override
    public Request getRequest() {
        return target.getRequest();
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }
}
