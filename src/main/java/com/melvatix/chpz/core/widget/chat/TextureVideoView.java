/*
 * Plays one video path or URL onto this TextureView through a MediaPlayer it creates on demand.
 * start opens a player, and preparation runs asynchronously; the prepared callback starts playback
 * only if play is still wanted at that moment. The Surface built from the texture is attached
 * either when the player opens or when the texture becomes available, whichever comes second. stop
 * releases the player, so a later start or resume opens a fresh one and plays from the beginning.
 * The boolean fields carry state between the public calls and the player callbacks.
 */
package com.melvatix.chpz.core.widget.chat;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

/**
 * Inline video player for chat bubbles and the video screens. It plays muted until
 * {@link #unMute()}; the picture goes to the texture as soon as it is available.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private String path;
    private boolean loop;
    /**
     * Starts true, so a new player gets volume 0 until unMute.
     */
    private boolean muted = true;
    /**
     * Set in onPrepared and cleared in stop, which also nulls player; it keeps player calls away
     * from an unprepared player.
     */
    private boolean prepared;
    /**
     * Records the latest start or pause so that the asynchronous onPrepared knows whether to
     * begin. A pause made before preparation finishes therefore keeps the video from starting.
     */
    private boolean wantPlaying;
    private MediaPlayer player;
    private Surface surface;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /** Sets the file path or URL to play; a video playing before is stopped. */
    public void setVideoPath(String path) {
        stop();
        this.path = path;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (player != null) {
            player.setLooping(loop);
        }
    }

    public void start() {
        wantPlaying = true;
        // With no player, open creates one; if a player exists but is still preparing, nothing is
        // done here because onPrepared will start it.
        if (player == null) {
            open();
        } else if (prepared && !player.isPlaying()) {
            player.start();
        }
    }

    public void pause() {
        wantPlaying = false;
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    /** Continues after {@link #pause()}, or plays the video again after {@link #stop()}. */
    public void resume() {
        // After pause the player still exists, so start just continues; after stop it is null, so
        // start reopens the video from the start.
        start();
    }

    public void stop() {
        wantPlaying = false;
        // The flags are cleared before release so that pause and isPlaying treat the player as
        // gone.
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void unMute() {
        muted = false;
        if (player != null) {
            player.setVolume(1f, 1f);
        }
    }

    private void open() {
        // With no path, no player is made; wantPlaying stays true, but nothing plays until a path
        // is set and start is called again.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        player = new MediaPlayer();
        player.setLooping(loop);
        float volume = muted ? 0f : 1f;
        player.setVolume(volume, volume);
        // The texture may not be available yet; onSurfaceTextureAvailable attaches the surface
        // later in that case.
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (wantPlaying) {
                    mp.start();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // A playback error releases the player; returning true marks the error as handled,
                // so MediaPlayer does not also report completion.
                stop();
                return true;
            }
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            // A bad path or a player state error from setDataSource or prepareAsync is logged with
            // the path, and the player is released.
            Log.e("TextureVideoView", "无法播放: " + path, e);
            stop();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Wraps the new texture in a Surface and hands it to a player that is already open.
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is detached before the Surface is released so that it no longer draws into
        // it.
        if (player != null) {
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
