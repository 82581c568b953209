package com.melvatix.chpz.core.audio;

/**
 * Why a recording failed; handed to {@link ExtAudioRecorder.RecorderListener#recordFailed}.
 */
public class FailRecorder {

    public enum FailType {
        /** The microphone could not be opened, usually because RECORD_AUDIO was not granted. */
        NO_PERMISSION,
        UNKNOWN
    }

    private final FailType type;

    public FailRecorder(FailType type) {
        this.type = type;
    }

    public FailType getType() {
        return type;
    }
}
