/*
 * Shows the user's contacts as a list grouped by sort letter, with sticky headers and a fast
 * scroller, and lets the user open a chat, multi-select and delete contacts, add a contact, or
 * reach customer service. Loading goes through the presenter's userIsLogin with a tag string, and
 * userIsLogin below, subscribed to USER_LOGIN_SUCCESS, dispatches on those same strings. The
 * CONTACTS_LIST handler syncs avatars, sorts the contacts and rebuilds the list. contactses is the
 * source data, and refreshView turns it into mItems, the adapter's items. Deletion collects
 * selections into removeIds and asks the presenter to delete them. The DELETE_CONTACTS_RESULT
 * handler then drops those users from contactses and removes their message rows.
 */
package com.melvatix.chpzDriver.modules.contact.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.Contacts;
import com.melvatix.chpz.api.serviceproxy.ChatServiceProxy;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SortUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.AvatarUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseFragment;
import com.melvatix.chpzDriver.databinding.ContactFragmentBinding;
import com.melvatix.chpzDriver.dbflow.model.AvatarTable;
import com.melvatix.chpzDriver.dbflow.model.MessageTable;
import com.melvatix.chpzDriver.dbflow.model.MessageTable_Table;
import com.melvatix.chpzDriver.dialog.BasePromptDialog;
import com.melvatix.chpzDriver.modules.contact.adapter.ContactHeaderItem;
import com.melvatix.chpzDriver.modules.contact.adapter.ContactItem;
import com.melvatix.chpzDriver.modules.contact.adapter.ContactListAdapter;
import com.melvatix.chpzDriver.modules.contact.presenter.ContactsPresenter;
import com.melvatix.chpzDriver.modules.contact.viewmodel.ContactViewModel;
import com.melvatix.chpzDriver.modules.message.chat.ChatActivity;

import eu.davidea.fastscroller.FastScroller;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 联系人列表
 */

public class ContactFragment extends BaseFragment<ContactFragmentBinding>
        implements OnRefreshListener, FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener, ContactEditCallback {
    /**
     * RxBus tags. CONTACTS_LIST carries the fetched contact list, DELETE_CONTACTS_RESULT follows a
     * delete request, and CHAT_FOR_KEFU_TAG carries a map with "receiver" and "receiver_name".
     */
    public static final String CONTACTS_LIST = "CONTACTS_LIST";
    /**
     * Posted by onRefresh and handled here. ContactSearchActivity also subscribes to it and closes
     * itself when it arrives.
     */
    public static final String REFRESH_CONTACTS_LISTS = "REFRESH_CONTACTS_LISTS";
    public static final String USER_LOGIN_SUCCESS = "CONTACT_USER_LOGIN_SUCCESS";
    public static final String DELETE_CONTACTS_RESULT = "DELETE_CONTACTS_RESULT";
    public static final String CHAT_FOR_KEFU_TAG = "CHAT_FOR_KEFU_TAG";
    private ContactViewModel mViewModel;
    private ContactsPresenter presenter;
    private SwipeToLoadLayout swipeToLoadLayout;
    protected RecyclerView mRecyclerView;
    private ContactListAdapter mAdapter;
    /**
     * The adapter's backing list. refreshView clears and refills this same instance and never
     * reassigns it, so the list handed to the adapter in init stays the one in use.
     */
    private List<AbstractFlexibleItem> mItems = new ArrayList<>();
    private FastScroller mFastScroller;
    /**
     * Sorted contacts the rows are built from. It is replaced whole on each load and after a
     * deletion.
     */
    private List<Contacts> contactses = new ArrayList<>();

    public static ContactFragment newInstance() {
        ContactFragment fragment = new ContactFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so the flag is already set while the base class's onCreate
        // runs.
        setSupportRsBus(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        presenter = new ContactsPresenter(this);
        mViewModel = new ContactViewModel();
        getBinding().setViewModel(mViewModel);
        getBinding().setContext(this);
        swipeToLoadLayout = getBinding().swipeToLoadLayout;
        mAdapter = new ContactListAdapter(mItems, this);
        // Headers stay in place even when they lose their items. refreshView rebuilds every item
        // on each change anyway.
        mAdapter.setRemoveOrphanHeaders(false)
                .setAnimationOnScrolling(true);
        mRecyclerView = getBinding().swipeTarget;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mFastScroller = getBinding().fastScroller;
        // The fast scroller is drawn in the app's accent color and is resynced in
        // onUpdateEmptyView after each update.
        mAdapter.setFastScroller(mFastScroller, getResources().getColor(R.color.accent_color));
        // Headers are shown from the first display and stick to the top while their group scrolls.
        mAdapter.setDisplayHeadersAtStartUp(true)
                .enableStickyHeaders()
                .showAllHeaders();
        initClick();
    }

    public void initClick() {
        swipeToLoadLayout.setOnRefreshListener(this);
        getBinding().cbCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The check-all box selects every item when checked and clears the whole selection
                // when unchecked.
                if (isChecked)
                    mAdapter.selectAll();
                else
                    mAdapter.clearSelection();
            }
        });
    }

    /**
     * Starts a new header each time the sort letter changes, and counts a position within each
     * group. For letters A, A, B it gives positions 0 and 1 under header A and 0 under header B.
     * Contacts with the same letter share one header object. The method relies on contactses
     * already being sorted: otherwise one letter would be split across several headers.
     */
    public void refreshView() {
        String lastLetter = "";
        int position = 0;
        ContactHeaderItem headerItem = null;
        mItems.clear();
        for (Contacts contacts : contactses) {
            String letter = contacts.getSortLetters();
            if (TextUtils.equals(letter, lastLetter)) {
                position++;
            } else {
                lastLetter = letter;
                position = 0;
                headerItem = new ContactHeaderItem(letter);
            }
            ContactItem item = new ContactItem(position + "", headerItem);
            item.setUrl(contacts.getContacts_image());
            item.setName(contacts.getContacts_name());
            item.setContactId(contacts.getId());
            item.setUserId(contacts.getContacts_id());
            // A value of 2 marks a contact as not deletable, and any other value allows deletion.
            // onContactDelClick skips items that are not deletable.
            item.setIs_allow_delete(contacts.getIs_allow_delete() == 2 ? false : true);
            mItems.add(item);
        }
        // Passes the rebuilt list to the adapter without animating the change.
        mAdapter.updateDataSet(mItems, false);
    }

    @Override
    protected void onDelayLoad() {
        // The first load uses the same login-check path and "searchMyContacts" tag as a refresh.
        presenter.userIsLogin("searchMyContacts");
    }

    @Override
    public boolean onItemClick(int position) {
        // Headers also take adapter positions, so only ContactItem rows open a chat. A click on a
        // header returns false.
        if (mAdapter.getItem(position) instanceof ContactItem) {
            final ContactItem item = (ContactItem) mAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            // ChatActivity receives type 0 plus the title, user id and avatar URL. The
            // customer-service paths send the same type and title but no avatar.
            intent.putExtra("type", 0);
            intent.putExtra("title", item.getName());
            intent.putExtra("userId", item.getUserId());
            intent.putExtra("avatarUrl", item.getUrl());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
            return true;
        }
        return false;
    }

    @Override
    public void editContact() {
        mViewModel.setIsEditModel(true);
        // 多选模式
        mAdapter.setMode(2);
        // Rebinds every row so that each item view picks up the new selection mode.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelEditContact() {
        mViewModel.setIsEditModel(false);
        // 空闲模式
        mAdapter.setMode(0);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // Keeps the fast scroller in step with the item count after each adapter update. Nothing
        // happens while mAdapter is still null.
        if (mAdapter != null)
            mAdapter.updateFastScroller();
    }

    @Subscribe(tags = {@Tag(CONTACTS_LIST)}, thread = EventThread.MAIN_THREAD)
    public void getContactLists(ArrayList<Contacts> lists) {
        // The refresh indicator stops for every result. A null or empty list leaves the current
        // rows untouched.
        swipeToLoadLayout.setRefreshing(false);
        if (!CollectionUtil.isEmpty(lists)) {
            // 匹配对应头像
            for (Contacts contacts : lists) {
                String currentAvatar = AvatarUtils.getInstance().getAvatar(contacts.getContacts_id());
                // The same row object is saved when no avatar is cached and updated when the
                // cached one differs. It is keyed by the contact's user id.
                AvatarTable avatarTable = new AvatarTable();
                avatarTable.userId = contacts.getContacts_id();
                avatarTable.userAvatar = contacts.getContacts_image();
                // No cached avatar: insert a row and cache it. Cached value different from the
                // converted image URL: update the row and re-cache. An equal cached value is not
                // touched here.
                if (TextUtils.isEmpty(currentAvatar)) {
                    avatarTable.save();
                    AvatarUtils.getInstance().setAvatar(contacts.getContacts_id(), contacts.getContacts_image());
                } else if (!TextUtils.equals(currentAvatar, PropertyUtil.converUrl(contacts.getContacts_image()))) {
                    avatarTable.update();
                    AvatarUtils.getInstance().setAvatar(contacts.getContacts_id(), contacts.getContacts_image());
                }
            }

            // 数据整理 数据筛选命名
            contactses = SortUtil.filledData(lists);

            // 数据排序
            SortUtil.sortUserLists(contactses);

            // The contacts were just sorted, and refreshView depends on that order to give each
            // letter one header.
            refreshView();
        }
    }

    /**
     * User ids (contacts_id) chosen for deletion, filled in the dialog's ok() and read when
     * DELETE_CONTACTS_RESULT arrives. These differ from the contact record ids sent to the server.
     */
    List<String> removeIds = new ArrayList<>();

    @Subscribe(tags = {@Tag(DELETE_CONTACTS_RESULT)}, thread = EventThread.MAIN_THREAD)
    public void setDeleteContactsResult(Boolean result) {//删除选择结果
        ToastUtils.show(mActivity, "删除成功");
        // Clears the multi-selection before the rows are rebuilt.
        mAdapter.clearSelection();

        List<Contacts> optionList = new ArrayList<>();

        // Keeps only the contacts whose user id was not picked for deletion.
        for (Contacts contact : contactses) {
            if (!removeIds.contains(contact.getContacts_id())) {
                optionList.add(contact);
            }
        }

        contactses = optionList;

        refreshView();

        // For each removed user, at most one MessageTable row is fetched and deleted.
        // ACTION_REMOVE_CONTACT and MESSAGE_UNREAD_COUNT are posted only when a row existed.
        for (String id : removeIds) {
            MessageTable messageTable = new Select().from(MessageTable.class).where(MessageTable_Table.userId.eq(id)).querySingle();
            if (messageTable != null) {
                messageTable.delete();
                RxBus.get().post("ACTION_REMOVE_CONTACT", id);

                // 刷新消息未读数据
                RxBus.get().post("MESSAGE_UNREAD_COUNT", true);
            }
        }
    }

    @Subscribe(tags = {@Tag(REFRESH_CONTACTS_LISTS)}, thread = EventThread.MAIN_THREAD)
    public void refreshContactsLists(Boolean isRefresh) {
        // Waits 500 ms and then runs the same login-checked search as the first load.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.userIsLogin("searchMyContacts");
            }
        }, 500);
    }

    @Subscribe(tags = {@Tag(CHAT_FOR_KEFU_TAG)}, thread = EventThread.MAIN_THREAD)
    public void goChatWithKefu(HashMap<String, String> userMap) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("title", userMap.get("receiver_name"));
        intent.putExtra("userId", userMap.get("receiver"));
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
    }

    public void onNewContactClick(View view) {
        // Opens the search screen. A later REFRESH_CONTACTS_LISTS post closes it again.
        ContactSearchActivity.startActivity(getActivity());
    }

    public void onContactDelClick(View view) {
        BasePromptDialog dialog = new BasePromptDialog(getActivity(), "是否删除选中的联系人？");
        dialog.setListener(new BasePromptDialog.OnDialogHandlerListener() {
            @Override
            public void ok() {
                // Cleared first so ids from an earlier deletion do not carry over into this
                // result.
                removeIds.clear();
                List<String> ids = new ArrayList<String>();
                List<Integer> selectedPositions = mAdapter.getSelectedPositions();
                for (Integer pos : selectedPositions) {
                    // Each selected position is cast to ContactItem. Items marked not deletable
                    // are skipped, so the two id lists grow together.
                    ContactItem item = (ContactItem) mAdapter.getItem(pos);
                    if (item != null && item.is_allow_delete()) {
                        // The contact record id goes to the server. The user id goes to removeIds
                        // for local cleanup after the result.
                        ids.add(item.getContactId());
                        removeIds.add(item.getUserId());
                    }
                }
                // If nothing selected is deletable, no request is sent and removeIds stays empty.
                if (CollectionUtil.isEmpty(ids)) {
                    return;
                }
                String[] arr = CollectionUtil.toArray(ids, new String[ids.size()]);
                presenter.deleteContactsById(arr);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    public void onkefyClick(View view) {
        // The "appChat" tag is routed by userIsLogin below to kefuChat.
        presenter.userIsLogin("appChat");
    }

    @Override
    public void onRefresh() {
        // After 500 ms the indicator is shown and REFRESH_CONTACTS_LISTS is posted. This fragment
        // handles it with another 500 ms delay, so a pull reaches the contact search about one
        // second after the gesture.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
                RxBus.get().post(REFRESH_CONTACTS_LISTS, true);
            }
        }, 500);
    }

    @Subscribe(tags = {@Tag(USER_LOGIN_SUCCESS)}, thread = EventThread.MAIN_THREAD)
    public void userIsLogin(String login) {
        // Null or empty tags are ignored. "deleteContactsById" matches but does nothing here, and
        // unknown tags fall through.
        if (!TextUtils.isEmpty(login)) {
            if ("searchMyContacts".equals(login)) {
                // The swipe layout is passed along with the page arguments.
                presenter.searchMyContacts(1, 10000, swipeToLoadLayout);
            } else if ("deleteContactsById".equals(login)) {

            } else if ("appChat".equals(login)) {
                kefuChat();
            }
        }
    }

    private void kefuChat() {
        // With no network, only a toast is shown and no request is made.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(getActivity(), "网络连接异常，请稍后重试！");
            return;
        }
        // Bound until STOP, so a reply that arrives after the fragment stops is dropped. Errors
        // show the network toast. A nonzero code shows the busy toast.
        ChatServiceProxy.create().appChat()
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        int errcode = apiResponse.getCode();
                        // A zero code opens a chat with the receiver id and name taken from the
                        // response.
                        if (errcode == 0) {
                            Intent intent = new Intent(getActivity(), ChatActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("title", apiResponse.get("receiver_name").toString());
                            intent.putExtra("userId", apiResponse.get("receiver").toString());
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                        } else {
                            ToastUtils.show(getActivity(), "客服繁忙，请稍后重试");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.showShort(getActivity(), "网络连接异常，请稍后重试！");
                    }
                });
    }
}
