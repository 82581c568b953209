/*
 * Shows a user's business card, which the presenter fetches by the "user_id" extra. The card
 * arrives on MINE_CARD_INFO and is copied into the view model bound to the layout, along with a QR
 * code of the phone number and an optional goods-type tag. Buttons add the user as a contact, open
 * a chat, or show a dialing dialog. A true result on ADD_CONTACT_RESULT swaps the add button for
 * the chat button and posts a refresh request for contact lists.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.ZxingUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.VisitingCardActivityBinding;
import com.melvatix.chpzDriver.dialog.OnekeyDialingDialog;
import com.melvatix.chpzDriver.modules.message.chat.ChatActivity;
import com.melvatix.chpzDriver.modules.mine.helper.WordWrapView;
import com.melvatix.chpzDriver.modules.mine.presenter.VisitingCardPresenter;
import com.melvatix.chpzDriver.modules.mine.viewmodel.VisitingCardViewModel;

public class VisitingCardActivity extends BaseActivity<VisitingCardActivityBinding> {

    private VisitingCardPresenter mPresenter;
    /**
     * Created with the activity so that init can bind it before any card data arrives; later bus
     * events update it in place.
     */
    private VisitingCardViewModel mViewModel = new VisitingCardViewModel();
    public static final String MINE_CARD_INFO = "MINE_CARD_INFO";
    public static final String ADD_CONTACT_RESULT = "ADD_CONTACT_RESULT";
    private String userId;
    /**
     * Container for goods-type tags, taken from the binding in init.
     */
    private WordWrapView wordWrapView;

    @Override
    protected void parseIntent() {
        userId = getIntent().getStringExtra("user_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.visiting_card_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        mPresenter = new VisitingCardPresenter(this);
        getBinding().setActivity(this);
        getBinding().setVm(mViewModel);
        wordWrapView = getBinding().contentView;
        initData();
    }

    private void initData() {
        // Without a user id, no card is requested and the screen keeps its empty model.
        if (!TextUtils.isEmpty(userId))
            mPresenter.getMyBusinessCard(userId);
    }

    public void onMineInforamtionClick(View v, int valueType) {
        // Value 1 adds the contact, 2 opens a chat and 3 shows the dial dialog. Both 1 and 3 do
        // nothing without a phone number, and other values do nothing.
        switch (valueType) {
            case 1:
                if (!TextUtils.isEmpty(mViewModel.getMobilePhone()))
                    mPresenter.addContact(mViewModel.getMobilePhone());
                break;
            case 2:
                Intent intent = new Intent(this, ChatActivity.class);
                // The chat is opened with type 0 and the card's name, id and avatar URL.
                intent.putExtra("type", 0);
                intent.putExtra("title", mViewModel.getRealName());
                intent.putExtra("userId", mViewModel.getUserId());
                intent.putExtra("avatarUrl", mViewModel.getOriginalImageUrl());
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 3:
                if (!TextUtils.isEmpty(mViewModel.getMobilePhone()))
                    OnekeyDialingDialog.newInstance(mViewModel.getMobilePhone()).show(getSupportFragmentManager(), "");
                break;

        }
    }


    @Subscribe(tags = {@Tag(MINE_CARD_INFO)}, thread = EventThread.MAIN_THREAD)
    public void getGetMineCardSuccess(User user) {

        // The card is marked as the logged-in user's own when the account id equals the card's id.
        if (TextUtils.equals(AccountManager.getCurrentAccount().getId(), user.getId())) {
            mViewModel.setMyId(true);
        } else
            mViewModel.setMyId(false);

        mViewModel.setUserId(user.getId());
        mViewModel.setThumbImageUrl(user.getThumbImageUrl());
        mViewModel.setRealName(user.getRealName());
        // The QR code encodes the phone number; when there is no number, the image view keeps what
        // it had.
        if (!TextUtils.isEmpty(user.getMobilePhone())) {
            Bitmap mQrCode = ZxingUtils.createQRCode(user.getMobilePhone());
            getBinding().ewm.setImageBitmap(mQrCode);
        }
        mViewModel.setMobilePhone(user.getMobilePhone());
        // Counts are turned into strings with String.valueOf, so 0 shows as "0".
        mViewModel.setTradeCount(String.valueOf(user.getTradeCount()));
        mViewModel.setCompany((PropertyUtil.converStr(user.getEnterpriseName())));
        mViewModel.setStartAddress(((user.getStart_address())));
        mViewModel.setEndAddress((user.getEnd_address()));
        mViewModel.setRouteCount((String.valueOf(user.getRouteCount())));
        mViewModel.setMyContact(user.isContacts());


        // Each event adds one more tag view, and earlier tags are not removed.
        if (!TextUtils.isEmpty(user.getGood_type())) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.visitingcard_dynamic_text, null);
            tv.setText(user.getGood_type());
            wordWrapView.addView(tv);
        }
    }

    @Subscribe(tags = {@Tag(ADD_CONTACT_RESULT)}, thread = EventThread.MAIN_THREAD)
    public void setAddContactResult(Boolean addContact) {
        // Only true changes anything; false leaves the buttons as they are.
        if (addContact) {
            getBinding().ivAddFriends.setVisibility(View.GONE);
            getBinding().ivChat.setVisibility(View.VISIBLE);
            ToastUtils.showMedium(this, "好友添加成功，可以进行聊天了");
            // Posts true under REFRESH_CONTACTS_LISTS so that subscribers to that tag can reload
            // their lists.
            RxBus.get().post("REFRESH_CONTACTS_LISTS", true);
        }
    }
}
