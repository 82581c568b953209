package com.melvatix.chpz.core.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.NetUtil;

/**
 * Watches connectivity changes and starts the websocket service again when the network is back
 * and a logged-in account is not connected.
 */
public class NetStateReceiver extends BroadcastReceiver {

    private static final NetStateReceiver INSTANCE = new NetStateReceiver();

    public static NetStateReceiver getInstance() {
        return INSTANCE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Account account = AccountManager.getCurrentAccount();
        if (account != null && account.isValid() && WebSocketService.connectState == 0
                && NetUtil.isHaveNetConnected(context)) {
            context.startService(new Intent(context, WebSocketService.class));
        }
    }
}
