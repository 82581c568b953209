/*
 * Runs card binding as a web page. It sets up a WebView, copies the API session cookie into the
 * WebView cookie store for the base URL, and then loads the bind page under that base URL. Every
 * link the page follows passes through shouldOverrideUrlLoading. A link that matches the fixed
 * bind callback address sets the reload flag, returns RESULT_CODE and finishes the activity; any
 * other link is loaded in the same WebView.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AssetActivityAddcard2Binding;

/**
 * 添加银行卡 - 网页
 */
public class AssetAddCardActivity2 extends BaseActivity<AssetActivityAddcard2Binding> {

    /**
     * Request codes for callers. Only RESULT_CODE is set by this activity, when the callback
     * address is reached.
     */
    public static final int SELECTCARD_ADDCARD_REQUEST_CODE = 291;//选择卡添加的requestCode
    public static final int ADDCARD_REQUEST_CODE = 1110;//添加的requestCode
    public static final int RESULT_CODE = 801;//添加银行卡成功的 resultCode
    private WebView webView;
    private WebSettings webSettings;
    private CookieManager mCookieManager;

    @Override
    public int getLayoutId() {
        return R.layout.asset_activity_addcard2;
    }

    public static void startActivity(final AppActivity activity, final int requestCode) {
        final Intent intent = new Intent(activity, AssetAddCardActivity2.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        webView = getBinding().webView;
        webSettings = webView.getSettings();
        //设置加载进来的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);

        //支持js
        webSettings.setJavaScriptEnabled(true);

        // 开启dom storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启application缓存机制
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        // The application cache is kept in the app's own cache directory.
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        // 允许 WebView 使用 File 协议
        webSettings.setAllowFileAccess(true);
        // 开启 application 缓存
        webSettings.setAppCacheEnabled(true);

        webSettings.setSupportZoom(true);//支持缩放

        webSettings.setBuiltInZoomControls(false);
        webSettings.setBlockNetworkImage(false);
        // 禁止混合内容加载（5.0及以上）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放

        //拿到CookieManager
        mCookieManager = CookieManager.getInstance();
        // Cookies must be accepted, and on Lollipop and later third-party cookies too, before
        // syncCookie writes the session cookie.
        mCookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        // The cookie is synced before loadUrl so that the first page request carries the session.
        syncCookie();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                Log.d("AssetAddCard", "WebTestActivity-url:" + url);
                // 银联绑卡回调地址，表示绑卡流程结束
                if (isBindCallbackUrl(url)) {
                    // This is the same preference flag that AssetAddCardActivity sets after a
                    // successful binding.
                    SPUtils.getInstance().put("MY_ASSETS_RELOAD", true);
                    setResult(RESULT_CODE);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(url)) {
                        view.loadUrl(url);
                    }
                }
                return true;
            }
        });

        webView.loadUrl(DebugState.getInstance().getBaseUrl()+"/pabank/bankcard_bind_app.html");
    }

    /**
     * Compares scheme and host without regard to case, requires that no port is given, and needs
     * the path to match exactly. Query and fragment are ignored, so the callback address with ?x=1
     * matches, but the same address written with :443 does not, because getPort then returns 443
     * instead of -1.
     */
    private static boolean isBindCallbackUrl(final String url) {
        final Uri expected = Uri.parse("https://mcashier.95516.com/mobile/authPay/callback.action");
        final Uri actual = Uri.parse(url);
        return expected.getScheme().equalsIgnoreCase(actual.getScheme())
                && expected.getHost().equalsIgnoreCase(actual.getHost())
                && actual.getPort() == -1
                && expected.getPath().equals(actual.getPath());
    }

    private void syncCookie() {
        // createInstance must run before CookieSyncManager.getInstance is used; sync then writes
        // the cookie set for the base URL.
        CookieSyncManager.createInstance(this);

        mCookieManager.setCookie(DebugState.getInstance().getBaseUrl(), ApiService.getInstance().getCoockie());

        CookieSyncManager.getInstance().sync();
    }
}
