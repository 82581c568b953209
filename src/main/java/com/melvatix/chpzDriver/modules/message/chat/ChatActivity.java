/*
 * Shows one chat with a single peer and sends messages to it. The intent supplies the peer id,
 * title and type. History comes in pages through ChatPresenter and is shown in a RecyclerView
 * through ChatAdapter. Outgoing text, location, photo, video and voice messages are first added to
 * the list by doLocalLoad, then sent over WebSocketManager or uploaded through the presenter.
 * RxBus events on the main thread deliver search results, incoming messages, send echoes and
 * delivery callbacks. ChatCache is marked as in this chat from initView until onDestroy resets it,
 * and each media action waits for runtime permissions, with PermissionGen re-entering the action
 * once they are granted.
 */
package com.melvatix.chpzDriver.modules.message.chat;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.hadcn.keyboard.ChatKeyboardLayout;
import cn.hadcn.keyboard.RecordingLayout;
import cn.hadcn.keyboard.media.MediaBean;
import cn.hadcn.keyboard.utils.OnOpenEditClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.melvatix.chpz.api.model.message.Data;
import com.melvatix.chpz.api.model.message.Props;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.audio.AuditRecorderConfiguration;
import com.melvatix.chpz.core.audio.ExtAudioRecorder;
import com.melvatix.chpz.core.audio.FailRecorder;
import com.melvatix.chpz.core.audio.MediaPlayUtil;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.FileProvider7;
import com.melvatix.chpz.core.utils.ImageUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.video.WechatRecoderActivity;
import com.melvatix.chpz.core.websocket.AvatarUtils;
import com.melvatix.chpz.core.websocket.ChatCache;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpz.core.widget.visibility.calculator.SingleListViewItemActiveCalculator;
import com.melvatix.chpz.core.widget.visibility.scroll.RecyclerViewItemPositionGetter;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ChatActivityBinding;
import com.melvatix.chpzDriver.dbflow.model.AvatarTable;
import com.melvatix.chpzDriver.dbflow.model.MessageTable;
import com.melvatix.chpzDriver.dbflow.model.MessageTable_Table;
import com.melvatix.chpzDriver.loader.GlideImageLoader;
import com.melvatix.chpzDriver.modules.message.chat.adapter.ChatAdapter;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;
import com.melvatix.chpzDriver.modules.message.chat.presenter.ChatPresenter;
import com.melvatix.chpzDriver.modules.message.chat.util.MessageTypeUtil;
import com.melvatix.chpzDriver.modules.message.chat.view.LocationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class ChatActivity extends BaseActivity<ChatActivityBinding> implements MediaBean.MediaListener, ChatKeyboardLayout.OnChatKeyBoardListener,SwipeRefreshLayout.OnRefreshListener,ProgressDialogListener {

    /**
     * Backing list handed to every new ChatAdapter that initData builds; closeVoice and
     * refreshCallBack walk this list to update item state.
     */
    private List<ChatViewModel> datas = new ArrayList<>();

    private ChatKeyboardLayout keyboardLayout;
    private RecordingLayout rlRecordArea;
    private SwipeRefreshLayout mSwipeLayout;

    private ChatPresenter chatPresenter;

    private String userId;
    private String title;
    private String type;

    /**
     * Last recording action reported by the keyboard, stored before the permission check so that
     * doRecord after a grant handles the same action.
     */
    private ChatKeyboardLayout.RecordingAction action;

    /**
     * Single recorder built at the end of init and reused for every voice note; doRecord resets it
     * after each stop.
     */
    ExtAudioRecorder recorder;

    /**
     * Voice notes are recorded next to this path, each under its own name derived from it, so a
     * new recording keeps the earlier files.
     */
    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/media.wav";

    private static final int IMAGE_REQUEST_CODE = 100;
    private static final int CAMERA_REQUEST_CODE = 200;
    private static final int VOICE_REQUEST_CODE = 300;
    private static final int VIDEO_REQUEST_CODE = 400;



    private ChatAdapter adapter;

    /**
     * Set by startCamera; onActivityResult only builds a camera message when this is non-null and
     * the file has content.
     */
    private File mPhotoTempFile;

    /**
     * Set when recording starts and read again when it completes, so START and COMPLETE must come
     * in that order for the same note.
     */
    private String mVoicePath;

    public static final String CLOSE_VOICE_TAG="CLOSE_VOICE_TAG";

    private CustomProgressDialog progressDialog;

    /**
     * Built in initData and null before that, which is why refreshRecycleView and onPause check
     * it.
     */
    private SingleListViewItemActiveCalculator mCalculator;

    /**
     * One-based page number sent to the history query; onRefresh raises it by one per pull, and
     * limit is the page size.
     */
    private int page = 1;
    private int limit = 20;

    /**
     * Set by onRefresh and not reset anywhere in this class, so once the user has pulled for older
     * pages every later search result scrolls to the top.
     */
    private boolean refreshed = false;

    /**
     * Every history page loaded so far; each new page is inserted at index 0, ahead of the earlier
     * ones.
     */
    private ArrayList<ChatViewModel> totalList = new ArrayList<>();

    /**
     * The recorder configuration receives this handler, and it passes msg.what to the recording
     * area as the current voice level.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            rlRecordArea.setVoiceLevel(msg.what);
        }
    };

    public static final String RELOAD_MESSAGE_TAG = "RELOAD_MESSAGE_TAG";


    /**
     * Only NO_PERMISSION failures show a toast; any other failure type is dropped without
     * feedback.
     */
    ExtAudioRecorder.RecorderListener listener = new ExtAudioRecorder.RecorderListener() {
        @Override
        public void recordFailed(FailRecorder failRecorder) {
            if (failRecorder.getType() == FailRecorder.FailType.NO_PERMISSION) {
                ToastUtils.show(ChatActivity.this, "录音失败，可能是没有给权限");
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initView, so the cache no longer reports this peer as
        // the open chat.
        super.onDestroy();
        ChatCache.getInstance().setCurrentId("");
        ChatCache.getInstance().setInChat(false);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        // Order matters: initView creates chatPresenter, mSwipeLayout and keyboardLayout, and
        // initData and initClick both use them.
        initView();
        initData();
        initClick();
        // The recorder reports failures through listener and voice levels through handler;
        // uncompressed output matches the .wav names doRecord builds.
        AuditRecorderConfiguration configuration = new AuditRecorderConfiguration.Builder()
                .recorderListener(listener)
                .handler(handler)
                .uncompressed(true)
                .builder();
        recorder = new ExtAudioRecorder(configuration);
    }

    @Override
    protected void parseIntent() {
        title = getIntent().getStringExtra("title");
        userId = getIntent().getStringExtra("userId");
        Log.d("yyt","userId:"+userId);
        // The int extra defaults to 0 and is turned into a type string; initView compares that
        // string with "p2p_msg" and "sys_msg".
        type = MessageTypeUtil.reverseMsgType(getIntent().getIntExtra("type",0));
        Log.d("yyt","type:"+type);
    }

    @Override
    public void onRefresh() {
        // Pulling down moves to the next page and runs initData again. That rebuilds the adapter,
        // which keeps showing the loaded messages, re-queries with the new page number, and
        // re-runs the unread reset.
        datas.clear();
        refreshed = true;
        page++;
        initData();
        adapter.setDatas(totalList);
        adapter.notifyDataSetChanged();
    }

    private void initView(){
        mSwipeLayout = getBinding().idSwipeLy;
        mSwipeLayout.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue);
        rlRecordArea = getBinding().recordingArea;
        keyboardLayout = getBinding().kvBar;
        keyboardLayout.showEmoticons();
        // Peer and unknown types use the intent title only when it is non-empty. System chats get
        // a fixed title and hide the keyboard.
        if (TextUtils.equals(type,"p2p_msg")){
            if (!TextUtils.isEmpty(title)){
                setActionBarTitle(title);
            }
        }else if (TextUtils.equals(type,"sys_msg")){
            setActionBarTitle("系统消息");
            keyboardLayout.hideKeyboard();
        }else{
            if (!TextUtils.isEmpty(title)){
                setActionBarTitle(title);
            }
        }
        // The first argument of each MediaBean is the id that onMediaClick switches on, so 0 to 3
        // must stay in step with its cases.
        ArrayList<MediaBean> popupModels = new ArrayList<>();
        popupModels.add(new MediaBean(0,R.drawable.icon_photo,"照片",this));
        popupModels.add(new MediaBean(1,R.drawable.icon_camera,"拍照",this));
        popupModels.add(new MediaBean(2,R.drawable.icon_video,"视频",this));
        popupModels.add(new MediaBean(3,R.drawable.icon_location,"位置",this));
        keyboardLayout.showMedias(popupModels);
        // Registers this peer as the open chat in ChatCache; onDestroy clears both values.
        ChatCache.getInstance().setInChat(true);
        ChatCache.getInstance().setCurrentId(userId);
        chatPresenter = new ChatPresenter(this,mSwipeLayout,userId);
        progressDialog=CustomProgressDialog.createProgressDialog(this);
    }

    /**
     * Each call builds a new layout manager, a new adapter over datas and a new calculator, then
     * requests the current page and resets the unread count on the server and in the local table.
     */
    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatAdapter(datas);
        adapter.setRecyclerView(getBinding().recyclerView);

        mCalculator = new SingleListViewItemActiveCalculator(adapter, new RecyclerViewItemPositionGetter(layoutManager,getBinding().recyclerView));
        getBinding().recyclerView.setAdapter(adapter);
        // The presenter opens a chat only when ChatCache holds none yet.
        if (ChatCache.getInstance().getChat() == null){
            chatPresenter.doChat("lxkf");
        }

        // page and limit go as strings. The first load asks for page 1, and after two pulls it
        // asks for page 3 with limit 20.
        chatPresenter.searchChatMessage(this,userId,String.valueOf(page),String.valueOf(limit));
        chatPresenter.doSetUnreadMessageToRead(userId);


        // Looks up the single local row for this peer, or null. MESSAGE_UNREAD_COUNT is posted
        // only when the stored count was non-zero, so an already-read chat posts nothing.
        MessageTable model = new Select().from(MessageTable.class).where(MessageTable_Table.userId.eq(userId)).querySingle();
        if (model != null && model.unreadCount != 0){
            model.unreadCount = 0;
            model.update();
            RxBus.get().post("MESSAGE_UNREAD_COUNT",true);
        }
    }

    private void initClick(){
        mSwipeLayout.setOnRefreshListener(this);
        keyboardLayout.setOnKeyBoardBarListener(this);
        // Any touch on the list closes the bottom popup; returning false leaves the touch to the
        // RecyclerView, so scrolling still works.
        getBinding().recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardLayout.hideBottomPop();
                return false;
            }
        });
        // Both state changes and each scroll step re-evaluate which visible item is active.
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                refreshRecycleView(recyclerView);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                refreshRecycleView(recyclerView);
            }
        });

        keyboardLayout.setOpenEditClick(new OnOpenEditClick() {
            @Override
            public void open() {
                // Posted so the scroll runs after the current layout work; the guard skips it when
                // the list is empty, where the target index would be -1.
                getBinding().recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null && adapter.getItemCount() > 0){
                            getBinding().recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                });
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the list and re-evaluates the active item when the screen comes back.
        adapter.notifyDataSetChanged();
        refreshRecycleView(getBinding().recyclerView);

    }

    /**
     * Passes the item count and the visible range to the calculator. For example, with 40 items
     * and rows 10 to 15 on screen, the call is onScrollStateIdle(40, 10, 15). It does nothing
     * until initData has built the calculator.
     */
    public void refreshRecycleView(RecyclerView recyclerView){
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager && mCalculator != null) {

            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            int lastItemPosition = linearManager.findLastVisibleItemPosition();
            int firstItemPosition = linearManager.findFirstVisibleItemPosition();

            mCalculator.onScrollStateIdle(adapter.getItemCount(), firstItemPosition, lastItemPosition);
        }
    }

    @Subscribe(tags = {@Tag("SEND_MESSAGE_UPDATE_TAG")}, thread = EventThread.MAIN_THREAD)
    public void sendMessageUpdate(Data data){
        // Messages echoed back after sending are stamped with the local time, the current
        // account as sender and this chat's type before the adapter updates them.
        data.setType(type);
        data.setCreate_time(System.currentTimeMillis());
        data.setSender(AccountManager.getCurrentAccount().getId());
        adapter.modifyData(new ChatViewModel(data,MessageTypeUtil.getType(type)));
    }

    @Subscribe(tags = {@Tag("UPDATE_MESSAGE_UI")}, thread = EventThread.MAIN_THREAD)
    public void getMessage(Data data){
        // Only messages whose sender is the open peer are added; messages from anyone else are
        // ignored here. Each shown message is reported back as read by its id.
        if (TextUtils.equals(data.getSender(),userId)){
            adapter.addData(new ChatViewModel(data,MessageTypeUtil.getType(type)));
            adapter.notifyDataSetChanged();
            getBinding().recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            chatPresenter.readReceivedMsg(data.getId());
        }
    }

    @Subscribe(tags = {@Tag("SEARCH_CHAT_MESSAGE")}, thread = EventThread.MAIN_THREAD)
    public void getSearchChatMessage(ArrayList<Data> datas){
        Log.d("yyt","查询及时消息");
        if (datas != null){
            ArrayList<ChatViewModel> chatViewModels = new ArrayList<>();
            for (Data data:datas){

                // avatar
                String avatar = AvatarUtils.getInstance().getAvatar(data.getSender());
                AvatarTable avatarTable = new AvatarTable();
                avatarTable.userId = data.getSender();
                avatarTable.userAvatar = data.getUser_image();
                if (TextUtils.isEmpty(avatar)){
                    avatarTable.save();
                    AvatarUtils.getInstance().setAvatar(data.getSender(),data.getUser_image());

                }else{
                    if (!TextUtils.equals(avatar, PropertyUtil.converUrl(data.getUser_image()))){
                        avatarTable.update();
                        AvatarUtils.getInstance().setAvatar(data.getSender(),data.getUser_image());
                    }
                }
                chatViewModels.add(new ChatViewModel(data,MessageTypeUtil.getType(type)));
            }
            // Reversing and then inserting at 0 puts this page ahead of all loaded pages. For
            // example, with totalList [d, e] and a page [c, b, a], the result is [a, b, c, d, e].
            Collections.reverse(chatViewModels);
            totalList.addAll(0,chatViewModels);
            adapter.setDatas(totalList);
            adapter.notifyDataSetChanged();

            // After a pull the view jumps to the top, where the older page now sits; the first
            // load jumps to the newest item at the bottom.
            if (refreshed){
                getBinding().recyclerView.scrollToPosition(0);
            }else{
                getBinding().recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }

        }
    }

    /**
     * Completes an outgoing message with its id, sender and receiver names, type, sender id and
     * local time. It shows the message with a pending callback and posts it on UPDATE_MESSAGE.
     * Callers rely on this running first, because they read data.getId() afterwards.
     */
    private void doLocalLoad(String id,Data data){
        keyboardLayout.clearInputArea();
        data.setId(id);
        Props props = new Props();
        props.setSender_name(UserManager.getInstance().getUser().getUserName());
        props.setReceiver_name(title);
        data.setProps(props);
        data.setType(type);
        data.setSender(AccountManager.getCurrentAccount().getId());
        data.setCreate_time(System.currentTimeMillis());
        adapter.addData(new ChatViewModel(data,MessageTypeUtil.getType(type)).withCallBack());
        adapter.notifyDataSetChanged();
        getBinding().recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        RxBus.get().post("UPDATE_MESSAGE",data);
    }

    /**
     * The type parameter hides the field and carries "file", "video" or "audio". The upload is
     * posted so it starts after the local item is shown.
     */
    private void doUpLoader(String msgId,String type,String path,int contentLength){
        keyboardLayout.post(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                String fileName = file.getName();
                // The extension is everything after the last dot, so "clip.mp4" gives "mp4"; a
                // name with no dot gives the whole name, since lastIndexOf returns -1.
                chatPresenter.doUpLoder(msgId,type,fileName.substring(fileName.lastIndexOf(".") + 1),file,contentLength);
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first path in the "select_result" list is sent, even if more are returned.
        if(requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() > 0) {
                String imagePath = pathList.get(0);
                ImageUtil.getFitSizeImg(imagePath);
                File file = new File(imagePath);
                String fileName = file.getName();
                Data data1 = new Data();
                data1.setContent("file://" + imagePath).setReceiver(userId)
                        .setSubject("与系统管理员的对话")
                        .setContent_type("file/" + fileName.substring(fileName.lastIndexOf(".") + 1));
                String id = UUID.randomUUID().toString();
                doLocalLoad(id,data1);
                doUpLoader(id, "file", imagePath,0);
            }
        } else if (requestCode == VIDEO_REQUEST_CODE && resultCode == RESULT_OK && data != null){

            // The recorder screen returns the clip path in the "video_path" extra; an empty or
            // missing path sends nothing.
            String videoPath = data.getStringExtra("video_path");
            if (!TextUtils.isEmpty(videoPath)){
                File file = new File(videoPath);
                String fileName = file.getName();
                Data data1 = new Data();
                data1.setContent("file://" + videoPath).setReceiver(userId)
                        .setSubject("与系统管理员的对话")
                        .setContent_type("video/" + fileName.substring(fileName.lastIndexOf(".") + 1));
                String id = UUID.randomUUID().toString();
                doLocalLoad(id,data1);
                doUpLoader(id, "video", videoPath,0);
            }

        } else if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK && mPhotoTempFile != null && mPhotoTempFile.length() > 0) {
            String imagePath = mPhotoTempFile.getPath();
            String fileName = mPhotoTempFile.getName();
            ImageUtil.getFitSizeImg(imagePath);
            Data data1 = new Data();
            data1.setContent("file://" + imagePath).setReceiver(userId)
                    .setSubject("与系统管理员的对话")
                    .setContent_type("file/" + fileName.substring(fileName.lastIndexOf(".") + 1));
            String id = UUID.randomUUID().toString();
            doLocalLoad(id,data1);
            doUpLoader(id, "file", imagePath,0);
        }
    }

    @Override
    protected void onPause() {
        // Dismisses the progress dialog, stops voice playback and stops all active list items
        // before the activity pauses.
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        MediaPlayUtil.getInstance().onstop();
        if (mCalculator != null){
            mCalculator.onStopAll(adapter.getItemCount());
        }
        super.onPause();
    }

    @Override
    public void onSendBtnClick(String msg) {
        // Whitespace-only input is rejected, but accepted text is sent as typed, without trimming.
        if (TextUtils.isEmpty(msg.trim())){
            ToastUtils.showCenterToast(this,"消息不能为空");
        }else{
            Data data;
            data = new Data();
            data.setContent(msg).setReceiver(userId)
                    .setSubject("与系统管理员的对话")
                    .setContent_type("text/plain");
            doLocalLoad(UUID.randomUUID().toString(),data);

            // doLocalLoad has already set the id, so the socket send and the later callback share
            // the same message id.
            WebSocketManager.doSendMsg(data,data.getId());
        }

    }

    @Override
    public void onRecordingAction(ChatKeyboardLayout.RecordingAction action) {
        this.action = action;
        // Recording needs both the microphone and storage permission. Without them the action
        // stays stored, and doRecordPermissionSuccess runs it once granted.
        if (SystemUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO) && SystemUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            doRecord();
        }else{
            PermissionGen.with(this)
                    .addRequestCode(VOICE_REQUEST_CODE)
                    .permissions(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request();
        }
    }

    @Override
    public void onBtnClick() {
        // Posted so the jump to the newest message runs after the keyboard button changes the
        // layout.
        getBinding().recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null && adapter.getItemCount() > 0){
                    getBinding().recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
    }

    /**
     * The ids come from the MediaBeans built in initView. Location needs no permission check here,
     * while the other three request their permissions and run the action from the matching success
     * handler.
     */
    @Override
    public void onMediaClick(int id) {
        keyboardLayout.hideBottomPop();
        switch (id) {
            case 0: // 图片
                if (SystemUtils.checkPermission(this, Manifest.permission.CAMERA) && SystemUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    doImage();
                }else{
                    PermissionGen.with(this)
                            .addRequestCode(IMAGE_REQUEST_CODE)
                            .permissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request();
                }
                break;
            case 1: // 相机
                if (SystemUtils.checkPermission(this,Manifest.permission.CAMERA) && SystemUtils.checkPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    startCamera();
                }else{
                    PermissionGen.with(this)
                            .addRequestCode(CAMERA_REQUEST_CODE)
                            .permissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request();
                }
                break;
            case 2: // 视频
                if (SystemUtils.checkPermission(this, Manifest.permission.CAMERA) && SystemUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO) && SystemUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    doVideo();
                }else{
                    PermissionGen.with(this)
                            .addRequestCode(VIDEO_REQUEST_CODE)
                            .permissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request();
                }
                break;
            case 3: // 位置
                doLocation();
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionGen dispatches to the @PermissionSuccess method whose request code matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = VOICE_REQUEST_CODE)
    public void doRecordPermissionSuccess(){
       doRecord();
    }

    @PermissionSuccess(requestCode = CAMERA_REQUEST_CODE)
    public void doCameraPermissionSuccess(){
        startCamera();
    }

    @PermissionSuccess(requestCode = IMAGE_REQUEST_CODE)
    public void doImagePermissionSuccess(){
        doImage();
    }

    @PermissionSuccess(requestCode = VIDEO_REQUEST_CODE)
    public void doVideoPermissionSuccess(){
        doVideo();
    }

    private void startCamera(){

        // Photos go into an images folder on external storage, created on first use.
        File imagePath = new File(Environment.getExternalStorageDirectory(), "images");
        if (!imagePath.exists()) {
            imagePath.mkdirs();
        }
        // Each capture gets its own file name, so earlier photos are kept.
        mPhotoTempFile = new File(imagePath, "default_image_" + UUID.randomUUID().toString() + ".jpg");
        // The camera app receives a content URI from FileProvider7, not a raw file path.
        Uri contentUri = FileProvider7.getUriForFile(this, mPhotoTempFile);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Android 5.0
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // Android 4.1 - 4.4
            else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                // On these versions the URI travels as ClipData, so the write grant flag applies
                // to it.
                ClipData clip = ClipData.newUri(getContentResolver(), "A photo", contentUri);
                intent.setClipData(clip);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // Android 4.0
            else {
                // On older versions each activity that can handle the capture intent gets write
                // access to the URI explicitly.
                List<ResolveInfo> resInfoList =
                        getPackageManager()
                                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, contentUri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            }
            // The full-size photo is written to mPhotoTempFile, which onActivityResult reads back.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);

    }

    /**
     * Opens the picker in single-select mode with an in-picker camera option; picked files are
     * returned to onActivityResult.
     */
    public void doImage(){

        ImageConfig imageConfig = new ImageConfig.Builder(new GlideImageLoader())
                .steepToolBarColor(getResources().getColor(R.color.accent_text_color))
                .titleBgColor(getResources().getColor(R.color.accent_text_color))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                // 开启单选
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelector/Pictures")
                .build();
        ImageSelector.open(this, imageConfig);
    }

    public void doRecord(){

        switch (action) {
            case START: // 开始记录
                // Builds a unique name from filePath. For example, ".../media.wav" becomes
                // ".../media_<uuid>.wav".
                mVoicePath = filePath.substring(0, filePath.lastIndexOf(".")) + "_" + UUID.randomUUID().toString() + ".wav";
                recorder.setOutputFile(mVoicePath);
                recorder.prepare();
                recorder.start();
                // 更新界面
                rlRecordArea.show(1);
                break;
            case COMPLETE: // 完成录制
                rlRecordArea.hide();
                // 更新状态
                int complete = recorder.stop();
                if (complete <= 0){
                    recorder.reset();
                    ToastUtils.show(this,"时间太短");
                    return;
                }
                // Reset before sending so the same recorder can start the next note; the value
                // from stop travels as content_length and as the upload length.
                recorder.reset();
                String id = UUID.randomUUID().toString();
                File file = new File(mVoicePath);
                String fileName = file.getName();
                Data data1 = new Data();
                data1.setContent("file://" + mVoicePath).setReceiver(userId)
                        .setSubject("与系统管理员的对话")
                        .setContent_length(complete)
                        .setContent_type("audio/" + fileName.substring(fileName.lastIndexOf(".") + 1));
                doLocalLoad(id, data1);
                doUpLoader(id, "audio", mVoicePath,complete);
                break;
            case CANCELED: // 取消录制
                // 删除音频
                recorder.discardRecording();
                // 更新界面
                rlRecordArea.hide();
                break;
            case WILLCANCEL: // 准备取消
                // WILLCANCEL switches the recording area to state 0, and RESTORE switches it back
                // to state 1, the state shown while recording.
                rlRecordArea.show(0);
                break;
            case RESTORE: // 恢复状态，开始录制
                rlRecordArea.show(1);
                break;
        }
    }

    public void doVideo() {
        // The clip comes back through onActivityResult under VIDEO_REQUEST_CODE.
        WechatRecoderActivity.launchActivity(this,VIDEO_REQUEST_CODE);
    }

    public void doLocation(){
        // Started without a result code; location text reaches this chat through the
        // SEND_LOCATION_MESSAGE event.
        startActivity(new Intent(this,LocationActivity.class));
    }


    @Subscribe(tags = { @Tag(CLOSE_VOICE_TAG) }, thread = EventThread.MAIN_THREAD)
    public void closeVoice(ChatViewModel model){
        // Clears the playing flag on every item except the one passed in, compared by reference,
        // so at most that one keeps playing.
        for (ChatViewModel chatViewModel:datas){
            if (model != chatViewModel)
            chatViewModel.setPlaying(false);
        }
    }

    @Subscribe(tags = { @Tag("SEND_LOCATION_MESSAGE") }, thread = EventThread.MAIN_THREAD)
    public void sendLocationMessage(String message){
        Data data;
        data = new Data();
        // Same send path as text, with content_type "location/text".
        data.setContent(message).setReceiver(userId)
                .setSubject("与系统管理员的对话")
                .setContent_type("location/text");
        doLocalLoad(UUID.randomUUID().toString(),data);

        WebSocketManager.doSendMsg(data,data.getId());
    }

    @Subscribe(tags = { @Tag("CHAT_CALLBACK") }, thread = EventThread.MAIN_THREAD)
    public void refreshCallBack(String callBack){
        // Clears the pending callback on every item whose message id equals the acknowledged id,
        // the id that doLocalLoad assigned.
        for (ChatViewModel model: datas){
            if (TextUtils.equals(callBack,model.getMessageId())){
                model.setCallback(false);
            }
        }
    }

    @Override
    public void onBegined() {
        // Guards avoid showing the dialog twice or dismissing one that is not showing.
        if (progressDialog != null && !progressDialog.isShowing()){
            progressDialog.showProgressDialog(this);
        }
    }

    @Override
    public void onFinished() {
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismissProgressDialog();
        }
    }

    @Subscribe(tags = { @Tag(RELOAD_MESSAGE_TAG) }, thread = EventThread.MAIN_THREAD)
    public void reloadMessage(Boolean flag){
        // Only true triggers a reload; it queries the current page again through the overload
        // without the activity argument.
        if (flag){
            chatPresenter.searchChatMessage(userId,String.valueOf(page),String.valueOf(limit));
        }
    }

}
