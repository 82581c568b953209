/*
 * Lets the user shoot or pick a video or photo, uploads it through UploadVideoPresenter, previews
 * it, and then submits the returned id against a record. A click on ivAdd leads to
 * WechatRecoderActivity or the system content picker. The result comes back through
 * onActivityResult into uploadVideoToServer or uploadImageToServer. The presenter's results arrive
 * as RxBus events under the three tags declared here; the success handlers store the returned id
 * in uploadedVideoFileId or uploadedImageFileId. The top bar's right button then sends whichever
 * id is set, video first, with record_id, and record_state picks both the title and which
 * presenter slot receives the id.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.FileUtils;
import com.melvatix.chpz.core.utils.ImageUtil;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.UriUtils;
import com.melvatix.chpz.core.utils.WeiboDialogUtils;
import com.melvatix.chpz.core.utils.cache.ImageCache;
import com.melvatix.chpz.core.video.WechatRecoderActivity;
import com.melvatix.chpz.core.widget.chat.TextureVideoView;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ActivityUploadVideoBinding;
import com.melvatix.chpzDriver.dialog.BasePromptDialog;
import com.melvatix.chpzDriver.dialog.BottomPopupDialog;
import com.melvatix.chpzDriver.modules.message.chat.video.VideoListGlideModule;
import com.melvatix.chpzDriver.modules.message.chat.video.VideoLoadMvpView;
import com.melvatix.chpzDriver.modules.message.chat.video.VideoLoadTarget;
import com.melvatix.chpzDriver.modules.message.chat.video.VideoPlayerActivity;
import com.melvatix.chpzDriver.modules.message.chat.video.VideoProgressTarget;
import com.melvatix.chpzDriver.modules.order.presenter.UploadVideoPresenter;
import com.melvatix.chpzDriver.widght.TopBar;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 上传装货、卸货视频
 */

public class UploadVideoActivity extends BaseActivity<ActivityUploadVideoBinding> implements VideoLoadMvpView {

    //进入该页面时所传的参数
    private String record_id;
    /**
     * Compared against two fixed state strings. Any other value leaves the default title and makes
     * the submit button send nothing, even once a file has been uploaded.
     */
    private String record_state;

    private UploadVideoPresenter presenter;

    /**
     * RxBus tag that saveVideoUrlSuccess subscribes to; its event closes the page after a short
     * delay.
     */
    public static final String SAVE_VIDEO_URL_SUCCESS = "SAVE_VIDEO_URL_SUCCESS";

    /**
     * RxBus tags that the upload handlers subscribe to; each event carries the server-returned
     * path string.
     */
    public static final String UPLOAD_VIDEO_SUCCESS = "UPLOAD_VIDEO_SUCCESS";
    public static final String UPLOAD_IMAGE_SUCCESS = "UPLOAD_IMAGE_SUCCESS";


    private ImageView ivAdd;//添加图片或视频

    private TopBar topBar;
    private FrameLayout videoLayout;
    private TextureVideoView videoView;
    private CircularProgressBar progressBar;

    /**
     * progressTarget wraps videoTarget and progressBar; showVideo hands it to Glide only when the
     * video is not a local file.
     */
    private VideoProgressTarget progressTarget;
    private VideoLoadTarget videoTarget;

    /**
     * Full playable address: the base URL plus the uploaded path after uploadVideoSuccess, or the
     * value later passed to videoResourceReady. Clicks and onResume replay it.
     */
    private String videoPath;//视频url

    /**
     * Non-empty means a video has been uploaded. On submit it takes priority over the image id,
     * and the long-press delete resets it to empty.
     */
    private String uploadedVideoFileId;//上传成功后返回的url
    /**
     * Once set, a click on ivAdd opens ShowBigImageActivity instead of offering a new pick;
     * nothing in this class clears it again.
     */
    private String uploadedImageFileId;//上传成功后返回的url

    /**
     * Used both for the permission request and for the recorder launch, so the permission callback
     * and onActivityResult both match on this one code.
     */
    private static final int VIDEO_REQUEST_CODE = 256;
    public static final int LOCAL_VIDEO = 291;

    /**
     * Created once in initView, shown before each upload starts and dismissed by both upload
     * success handlers.
     */
    private Dialog progressDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_video;
    }

    /**
     * The extra keys written here must match the ones parseIntent reads back.
     */
    public static void startActivity(AppActivity activity, String record_id, String record_state) {
        Intent intent = new Intent(activity, UploadVideoActivity.class);
        intent.putExtra("record_id", record_id);
        intent.putExtra("record_state", record_state);
        activity.startActivity(intent);
    }

    @Override
    protected void parseIntent() {
       record_id = getIntent().getStringExtra("record_id");
        record_state = getIntent().getStringExtra("record_state");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        initView();
        initClick();
    }

    private void initView() {
        presenter = new UploadVideoPresenter(this);
        topBar = getBinding().topBar;
        ivAdd = getBinding().ivImg;
        videoLayout = getBinding().videolayout;
        videoView = getBinding().videoView;
        progressBar = getBinding().videoProgress;

        videoTarget = new VideoLoadTarget(this);
        progressTarget = new VideoProgressTarget(videoTarget, progressBar);

        progressDialog = WeiboDialogUtils.createDialog(UploadVideoActivity.this, "正在上传......", false);

        // Only the two known state values set a title; any other state keeps whatever title the
        // layout defines.
        if (TextUtils.equals("record_hy_state_ydc_wfh", record_state)){
            topBar.setTextCenter("上传装货视频");
        }else if (TextUtils.equals("record_hy_state_ydh_wjs", record_state)){
            topBar.setTextCenter("上传卸货视频");
        }



    }

    private void initClick() {
        //设置添加图片或视频的点击事件
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until an image id exists, the click offers two choices. Position 0 goes through
                // the permission check to the recorder; position 1 opens the system picker for
                // video types, whose result returns under LOCAL_VIDEO.
                if (TextUtils.isEmpty(uploadedImageFileId)) {
                    List<String> names = new ArrayList<String>();
                    names.add("拍摄上传");
                    names.add("本地上传");
                    showBottomDialog(new BottomPopupDialog.BottomPopupDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0:
                                    shootingLoadVideo();
                                    break;
                                case 1:
                                    Intent intent = new Intent();
                                    intent.setType("video/*;");      //设置选择视频的类型
                                    intent.setAction(Intent.ACTION_GET_CONTENT);
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    startActivityForResult(intent, LOCAL_VIDEO);
                                    break;
                            }
                        }
                    }, names);
                }else {
                    Intent intent = new Intent(UploadVideoActivity.this, ShowBigImageActivity.class);
                    startActivity(intent);
                }
            }
        });

        //设置播放视频的点击和长按事件
        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays the current videoPath, local or remote, full screen with a slide-in
                // transition.
                Intent intent = new Intent(UploadVideoActivity.this, VideoPlayerActivity.class);
                intent.putExtra("videoUrl", videoPath);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
            }
        });
        videoLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press offers deletion. Confirming clears only the video id and shows
                // ivAdd again, so a later submit falls back to an image id if one exists.
                BasePromptDialog dialog = new BasePromptDialog(UploadVideoActivity.this, "是否删除？");

                dialog.setListener(new BasePromptDialog.OnDialogHandlerListener() {
                    @Override
                    public void ok() {
                        uploadedVideoFileId = "";
                        ivAdd.setVisibility(View.VISIBLE);
                        videoLayout.setVisibility(View.GONE);
                        ToastUtils.showCenterToast(UploadVideoActivity.this, "删除成功");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.show();

                // Returning true consumes the long press, so the click listener does not also open
                // the player.
                return true;
            }
        });

        topBar.getImagLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's second and fourth arguments carry the id and format for the
                // first state, the third and fifth for the second state. For example, a video id
                // under the first state becomes (record_id, id, null, "mp4", null).
                if (!TextUtils.isEmpty(uploadedVideoFileId)) {
                    if (TextUtils.equals("record_hy_state_ydc_wfh", record_state)){
                        presenter.uploadVideoByRecordId(record_id, uploadedVideoFileId, null,"mp4", null);
                    }else if (TextUtils.equals("record_hy_state_ydh_wjs", record_state)){
                        presenter.uploadVideoByRecordId(record_id, null, uploadedVideoFileId, null,"mp4");
                    }
                } else {
                    if (!TextUtils.isEmpty(uploadedImageFileId)){
                        if (TextUtils.equals("record_hy_state_ydc_wfh", record_state)){
                            presenter.uploadVideoByRecordId(record_id, uploadedImageFileId, null,"jpg", null);
                        }else if (TextUtils.equals("record_hy_state_ydh_wjs", record_state)){
                            presenter.uploadVideoByRecordId(record_id, null, uploadedImageFileId, null,"jpg");
                        }
                    }else {
                        ToastUtils.showCenterToast(UploadVideoActivity.this, "上传视频为空");
                    }

                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // Result from the recorder: the capture_type extra decides whether a photo or a video was
        // taken.
        if (requestCode == VIDEO_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            int type = data.getIntExtra("capture_type", 0);
            // capture_type is matched against two fixed codes. The photo case uses the recorder's
            // fixed SAVE_IMAGE_PATH, and the video case uses the path returned in the extras. Any
            // other code leaves path null, so nothing is uploaded.
            if (type == 5139) {
                // 拍摄的是图片
                path = WechatRecoderActivity.SAVE_IMAGE_PATH;
            } else if (type == 4884) {
                // 拍摄的是视频
                path = data.getStringExtra("video_path");
            }
        } else if (requestCode == LOCAL_VIDEO && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            path = UriUtils.getPath(this, uri);
            // The limit is 15*1024*1024 = 15,728,640 bytes; a larger file stops here with a toast
            // before the dialog is shown or any upload starts.
            if (FileUtils.getDirSize(path) > 15*1024*1024) {
                ToastUtils.showCenterToast(this, "视频文件大小限制15M");
                return;
            }
        }
        Log.d("yyt", "path:" + path);
        if (!TextUtils.isEmpty(path)) {
            progressDialog.show();
            // Image versus video is decided by comparing the path with SAVE_IMAGE_PATH, not by
            // file type, so picked local files always go to the video upload.
            if (WechatRecoderActivity.SAVE_IMAGE_PATH.equals(path)) {
                uploadImageToServer(path);
            } else {
                uploadVideoToServer(path);
            }
        }
    }

    private void uploadImageToServer(final String imagePath) {
        // Posting onto the view's queue runs the presenter call on the main thread after
        // onActivityResult has returned.
        getBinding().topBar.post(new Runnable() {
            @Override
            public void run() {
                presenter.uploadImageFile(imagePath);
            }
        });
    }

    private ScheduledExecutorService scheduledExecutor;

    @Subscribe(tags = {@Tag(SAVE_VIDEO_URL_SUCCESS)}, thread = EventThread.MAIN_THREAD)
    public void saveVideoUrlSuccess(Boolean flag) {
        ToastUtils.showCenterToast(this, "保存成功");
        // finish runs 1500 ms later on the executor's own thread, leaving time for the toast to
        // show; onDestroy shuts the executor down.
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500, TimeUnit.MILLISECONDS);
    }

    @Subscribe(tags = {@Tag(UPLOAD_VIDEO_SUCCESS)}, thread = EventThread.MAIN_THREAD)
    public void uploadVideoSuccess(String url) {
        Log.d("yyt", "uploadVideoSuccess-url:" +url);
        // The dialog is dismissed before the url is checked, so an empty result still removes it
        // and leaves the page unchanged.
        progressDialog.dismiss();
        if (!TextUtils.isEmpty(url)) {
            uploadedVideoFileId = url;

            // The preview uses the base URL followed by the returned path, so it plays the server
            // copy rather than the local file.
            videoPath = DebugState.getInstance().getBaseUrl()+url;
            ivAdd.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            showVideo(videoPath);
        }
    }

    @Subscribe(tags = {@Tag(UPLOAD_IMAGE_SUCCESS)}, thread = EventThread.MAIN_THREAD)
    public void uploadImageSuccess(String url) {
        progressDialog.dismiss();
        if (!TextUtils.isEmpty(url)) {
            Log.d("yyt", "uploadImageSuccess-url:" +url);
            uploadedImageFileId = url;

            // The bitmap is reloaded from the fixed SAVE_IMAGE_PATH, not from url, and cached
            // under that path. It is shown in ivImg, the same view as ivAdd.
            Bitmap bitmap = ImageUtil.getLocalBitmap(WechatRecoderActivity.SAVE_IMAGE_PATH);
            ImageCache.getInstance().put(WechatRecoderActivity.SAVE_IMAGE_PATH,bitmap);
            getBinding().ivImg.setImageBitmap(bitmap);
        }


    }

    private void showVideo(String videoPath) {
        // Stopping and setting alpha to 0 hides the previous frame until videoBeginning restores
        // alpha 1.
        reset();

        if (videoPath.startsWith("file://")){
            videoPath=videoPath.replace("file://", "");
        }

        File f = new File(videoPath);

        // An existing local file plays at once. Anything else is treated as a URL and downloaded
        // by Glide as a File, keeping the source on disk, while progressTarget drives progressBar.
        if (f.exists()){
            videoView.setVideoPath(videoPath);
            videoView.setLoop(true);
            videoView.start();
        }else {
            progressTarget.setModel(videoPath);

            Glide.with(BaseApplication.getInstance().getApplicationContext())
                    .using(VideoListGlideModule.getOkHttpUrlLoader(), InputStream.class)
                    .load(new GlideUrl(videoPath))
                    .as(File.class)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(progressTarget);
        }


    }

    private void uploadVideoToServer(final String videoPath) {
        topBar.post(new Runnable() {
            @Override
            public void run() {
                File file = new File(videoPath);
                final String fileName = file.getName();
                // The format is the text after the last dot: "clip.mp4" gives "mp4". With no dot,
                // lastIndexOf returns -1 and substring(0) yields the whole name.
                final String format = fileName.substring(fileName.lastIndexOf(".") + 1);
                presenter.doUploadVideo("video", format, file);
            }
        });
    }

    private void shootingLoadVideo() {
        // All three permissions must already be granted to record at once. If any is missing, all
        // three are requested under VIDEO_REQUEST_CODE, and a grant reaches
        // doVideoPermissionSuccess.
        if (SystemUtils.checkPermission(this, "android.permission.CAMERA") &&
                SystemUtils.checkPermission(this, "android.permission.RECORD_AUDIO") &&
                SystemUtils.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            doVideo();
        } else {
            PermissionGen.with(this).addRequestCode(VIDEO_REQUEST_CODE)
                    .permissions("android.permission.CAMERA",
                            "android.permission.RECORD_AUDIO",
                            "android.permission.WRITE_EXTERNAL_STORAGE")
                    .request();
        }
    }

    private void doVideo() {
        WechatRecoderActivity.launchActivity(this, VIDEO_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding lets PermissionGen dispatch the result to the method annotated with
        // @PermissionSuccess for the matching code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = VIDEO_REQUEST_CODE)
    public void doVideoPermissionSuccess() {
        doVideo();
    }

    /**
     * 显示从底部弹出的Dialog
     *
     * @param listener
     * @param strings  选项文字
     */
    private void showBottomDialog(BottomPopupDialog.BottomPopupDialogListener listener, List<String> strings) {
        BottomPopupDialog dialog = new BottomPopupDialog(this, R.style.transparentFrameWindowStyle, listener, strings);
        // The dialog is skipped while the activity is finishing, so it is never attached to a
        // closing window.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public TextureVideoView getVideoView() {
        return videoView;
    }

    @Override
    public void videoBeginning() {
        // Pairs with videoStopped: alpha goes back to 1 once playback begins, and looping is set
        // again.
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
    public void videoPrepared(MediaPlayer mediaPlayer) {

    }

    @Override
    public void videoResourceReady(String videoUrl) {
        // The given url replaces videoPath, so later clicks and onResume use it. An empty value is
        // stored but not played.
        videoPath = videoUrl;
        if (!TextUtils.isEmpty(videoPath)) {
            videoView.setVideoPath(videoUrl);
            videoView.setLoop(true);
            videoView.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Below Android N (API 24) the preview is rebuilt on every resume when a path is known.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (!TextUtils.isEmpty(videoPath)) {
                showVideo(videoPath);
            }
        }
    }

    private void reset() {
        videoView.stop();
        videoStopped();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown stops the executor from taking new tasks, and nulling the field means a second
        // destroy call skips it.
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }
}
