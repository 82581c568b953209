package com.melvatix.chpz.core.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpz.core.audio.MediaPlayUtil;

/**
 * A voice-message bubble: a speaker icon and the length in seconds. {@link #play(String)} plays the
 * message through the shared {@link MediaPlayUtil}, or stops it when it is already playing; the
 * icon blinks while it plays.
 */
public class SoundButton extends LinearLayout {

    private final ImageView icon;
    private final TextView length;
    private boolean playing;

    public SoundButton(Context context) {
        this(context, null);
    }

    public SoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        addView(icon);
        length = new TextView(context);
        length.setPadding(16, 0, 16, 0);
        addView(length);
    }

    /** Shows the voice length in seconds. */
    public void setText(int seconds) {
        length.setText(seconds + "\"");
    }

    /** Plays the voice message at url (http(s) or "file://"); a second tap while it plays stops it. */
    public void play(String url) {
        if (playing) {
            MediaPlayUtil.getInstance().onstop();
            return;
        }
        MediaPlayUtil.getInstance().onstop();
        setPlaying(true);
        MediaPlayUtil.getInstance().play(url, new Runnable() {
            @Override
            public void run() {
                setPlaying(false);
            }
        });
    }

    /** Starts or stops the playing animation. */
    public void setPlaying(boolean playing) {
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;
        if (playing) {
            Animation blink = new AlphaAnimation(1f, 0.2f);
            blink.setDuration(400);
            blink.setRepeatMode(Animation.REVERSE);
            blink.setRepeatCount(Animation.INFINITE);
            icon.startAnimation(blink);
        } else {
            icon.clearAnimation();
        }
    }
}
