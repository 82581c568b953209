package com.melvatix.chpz.core.bindingadapters;

import com.melvatix.chpz.core.widget.chat.SoundButton;

/** Binds a voice message's playing flag to its button's playing animation. */
public class VoiceBindAdapter {

    public static void playAudio(SoundButton view, boolean playing) {
        view.setPlaying(playing);
    }
}
