/*
 * Shows a consignor's business card. The requirement id taken from the launching Intent goes to
 * the presenter in init, and the card fills in only when a User arrives under the
 * GET_CONSIGNOR_INFO bus tag. getUserInfo copies that User into the view model, draws a QR code of
 * the phone number and adds a goods-type label, then binds the model. The card's three actions go
 * through onMineInforamtionClick: add contact, chat or dial. The add-contact outcome comes back
 * under ADD_CONSIGNOR_RESULT and swaps the add button for the chat button.
 */
package com.melvatix.chpzDriver.modules.requirement.view;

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
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.ZxingUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ActivityConsignorCardBinding;
import com.melvatix.chpzDriver.dialog.OnekeyDialingDialog;
import com.melvatix.chpzDriver.modules.message.chat.ChatActivity;
import com.melvatix.chpzDriver.modules.mine.helper.WordWrapView;
import com.melvatix.chpzDriver.modules.requirement.presenter.ConsignorCardPresenter;
import com.melvatix.chpzDriver.modules.requirement.viewmodel.ConsignorCardViewModel;

/**
 * 货主名片界面
 */
public class ConsignorCardActivity extends BaseActivity<ActivityConsignorCardBinding> {
    private ConsignorCardViewModel viewModel;
    private ConsignorCardPresenter presenter;
    /**
     * Set from the "userId" Intent extra. It stays null when the extra is missing, and init then
     * passes that null to the presenter.
     */
    private String userId;
    private WordWrapView wordWrapView;
    //获取货主信息
    public static final String GET_CONSIGNOR_INFO = "GET_CONSIGNOR_INFO";
    //好友添加结果
    public static final String ADD_CONSIGNOR_RESULT = "ADD_CONSIGNOR_RESULT";

    @Override
    public int getLayoutId() {
        return R.layout.activity_consignor_card;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        wordWrapView = getBinding().contentView;
        presenter = new ConsignorCardPresenter(this);
        viewModel = new ConsignorCardViewModel();
        // Must come after viewModel is created, because the answer is handled by getUserInfo,
        // which writes straight into viewModel.
        presenter.getConsignorInfo(userId);
    }

    @Override
    protected void parseIntent() {
        userId = getIntent().getStringExtra("userId");
    }

    /**
     * 接收货主信息
     *
     * @param user 货主信息
     */
    @Subscribe(
            tags = @Tag(GET_CONSIGNOR_INFO),
            thread = EventThread.MAIN_THREAD
    )
    public void getUserInfo(User user) {
        // The image path is appended to the current base URL with no separator added, so any slash
        // between them must come from one of the two strings.
        viewModel.setConsignorAvatarUrl(DebugState.getInstance().getBaseUrl() + user.getOriginalImageUrl());
        viewModel.setConsignorId(user.getId());
        viewModel.setConsignorName(user.getUserName());
        viewModel.setConsignorPhone(user.getMobilePhone());

        // With no phone number the QR image view is left as it was.
        if (!TextUtils.isEmpty(user.getMobilePhone())) {
            Bitmap qrCode = ZxingUtils.createQRCode(user.getMobilePhone());
            getBinding().ewm.setImageBitmap(qrCode);
        }
        // The trade count becomes text with a 次 suffix, for example 12 gives "12次".
        viewModel.setTradeCount(user.getTradeCount() + "次");
        viewModel.setCompany(user.getEnterpriseName());
        viewModel.setStartAddress(user.getStart_address());
        viewModel.setEndAddress(user.getEnd_address());
        viewModel.setMyContact(user.isContacts());

        if (!TextUtils.isEmpty(user.getGood_type())) {
            // Inflated with a null parent, so the XML root's layout params are dropped and
            // wordWrapView's default params apply when the view is added.
            TextView tvContent = (TextView) LayoutInflater.from(this).inflate(R.layout.visitingcard_dynamic_text, null);
            tvContent.setText(user.getGood_type());
            wordWrapView.addView(tvContent);
        }
        // Bound last, so the layout reads the model only after every field above has been set.
        getBinding().setVm(viewModel);
    }

    /**
     * 个人名片点击事件
     *
     * @param view                 点击的View
     * @param mineInformationStyle 点击的样式：1 加好友，2 聊天，3 拨号
     */
    public void onMineInforamtionClick(View view, int mineInformationStyle) {
        // Values other than 1, 2 and 3 do nothing. All three cases read the view model, so they
        // depend on getUserInfo having run first; before that, the phone, name, id and avatar are
        // still null.
        switch (mineInformationStyle) {
            case 1:
                if (!TextUtils.isEmpty(viewModel.getConsignorPhone())) {
                    // Adds by phone number, not by id. A result posted under ADD_CONSIGNOR_RESULT
                    // is handled in setConsignorSuccess.
                    presenter.addContact(viewModel.getConsignorPhone());
                }
                break;
            case 2:
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", viewModel.getConsignorName());
                intent.putExtra("userId", viewModel.getConsignorId());
                intent.putExtra("avatarUrl", viewModel.getConsignorAvatarUrl());
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                SPUtils.getInstance().put("DRIVER_GO_CHAT", true);
                break;
            case 3:
                // Returning here has the same effect as break: no dialog is shown without a phone
                // number.
                if (TextUtils.isEmpty(viewModel.getConsignorPhone()))
                    return;
                OnekeyDialingDialog
                        .newInstance(viewModel.getConsignorPhone())
                        .show(getSupportFragmentManager(), "");

                break;
        }
    }

    /**
     * 好友添加结果
     *
     * @param aBoolean 好友添加是否成功
     */
    @Subscribe(
            tags = @Tag(ADD_CONSIGNOR_RESULT),
            thread = EventThread.MAIN_THREAD
    )
    public void setConsignorSuccess(Boolean aBoolean) {
        // Unboxes the Boolean, so a null payload throws NullPointerException. A false value leaves
        // the card unchanged and shows no message.
        if (aBoolean) {
            // Toggles the two views directly; the view model's contact flag is not changed here.
            getBinding().ivAddFriends.setVisibility(View.GONE);
            getBinding().ivChat.setVisibility(View.VISIBLE);
            ToastUtils.showMedium(this, "好友添加成功，可以进行聊天了");
            // Tells other subscribers of REFRESH_CONTACTS_LISTS to refresh, passing true.
            RxBus.get().post("REFRESH_CONTACTS_LISTS", true);
        }
    }
}
