/*
 * Callbacks a video view offers so a loader can reach its TextureVideoView, report playback
 * events, and pass the path of the found file.
 */
package com.melvatix.chpzDriver.modules.message.chat.video;

import android.media.MediaPlayer;

import com.melvatix.chpz.core.widget.chat.TextureVideoView;

public interface VideoLoadMvpView {

    TextureVideoView getVideoView();

    void videoBeginning();

    void onCompletion();

    void videoStopped();

    void videoPrepared(MediaPlayer mp);

    /**
     * 找到视频文件后，传递视频路径 string
     * @param path
     */
    void videoResourceReady(String path);
}
