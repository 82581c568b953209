/*
 * Holds one chat message for data binding and handles taps on it. The Data constructor turns a
 * server message into display fields: it derives the message type that ChatAdapter uses as its
 * view type, unpacks media, location or plain content, formats the send time and copies optional
 * jump fields. Setters notify bound views property by property. The click handlers open the
 * matching screen for video, image, voice, location and plain messages, and most of them need the
 * view's context to be an Activity.
 */
package com.melvatix.chpzDriver.modules.message.chat.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.umeng.socialize.utils.DeviceConfig;
import com.melvatix.chpz.api.model.message.Data;
import com.melvatix.chpz.api.model.message.Props;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.DateUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.AvatarUtils;
import com.melvatix.chpz.core.widget.chat.SoundButton;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.account.view.PerfectProfileActivity;
import com.melvatix.chpzDriver.modules.bid.view.CargoRecommendActivity;
import com.melvatix.chpzDriver.modules.message.chat.util.MessageTypeUtil;
import com.melvatix.chpzDriver.modules.message.chat.video.VideoPlayerActivity;
import com.melvatix.chpzDriver.modules.message.chat.view.LocationInfoActivity;
import com.melvatix.chpzDriver.modules.message.chat.view.ScaleImageActivity;
import com.melvatix.chpzDriver.modules.order.view.OrderDetailActivity;
import com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity;

import java.io.Serializable;

public class ChatViewModel extends BaseObservable implements Serializable {    //消息内容数据
    private boolean callback = false;   //是否回调操作
    private int chatType;
    private int contentLength;

    /**
     * Set by the constructor; ChatAdapter maps 0 to 11 to layouts, 6 and 7 being video.
     */
    private int messageType;
    private String messageId;   //消息ID
    private String subject;     //消息主题
    private String messageContent;  //消息内容
    private String messageHead;    //消息头像
    private String messageDate;    //消息时间
    private double lon, lat;
    private String locationName;
    private String locationDetail;

    private String skipId, mddCode, mddName;
    private String skipType;   //跳转类型

    private boolean playing;

    public ChatViewModel() {
    }

    /**
     * Requires a current account and a non-null receiver, since the receiver is compared with the
     * account id ignoring case.
     */
    public ChatViewModel(Data bean, int chatType) {
        setChatType(chatType);
        Account account = AccountManager.getCurrentAccount();
        // A type mapping to 0 takes its value from the content type and whether the current
        // account is the receiver; one mapping to 1 becomes system type 10; any other keeps the
        // default 0.
        if (MessageTypeUtil.getType(bean.getType()) == 0) {
            messageType = MessageTypeUtil.getChatType(bean.getContent_type(), bean.getReceiver().equalsIgnoreCase(account.getId()));
        } else if (MessageTypeUtil.getType(bean.getType()) == 1) {
            messageType = 10;
        }
        // Media content goes through converMessageData, while a location message leaves
        // messageContent null.
        if (TextUtils.equals(bean.getContent_type(), "file/jpg")
                || TextUtils.equals(bean.getContent_type(), "file/jpeg")
                || TextUtils.equals(bean.getContent_type(), "file/png")
                || TextUtils.equals(bean.getContent_type(), "video/mp4")
                || TextUtils.equals(bean.getContent_type(), "audio/wav")) {
            messageContent = PropertyUtil.converMessageData(bean.getContent());
        } else if (TextUtils.equals(bean.getContent_type(), "location/text")) {
            if (!TextUtils.isEmpty(bean.getContent())) {
                // lon#lat#name#detail
                String[] split = bean.getContent().split("#");
                // Needs exactly four parts: "120.5#30.2#Depot#Gate 3" gives lon 120.5, lat 30.2,
                // name Depot, detail Gate 3; a name containing # yields more parts and nothing is
                // set, and a non-numeric lon or lat throws NumberFormatException.
                if (split.length == 4) {
                    lon = Double.parseDouble(split[0]);
                    lat = Double.parseDouble(split[1]);
                    locationName = split[2];
                    locationDetail = split[3];
                }
            }
        } else {
            messageContent = bean.getContent();
        }
        messageId = bean.getId();
        messageHead = AvatarUtils.getInstance().getAvatar(bean.getSender());
        // ChatAdapter.visible compares two neighbouring dates in this format.
        messageDate = DateUtil.stampToDate(bean.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
        contentLength = bean.getContent_length();
        subject = bean.getSubject();
        Props props = bean.getProps();
        // Without props every jump field stays null, so showDetails is false and a plain tap only
        // acts on the profile review notice.
        if (props != null) {
            skipType = props.getSkip_type();
            skipId = props.getSkip_id();
            mddCode = props.getMdd_code();
            mddName = props.getMdd_name();
        }
    }

    public String getSkipType() {
        return skipType;
    }

    /**
     * Sets the flag without notifying, unlike setCallback, and returns this so it can be chained
     * after construction.
     */
    public ChatViewModel withCallBack() {
        this.callback = true;
        return this;
    }

    @Bindable
    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        // Each setter notifies only its own property id, so bound views refresh just that field.
        notifyPropertyChanged(205);
    }

    @Bindable
    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String location) {
        this.locationDetail = location;
        notifyPropertyChanged(204);
    }

    @Bindable
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
        notifyPropertyChanged(199);
    }

    @Bindable
    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
        notifyPropertyChanged(208);
    }

    @Bindable
    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(257);
    }

    @Bindable
    public boolean isCallback() {
        return callback;
    }

    public void setCallback(boolean callback) {
        this.callback = callback;
        notifyPropertyChanged(19);
    }

    @Bindable
    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
        notifyPropertyChanged(71);
    }

    @Bindable
    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
        notifyPropertyChanged(214);
    }

    @Bindable
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
        notifyPropertyChanged(213);
    }

    @Bindable
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
        notifyPropertyChanged(311);
    }

    @Bindable
    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
        notifyPropertyChanged(210);
    }

    @Bindable
    public int getContentLength() {
        return contentLength;
    }

    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
        notifyPropertyChanged(94);
    }

    @Bindable
    public String getMessageUrl() {
        return messageUrl;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
        notifyPropertyChanged(215);
    }

    @Bindable
    public String getMessageHead() {
        return messageHead;
    }

    public void setMessageHead(String messageHead) {
        this.messageHead = messageHead;
        notifyPropertyChanged(212);
    }

    @Bindable
    public String getMessageDate() {
        return messageDate;
    }

    public void setMessageDate(String messageDate) {
        this.messageDate = messageDate;
        notifyPropertyChanged(211);
    }

    public void onVideoClick(View view) {
        Activity activity = (Activity) view.getContext();
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        // The raw content is passed as the video URL, the same value the inline holder plays.
        intent.putExtra("videoUrl", messageContent);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
    }

    public void onImageClick(View view) {
        // Uses the bubble's own (activity) context and makes no Activity cast, unlike the other
        // handlers.
        Context context = view.getContext();
        Intent intent = new Intent(context, ScaleImageActivity.class);
        intent.putExtra("url", messageContent);
        context.startActivity(intent);
    }

    private String messageUrl;

    public void onVoiceClick(View view) {
        Activity activity = (Activity) view.getContext();
        if (NetUtil.isHaveNetConnected(activity)) {
            // The tapped view must be a SoundButton; after it plays the clip, a CLOSE_VOICE_TAG
            // event carrying this model is posted on RxBus, and without a network only a toast is
            // shown.
            SoundButton soundButton = (SoundButton) view;
            soundButton.play(messageContent);
            RxBus.get().post("CLOSE_VOICE_TAG", this);
        } else {
            ToastUtils.show(DeviceConfig.context, "网络异常，请稍后重试");
        }
    }

    public void onLocationClick(View view) {
        // A non-empty detail comes only from a four-part location, so any other location ends in a
        // toast; the whole model goes under the key "date", which works because the class is
        // Serializable.
        if (!TextUtils.isEmpty(locationDetail)) {
            Activity activity = (Activity) view.getContext();
            Intent intent = new Intent(activity, LocationInfoActivity.class);
            intent.putExtra("date", this);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
        } else {
            ToastUtils.show(DeviceConfig.context, "数据异常");
        }
    }

    public void onNormalMsgClick(View view) {
        // The exact notice that the user's profile failed review wins over any skip type and opens
        // profile completion.
        if ("您的用户信息未通过审核".equals(messageContent)) {
            Activity activity = (Activity) view.getContext();
            PerfectProfileActivity.startActivity(activity);
        } else if ("carRequirement".equals(skipType)
                || "enquiry".equals(skipType)) {
            Activity activity = (Activity) view.getContext();
            Intent intent = new Intent(activity, RequirementInfoActivity.class);
            intent.putExtra("id", this.skipId);
            intent.putExtra("skipType", this.skipType);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
        } else if ("order".equals(skipType)) {
            Activity activity = (Activity) view.getContext();
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            intent.putExtra("id", this.skipId);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
        } else if ("mdd".equals(skipType) && !TextUtils.isEmpty(this.mddCode) && !TextUtils.isEmpty(mddName)) {
            Activity activity = (Activity) view.getContext();
            Intent intent = new Intent(activity, CargoRecommendActivity.class);
            intent.putExtra("mdd_code", this.mddCode);
            intent.putExtra("mdd_name", mddName);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
        } else if ("record".equals(skipType)) {
        }
    }
}
