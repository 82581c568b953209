package com.melvatix.chpz.core.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.api.model.message.Data;

/**
 * Re-posts the websocket service's broadcasts on RxBus: a received message as "GET_MESSAGE"
 * (a {@link Data}) and a send acknowledgement as "CHAT_CALLBACK" (the message id).
 */
public class GetMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WebSocketService.ACTION_MESSAGE.equals(intent.getAction())) {
            Data data = WebSocketManager.jsonToBean(intent.getStringExtra("data"), Data.class);
            if (data != null) {
                RxBus.get().post("GET_MESSAGE", data);
            }
        } else if (WebSocketService.ACTION_CALLBACK.equals(intent.getAction())) {
            RxBus.get().post("CHAT_CALLBACK", intent.getStringExtra("msgId"));
        }
    }
}
