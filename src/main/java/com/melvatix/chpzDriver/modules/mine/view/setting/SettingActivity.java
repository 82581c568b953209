/*
 * Drives the settings screen: the layout calls onSettingItemClick with an item index, and each
 * index toggles a preference, opens another screen or dialog, or sends a server request.
 * SettingViewModel holds the switch states that the layout shows. refreshView rebuilds it from the
 * cached user, from shared preferences keyed by the account's mobile number or id, and from the
 * cache size, and it also re-applies the notification switch to the push service. Most toggles
 * store their new value and then call refreshView; the signature switch instead sets the view
 * model directly. All requests are bound to the STOP event and deliver on the main thread. Logout
 * tears down push, socket, alarms, location and the account before returning to login.
 */
package com.melvatix.chpzDriver.modules.mine.view.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.ChatServiceProxy;
import com.melvatix.chpz.api.serviceproxy.ContactsServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.app.AppManager;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.FileUtils;
import com.melvatix.chpz.core.utils.MarketUtils;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.cache.DataCleanManager;
import com.melvatix.chpz.core.websocket.WebSocketService;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.SettingLayoutBinding;
import com.melvatix.chpzDriver.dbflow.model.MessageTable;
import com.melvatix.chpzDriver.dbflow.model.MessageTable_Table;
import com.melvatix.chpzDriver.dialog.BasePromptDialog;
import com.melvatix.chpzDriver.dialog.OneKeyWipeCacheDialog;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.jpush.JpushUtil;
import com.melvatix.chpzDriver.modules.account.view.LoginActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.SettingViewModel;
import com.melvatix.chpzDriver.service.AlarmManagerUtils;
import com.melvatix.chpzDriver.service.LocationService;

import java.io.File;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @ Description 设置界面
 */

public class SettingActivity extends BaseActivity<SettingLayoutBinding>{
    /**
     * RxBus tag that routes events to cleanSuccess. A poster must use exactly this string.
     */
    public static final String CLEAN_SUCCESS = "CLEAN_SUCCESS";
    /**
     * Bound to the layout in init. The layout reads every switch state from this object.
     */
    private SettingViewModel viewModel =  new SettingViewModel ();
    /**
     * Snapshot taken once in init. The notice toggle and the no-fixed-route request use it instead
     * of re-reading AccountManager.
     */
    private Account currentAccount;
    @Override
    public int getLayoutId() {
        return R.layout.setting_layout;
    }

    /**
     * 函数名 init<br/>
     * <p>
     * 功能描述： 初始化控件
     * <p/>
     *
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        getBinding().setVm(viewModel);
        currentAccount = AccountManager.getCurrentAccount();
        refreshView();
        initClick();
    }

    private void refreshView(){
        Account account = AccountManager.getCurrentAccount();
        User user = UserManager.getInstance().getUser();
        // If either the account or the cached user is missing, nothing is refreshed, including the
        // cache size label.
        if (account != null && user != null) {
            Boolean disturbTimeState = user.isdisturb;
            Boolean loadImgInWifi = UserManager.getInstance().getUser().isLoadImage;
            // The notice preference is keyed by mobile number, for example M + "notice" for mobile
            // M, and defaults to true when absent. The signature preference is keyed by account
            // id.
            Boolean notice = (Boolean) SPUtils.getInstance().get(account.getMobile() + "notice", true);
            Boolean signatureEnable = (Boolean) SPUtils.getInstance().get(account.getId() + "SETTING_SIGNATURE_SWITCH", true);
            // Read from the cached user, not from the IS_NO_FIXED_ROUTE_STATUS preference that
            // updateNoFixedRoute also writes.
            Boolean fixedRouteEnable = UserManager.getInstance().getUser().getNo_fixed_route();
            viewModel.setDisturbTimeState(disturbTimeState);
            viewModel.setLoadImgInWifi(loadImgInWifi);
            viewModel.setNotice(notice);
            viewModel.setSignPfx(signatureEnable);
            viewModel.setNoFixedRoute(fixedRouteEnable);

            // The push state is re-applied on every refresh. A notice toggle therefore takes
            // effect here: with notice on, the alias is set to the account id and push is resumed;
            // with notice off, the alias is cleared and push is stopped.
            if(notice){
                JpushUtil.getInstance().setAlias(account.getId());
                // 恢复极光推送
                JPushInterface.resumePush(getApplicationContext());
            }else{
                JpushUtil.getInstance().setAlias("");
                // 停止极光推送
                JPushInterface.stopPush(getApplicationContext());
            }

            // 设置缓存大小
            try {
                // A failure while measuring the cache is caught, so the label keeps its previous
                // text and the switches above are already updated.
                getBinding().cacheSize.setText(DataCleanManager.getTotalCacheSize(BaseApplication.getInstance()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    /**
     * type is the item index passed from the layout. An index with no matching case does nothing.
     */
    public void onSettingItemClick(View view, int type) {
        switch (type) {
            case 0://消息通知开关
                // An absent preference counts as true, so the first tap stores false.
                Boolean notice = (Boolean) SPUtils.getInstance().get( currentAccount.getMobile() + "notice", true);
                SPUtils.getInstance().put( currentAccount.getMobile() + "notice", !notice);
                refreshView();
                break;
            case 1://密码修改
                startActivity(new Intent(SettingActivity.this, PasswdSafeActivity.class));
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 2:
                // Cases 2 and 3 both send both flags and flip only one of them, because the
                // request sets the two values together.
                changeState(!viewModel.isDisturbTimeState(),viewModel.isLoadImgInWifi());
                break;
            case 3:
                changeState(viewModel.isDisturbTimeState(),!viewModel.isLoadImgInWifi());
                break;
            case 4:
                // Runs immediately, with no confirmation dialog.
                clearAllContactsHistory();
                break;
            case 5:
                OneKeyWipeCacheDialog dialog = new OneKeyWipeCacheDialog(this);
                dialog.show();
                break;
            case 6:
                startActivity(new Intent(this, HelpWithFeedBackActivity.class));
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 7:
                startActivity(new Intent(this, AboutActivity.class));
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 8:
                MarketUtils.goMark(this);
                break;
            case 9: // 退出登录
                // Logout happens only in ok(). cancel leaves everything unchanged.
                final BasePromptDialog promptDialog = new BasePromptDialog(SettingActivity.this, "是否退出登录");
                promptDialog.setListener(new BasePromptDialog.OnDialogHandlerListener() {

                    @Override
                    public void ok() {
                        JpushUtil.getInstance().setAlias("");
                        // 停止极光推送
                        JPushInterface.stopPush(getApplicationContext());
                        JPushInterface.clearAllNotifications(SettingActivity.this);
                        if (WebSocketService.connectState == 2) {
                            WebSocketService.client.disconnect();
                        }
                        // 停止socket的service
                        Intent intent = new Intent(BaseApplication.getInstance(), WebSocketService.class);
                        stopService(intent);
                        //清空之前设置的alarm闹钟
                        AlarmManagerUtils.getInstance(SettingActivity.this).clearAlarm();
                        // The location service is stopped only when it is running.
                        if (SystemUtils.isServiceRun(getApplicationContext(), LocationService.class)) {
                            //停止定位
                            Intent locationIntent = new Intent(BaseApplication.getInstance(), LocationService.class);
                            stopService(locationIntent);
                        }
                        deleteLocationLog();
                        //下次登录后激活后给提示
                        SPUtils.getInstance().put("driver_first_activate", true);
                        RxBus.get().post("DRIVER_CLEAR_TIMER_TAG", true);
                        // The account is cleared before login opens and the other activities
                        // close. This activity finishes last.
                        AccountManager.setCurrentAccount(null);
                        LoginActivity.startLoginActivity(SettingActivity.this);
                        AppManager.getInstance().finishAllActivityExcept(LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                promptDialog.show();
                break;
            case 10: // 签名档开关
                // The view model changes only after the server confirms, inside
                // changeSignPfxEnable.
                changeSignPfxEnable(!viewModel.isSignPfx());
                break;
            case 11: // 非固定路线开关
                // Sends the flipped value. The switch shows the new value only after a code-0
                // response and refreshView.
                updateNoFixedRoute(!viewModel.isNoFixedRoute());
                break;
        }
    }

    /**
     * 清空缓存后刷新界面
     * @param refresh
     */
    @Subscribe(
            tags = {
                    @Tag(CLEAN_SUCCESS)
            },
            thread = EventThread.MAIN_THREAD)
    public void cleanSuccess(Boolean refresh) {
        // Runs on the main thread, as the annotation specifies. It re-reads the switches and
        // recomputes the cache size label.
        refreshView();
    }

    /**
     * 功能描述：修改非固定路线开关的状态
     */
    private void updateNoFixedRoute(final boolean isNoFixedRoute){
        // Uses the snapshot account. An empty id shows a generic error and sends nothing.
        if (TextUtils.isEmpty(currentAccount.getId())) {
            ToastUtils.showCenterToast(SettingActivity.this, "错误");
        } else {
            UserServiceProxy.create().updateNoFixedRoute(currentAccount.getId(),isNoFixedRoute)
                    .compose(bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            // On -2 or -1 the cached user is unchanged, so refreshView restores
                            // the switch. On 0 the cached user and the preference are updated
                            // before refreshing. Any other code leaves the screen as it is.
                            int code = apiResponse.getCode();
                            switch (code){
                                case -2: //失败
                                    ToastUtils.show(SettingActivity.this, "修改失败，请联系明途客服");
                                    refreshView();
                                    break;
                                case -1: //用户ID为空
                                    ToastUtils.show(SettingActivity.this, "用户ID为空");
                                    refreshView();
                                    break;
                                case 0:
                                    UserManager.getInstance().getUser().setNo_fixed_route(isNoFixedRoute);
                                    // The key is the user id followed by
                                    // "IS_NO_FIXED_ROUTE_STATUS".
                                    SPUtils.getInstance().put(UserManager.getInstance().getUser().getId() + "IS_NO_FIXED_ROUTE_STATUS",isNoFixedRoute);
                                    refreshView();
                                    break;
                                default:
                                    break;

                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.show(SettingActivity.this, throwable.getMessage());
                        }
                    });
        }
    }

    // 修改设置 免打扰和2/3/4g下是否显示图片
    public void changeState(final boolean is_disturb, final boolean is_load_image) {

        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(SettingActivity.this, "网络连接异常，请稍后重试！");
            return;
        }

        UserServiceProxy.create().distubTimeAndLoadImage(is_disturb, is_load_image)
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        // The emitted Boolean is not inspected, so any emission counts as success
                        // and updates both cached flags.
                        UserManager.getInstance().getUser().setIsdisturb(is_disturb);
                        UserManager.getInstance().getUser().setLoadImage(is_load_image);
                        refreshView();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(SettingActivity.this,throwable.getMessage());
                    }
                });
    }

    /**
     * 清除联系人未读消息变为已读
     */
    public void doSetUnreadMessageToRead(String receiver) {
        // Called once for each contact with unread messages from clearAllContactsHistory. A
        // successful reply needs no action.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(SettingActivity.this, "网络连接异常，请稍后重试！");
            return;
        }
        ChatServiceProxy.create().doSetUnreadMessageToRead(receiver)
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(SettingActivity.this, throwable.getMessage());
                    }
                });
    }


    /**
     * 功能描述：系统设置中消息记录清空
     */
    public void clearAllContactsHistory() {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(SettingActivity.this, "网络连接异常，请稍后重试！");
            return;
        }
        ContactsServiceProxy.create().clearAllContactsHistory()
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // Matches only rows whose linker is the current account id, so only this
                        // account's messages are touched.
                        SQLCondition condition = Condition.column(MessageTable_Table.linker.getNameAlias()).eq(AccountManager.getCurrentAccount().getId());
                        List<MessageTable> messageTables = new Select().from(MessageTable.class).where(condition).queryList();
                        // Each row with a nonzero unread count triggers its own mark-read request.
                        // The rows are deleted right after, without waiting for those requests.
                        for (MessageTable messageTable : messageTables) {
                            if (messageTable.unreadCount != 0) {
                                doSetUnreadMessageToRead(messageTable.userId);
                            }
                        }
                        Delete.table(MessageTable.class, condition);
                        // Other subscribers to "message_clear" learn that the local history was
                        // emptied.
                        RxBus.get().post("message_clear", true);
                        ToastUtils.show(SettingActivity.this, "消息记录已清空");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(SettingActivity.this, throwable.getMessage());
                    }
                });
    }


    /**
     * 开关签名档
     * @param is_sign_pfx
     */
    private void changeSignPfxEnable(final Boolean is_sign_pfx) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(SettingActivity.this, "网络连接异常，请稍后重试！");
            return;
        }
        UserServiceProxy.create().modifySignPfx(is_sign_pfx)
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // A false reply leaves the switch and the stored values unchanged, and no
                        // message is shown.
                        if(aBoolean){
                            viewModel.setSignPfx(is_sign_pfx);
                            // Uses the same key that refreshView reads, so later refreshes keep
                            // the new value.
                            SPUtils.getInstance().put(AccountManager.getCurrentAccount().getId() + "SETTING_SIGNATURE_SWITCH", is_sign_pfx);
                            UserManager.getInstance().getUser().setIs_sign_pfx(is_sign_pfx);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Shows a fixed error text rather than the throwable's message.
                        ToastUtils.show(SettingActivity.this, "错误");
                    }
                });
    }

    /**
     * 功能描述：退出登录的时候删除定位日志
     */
    private void deleteLocationLog() {
        // Two fixed directories under the external storage root are removed, each only if it
        // exists. The deleteDir result is only logged.
        File dir = new File(Environment.getExternalStorageDirectory() + "/aab/");
        if (dir.exists()) {
            boolean flag = FileUtils.deleteDir(dir);
            Log.d("yyt", "dir_flag:" + flag);
        }
        File errorDir = new File(Environment.getExternalStorageDirectory() + "/aaa/");
        if (errorDir.exists()) {
            boolean flag = FileUtils.deleteDir(errorDir);
            Log.d("yyt", "errorDir_flag:" + flag);
        }
    }
}
