/*
 * Builds its layout in code: a full-screen SurfaceView preview, a hint and a white round button.
 * The surface callbacks open and release the back camera. A click takes a photo, a long press
 * starts a MediaRecorder on the unlocked camera, and lifting or cancelling the touch stops it. The
 * busy flag keeps a photo and a recording from overlapping, and finishWith returns the result and
 * closes the screen.
 */
package com.melvatix.chpz.core.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * WeChat-style capture screen. A tap on the round button takes a photo, saved to
 * {@link #SAVE_IMAGE_PATH}; holding it records a video until it is released. Result: RESULT_OK
 * with the int extra "capture_type" (5139 photo, 4884 video) and, for a video, its file in the
 * String extra "video_path".
 */
public class WechatRecoderActivity extends Activity implements SurfaceHolder.Callback {

    private static final String TAG = "WechatRecoderActivity";
    /**
     * A single fixed path on external storage, so each photo overwrites the previous one.
     */
    public static final String SAVE_IMAGE_PATH =
            new File(Environment.getExternalStorageDirectory(), "wechat_capture.jpg").getAbsolutePath();
    private static final int CAPTURE_IMAGE = 5139;
    private static final int CAPTURE_VIDEO = 4884;

    private SurfaceView preview;
    private TextView hint;
    private Camera camera;
    private MediaRecorder recorder;
    private String videoPath;
    /**
     * Set while a photo or recording is in progress. It is cleared on failure so the button works
     * again, and left set once the activity finishes.
     */
    private boolean busy;

    public static void launchActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WechatRecoderActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        root.addView(preview);

        hint = new TextView(this);
        hint.setText("轻触拍照，按住摄像");
        hint.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Sizes are in dp converted to pixels by the screen density, e.g. 140 dp at density 3 is
        // 420 px.
        hintParams.bottomMargin = (int) (140 * density);
        root.addView(hint, hintParams);

        TextView button = new TextView(this);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        button.setBackground(circle);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams((int) (72 * density), (int) (72 * density),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        buttonParams.bottomMargin = (int) (48 * density);
        root.addView(button, buttonParams);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                startVideo();
                return true;
            }
        });
        // Returning false leaves the event to the click and long-click listeners. This listener
        // only watches for the finger leaving while a recorder exists, which ends the recording.
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && recorder != null) {
                    stopVideo();
                }
                return false;
            }
        });
        setContentView(root);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() with no id opens the first back-facing camera and returns null when
            // there is none. That null is turned into the same failure path as an open error.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no back-facing camera");
            }
            // 90 degrees suits a portrait screen; setRotation makes saved JPEGs carry the same
            // rotation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setRotation(90);
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "open camera", e);
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing here frees the camera when the surface goes, e.g. on leaving the screen;
        // surfaceCreated opens it again on return.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        // A recording cut off by leaving the screen is dropped.
        if (recorder != null) {
            // The partial file is deleted and busy cleared, so a new capture can start when the
            // user comes back.
            releaseRecorder();
            new File(videoPath).delete();
            busy = false;
        }
        super.onPause();
    }

    private void takePhoto() {
        if (camera == null || busy) {
            return;
        }
        busy = true;
        // With null shutter and raw callbacks, only the JPEG callback is given, so data holds the
        // JPEG bytes.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                try (FileOutputStream out = new FileOutputStream(SAVE_IMAGE_PATH)) {
                    out.write(data);
                } catch (IOException e) {
                    Log.e(TAG, "save photo", e);
                    busy = false;
                    // The preview stops after takePicture, so it is restarted before the user can
                    // try again.
                    cam.startPreview();
                    return;
                }
                finishWith(CAPTURE_IMAGE, null);
            }
        });
    }

    private void startVideo() {
        if (camera == null || busy) {
            return;
        }
        busy = true;
        // Each recording gets a new file named VID_ plus the current milliseconds, in the external
        // storage root.
        videoPath = new File(Environment.getExternalStorageDirectory(), "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            // The camera must be unlocked before MediaRecorder.setCamera; releaseRecorder locks it
            // back.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            // The setters follow MediaRecorder's required order: sources first, then the profile
            // (format, encoders, size), then output file and preview, then prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // Uses 480p when the device has that profile, and otherwise the lowest quality
            // profile.
            recorder.setProfile(CamcorderProfile.get(CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)
                    ? CamcorderProfile.QUALITY_480P : CamcorderProfile.QUALITY_LOW));
            recorder.setOrientationHint(90);
            recorder.setOutputFile(videoPath);
            recorder.setPreviewDisplay(preview.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            hint.setText("松开结束");
        } catch (Exception e) {
            Log.e(TAG, "start video", e);
            releaseRecorder();
            busy = false;
            Toast.makeText(this, "录像失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void stopVideo() {
        try {
            // stop throws a RuntimeException when no valid data was recorded, e.g. when the button
            // is released right after the long press.
            recorder.stop();
        } catch (RuntimeException e) {
            // Released before anything was recorded.
            releaseRecorder();
            new File(videoPath).delete();
            busy = false;
            hint.setText("轻触拍照，按住摄像");
            Toast.makeText(this, "录制时间太短", Toast.LENGTH_SHORT).show();
            return;
        }
        releaseRecorder();
        finishWith(CAPTURE_VIDEO, videoPath);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
            // Gives the camera back to this process after the recorder lets go of it, so
            // takePicture and another recording can use it.
            camera.lock();
        }
    }

    private void finishWith(int captureType, String path) {
        // capture_type tells callers which result this is. video_path is added only for a video; a
        // photo is always at SAVE_IMAGE_PATH.
        Intent data = new Intent().putExtra("capture_type", captureType);
        if (path != null) {
            data.putExtra("video_path", path);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
