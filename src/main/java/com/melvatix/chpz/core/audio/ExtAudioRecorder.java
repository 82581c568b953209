/*
 * Records through a background writer thread that reads PCM from AudioRecord into a
 * RandomAccessFile and leaves 44 blank header bytes, which stop fills in once the data size is
 * known. The writer and the main-thread level task share the volatile recording flag and peak.
 * dataBytes is read only after join, which makes the writer's count visible. Failures in prepare
 * or start go through fail, which resets the recorder and informs the listener.
 */
package com.melvatix.chpz.core.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Voice-message recorder: 8 kHz 16-bit mono PCM from AudioRecord, written as a WAV file. Usage:
 * setOutputFile, prepare, start, then stop (the length in seconds) and reset, or discardRecording.
 * While recording, the configured handler gets the voice level 0-7 as msg.what every 100 ms.
 */
public class ExtAudioRecorder {

    public interface RecorderListener {
        void recordFailed(FailRecorder failRecorder);
    }

    private static final String TAG = "ExtAudioRecorder";
    private static final int SAMPLE_RATE = 8000;
    /**
     * 8000 samples times 2 bytes per 16-bit mono sample gives 16000, so the one-minute cap is
     * 960000 bytes.
     */
    private static final int BYTES_PER_SECOND = SAMPLE_RATE * 2;
    /** A voice message keeps at most one minute of audio. */
    private static final int MAX_BYTES = 60 * BYTES_PER_SECOND;

    private final AuditRecorderConfiguration configuration;
    private String outputFile;
    private AudioRecord audioRecord;
    private RandomAccessFile wavFile;
    private Thread writer;
    private volatile boolean recording;
    private volatile int peak;
    private int dataBytes;

    private final Runnable levelTask = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            // Scales the loudest sample since the last tick to 0-7. For example, a peak of 16384
            // gives 16384*7/32767 = 3, and a -32768 sample, whose absolute value is 32768, is
            // clamped to 7.
            configuration.handler.sendEmptyMessage(Math.min(7, peak * 7 / 32767));
            peak = 0;
            configuration.handler.postDelayed(this, 100);
        }
    };

    public ExtAudioRecorder(AuditRecorderConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setOutputFile(String path) {
        outputFile = path;
    }

    public void prepare() {
        reset();
        try {
            // At least 3200 bytes, a fifth of a second, or the platform minimum if that is larger.
            int bufferSize = Math.max(BYTES_PER_SECOND / 5, AudioRecord.getMinBufferSize(SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (Exception e) {
            fail(e);
        }
    }

    public void start() {
        if (audioRecord == null) {
            return;
        }
        try {
            // Set before the writer starts, because the writer loop exits at once while this flag
            // is false.
            recording = true;
            // Without the microphone permission the AudioRecord stays uninitialized and this throws.
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                throw new IllegalStateException("microphone not available");
            }
            startWriter();
        } catch (Exception e) {
            fail(e);
            return;
        }
        if (configuration.handler != null) {
            configuration.handler.post(levelTask);
        }
    }

    /** Ends the recording and returns its length in whole seconds (0 when nothing usable was recorded). */
    public int stop() {
        if (!recording) {
            return 0;
        }
        recording = false;
        joinWriter();
        int seconds;
        try {
            audioRecord.stop();
            writeWavHeader();
            // Whole seconds by integer division: 40000 data bytes give 2.
            seconds = dataBytes / BYTES_PER_SECOND;
        } catch (Exception e) {
            Log.e(TAG, "stop", e);
            seconds = 0;
        }
        release();
        return seconds;
    }

    /** Releases the recorder so that the next prepare starts afresh. */
    public void reset() {
        recording = false;
        // Joined before release, so the writer never reads a released AudioRecord or writes to a
        // closed file.
        joinWriter();
        release();
        dataBytes = 0;
        peak = 0;
    }

    /** Stops and deletes the recording. */
    public void discardRecording() {
        reset();
        if (outputFile != null) {
            // reset has already closed the file, so the delete runs on a file that is no longer
            // held open.
            new File(outputFile).delete();
        }
    }

    private void startWriter() throws IOException {
        wavFile = new RandomAccessFile(outputFile, "rw");
        // Truncates any older recording at this path before the header placeholder is written.
        wavFile.setLength(0);
        wavFile.write(new byte[44]); // the WAV header, written by stop() once the length is known
        final AudioRecord record = audioRecord;
        final RandomAccessFile file = wavFile;
        writer = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[BYTES_PER_SECOND / 10];
                try {
                    // The read size is capped by the bytes left, so the data never exceeds
                    // MAX_BYTES. Reaching the cap ends the loop while recording stays true, and
                    // stop still finishes the file.
                    while (recording && dataBytes < MAX_BYTES) {
                        int n = record.read(buffer, 0, Math.min(buffer.length, MAX_BYTES - dataBytes));
                        if (n <= 0) {
                            break;
                        }
                        file.write(buffer, 0, n);
                        dataBytes += n;
                        int max = peak;
                        // Samples are little-endian 16-bit: the low byte is masked to 0-255, the
                        // high byte keeps its sign, and the result is cast to short before taking
                        // the absolute value.
                        for (int i = 0; i + 1 < n; i += 2) {
                            max = Math.max(max, Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8))));
                        }
                        peak = max;
                    }
                } catch (IOException e) {
                    Log.e(TAG, "write " + outputFile, e);
                }
            }
        }, TAG);
        writer.start();
    }

    private void writeWavHeader() throws IOException {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // Standard 44-byte PCM WAV header: RIFF size 36 plus the data size, then a 16-byte fmt
        // chunk with format 1, one channel, 8000 Hz, 16000 bytes per second, block align 2 and 16
        // bits, then the data size.
        header.put("RIFF".getBytes()).putInt(36 + dataBytes).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(BYTES_PER_SECOND).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(dataBytes);
        wavFile.seek(0);
        wavFile.write(header.array());
    }

    private void joinWriter() {
        if (writer != null) {
            try {
                writer.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            writer = null;
        }
    }

    private void release() {
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        if (wavFile != null) {
            try {
                wavFile.close();
            } catch (IOException ignored) {
            }
            wavFile = null;
        }
    }

    private void fail(Exception e) {
        Log.e(TAG, "record failed", e);
        reset();
        if (configuration.listener != null) {
            // An IOException, which comes from opening or writing the file, maps to UNKNOWN; any
            // other exception, such as the microphone failing to start, maps to NO_PERMISSION.
            configuration.listener.recordFailed(new FailRecorder(e instanceof IOException
                    ? FailRecorder.FailType.UNKNOWN : FailRecorder.FailType.NO_PERMISSION));
        }
    }
}
