/*
 * Application subclass that configures share platforms at construction, installs multidex once the
 * base context is attached, and then runs a fixed sequence of SDK and app-singleton setup in
 * onCreate. It keeps a static reference to itself for getInstance and holds the one
 * BaiduMapService created during startup. The order in onCreate matters where a step reads what an
 * earlier one prepared: initPush reads SPUtils and AccountManager, which initSPUtils sets up
 * before it.
 */
package com.melvatix.chpzDriver;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import cn.hadcn.keyboard.ChatKeyboardLayout;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.iflytek.cloud.SpeechUtility;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.melvatix.chpz.api.CookieManager;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.app.AppCrashHandler;
import com.melvatix.chpz.core.utils.DisplayUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.location.BaiduMapService;
import com.melvatix.chpzDriver.handler.TimberCrashTree;
import com.melvatix.chpzDriver.jpush.JpushUtil;

import org.xutils.x;

import timber.log.Timber;

public class BaseApplication extends Application {
    private static BaseApplication mContext;
    public BaiduMapService baiduMapService;

    //初始化第三方软件
    {
        //微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //新浪微博
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
        // This instance initializer runs during construction, before attachBaseContext and
        // onCreate, so the share platform keys are set before anything else in this class runs.
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    //支持从分包
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex right after the base context is attached lets classes from secondary
        // dex files load before onCreate uses them.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // mContext is assigned before any init step, so getInstance returns this object to any
        // code those steps reach; before onCreate runs, getInstance returns null.
        mContext = this;
        //全局使用的context一定要注意初始化
        // xUtils3初始化
        x.Ext.init(BaseApplication.this);
        DebugState.getInstance().setDebug(false);
        //程序崩溃时触发线程
        AppCrashHandler.init(this);
        //统计分析
        initUmeng();
        //偏好设置
        initSPUtils();
        //Fresco
        initFresco();
        //初始化日志
        initTimber();
        //初始化数据库
        initDatabase();
        //初始化表情键盘
        initEnoticon();
        //百度地图
        initLocation();
        //极光推送注册
        initPush();

        DisplayUtil.init(this);

        //腾讯crashreport
        initBugly();
        //语音
        initMsc();
        //Nohttp
        initNohttp();

        initPhotoError();
    }

    private void initUmeng() {
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    private void initMsc() {
        SpeechUtility.createUtility(this, "appid=" + getString(R.string.app_id));
    }

    /**
     * 极光推送
     */
    private void initPush() {
        // Push is enabled only when a valid account exists and its per-user flag allows it. The
        // flag key is the account's mobile plus "notice", with a default of true, so a user with
        // no stored value gets the alias set to the account id and push resumed.
        Account account = AccountManager.getCurrentAccount();
        if (account != null && account.isValid()) {
            JPushInterface.setDebugMode(false);
            JPushInterface.init(this);
            Boolean notice = (Boolean) SPUtils.getInstance().get(AccountManager.getCurrentAccount().getMobile() + "notice", true);
            if (notice) {
                JpushUtil.getInstance().setAlias(AccountManager.getCurrentAccount().getId());
                JPushInterface.resumePush(getApplicationContext());
            } else {
                JpushUtil.getInstance().setAlias("");
                JPushInterface.stopPush(getApplicationContext());
            }
        } else {
            // With no account, or an invalid one, the same path runs as for a disabled flag: the
            // alias is set to empty and push is stopped.
            JpushUtil.getInstance().setAlias("");
            JPushInterface.stopPush(getApplicationContext());
        }
    }

    /**
     * 初始化百度地图
     */
    private void initLocation() {
        baiduMapService = new BaiduMapService(getApplicationContext());
        SDKInitializer.initialize(getApplicationContext());
    }

    private void initEnoticon() {
        // The emoticon database is built only when the check reports that it is not yet set up, so
        // later launches skip that work.
        if (!ChatKeyboardLayout.isEmoticonInitSuccess(this)) {
            ChatKeyboardLayout.initEmoticonsDB(this, true);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * fresco初始化
     */
    private void initFresco() {
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(getApplicationContext())
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(this, config);
    }

    /**
     * 配置偏好设置工具和用户登陆模块
     */
    private void initSPUtils() {
        SPUtils.getInstance().init(this);
        // Cookies go through a jar that caches them in memory and persists them through
        // SharedPreferences, so stored cookies are reloaded on the next start.
        CookieManager.getInstance().setCookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(this)));
        AccountManager.getInstance().init(this);
    }

    /**
     * 初始化日志
     */
    private void initTimber() {
        Timber.plant(new TimberCrashTree());
    }

    /**
     * 初始化数据库
     */
    private void initDatabase() {
        FlowManager.init(new FlowConfig.Builder(this)
                .openDatabasesOnInit(true)
                .build());
    }

    /**
     * 获取当前实例
     */
    public static BaseApplication getInstance() {
        return mContext;
    }

    private void initNohttp() {
        //Debug模式，会打印网络请求日志
        Logger.setDebug(true);
        // Both timeouts are 30 * 1000 = 30000 ms, that is 30 seconds, and requests run on the
        // OkHttp executor.
        NoHttp.initialize(this, new NoHttp.Config()
                //设置全局连接超时时间，单位毫秒
                .setConnectTimeout(30 * 1000)
                //设置全局服务器响应超时时间，单位毫秒
                .setReadTimeout(30 * 1000)
                //配置网络层
                .setNetworkExecutor(new OkHttpNetworkExecutor())
        );
    }

    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }
}
