/*
 * Base class for data-bound activities that prepares the window, toolbar and intent in init, and
 * keeps the user's session and socket alive on every resume. Unless the top activity is the login,
 * register or wallet screen, onResume connects the WebSocket service for a valid current account.
 * If the account is missing or invalid, it logs in silently with the stored credentials and then
 * connects. An optional flag, read in onCreate and onDestroy, registers and unregisters the
 * activity on RxBus. Touch dispatch also hides the soft keyboard when a press lands outside the
 * focused EditText.
 */
package com.melvatix.chpzDriver.base;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.app.AppManager;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.websocket.WebSocketService;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.jpush.JpushUtil;
import com.melvatix.chpzDriver.modules.account.view.LoginActivity;
import com.melvatix.chpzDriver.modules.account.view.RegisterActivity;
import com.melvatix.chpzDriver.modules.account.view.WalletActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppActivity<T> {

    /**
     * Bit for mFlag; FLAG_EVENT_BUS pairs RxBus registration in onCreate with unregistration in
     * onDestroy.
     */
    public static final int FLAG_EVENT_BUS = 0x1;
    /**
     * Toolbar bits returned by getToolbarFlag; BACK outranks CLOSE, which outranks AUTO.
     */
    public static final int TOOLBAR_FLAG_NAVIGATION_AUTO = 0x1;
    public static final int TOOLBAR_FLAG_NAVIGATION_BACK = 0x2;
    public static final int TOOLBAR_FLAG_NAVIGATION_CLOSE = 0x4;

    /**
     * Transition applied in finish().
     */
    private int enterAnim = R.anim.left_on_hold;
    private int exitAnim = R.anim.hold_to_right;
    /**
     * Set only by init(Bundle, int); while it stays 0, no RxBus registration happens.
     */
    private int mFlag = 0;

    private Toolbar mToolbar;
    private boolean isLoginActivity;
    private boolean isRegisterActivity;
    private boolean isWalletActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration only occurs if mFlag already holds the bit when this check runs after
        // super.onCreate.
        if ((mFlag & FLAG_EVENT_BUS) == FLAG_EVENT_BUS) {
            RxBus.get().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        isLoginActivity =  AppManager.getInstance().isActivityTop(LoginActivity.class,this);
        isRegisterActivity =  AppManager.getInstance().isActivityTop(RegisterActivity.class,this);
        isWalletActivity =  AppManager.getInstance().isActivityTop(WalletActivity.class,this);
        // The auth screens are skipped, so they do not start a login or a socket connection while
        // the user is still on them.
        if(!isLoginActivity && !isRegisterActivity && !isWalletActivity){
            Account account = AccountManager.getCurrentAccount();
            if(account != null){
                if(account.isValid()){
                    connectSocket(account);
                }
                else if(!account.isValid()){
                    loginSilence();
                }
            }else{
                loginSilence();
            }
        }

    }

    /**
     * Does nothing without a network or when either stored value is empty. The login runs on the
     * io scheduler and delivers its result on the main thread. Only a non-null user of type 201
     * becomes the session, and failures are only logged.
     */
    protected void loginSilence(){
        if(NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            String mobile = (String) SPUtils.getInstance().get("driver_mobile","");
            final String password = (String) SPUtils.getInstance().get("driver_password","");
            if(!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(password)){
                UserServiceProxy.create().login(mobile,password) .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        if(user!=null && user.getUserType() == 201){
                            setSession(user,password);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("yyt","error:"+throwable.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Builds the current Account from the user, the password and the API cookie. It sets the push
     * alias only while push is not open, then connects the socket.
     */
    private void setSession(User user,String password){
        UserManager.getInstance().setUser(user);
        if(user != null){
         Account account = new Account(user.getId(),user.getMobilePhone(), password,ApiService.getInstance().getCoockie(),user.is_complete(),user.getUserState());
        account.setCurrent();
         if(!JpushUtil.getInstance().isOpen()){
             JpushUtil.getInstance().setAlias(account.getId());
         }
            connectSocket(account);
        }
    }

    /**
     * Starts WebSocketService unless connectState is 2 or there is no network. When the state is
     * 1, the service is stopped first so that the start is fresh. Any exception is printed and
     * swallowed, so a resume never crashes here.
     */
    private void connectSocket(Account account){
        try{
            if(WebSocketService.connectState != 2 &&NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
                Intent intent = new Intent(BaseApplication.getInstance(), WebSocketService.class);
                switch (WebSocketService.connectState){
                    case 1:
                        stopService(intent);
                        break;

                }
                startService(intent);
            }
            if(!JpushUtil.getInstance().isOpen()){
                JpushUtil.getInstance().setAlias(account.getId());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses pending toasts so they do not linger over the next screen.
        SuperActivityToast.cancelAllSuperToasts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same flag test as onCreate, so only a registered instance unregisters.
        if ((mFlag & FLAG_EVENT_BUS) == FLAG_EVENT_BUS) {
            RxBus.get().unregister(this);
        }
    }

    /**
     * Order matters: the window flags come first, then the toolbar, then parseIntent, so that
     * subclasses can read intent extras after the views are set up.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initWindow();
        initActionToolbar();
        parseIntent();
    }

    /**
     * Same steps as init(Bundle), but it stores the flag after super.init; it is final so that
     * subclasses cannot skip the flag.
     */
    protected final void init(Bundle savedInstanceState, int flag) {
        super.init(savedInstanceState);
        mFlag = flag;
        initWindow();
        initActionToolbar();
        parseIntent();
    }

    @SuppressWarnings("deprecation")
    private void initWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以上
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    protected void parseIntent(){}

    protected int getToolbarFlag() {
        return TOOLBAR_FLAG_NAVIGATION_AUTO;
    }

    /**
     * Picks the navigation icon from the flag. With BACK|CLOSE (0x6), the back icon wins. AUTO
     * shows back only when AppManager reports more than zero activities; otherwise navIcon stays 0
     * and no icon is set.
     */
    private void initActionToolbar() {
        int toolbarFlag = getToolbarFlag();
        int navIcon = 0;
        if ((toolbarFlag & TOOLBAR_FLAG_NAVIGATION_BACK) == TOOLBAR_FLAG_NAVIGATION_BACK) {
            navIcon = R.drawable.ic_nav_back;
        } else if ((toolbarFlag & TOOLBAR_FLAG_NAVIGATION_CLOSE) == TOOLBAR_FLAG_NAVIGATION_CLOSE) {
            navIcon = R.drawable.ic_nav_close;
        } else if ((toolbarFlag & TOOLBAR_FLAG_NAVIGATION_AUTO) == TOOLBAR_FLAG_NAVIGATION_AUTO) {
            if (AppManager.getInstance().getActivitySize() > 0) {
                navIcon = R.drawable.ic_nav_back;
            }
        }
        initActionToolbar(navIcon);
    }

    /**
     * Does nothing when the layout has no view with id toolbar. An id of 0 or less installs the
     * action bar without a navigation icon or click handler.
     */
    protected void initActionToolbar(@DrawableRes int navigationIconId){
        Toolbar mToolbar = (Toolbar) getBinding().getRoot().findViewById(R.id.toolbar);
        if(mToolbar != null){
            setSupportActionBar(mToolbar);
            if(navigationIconId > 0) {
                mToolbar.setNavigationIcon(navigationIconId);
                mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onActionBarNavigationClick();
                    }
                });
            }
            // The local variable shadows the field, so the field is set only when a toolbar was
            // found.
            this.mToolbar = mToolbar;
        }
    }
    protected void setActionToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
        setSupportActionBar(toolbar);
    }

    /**
     * Subclasses can override this to change what the navigation icon does; by default it finishes
     * with the exit animation.
     */
    public void onActionBarNavigationClick(){
        finish();
    }

    public Toolbar getActionToolbar() {
        return mToolbar;
    }

    public void setActionBarTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setTitle(title);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(enterAnim,exitAnim);
    }

    /**
     * Skips overridePendingTransition and so keeps the system default transition.
     */
    public void finishNoAnim() {
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatchTouchEvent = false;
        // Only a press-down checks the keyboard; afterwards it is dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                //输入法管理类
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if(imm != null){
                    // Safe here because isShouldHideInput returns true only for a non-null
                    // EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            dispatchTouchEvent = super.dispatchTouchEvent(ev);
        } else {
            // Events other than down go straight to the window and fall back to onTouchEvent when
            // nothing there consumes them.
            if(getWindow().superDispatchTouchEvent(ev)){
                dispatchTouchEvent = true;
            }else {
                dispatchTouchEvent = onTouchEvent(ev);
            }
        }
        return dispatchTouchEvent;
    }


    /**
     * Returns true when the focused view is an EditText and the touch falls outside its window
     * bounds. For an EditText at (100,200) sized 300x50, the inside area is x in (100,400) and y
     * in (200,250), so a touch at (50,220) returns true. The bounds are strict, so edge pixels
     * count as outside. Any view that is not an EditText returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0,0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
