/*
 * Plays a chat video inline in its list row, either straight from a local file or after a download
 * through Glide. onBind stops the previous clip, then starts the local file or hands the URL to a
 * VideoProgressTarget that wraps a VideoLoadTarget built with this holder as its view. As a
 * ListItem, scroll tracking can start playback with setActive and stop it with deactivate. The
 * video view is fully transparent from videoStopped until videoBeginning.
 */
package com.melvatix.chpzDriver.modules.message.chat.holder;

import android.databinding.ViewDataBinding;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.melvatix.chpz.core.widget.chat.TextureVideoView;
import com.melvatix.chpz.core.widget.visibility.items.ListItem;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;
import com.melvatix.chpzDriver.modules.message.chat.video.VideoListGlideModule;
import com.melvatix.chpzDriver.modules.message.chat.video.VideoLoadMvpView;
import com.melvatix.chpzDriver.modules.message.chat.video.VideoLoadTarget;
import com.melvatix.chpzDriver.modules.message.chat.video.VideoProgressTarget;

import java.io.File;
import java.io.InputStream;

public class VideoViewHolder extends RecyclerView.ViewHolder implements VideoLoadMvpView, ViewPropertyAnimatorListener, ListItem {
    private TextureVideoView videoView;

    private String videoPath;
    private VideoLoadTarget videoTarget;
    private VideoProgressTarget progressTarget;
    private CircularProgressBar progressBar;
    private ViewDataBinding binding;

    public VideoViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // Views are looked up once here; the binding is not stored, so setBinding must be called
        // before getBinding is used.
        videoView = (TextureVideoView) binding.getRoot().findViewById(R.id.video_view);
        progressBar = (CircularProgressBar) binding.getRoot().findViewById(R.id.video_progress);
        videoTarget = new VideoLoadTarget(this);
        progressTarget = new VideoProgressTarget(videoTarget, progressBar);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

    /**
     * Stops whatever a recycled row was playing and hides the view.
     */
    private void reset() {
        videoView.stop();
        videoStopped();
    }

    public void onBind(ChatViewModel item) {
        reset();
        videoPath = item.getMessageContent();
        if (videoPath.startsWith("file://")) {
            videoPath = videoPath.replace("file://", "");
        }
        File file = new File(videoPath);
        if (file.exists()) {
            videoView.setVideoPath(videoPath);
            videoView.setLoop(true);
            videoView.start();
        } else {
            // A path with no local file is treated as a URL: the progress target is told which
            // model it tracks, and Glide fetches the bytes with the OkHttp loader as a File,
            // caching the source on disk.
            progressTarget.setModel(videoPath);
            Glide.with(itemView.getContext())
                    .using(VideoListGlideModule.getOkHttpUrlLoader(), InputStream.class)
                    .load(new GlideUrl(videoPath))
                    .as(File.class)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(progressTarget);
        }
    }

    /**
     * The animation callbacks do nothing.
     */
    @Override
    public void onAnimationStart(View view) {

    }

    @Override
    public void onAnimationEnd(View view) {

    }

    @Override
    public void onAnimationCancel(View view) {

    }

    @Override
    public TextureVideoView getVideoView() {
        return videoView;
    }

    @Override
    public void videoBeginning() {
        // Makes the view visible again once playback begins.
        videoView.setLoop(true);
        videoView.setAlpha(1);
    }

    @Override
    public void onCompletion() {


    }

    @Override
    public void videoStopped() {
        videoView.setAlpha(0);
    }

    @Override
    public void videoPrepared(MediaPlayer mp) {

    }

    @Override
    public void videoResourceReady(String videoPath) {
        // Stored so setActive can restart this clip later; an empty path is kept but not played.
        this.videoPath = videoPath;
        if (!TextUtils.isEmpty(videoPath)) {
            videoView.setVideoPath(videoPath);
            videoView.setLoop(true);
            videoView.start();
        }
    }

    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {
        // Starts only when a path is known and nothing is playing, so repeated activation does not
        // reload the clip.
        if (!TextUtils.isEmpty(videoPath) && !videoView.isPlaying()) {
            videoView.setVideoPath(videoPath);
            videoView.setLoop(true);
            videoView.start();
        }
    }

    @Override
    public void deactivate(View newActiveView, int newActiveViewPosition) {
        // Only a playing clip is stopped and hidden; an idle view is left as is.
        if (videoView.isPlaying()) {
            videoView.stop();
            videoStopped();
        }
    }
}
