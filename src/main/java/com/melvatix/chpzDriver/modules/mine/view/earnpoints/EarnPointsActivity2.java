/*
 * Shows a user's card (name, avatar, phone, freight count, enterprise, invitation code) and lets
 * the user share their invitation code through the Umeng share board. On start the user id comes
 * from the intent extra, or from the logged-in account if the extra is empty, and a card request
 * goes to the presenter. Card data arrives through the RxBus event tagged INVITATION_CARD_INFO.
 * That handler fills the view model and stores the invitation code that the share callback later
 * puts into the shared web link. Share results are shown as toasts by a nested listener that holds
 * the activity only weakly.
 */
package com.melvatix.chpzDriver.modules.mine.view.earnpoints;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.melvatix.chpz.api.constant.UrlConstant;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.XToastUtil;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.EarnpointsLayout2Binding;
import com.melvatix.chpzDriver.modules.mine.presenter.EarnPointsPresenter;
import com.melvatix.chpzDriver.modules.mine.view.Authentication;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineCardViewModel;

import java.lang.ref.WeakReference;

public class EarnPointsActivity2 extends BaseActivity<EarnpointsLayout2Binding> {

    private EarnPointsPresenter presenter;
    private MineCardViewModel viewModel;
    /**
     * Taken from the "userId" intent extra, or else from the current account. It is later compared
     * with the current account id to decide whether the card shown is the user's own.
     */
    private String userId;
    private ShareAction mShareAction;
    private CustomShareListener mShareListener;
    public static final String INVITATION_CARD_INFO = "INVITATION_CARD_INFO";
    /**
     * Set only by getInvitaionCardInfo and read each time a share platform is clicked, so the
     * shared text uses the most recent code received.
     */
    private String invitationCode;

    @Override
    public int getLayoutId() {
        return R.layout.earnpoints_layout2;
    }

    @Override
    protected void parseIntent() {
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        presenter = new EarnPointsPresenter(this);
        viewModel = new MineCardViewModel();

        getBinding().setActivity(this);
        getBinding().setViewmodel(viewModel);

        // Only builds mShareAction and does not open it. It must run here because onCardItemClick
        // (type 2) and onConfigurationChanged both dereference mShareAction.
        showShareBoard();
        // The fallback applies only when no id was passed and someone is logged in. If neither
        // holds, userId stays empty.
        if (TextUtils.isEmpty(userId) && AccountManager.getCurrentAccount() != null) {
            userId = AccountManager.getCurrentAccount().getId();
        }
        initData();
    }

    private void initData() {
        // With an empty id no request is made, so the view model keeps its defaults.
        if (!TextUtils.isEmpty(userId)) {
            presenter.getMyBusinessCard(userId);
        }
    }

    /**
     * RxBus delivers this on the main thread, so the view model can be updated directly from here.
     */
    @Subscribe(tags = {@Tag(INVITATION_CARD_INFO)}, thread = EventThread.MAIN_THREAD)
    public void getInvitaionCardInfo(User user) {
        viewModel.setUserNmae(user.getRealName());
        viewModel.setUserHead(PropertyUtil.converUrl(user.getOriginalImageUrl()));
        viewModel.setUserPhoneNum(user.getMobilePhone());
        viewModel.setUserFreightCount(user.getRecordCount());
        viewModel.setEnterprise(user.getEnterpriseName());
        invitationCode = user.getInvitationCode();
        viewModel.setInvitationCode(invitationCode);
        // Enterprise state is 1 only for a non-empty name other than the placeholder "无". For
        // example, null, "" or "无" gives 0, and "ABC Logistics" gives 1.
        if (!TextUtils.isEmpty(user.getEnterpriseName()) && !"无".equals(user.getEnterpriseName())){
            viewModel.setEnterpriseState(1);
        } else {
            viewModel.setEnterpriseState(0);
        }
        viewModel.setUserState(user.getUserState());
        // State 0 means the user's own card, which needs someone logged in whose id equals userId.
        // When logged out, or when viewing another user's id, the state is 1.
        if (AccountManager.getCurrentAccount() == null || !TextUtils.equals(userId, AccountManager.getCurrentAccount().getId())) {
            viewModel.setState(1);
        } else {
            viewModel.setState(0);
        }
    }

    /**
     * Type 1 opens Authentication with a slide animation and type 2 opens the share board. Any
     * other value does nothing.
     */
    public void onCardItemClick(View view, int type) {
        switch (type) {
            case 1: {
                startActivity(new Intent(this, Authentication.class));
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            }
            case 2: {
                mShareAction.open();
                break;
            }
        }
    }

    //2、友盟分享界面加载
    private void showShareBoard() {
        mShareListener = new CustomShareListener(this);
        // The board lists five platforms. Tapping one does not share through this ShareAction; the
        // callback builds its own.
        mShareAction = new ShareAction(this).setDisplayList(
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                String url = UrlConstant.SHARE_URL;

                UMWeb web = new UMWeb(url);
                if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {//朋友圈只设置标题，邀请码放在标题中
                    web.setTitle("示例应用-司机 我的邀请码：" + invitationCode);
                } else {
                    web.setTitle("示例应用-司机");
                    web.setDescription("我的邀请码：" + invitationCode);//设置分享内容
                }
                web.setThumb(new UMImage(EarnPointsActivity2.this, R.mipmap.logo));  //缩略图
                // Each tap creates a fresh ShareAction bound to the chosen platform and the web
                // link built above. All outcomes go to the single mShareListener created in
                // showShareBoard.
                new ShareAction(EarnPointsActivity2.this).withMedia(web).setPlatform(share_media)
                        .setCallback(mShareListener)
                        .share();
            }
        });
    }

    /**
     * 3、将分享结果交给友盟处理，必须重写
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the same request code, result code and data are forwarded so
        // Umeng can complete the share and fire the listener callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board so it is not left open across the configuration change.
        mShareAction.close();
    }

    //销毁
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng share resources held for this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    //分享回调接口
    private static class CustomShareListener implements UMShareListener {

        /**
         * A weak reference keeps a pending share callback from holding the destroyed activity in
         * memory. get() can return null after collection, and that value is passed to the toast
         * helper unchanged.
         */
        private WeakReference<EarnPointsActivity2> mActivity;

        private CustomShareListener(EarnPointsActivity2 activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // This compares by enum name rather than by constant, so it matches any constant named
            // WEIXIN_FAVORITE.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                // Platforms in this long condition produce no toast on success, and every other
                // platform falls through to the switch.
                XToastUtil.makeText(mActivity.get(), platform + " 收藏成功啦", 3000).show();
            } else if (platform == SHARE_MEDIA.MORE || platform == SHARE_MEDIA.SMS || platform == SHARE_MEDIA.EMAIL || platform == SHARE_MEDIA.FLICKR || platform == SHARE_MEDIA.FOURSQUARE || platform == SHARE_MEDIA.TUMBLR || platform == SHARE_MEDIA.POCKET || platform == SHARE_MEDIA.PINTEREST || platform == SHARE_MEDIA.INSTAGRAM || platform == SHARE_MEDIA.GOOGLEPLUS || platform == SHARE_MEDIA.YNOTE || platform == SHARE_MEDIA.EVERNOTE) {

            } else {
                switch (platform) {
                    case WEIXIN:
                        XToastUtil.makeText(mActivity.get(), "微信好友分享成功啦", 3000).show();
                        break;
                    case WEIXIN_CIRCLE:
                        XToastUtil.makeText(mActivity.get(), "微信朋友圈分享成功啦", 3000).show();
                        break;
                    case SINA:
                        XToastUtil.makeText(mActivity.get(), "新浪微博分享成功啦", 3000).show();
                        break;
                    default:
                        XToastUtil.makeText(mActivity.get(), "分享成功啦", 3000).show();
                        break;
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            // The same set of platforms shows nothing on error. Any other platform gets a toast
            // with the throwable's message appended.
            if (platform == SHARE_MEDIA.MORE || platform == SHARE_MEDIA.SMS || platform == SHARE_MEDIA.EMAIL || platform == SHARE_MEDIA.FLICKR || platform == SHARE_MEDIA.FOURSQUARE || platform == SHARE_MEDIA.TUMBLR || platform == SHARE_MEDIA.POCKET || platform == SHARE_MEDIA.PINTEREST || platform == SHARE_MEDIA.INSTAGRAM || platform == SHARE_MEDIA.GOOGLEPLUS || platform == SHARE_MEDIA.YNOTE || platform == SHARE_MEDIA.EVERNOTE) {

            } else {
                switch (platform) {
                    case WEIXIN:
                        XToastUtil.makeText(mActivity.get(), "微信好友分享失败啦：" + t.getMessage(), 3000).show();

                        break;
                    case WEIXIN_CIRCLE:
                        XToastUtil.makeText(mActivity.get(), "微信朋友圈分享失败啦：" + t.getMessage(), 3000).show();

                        break;
                    case SINA:
                        XToastUtil.makeText(mActivity.get(), "新浪微博分享失败啦：" + t.getMessage(), 3000).show();

                        break;
                    default:
                        XToastUtil.makeText(mActivity.get(), "分享失败啦：" + t.getMessage(), 3000).show();
                        break;
                }
            }


        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Unlike onResult and onError, this method has no silent set, so every platform gets a
            // cancel toast.
            switch (platform) {
                case WEIXIN:
                    XToastUtil.makeText(mActivity.get(), "微信好友分享取消了", 3000).show();

                    break;
                case WEIXIN_CIRCLE:
                    XToastUtil.makeText(mActivity.get(), "微信朋友圈分享取消了", 3000).show();

                    break;
                case SINA:
                    XToastUtil.makeText(mActivity.get(), "新浪微博分享取消了", 3000).show();

                    break;
                default:
                    XToastUtil.makeText(mActivity.get(), "分享取消了", 3000).show();
                    break;
            }
        }
    }


}
