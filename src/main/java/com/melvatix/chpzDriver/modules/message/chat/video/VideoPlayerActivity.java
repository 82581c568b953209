/*
 * Shows a chat video in a square box as wide as DisplayUtil reports. A local file plays at once. A
 * remote URL is downloaded by Glide, using an OkHttp loader, into a VideoProgressTarget built from
 * the circular progress bar and a VideoLoadTarget bound to this activity. So the VideoLoadMvpView
 * callbacks below, chiefly videoResourceReady, finish that path. Tapping the video closes the
 * page, and the video view follows the activity's resume, pause and stop.
 */
package com.melvatix.chpzDriver.modules.message.chat.video;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.melvatix.chpz.core.utils.DisplayUtil;
import com.melvatix.chpz.core.widget.chat.TextureVideoView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.VideoplayLayoutBinding;

import java.io.File;
import java.io.InputStream;

/**
 * @desc: 视频播放页面
 */

public class VideoPlayerActivity extends BaseActivity<VideoplayLayoutBinding> implements VideoLoadMvpView {
    private TextureVideoView videoView;
    private CircularProgressBar progressBar;
    private VideoLoadTarget videoTarget;
    private VideoProgressTarget progressTarget;
    private FrameLayout layout;
    private String videoUrl;

    @Override
    public int getLayoutId() {
        return R.layout.videoplay_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getBinding().setActivity(this);
        initView();
        initData();
    }

    private void initData() {
        if(!TextUtils.isEmpty(videoUrl)) {
            if(videoUrl.startsWith("file://")){
                videoUrl = videoUrl.replace("file://","");
            }
            File file = new File(videoUrl);
            if(file.exists()){
                videoView.setVideoPath(videoUrl);
                videoView.start();
            }else {
                progressTarget.setModel(videoUrl);
                // as(File.class) delivers the downloaded file, not a decoded image, and
                // DiskCacheStrategy.SOURCE keeps the original bytes in Glide's disk cache.
                Glide.with(this)
                        .using(VideoListGlideModule.getOkHttpUrlLoader(), InputStream.class)
                        .load(new GlideUrl(videoUrl))
                        .as(File.class)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(progressTarget);
            }
        }
    }

    private void initView() {
        videoView = getBinding().videoview;
        progressBar = getBinding().videoprogress;
        layout = getBinding().layout;
        videoTarget = new VideoLoadTarget(this);
        progressTarget = new VideoProgressTarget(videoTarget, progressBar);
        // Editing the existing LayoutParams in place does not relayout by itself, so requestLayout
        // must follow.
        layout.getLayoutParams().height = DisplayUtil.getWidth();
        layout.requestLayout();
    }
    @Override
    protected void parseIntent() {
       videoUrl = getIntent().getStringExtra("videoUrl");
    }
    public void onVideoClick(View view) {
        finish();
    }

    @Override
    public TextureVideoView getVideoView() {
        return videoView;
    }

    @Override
    public void videoBeginning() {
        videoView.setAlpha(1);
        videoView.unMute();
    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void videoStopped() {

    }

    @Override
    public void videoPrepared(MediaPlayer mp) {

    }


    @Override
    public void videoResourceReady(String path) {
        // A null or empty path is ignored. A resolved download plays in a loop, unlike the
        // local-file branch of initData.
        if (!TextUtils.isEmpty(path)) {
            videoView.setVideoPath(path);
            videoView.setLoop(true);
            videoView.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.stop();
    }
}
