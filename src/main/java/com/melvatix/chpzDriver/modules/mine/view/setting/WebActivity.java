/*
 * Shows a web page in a WebView under a title chosen by an index. startActivity packs the URL and
 * the index into the Intent, parseIntent reads them back, and init wires the view and then loads
 * the page. While a page loads, a progress dialog is shown. When loading finishes, the dialog
 * closes and injected JavaScript passes the page's HTML to MyJavaScript, which shows it in a
 * dialog.
 */
package com.melvatix.chpzDriver.modules.mine.view.setting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.WeiboDialogUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.WebLayoutBinding;

public class WebActivity extends BaseActivity<WebLayoutBinding> {

    /**
     * Replaced in parseIntent by the url extra, which is null if the extra is missing.
     */
    private String url = "";//需要加载的url路径


    private WebView mWebView;
    private Dialog progressDialog;

    /**
     * Titles indexed by state: six entries, indices 0 to 5.
     */
    private String[] titles = new String[]{
            "用户服务协议",
            "免责声明",
            "紫云钱包",
            "绑定银行卡协议",
            "蓝海豚卡车之声",
            "隐私政策"};

    /**
     * Stays 0, the first title, when the Intent has no state extra.
     */
    private int state = 0;

    @Override
    protected void parseIntent() {
        state = getIntent().getIntExtra("state",0);
        url = getIntent().getStringExtra("url");
    }

    /**
     * 跳转页面
     *
     * @param activity
     * @param htmlURL
     * @param state
     */
    public static void startActivity(AppActivity activity, String htmlURL,int state) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", htmlURL);
        intent.putExtra("state", state);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.web_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mWebView = getBinding().webView;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initData() {
        // For example, state 5 gives the last title, while 6 or -1 falls back to the generic title
        // instead of throwing ArrayIndexOutOfBoundsException.
        if (state < titles.length && state >= 0) {
            setActionBarTitle(titles[state]);
        }else {
            setActionBarTitle("中再数据宝-司机");
        }
        // Created here but shown only from onPageStarted, and only if it is not already showing.
        progressDialog = WeiboDialogUtils.createDialog(this, "加载中...", true);

        WebSettings webSetting = mWebView.getSettings();
        //设置WebView属性，能够执行JavaScript脚本
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBuiltInZoomControls(false);//不显示缩放按钮
        MyJavaScript js = new MyJavaScript();
        /**这段代码，是为了解决安全漏洞的问题
         **/
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        // Exposes js to page scripts as window.HTMLOUT, the name the script in onPageFinished
        // calls.
        mWebView.addJavascriptInterface(js, "HTMLOUT");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WeiboDialogUtils.closeDialog(progressDialog);
                // Runs after the dialog closes; wraps the document's inner HTML in head tags and
                // hands it to showHTML.
                view.loadUrl("javascript:window.HTMLOUT.showHTML('<head>'+" +
                        "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            }
        });
        // Called last, after the settings, interface and client are set, so the first load already
        // goes through them.
        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog still open from an unfinished load before the activity is destroyed.
        WeiboDialogUtils.closeDialog(progressDialog);
        super.onDestroy();
    }

    class MyJavaScript {
        /**
         * Called from page script with the HTML; shows it in a dialog that Back or an outside tap
         * cannot dismiss, only the OK button.
         */
        public void showHTML(String html) {
            new AlertDialog.Builder(WebActivity.this)
                    .setTitle("HTML")
                    .setMessage(html)
                    .setPositiveButton(android.R.string.ok, null)
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }
}
