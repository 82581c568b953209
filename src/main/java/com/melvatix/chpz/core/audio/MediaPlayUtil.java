package com.melvatix.chpz.core.audio;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * The one player of voice messages: starting a message stops the one playing before, so only one
 * plays at a time.
 */
public class MediaPlayUtil {

    private static final MediaPlayUtil INSTANCE = new MediaPlayUtil();

    private MediaPlayer player;
    private Runnable onEnd;

    private MediaPlayUtil() {
    }

    public static MediaPlayUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Plays a URL or a "file://" path. onEnd runs once when this playback ends, fails or is stopped.
     */
    public void play(String url, Runnable onEnd) {
        onstop();
        this.onEnd = onEnd;
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onstop();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                onstop();
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("MediaPlayUtil", "无法播放: " + url, e);
            onstop();
        }
    }

    /** Stops any playback. */
    public void onstop() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (onEnd != null) {
            Runnable r = onEnd;
            onEnd = null;
            r.run();
        }
    }
}
