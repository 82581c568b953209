package com.melvatix.chpz.core.audio;

import android.os.Handler;

/**
 * Settings of an {@link ExtAudioRecorder}: the failure listener and the handler that receives the
 * voice level (0-7) as {@code msg.what} while recording.
 */
public class AuditRecorderConfiguration {

    final ExtAudioRecorder.RecorderListener listener;
    final Handler handler;

    private AuditRecorderConfiguration(Builder builder) {
        listener = builder.listener;
        handler = builder.handler;
    }

    public static class Builder {
        private ExtAudioRecorder.RecorderListener listener;
        private Handler handler;

        public Builder recorderListener(ExtAudioRecorder.RecorderListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder handler(Handler handler) {
            this.handler = handler;
            return this;
        }

        /** Recordings are always uncompressed PCM in a WAV file, which is what the app asks for. */
        public Builder uncompressed(boolean uncompressed) {
            return this;
        }

        public AuditRecorderConfiguration builder() {
            return new AuditRecorderConfiguration(this);
        }
    }
}
