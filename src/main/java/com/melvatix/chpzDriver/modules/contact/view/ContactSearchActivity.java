/*
 * Finds a user by mobile number, typed into the search field or read from a scanned QR code, and
 * shows the first match with a way to open that user's card. Typed and scanned text both pass
 * PatternUtil.checkPhoneNumber before searchContact. searchContact hides the keyboard, checks the
 * network and checks isChinaPhoneLegal, then queries UserServiceProxy.searchUser. showContactsData
 * fills the view model from the result. Scanning uses request code 111 and needs camera and
 * vibrate permissions, which are requested under code 13. The activity closes itself when
 * REFRESH_CONTACTS_LISTS is posted.
 */
package com.melvatix.chpzDriver.modules.contact.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.IMEUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PatternUtil;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.ZxingUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ContactActivitySearchBinding;
import com.melvatix.chpzDriver.modules.contact.viewmodel.ContactSearchViewModel;
import com.melvatix.chpzDriver.modules.mine.view.MineCardActivity;
import com.melvatix.chpzDriver.modules.mine.view.VisitingCardActivity;

import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 联系人搜索
 */
public class ContactSearchActivity extends BaseActivity<ContactActivitySearchBinding> {
    private ContactSearchViewModel mViewModel;
    private int usertype;

    /**
     * Launches the screen with the same slide transition the contact list uses for chats.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, ContactSearchActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);

    }

    public ContactSearchActivity() {
        // The view model is created at construction, so it already exists when init binds it.
        mViewModel = new ContactSearchViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_activity_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        getBinding().setVm(mViewModel);

        // The result card stays hidden until a search returns a user.
        mViewModel.setHasContact(false);

        getBinding().mobileEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed, even when the input
                // is rejected. Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String mobile = getBinding().mobileEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(mobile)) {
                        ToastUtils.show(ContactSearchActivity.this, "手机号不能为空");
                    } else if (!PatternUtil.checkPhoneNumber(mobile)) {
                        ToastUtils.show(ContactSearchActivity.this, "手机号格式不正确");
                    } else {
                        searchContact(mobile);
                    }

                    return true;
                }
                return false;
            }
        });
    }

    private void searchContact(String mobile) {
        // The keyboard is hidden before any check, so it also closes when there is no network.
        IMEUtil.hideSoftKeyboard(mRootView);
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
            return;
        }
        // A second number check, with its own message, runs after the format check the callers
        // already made.
        if (PatternUtil.isChinaPhoneLegal(mobile)) {

            // Bound until STOP, so a reply after the screen stops is dropped. An empty result
            // shows a not-found toast, and errors show the throwable's message.
            UserServiceProxy.create().searchUser(mobile)
                    .compose(bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<User>>() {
                                   @Override
                                   public void call(List<User> users) {
                                       if (!CollectionUtil.isEmpty(users)) {
                                           showContactsData(users);
                                       } else {
                                           ToastUtils.showMedium(ContactSearchActivity.this, "该联系人不存在");
                                       }
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       ToastUtils.show(ContactSearchActivity.this, throwable.getMessage());
                                   }
                               }
                    );
        } else {
            ToastUtils.show(this, "抱歉，您输入的手机号有误");
        }
    }

    private void showContactsData(List<User> users) {
        // Callers pass a non-empty list, and only the first user is shown.
        User user = users.get(0);

        mViewModel.setHasContact(true);
        mViewModel.setThumbImageUrl(user.getThumbImageUrl());
        mViewModel.setName(user.getRealName());
        mViewModel.setId(user.getId());
        usertype = user.getUserType();
    }

    private void doScanQRCode() {
        // With both permissions held the scanner opens directly. Otherwise both are requested
        // under code 13, and doQRCodeScan opens the scanner once they are granted.
        boolean hasPermission = SystemUtils.checkPermission(this, Manifest.permission.CAMERA)
                && SystemUtils.checkPermission(this, Manifest.permission.VIBRATE);
        if (hasPermission) {
            ZxingUtils.openScanActivity(this, 111);
        } else {
            PermissionGen.with(this)
                    .addRequestCode(13)
                    .permissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.VIBRATE
                    )
                    .request();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Hands the result to PermissionGen, which calls the @PermissionSuccess method that
        // matches the request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 13)
    public void doQRCodeScan() {
        ZxingUtils.openScanActivity(this, 111);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful scanner result under code 111 that carries data. Empty scanned
        // text is ignored without a message.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            final String content = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(content)) {
                if (!PatternUtil.checkPhoneNumber(content)) {
                    ToastUtils.show(this, "手机号格式不正确");
                } else {
                    // The search is posted through the edit field's queue, so it runs on the UI
                    // thread after onActivityResult returns.
                    getBinding().mobileEdit.post(new Runnable() {
                        @Override
                        public void run() {
                            searchContact(content);
                        }
                    });
                }
            }
        }
    }

    public void intoBusinessCard(View view, String id) {
        Intent intent = new Intent();
        /* 自己的名片 */
        if (AccountManager.getCurrentAccount() != null && TextUtils.equals(id, AccountManager.getCurrentAccount().getId())) {
            intent.setClass(this, MineCardActivity.class);
        } else {
            intent.setClass(this, VisitingCardActivity.class);
        }
        intent.putExtra("user_id", id);
        startActivity(intent);
        overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
    }

    //接收到FRAGMENT发送过来的刷新指令,关闭掉自己
    @Subscribe(tags = {@Tag(ContactFragment.REFRESH_CONTACTS_LISTS)}, thread = EventThread.MAIN_THREAD)
    public void refreshContactsLists(Boolean isRefresh) {
        // Closes without the exit animation.
        finishNoAnim();
    }
}
