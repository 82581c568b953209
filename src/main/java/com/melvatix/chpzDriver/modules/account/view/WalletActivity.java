/*
 * Opens the wallet page by writing a url extra and a state of 2 into the launching Intent, then
 * letting WebActivity handle the rest.
 */
package com.melvatix.chpzDriver.modules.account.view;

import android.os.Bundle;

import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpzDriver.modules.mine.view.setting.WebActivity;

/**
 * 钱包入口（未登录也可进入）：即 WebActivity 的“紫云钱包”页（state 2），打开服务器上的钱包首页，
 * 由页面自己处理钱包登录和账户管理。
 */
public class WalletActivity extends WebActivity {

    /** 服务器上钱包首页的路径 */
    private static final String WALLET_PATH = "/wallet/index.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras go into the Intent before super.onCreate, so they are already in place when
        // WebActivity's onCreate runs. The url is the configured base URL followed by WALLET_PATH.
        getIntent().putExtra("url", DebugState.getInstance().getBaseUrl() + WALLET_PATH);
        getIntent().putExtra("state", 2);
        super.onCreate(savedInstanceState);
    }
}
