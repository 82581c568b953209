/*
 * Represents one conversation row in the message list, built either from a server Data record or
 * from a locally stored MessageTable row. Each setter stores its value and notifies bound views.
 * Delete and mark-read post this instance on RxBus for a subscriber to handle, while a row click
 * posts a flag and then opens ChatActivity using the fields held here.
 */
package com.melvatix.chpzDriver.modules.message.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.api.model.message.Data;
import com.melvatix.chpz.core.app.AppViewModel;
import com.melvatix.chpz.core.utils.DateUtil;
import com.melvatix.chpz.core.websocket.AvatarUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.dbflow.model.MessageTable;
import com.melvatix.chpzDriver.modules.message.chat.ChatActivity;
import com.melvatix.chpzDriver.modules.message.chat.util.MessageTypeUtil;

public class MessageItemViewModel extends BaseObservable implements AppViewModel {

    private String avatarUrl,message,time,username,userId;
    private int unreadCount;
    private boolean unreadState;
    private int chattype;

    public MessageItemViewModel() {
        this.unreadCount=0;
        this.unreadState=false;
        this.chattype=0;
    }

    /**
     * Maps a server record: the sender id serves as both the user id and the key for the avatar
     * lookup.
     */
    public MessageItemViewModel(Data data) {
        this.unreadCount=0;
        this.unreadState=false;
        this.chattype=0;
        setAvatarUrl(AvatarUtils.getInstance().getAvatar(data.getSender()));
        setUserId(data.getSender());
        // Records without props get a fixed display name instead of a sender name.
        if (data.getProps()!=null){
            setUsername(data.getProps().getSender_name());
        }else{
            setUsername("系统管理员");
        }
        setMessage(MessageTypeUtil.getChatContent(data.getContent(),data.getContent_type()));
        // The create time is formatted into a date string here, whereas the table constructor
        // takes its time already as a string.
        setTime(DateUtil.stampToDate(data.getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
        setChattype(MessageTypeUtil.getType(data.getType()));
        // Any nonzero count marks the row unread: 3 gives true, 0 gives false, and a negative
        // count would also give true.
        setUnreadState(data.getUnread_count()!=0?true:false);
        setUnreadCount(data.getUnread_count());
    }

    public MessageItemViewModel(MessageTable message) {

        this.unreadCount=0;
        this.unreadState=false;
        this.chattype=0;
        setAvatarUrl(AvatarUtils.getInstance().getAvatar(message.userId));
        setUserId(message.userId);
        setUsername(message.username);
        setMessage(MessageTypeUtil.getChatContent(message.content,message.content_type));
        setTime(message.time);
        setChattype(message.chattype);
        setUnreadState(message.unreadCount!=0?true:false);
        setUnreadCount(message.unreadCount);
    }


    @Bindable
    public String getUserId() {
        return userId;
    }

    /**
     * Every setter follows this pattern: assign, then call notifyPropertyChanged with the
     * property's binding id so views bound to the matching getter update.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(333);
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(209);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(317);
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(341);
    }

    @Bindable
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        notifyPropertyChanged(327);
    }

    @Bindable
    public boolean isUnreadState() {
        return unreadState;
    }

    public void setUnreadState(boolean unreadState) {
        this.unreadState = unreadState;
        notifyPropertyChanged(328);
    }

    @Bindable
    public int getChattype() {
        return chattype;
    }

    public void setChattype(int chattype) {
        this.chattype = chattype;
        notifyPropertyChanged(72);
    }

    /**
     * Posts the whole view model under the message_delete tag, so the subscriber can find and
     * remove this exact row.
     */
    public void onDeleteClick(View v){

       RxBus.get().post("message_delete",this);
    }

    public void onMarkReadClick(View v){
        RxBus.get().post("MESSAGE_UNREAD_COUNT",this);
    }

    public void onItemClick(View v){
        // Subscribers on message_click are told of the tap first; the chat screen is then started
        // with this row's fields as extras.
        RxBus.get().post("message_click",true);
        Activity activity= (Activity)v.getContext();
        Intent intent=new Intent(activity,ChatActivity.class);
        // The extra keys must match the names read on the receiving side; chattype, username,
        // userId and avatarUrl come from the current fields.
        intent.putExtra("type",chattype);
        intent.putExtra("title",username);
        intent.putExtra("userId",userId);
        intent.putExtra("avatarUrl",avatarUrl);
        activity.startActivity(intent);
        // Called right after startActivity so the custom enter and exit animations replace the
        // default transition.
        activity.overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
    }
}
