/*
 * Requests an SMS for a mobile number, reporting only whether the request succeeded.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.BaseServiceProxy;

import rx.Observable;

/** /sms/*.json */
public class SmsServiceProxy extends BaseServiceProxy {

    public static SmsServiceProxy create() {
        return new SmsServiceProxy();
    }

    public Observable<Boolean> sendSms(String mobile) {
        return bool("sendSms", "mobile", mobile);
    }
}
