package com.melvatix.chpzDriver.modules.main.view;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import cn.jpush.android.api.JPushInterface;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.model.message.Data;
import com.melvatix.chpz.api.model.message.Props;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.account.ReturnCarModel;
import com.melvatix.chpz.core.app.AppManager;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.update.UpdateAppManager;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.DateUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.AvatarUtils;
import com.melvatix.chpz.core.websocket.ChatCache;
import com.melvatix.chpz.core.websocket.GetMessageReceiver;
import com.melvatix.chpz.core.websocket.NetStateReceiver;
import com.melvatix.chpz.core.websocket.WebSocketService;
import com.melvatix.chpz.core.widget.FragmentTabHost;
import com.melvatix.chpz.core.widget.TabIndicator;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.ActivityMainBinding;
import com.melvatix.chpzDriver.dbflow.model.AvatarTable;
import com.melvatix.chpzDriver.dbflow.model.MessageTable;
import com.melvatix.chpzDriver.dbflow.model.MessageTable_Table;
import com.melvatix.chpzDriver.dialog.BasePromptDialog;
import com.melvatix.chpzDriver.dialog.InAuditDialog;
import com.melvatix.chpzDriver.jpush.JpushUtil;
import com.melvatix.chpzDriver.modules.account.view.LoginActivity;
import com.melvatix.chpzDriver.modules.account.view.PerfectProfileActivity;
import com.melvatix.chpzDriver.modules.home.view.HomeFragment;
import com.melvatix.chpzDriver.modules.main.presenter.MainPresenter;
import com.melvatix.chpzDriver.modules.main.viewmodel.MainViewModel;
import com.melvatix.chpzDriver.modules.message.chat.util.MessageTypeUtil;
import com.melvatix.chpzDriver.modules.message.view.MessageFragment;
import com.melvatix.chpzDriver.modules.mine.view.MineMainFragment;
import com.melvatix.chpzDriver.modules.order.view.OrderFragment;
import com.melvatix.chpzDriver.service.AlarmManagerUtils;
import com.melvatix.chpzDriver.service.LocationService;
import com.melvatix.chpzDriver.service.MyJobService;
import com.melvatix.chpzDriver.service.ScreenBroadcastReceiver;

import java.util.List;

/**
 * Function :车主端主页
 */

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {
    public static final String BACK_ORDER_FINISHED = "BACK_ORDER_FINISHED";


    public static boolean isJump = false;
    public static boolean isInPerfect = false;
    public static int TAG = 0;
    private static final String[] TAB_TAGS = new String[]{"home", "message", "order", "mine"};
    private static final Class<?>[] TAB_FRAGMENT_CLASSES = new Class<?>[]{
            HomeFragment.class,
            MessageFragment.class,
            OrderFragment.class,
            MineMainFragment.class};
    private static final int[] TAB_ICON_RESES = new int[]{
            R.drawable.ic_tab_indicator_home,
            R.drawable.ic_tab_indicator_message,
            R.drawable.ic_tab_indicator_order,
            R.drawable.ic_tab_indicator_mine};
    private static final int[] TAB_TITLE_RESES = new int[]{
            R.string.main_tab_home_title,
            R.string.main_tab_message_title,
            R.string.main_tab_order_title,
            R.string.main_tab_mine_title};

    private boolean hasAccount = false;
    private GetMessageReceiver messageReceiver;
    private IntentFilter messageFilter;
    private MainPresenter presenter;
    private MainViewModel mainViewModel;

    public static final String USER_LOGIN_TAG = "DRIVER_MAIN_USER_LOGIN_TAG";
    public static final String RE_LOGIN_SUCCESS_TAG = "DRIVER_MAIN_RELOGIN_SUCCESS";
    public static final String SILENCE_LOGIN_ERROR = "SILENCE_LOGIN_ERROR";

    private TabIndicator unreadView;
    private AlarmManagerUtils alarmManagerUtils;
    private ScreenBroadcastReceiver screenBroadcastReceiver;

    private ImageView teaReleaseInfo, teaAllBid, teaRequirement, teaOrder, teaMyInfo;

    public static void startMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, Integer position, String fromWhere) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        switch (fromWhere) {
            case "ORDER_FINISHED_EVALUATE":
                RxBus.get().post(BACK_ORDER_FINISHED, true);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        this.presenter = new MainPresenter(this);
        mainViewModel = new MainViewModel();
        getBinding().setViewModel(mainViewModel);

        initView();
        if (hasAccount) {
            Log.d("yyt", "driver-hasAccount:" + hasAccount);
            this.presenter.userIsLogin();
        } else {
            Log.d("yyt", "driver-hasAccount:静默登录");
            String sPhone = (String) SPUtils.getInstance().get("driver_mobile", "");
            String sPsw = (String) SPUtils.getInstance().get("driver_password", "");
            if (!TextUtils.isEmpty(sPhone) && !TextUtils.isEmpty(sPsw)) {
                presenter.loginSilence(sPhone, sPsw);
            } else {
                setLoginValidAction();
            }
        }
    }

    @Subscribe(tags = {@Tag(BACK_ORDER_FINISHED)},
            thread = EventThread.MAIN_THREAD)
    public void backOrderFinished(Boolean flag) {
        getBinding().tabhost.setCurrentTab(2);
        TAG = 9;
        RxBus.get().post("ORDER_FINISHED_FROM_EVALUATION", flag);
    }

    private void loadData() {
        Log.d("yyt", "MainActivity-loadData");
        registerReceiver();
        if (!SystemUtils.isServiceRun(this, LocationService.class)) {
            startAlarmManager();
        }
        startKeepAliveService();
        initData();


        if (AccountManager.getCurrentAccount() != null) {
            int userState = AccountManager.getCurrentAccount().getUser_state();
            if (userState == 1) {//审核中

                if (AccountManager.getCurrentAccount().isComplete()) {
                    InAuditDialog auditDialog = new InAuditDialog();
                    auditDialog.getMyActivity(this);
                    auditDialog.show(getSupportFragmentManager(), "");
                } else {
                    BasePromptDialog promptDialog = new BasePromptDialog(this, "个人信息未完善，是否完善信息？");
                    promptDialog.setListener(new BasePromptDialog.OnDialogHandlerListener() {
                        @Override
                        public void ok() {
                            isJump = true;
                            Intent intent = new Intent(MainActivity.this, PerfectProfileActivity.class);
                            intent.putExtra("fromMain", true);
                            startActivity(intent);
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
                }
            } else if (userState == 2) {//审核失败
                BasePromptDialog promptDialog = new BasePromptDialog(this, "个人信息审核失败，是否重新完善信息？");
                promptDialog.setListener(new BasePromptDialog.OnDialogHandlerListener() {
                    @Override
                    public void ok() {
                        isJump = true;
                        Intent intent = new Intent(MainActivity.this, PerfectProfileActivity.class);
                        intent.putExtra("fromMain", true);
                        startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
            } else if (userState != 3 && !AccountManager.getCurrentAccount().isComplete()) {
                BasePromptDialog promptDialog = new BasePromptDialog(this, "个人信息未完善，是否完善信息？");
                promptDialog.setListener(new BasePromptDialog.OnDialogHandlerListener() {
                    @Override
                    public void ok() {
                        isJump = true;
                        Intent intent = new Intent(MainActivity.this, PerfectProfileActivity.class);
                        intent.putExtra("fromMain", true);
                        startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
            }
        }


    }

    private void registerReceiver() {
        messageFilter = new IntentFilter();
        messageFilter.addAction("com.melvatix.websocketservice.action");
        messageFilter.addAction("com.melvatix.websocketservice.callback");
        messageReceiver = new GetMessageReceiver();
        registerReceiver(messageReceiver, messageFilter);
        BaseApplication.getInstance().registerReceiver(NetStateReceiver.getInstance(), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * 开启一个定时器服务
     */
    private void startAlarmManager() {
        //开启反复的定时器服务
        alarmManagerUtils = AlarmManagerUtils.getInstance(this);
        alarmManagerUtils.createAlarmManager();
        alarmManagerUtils.startWork();
    }

    /**
     * 开启一个锁屏保活的JobService
     */
    private void startKeepAliveService() {
        //开启一个JobService来保持进程的存活
        if (!SystemUtils.isServiceRun(getApplicationContext(), MyJobService.class)) {
            Intent intent = new Intent(MainActivity.this, MyJobService.class);
            startService(intent);
        }
        //动态注册锁屏广播
        screenBroadcastReceiver = new ScreenBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenBroadcastReceiver, filter);
    }

    private void initData() {
        if (AccountManager.getCurrentAccount() != null) {
            Boolean isOpen = (Boolean) SPUtils.getInstance()
                    .get(AccountManager.getCurrentAccount().getMobile() + "notice", true);
            if (isOpen) {
                JpushUtil.getInstance().setAlias(AccountManager.getCurrentAccount().getId());
                JPushInterface.resumePush(getApplicationContext());
            } else {
                JpushUtil.getInstance().setAlias("");
                JPushInterface.stopPush(getApplicationContext());
            }
        }

        List<AvatarTable> list = new Select().from(AvatarTable.class).queryList();
        for (AvatarTable avatarTable : list) {
            AvatarUtils.getInstance().setAvatar(avatarTable.userId, avatarTable.userAvatar);
        }
        presenter.initFlow();
        //版本升级
        presenter.testVersion();
    }

    private void initView() {
        FragmentTabHost mtabHost = getBinding().tabhost;
        mtabHost.setup(this, getSupportFragmentManager(), R.id.tabContentReal);
        for (int i = 0; i < 4; ++i) {
            TabHost.TabSpec tabSpec =
                    mtabHost.newTabSpec(TAB_TAGS[i]).setIndicator(getIndicatorView(i));
            mtabHost.addTab(tabSpec, TAB_FRAGMENT_CLASSES[i], null);
        }

        teaReleaseInfo = getBinding().teaReleaseInfo;
        teaAllBid = getBinding().teaAllBid;
        teaRequirement = getBinding().teaRequirement;
        teaOrder = getBinding().teaOrder;
        teaMyInfo = getBinding().teaMyInfo;
        if ((Boolean) SPUtils.getInstance().get("driver_teached", true)) {
            teaReleaseInfo.setVisibility(View.GONE);
            teaAllBid.setVisibility(View.GONE);
            teaRequirement.setVisibility(View.GONE);
            teaOrder.setVisibility(View.GONE);
            teaMyInfo.setVisibility(View.GONE);
        }
        teaReleaseInfo.setOnClickListener(this);
        teaAllBid.setOnClickListener(this);
        teaRequirement.setOnClickListener(this);
        teaOrder.setOnClickListener(this);
        teaMyInfo.setOnClickListener(this);

    }

    private View getIndicatorView(int tabId) {
        TabIndicator indicator = (TabIndicator) getLayoutInflater().inflate(R.layout.main_tab_indicator, null);
        if (tabId == 1) {
            unreadView = indicator;     //将消息标签作为未读标签
        }
        indicator.setTitle(getText(TAB_TITLE_RESES[tabId]));
        indicator.setTitleColor(getResources().getColorStateList(R.color.sl_tab_indicator_colors));
        indicator.setIconResource(TAB_ICON_RESES[tabId]);
        indicator.setBadgeBackground(getResources().getDrawable(R.drawable.bg_tab_indicator_badge));
        return indicator;
    }


    @Subscribe(tags = {@Tag(USER_LOGIN_TAG)},
            thread = EventThread.MAIN_THREAD)
    public void userIsLogin(Boolean result) {
        if (result) {
            loadData();
        } else {
            String sPhone = (String) SPUtils.getInstance().get("driver_mobile", "");
            String sPsw = (String) SPUtils.getInstance().get("driver_password", "");
            if (!TextUtils.isEmpty(sPhone) && !TextUtils.isEmpty(sPsw)) {
                presenter.loginSilence(sPhone, sPsw);
            } else {
                setLoginValidAction();
            }

        }
    }

    @Subscribe(tags = {@Tag("MESSAGE_UNREAD_COUNT")},
            thread = EventThread.MAIN_THREAD)
    public void updateUnreadCount(Boolean update) {
        int unreadCount = 0;
        SQLCondition myId = Condition.column(MessageTable_Table.linker.getNameAlias()).eq(AccountManager.getCurrentAccount().getId());
        List<MessageTable> msgList = new Select().from(MessageTable.class).where(myId).queryList();
        if (!CollectionUtil.isEmpty(msgList)) {
            for (MessageTable messageTable : msgList) {
                unreadCount += messageTable.unreadCount;
            }
        }
        if (unreadView != null) {
            Log.d("yyt", "updateUnreadCount-" + unreadCount);
            unreadView.setBadgeNumber(unreadCount);
        }
    }

    @Subscribe(tags = {@Tag("GET_MESSAGE")},
            thread = EventThread.MAIN_THREAD)
    public void getMessage(Data data) {
        if (AccountManager.getCurrentAccount() != null &&
                !TextUtils.isEmpty(AccountManager.getCurrentAccount().getId())) {
            if (TextUtils.equals(data.getReceiver(), AccountManager.getCurrentAccount().getId())) {
                Log.e("yyt", "实时获取消息MainActivity-getMessage:" + data.getContent());
                if (TextUtils.equals("您的用户信息已通过审核。", data.getContent())) {
                    loginSilence();
                }
                if (TextUtils.equals("已为您找到目的地附近的货源。", data.getContent())) {
                    //目的地附近货源
                    Props props = data.getProps();
                    if (TextUtils.equals("mdd", props.getSkip_type())) {
                        ReturnCarModel mModel = new ReturnCarModel();
                        mModel.setMddCode(props.getMdd_code());
                        mModel.setMddName(props.getMdd_name());
                        AccountManager.getCurrentAccount().setReturnCarModel(mModel);
                    }
                }
                int unreadCount = 0;
                MessageTable temp = new Select().from(MessageTable.class)
                        .where(MessageTable_Table.userId.eq(data.getSender())).querySingle();
                if (temp != null) {
                    unreadCount += temp.unreadCount;
                }
                MessageTable messageTable = new MessageTable();
                messageTable.userId = data.getSender();
                if (data.getProps() != null) {
                    messageTable.username = data.getProps().getSender_name();
                } else {
                    messageTable.username = "系统管理员";
                }
                messageTable.subject = data.getSubject();
                messageTable.content = data.getContent();
                messageTable.content_type = data.getContent_type();
                messageTable.time = DateUtil.stampToDate(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                messageTable.linker = AccountManager.getCurrentAccount().getId();
                messageTable.chattype = MessageTypeUtil.getType(data.getType());
                if (messageTable.chattype == 1) {
                    RxBus.get().post("DISPLAY_ORDER_REFRESH_TIP", true);
                }
                if (ChatCache.getInstance().isInChat()) {
                    if (TextUtils.equals(data.getSender(), ChatCache.getInstance().getCurrentId())) {
                        messageTable.unreadCount = unreadCount;
                    } else {
                        unreadCount += 1;
                        messageTable.unreadCount = unreadCount;
                    }
                } else {
                    unreadCount += 1;
                    messageTable.unreadCount = unreadCount;
                }
                if (temp == null) {
                    messageTable.save();
                } else {
                    messageTable.update();
                }

                data.setUnread_count(unreadCount);
                if (unreadCount != 0) {
                    RxBus.get().post("MESSAGE_UNREAD_COUNT", true);
                }
                RxBus.get().post("UPDATE_MESSAGE_UI", data);
            }
        }
    }

    @Subscribe(tags = {@Tag("RE_LOGIN_STATE")},
            thread = EventThread.MAIN_THREAD)
    public void reLogin(Boolean result) {
        JpushUtil.getInstance().setAlias("");
        JPushInterface.stopPush(getApplicationContext());
        //断开websocket连接
        if (WebSocketService.connectState == 2) {
            WebSocketService.client.disconnect();
        }
        Intent startIntent = new Intent(BaseApplication.getInstance(), WebSocketService.class);
        stopService(startIntent);       //关闭websocket服务
        AccountManager.setCurrentAccount(null);
        LoginActivity.startLoginActivity(this);
        AppManager.getInstance().finishAllActivityExcept(LoginActivity.class);
        finish();
    }

    @Subscribe(tags = {@Tag("APP_UPDATE_TAG")},
            thread = EventThread.MAIN_THREAD)
    public void backOrderPay(Boolean mBoolean) {
        //下载新app
        if (mBoolean) {
            UpdateAppManager.getInstance(this).showDownloadDialog();
        }
    }

    @Override
    protected boolean onCreateIntercept(final Bundle savedInstanceState) {
        Account account = AccountManager.getCurrentAccount();
        if (account != null && account.isValid()) {
            User user = UserManager.getInstance().getUser();
            user.setMobilePhone(account.getMobile());
            user.setId(account.getId());
            user.setIs_complete(account.isComplete());
            UserManager.getInstance().setUser(user);

            JpushUtil.getInstance().setAlias(account.getId());
            JPushInterface.resumePush(getApplicationContext());
            hasAccount = true;
            return true;
        } else {
            JpushUtil.getInstance().setAlias("");
            JPushInterface.stopPush(getApplicationContext());
            //断开websocket连接
            if (WebSocketService.connectState == 2) {
                WebSocketService.client.disconnect();
            }
            Intent startIntent = new Intent(BaseApplication.getInstance(), WebSocketService.class);
            stopService(startIntent);       //关闭websocket服务
            AccountManager.setCurrentAccount(null);
            Boolean isFirstActivate = (Boolean) SPUtils.getInstance().get("driver_first_activate", true);
            if (isFirstActivate) {
                LoginActivity.startLoginActivity(this);
                AppManager.getInstance().finishAllActivityExcept(LoginActivity.class);
                finish();
                return false;
            } else {
                hasAccount = false;
                return true;
            }
        }
    }

    @Subscribe(tags = {@Tag(RE_LOGIN_SUCCESS_TAG)},
            thread = EventThread.MAIN_THREAD)
    public void reLoginSuccess(Boolean result) {

        JPushInterface.setDebugMode(false);
        JPushInterface.init(getApplicationContext());
        JPushInterface.resumePush(getApplicationContext());
        loadData();
    }

    /**
     * 静默登录失败
     */
    @Subscribe(tags = {@Tag(SILENCE_LOGIN_ERROR)},
            thread = EventThread.MAIN_THREAD)
    public void setSilenceLoginError(Boolean result) {
        setLoginValidAction();
    }

    private void setLoginValidAction() {
        Log.d("yyt", "driver-登录信息出错");
        ToastUtils.showCenterToast(this, "登录信息已失效，请重新登录");
        getBinding().tabhost.postDelayed(new Runnable() {
            @Override
            public void run() {
                JpushUtil.getInstance().setAlias("");
                JPushInterface.stopPush(getApplicationContext());
                //断开websocket连接
                if (WebSocketService.connectState == 2) {
                    WebSocketService.client.disconnect();
                }
                Intent startIntent = new Intent(BaseApplication.getInstance(), WebSocketService.class);
                stopService(startIntent);       //关闭websocket服务

                AccountManager.setCurrentAccount(null);
                SPUtils.getInstance().put("driver_mobile", "");
                SPUtils.getInstance().put("driver_password", "");
                LoginActivity.startLoginActivity(MainActivity.this);
                AppManager.getInstance().finishAllActivityExcept(LoginActivity.class);
                finish();
            }
        }, 1000);

    }

    public static final String CLEAR_TIMER_TAG = "DRIVER_CLEAR_TIMER_TAG";

    @Subscribe(tags = {@Tag(CLEAR_TIMER_TAG)},
            thread = EventThread.MAIN_THREAD)
    public void clearTimer(Boolean result) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tea_my_info:
                teaMyInfo.setVisibility(View.GONE);
                SPUtils.getInstance().put("driver_teached", true);
                break;
            case R.id.tea_order:
                teaOrder.setVisibility(View.GONE);
                teaMyInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tea_requirement:
                teaRequirement.setVisibility(View.GONE);
                teaOrder.setVisibility(View.VISIBLE);
                break;
            case R.id.tea_all_bid:
                teaAllBid.setVisibility(View.GONE);
                teaRequirement.setVisibility(View.VISIBLE);
                break;
            case R.id.tea_release_info:
                teaReleaseInfo.setVisibility(View.GONE);
                teaAllBid.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isInPerfect = false;
        if (messageReceiver != null) {
            try {
                unregisterReceiver(messageReceiver);
            } catch (Exception e) {
                Log.d("yyt", "onDestroy-unregisterReceiver-messageReceiver:" + e.getMessage());
            }
        }
        if (screenBroadcastReceiver != null) {
            unregisterReceiver(screenBroadcastReceiver);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                //将扫描结果广播出去
                Intent intent = new Intent();
                intent.setAction("com.melvatix.scanEwm");
                intent.putExtra("scanResult", content);
                sendBroadcast(intent);
            }
        }
    }
}
