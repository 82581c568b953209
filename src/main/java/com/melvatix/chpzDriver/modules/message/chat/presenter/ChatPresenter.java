/*
 * Runs the chat network calls for one screen. Every method except sendMessage first checks
 * connectivity; when offline it shows a toast and returns without making a request. Otherwise it
 * runs a ChatServiceProxy request on the io scheduler, handles the result on the Android main
 * thread, and drops the subscription once the activity reaches STOP. Results go out through
 * ChatCache, through the SwipeRefreshLayout's refreshing flag, and through RxBus events tagged
 * "SEARCH_CHAT_MESSAGE", "RELOAD_MESSAGE_TAG" and "SEND_MESSAGE_UPDATE_TAG". A completed upload
 * chains into sendMessage, which builds a Data message and sends it over WebSocketManager.
 */
package com.melvatix.chpzDriver.modules.message.chat.presenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.Chat;
import com.melvatix.chpz.api.model.message.Data;
import com.melvatix.chpz.api.serviceproxy.ChatServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.ChatCache;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The activity supplies both the lifecycle binding and the context used for toasts.
 */
public class ChatPresenter {

    private final AppActivity activity;
    /**
     * Both searchChatMessage overloads call setRefreshing on this without a null check, on success
     * and on failure, so it must be set before either is used.
     */
    private SwipeRefreshLayout mSwipeLayout;
    /**
     * Every message that sendMessage builds is addressed to this receiver.
     */
    private String userId;

    public ChatPresenter(AppActivity activity, SwipeRefreshLayout mSwipeLayout, String userId) {
        this.activity = activity;
        this.mSwipeLayout = mSwipeLayout;
        this.userId = userId;
    }

    /**
     * 连接聊天
     *
     * @param login_token
     */
    public void doChat(String login_token) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            return;
        }
        // Fetches the chat session for the token. A non-null result replaces the Chat held in the
        // ChatCache singleton, and errors are dropped silently.
        ChatServiceProxy.create()
                .doChat(login_token)
                .compose(activity.<Chat>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Chat>() {
                    @Override
                    public void call(Chat chat) {
                        if (chat != null) {
                            ChatCache.getInstance().setChat(chat);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }


    /**
     * 上传文件
     *
     * @param msgId type
     * @param suffix
     * @param file
     */
    public void doUpLoder(final String msgId, final String type, String suffix, File file, final int contentLength) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            return;
        }
        // Uploads the file first. Only a successful upload sends a chat message that points at the
        // stored file.
        ChatServiceProxy.create()
                .upLoadeFile(type, suffix, file)
                .compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ApiResponse>() {
            @Override
            public void call(ApiResponse apiResponse) {
                // Strips the square brackets from the printed fileList. For example, a list that
                // prints as "[abc.jpg]" becomes "abc.jpg".
                String url = apiResponse.get("fileList").toString().replace("[", "").replace("]", "");
                Log.d("yyt", "url == " + url);
                // Builds the content type from the two parts. For example, type "file" and suffix
                // "jpg" give "file/jpg", which MessageTypeUtil.getChatType maps to an image view
                // type.
                sendMessage(msgId, url, "与管理员对话", type + "/" + suffix, contentLength);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.d("yyt", "doUpLoder-error:" + throwable.getMessage());
                ToastUtils.showShort(activity, "文件上传失败，请稍后重试！");
            }
        });
    }


    /**
     * 查询聊天记录
     *
     */
    public void searchChatMessage(final ProgressDialogListener listener, String token_chat, String index, String trunk) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            return;
        }
        // Loads one page of history selected by index and trunk, and calls the listener around the
        // request.
        ChatServiceProxy.create()
                .searchChatMessage(token_chat, index, trunk)
                .compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (listener != null) {
                            listener.onBegined();
                        }
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse response) {
                        if (listener != null) {
                            listener.onFinished();
                        }
                        mSwipeLayout.setRefreshing(false);
                        // The messageList value is serialized back to JSON, then each array
                        // element is parsed on its own into a Data.
                        Object o = response.get("messageList");
                        String json = WebSocketManager.objectToJson(o);
                        List<Data> datas = new ArrayList<>();
                        if (!TextUtils.isEmpty(json)) {
                            try {
                                JSONArray jsonArray = new JSONArray(json);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String object = jsonArray.get(i).toString();
                                    Data msg = WebSocketManager.jsonToObject(object, Data.class, new Data());
                                    datas.add(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Posts the list even when it is empty, for example when messageList
                        // serialized to an empty string.
                        RxBus.get().post("SEARCH_CHAT_MESSAGE", datas);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("yyt", "searchChatMessage-error:" + throwable.getMessage());
                        mSwipeLayout.setRefreshing(false);
                        if (listener != null) {
                            listener.onFinished();
                        }
                        // On failure, subscribers get a reload flag instead of a list.
                        RxBus.get().post("RELOAD_MESSAGE_TAG", true);
                    }
                });
    }


    /**
     * 查询聊天记录
     *
     */
    public void searchChatMessage(String token_chat, String index, String trunk) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            return;
        }
        // Same request and parsing as the overload above, but with no progress callbacks and a
        // different error log tag.
        ChatServiceProxy.create()
                .searchChatMessage(token_chat, index, trunk)
                .compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse response) {
                        mSwipeLayout.setRefreshing(false);
                        Object o = response.get("messageList");
                        String json = WebSocketManager.objectToJson(o);
                        List<Data> datas = new ArrayList<>();
                        if (!TextUtils.isEmpty(json)) {
                            try {
                                JSONArray jsonArray = new JSONArray(json);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String object = jsonArray.get(i).toString();
                                    Data msg = WebSocketManager.jsonToObject(object, Data.class, new Data());
                                    datas.add(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        RxBus.get().post("SEARCH_CHAT_MESSAGE", datas);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("yyt", "searchChatMessageNan-error:" + throwable.getMessage());
                        mSwipeLayout.setRefreshing(false);
                        RxBus.get().post("RELOAD_MESSAGE_TAG", true);
                    }
                });
    }

    /**
     * 未读消息设置为已读
     */
    public void doSetUnreadMessageToRead(String idsStr) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            return;
        }
        // Marks messages as read on the server. The idsStr value is passed through unchanged, and
        // both the result and any error are ignored.
        ChatServiceProxy.create()
                .doSetUnreadMessageToRead(idsStr)
                .compose(activity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }


    /**
     * 发送消息处理
     *
     * @param content
     */
    public void sendMessage(String msgId, String content, String subject, String type, int contentLength) {
        // Null or empty content sends nothing and posts nothing.
        if (!TextUtils.isEmpty(content)) {
            Data message = new Data();
            message.setContent(content)
                    .setReceiver(userId)
                    .setSubject(subject)
                    .setContent_length(contentLength)
                    .setContent_type(type);
            // The socket send happens before the bus post. The posted object is the value returned
            // by setId(msgId), so subscribers get the message carrying the same id passed to
            // doSendMsg.
            WebSocketManager.doSendMsg(message, msgId);
            RxBus.get().post("SEND_MESSAGE_UPDATE_TAG", message.setId(msgId));
        }
    }


    /**
     * 收到消息已读响应
     *
     * @param msg_id
     */
    public void readReceivedMsg(String msg_id) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            return;
        }
        // Sends a read receipt for one received message. Its result and errors are ignored.
        ChatServiceProxy.create()
                .readReceivedMsg(msg_id)
                .compose(activity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }

}
