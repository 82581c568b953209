/*
 * Shows the current account's conversations from the local MessageTable, rebuilding the list from
 * the database on every change rather than patching it in place. loadMessages clears items,
 * queries the rows whose linker is the account id, wraps them in view models, sorts them newest
 * first and refreshes the adapter and the empty view. The delayed first load, pull-to-refresh, the
 * empty-state button and several RxBus tags all end in loadMessages. Handlers that change rows
 * write to the database first. They then either reload directly or post MESSAGE_UNREAD_COUNT,
 * whose Boolean subscriber reloads.
 */
package com.melvatix.chpzDriver.modules.message.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.message.Data;
import com.melvatix.chpz.api.serviceproxy.ChatServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.DateUtil;
import com.melvatix.chpzDriver.BR;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseFragment;
import com.melvatix.chpzDriver.databinding.MessageFragmentListBinding;
import com.melvatix.chpzDriver.dbflow.model.MessageTable;
import com.melvatix.chpzDriver.dbflow.model.MessageTable_Table;
import com.melvatix.chpzDriver.modules.message.viewmodel.MessageItemViewModel;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 会话列表：显示本地保存的当前账号的会话（最近的在前）及未读数，收到/发出消息、删除、标记已读、清空时刷新。
 */
public class MessageListFragment extends BaseFragment<MessageFragmentListBinding> implements OnRefreshListener {

    /**
     * Shared with the adapter, which reads this list directly, so it must be refilled in place and
     * followed by notifyDataSetChanged.
     */
    private final List<MessageItemViewModel> items = new ArrayList<>();
    private CommonRecyvleViewAdapter<MessageItemViewModel> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set ahead of super.onCreate, before the base class's own setup runs, to opt this
        // fragment into the RxBus subscriptions below.
        setSupportRsBus(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getBinding().setFragment(this);
        adapter = new CommonRecyvleViewAdapter<>(items, R.layout.message_list_item, BR.item);
        getBinding().swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().swipeTarget.setAdapter(adapter);
        getBinding().swipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onDelayLoad() {
        loadMessages();
    }

    @Override
    public void onRefresh() {
        loadMessages();
        // loadMessages runs synchronously, so the refresh spinner can be stopped right away.
        getBinding().swipeToLoadLayout.setRefreshing(false);
    }

    /** type 1：列表为空时的按钮，重新加载。 */
    public void onViewClick(View view, int type) {
        if (type == 1) {
            loadMessages();
        }
    }

    private void loadMessages() {
        items.clear();
        Account account = AccountManager.getCurrentAccount();
        // With no logged-in account the list stays empty and the empty view is shown.
        if (account != null) {
            for (MessageTable message : queryMessages(account.getId(), null)) {
                items.add(new MessageItemViewModel(message));
            }
            Collections.sort(items, new Comparator<MessageItemViewModel>() {
                @Override
                public int compare(MessageItemViewModel a, MessageItemViewModel b) {
                    // Compares the times as text in descending order. For fixed-width text in the
                    // yyyy-MM-dd HH:mm:ss form that onMessageSent writes, text order equals time
                    // order, so the newest conversation comes first.
                    return String.valueOf(b.getTime()).compareTo(String.valueOf(a.getTime()));
                }
            });
        }
        adapter.notifyDataSetChanged();
        getBinding().llListEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** 当前账号（linker）的会话；userId 不为空时只取与该用户的会话。 */
    private List<MessageTable> queryMessages(String linker, String userId) {
        Select select = new Select();
        // Both branches filter on linker; the second adds userId, so a lookup for one contact
        // returns only that contact's rows, and callers loop over all of them.
        return userId == null
                ? select.from(MessageTable.class).where(MessageTable_Table.linker.eq(linker)).queryList()
                : select.from(MessageTable.class).where(MessageTable_Table.linker.eq(linker), MessageTable_Table.userId.eq(userId)).queryList();
    }

    /** 收到新消息（MainActivity 已存库）、未读数变化、删除联系人或清空记录后重新加载。 */
    @Subscribe(tags = {@Tag("UPDATE_MESSAGE_UI")}, thread = EventThread.MAIN_THREAD)
    public void onMessageReceived(Data data) {
        loadMessages();
    }

    @Subscribe(tags = {@Tag("MESSAGE_UNREAD_COUNT"), @Tag("message_clear")}, thread = EventThread.MAIN_THREAD)
    public void onMessagesChanged(Boolean changed) {
        loadMessages();
    }

    @Subscribe(tags = {@Tag("ACTION_REMOVE_CONTACT")}, thread = EventThread.MAIN_THREAD)
    public void onContactRemoved(String userId) {
        loadMessages();
    }

    /** 自己发出的消息：更新已有会话的最后一条内容（新会话在对方回复时由 MainActivity 建立）。 */
    @Subscribe(tags = {@Tag("UPDATE_MESSAGE")}, thread = EventThread.MAIN_THREAD)
    public void onMessageSent(Data data) {
        Account account = AccountManager.getCurrentAccount();
        // A message without a receiver cannot be matched to a conversation, so nothing is updated.
        if (account == null || TextUtils.isEmpty(data.getReceiver())) {
            return;
        }
        for (MessageTable message : queryMessages(account.getId(), data.getReceiver())) {
            message.subject = data.getSubject();
            message.content = data.getContent();
            message.content_type = data.getContent_type();
            // create_time is a timestamp and is stored in the same text form that the list sorts
            // on.
            message.time = DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
            message.update();
        }
        loadMessages();
    }

    @Subscribe(tags = {@Tag("message_delete")}, thread = EventThread.MAIN_THREAD)
    public void onMessageDelete(MessageItemViewModel item) {
        // Deletes every local row for that contact and then posts MESSAGE_UNREAD_COUNT with true.
        // That Boolean post reaches onMessagesChanged, which reloads the list, so no direct reload
        // is needed here.
        Account account = AccountManager.getCurrentAccount();
        if (account != null) {
            for (MessageTable message : queryMessages(account.getId(), item.getUserId())) {
                message.delete();
            }
            RxBus.get().post("MESSAGE_UNREAD_COUNT", true);
        }
    }

    /** 标记已读：清零本地未读数并通知服务器。 */
    @Subscribe(tags = {@Tag("MESSAGE_UNREAD_COUNT")}, thread = EventThread.MAIN_THREAD)
    public void onMarkRead(final MessageItemViewModel item) {
        // RxBus matches subscribers by tag and by event type. This handler therefore only gets
        // MessageItemViewModel posts on MESSAGE_UNREAD_COUNT, while the Boolean it posts below
        // goes to onMessagesChanged and does not loop back here.
        Account account = AccountManager.getCurrentAccount();
        if (account == null) {
            return;
        }
        for (MessageTable message : queryMessages(account.getId(), item.getUserId())) {
            // The local count is zeroed before the server call, so the badge clears even if the
            // request fails.
            message.unreadCount = 0;
            message.update();
        }
        RxBus.get().post("MESSAGE_UNREAD_COUNT", true);
        // The server result and any error are ignored, because the local state is already updated.
        ChatServiceProxy.create().doSetUnreadMessageToRead(item.getUserId())
                .compose(this.<Boolean>bindUntilEvent(FragmentEvent.DESTROY))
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
