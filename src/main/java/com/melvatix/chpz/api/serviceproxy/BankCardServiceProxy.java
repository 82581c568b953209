/*
 * Wraps the bank card endpoints. Each method names one remote action and hands it to response,
 * list or bool from BaseServiceProxy, with its parameters as alternating name and value arguments.
 * Several flows need two calls in order. getBankPaymentSms or getBankPaymentSmsNew sends a code,
 * then khPaymentPay or khPaymentPayNew confirms with that code and the orderId from the first
 * answer. cardBindObtainCaptcha precedes cardBindReUnionPay with the same card fields.
 * getVerifyOrig precedes doPinganWithDraw.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.BankCard;
import com.melvatix.chpz.api.model.BankName;

import java.util.List;

import rx.Observable;

/** /bankCard/*.json */
public class BankCardServiceProxy extends BaseServiceProxy {

    /**
     * Returns a fresh instance on each call; nothing is cached here.
     */
    public static BankCardServiceProxy create() {
        return new BankCardServiceProxy();
    }

    /** 银行账户信息：khBankCard、txBankCard（BankCard）和 remainList（余额）。 */
    public Observable<ApiResponse> getBankDetailsInfo() {
        return response("getBankDetailsInfo");
    }

    /** 发送充值短信验证码；成功时 data 为 JSON 文本（orderId、paydate、remark）。 */
    public Observable<ApiResponse> getBankPaymentSms(String amount, String openId) {
        // A successful answer holds orderId, paydate and remark, which khPaymentPay takes back
        // together with the vCode from the text message. The answer's paydate goes in as the
        // payDate parameter.
        return response("getBankPaymentSms", "amount", amount, "openId", openId);
    }

    /** 按银行卡号发送充值短信验证码，应答同 getBankPaymentSms。 */
    public Observable<ApiResponse> getBankPaymentSmsNew(String amount, String bankCard) {
        return response("getBankPaymentSmsNew", "amount", amount, "bankCard", bankCard);
    }

    /** 凭短信验证码 vCode 确认充值。 */
    public Observable<ApiResponse> khPaymentPay(String amount, String openId, String orderId,
            String payDate, String remark, String vCode) {
        // Key strings are sent exactly as written, so renaming one changes the request the server
        // receives.
        return response("khPaymentPay",
                "amount", amount, "openId", openId, "orderId", orderId, "payDate", payDate,
                "remark", remark, "vCode", vCode);
    }

    /** 按银行卡号确认充值。 */
    public Observable<ApiResponse> khPaymentPayNew(String amount, String bankCard, String openId,
            String orderId, String vCode) {
        return response("khPaymentPayNew",
                "amount", amount, "bankCard", bankCard, "openId", openId, "orderId", orderId,
                "vCode", vCode);
    }

    public Observable<List<BankName>> searchBankName() {
        return list("searchBankName", BankName.class);
    }

    /** 用户的银行卡；没有时以“用户还没添加银行卡”失败。 */
    public Observable<List<BankCard>> searchUserBankCards(String userId) {
        // Subscribers need an error path for the case with no cards, not just a check for an empty
        // list.
        return list("searchUserBankCards", BankCard.class, "userId", userId);
    }

    /** 卡号所属的卡种（cardType：DC/CC/SCC/PC）和银行（bank）。 */
    public Observable<ApiResponse> getBankCardType(String cardNo) {
        return response("getBankCardType", "cardNo", cardNo);
    }

    /** 绑卡：向预留手机号发送验证码。 */
    public Observable<ApiResponse> cardBindObtainCaptcha(String realName, String idCardNo, int bankCode,
            String cardNumber, String mobilePhone) {
        // bankCode is an int here and is passed boxed as a value among the String pairs.
        return response("cardBindObtainCaptcha", "realName", realName, "idCardNo", idCardNo,
                "bankCode", bankCode, "cardNumber", cardNumber, "mobilePhone", mobilePhone);
    }

    /** 绑卡：凭验证码确认，成功时带 bankCardId。 */
    public Observable<ApiResponse> cardBindReUnionPay(String realName, String idCardNo, int bankCode,
            String cardNumber, String mobilePhone, String captcha) {
        // Takes the same five card fields as cardBindObtainCaptcha, plus the captcha that call
        // sent to the phone.
        return response("cardBindReUnionPay", "realName", realName, "idCardNo", idCardNo,
                "bankCode", bankCode, "cardNumber", cardNumber, "mobilePhone", mobilePhone,
                "captcha", captcha);
    }

    public Observable<Boolean> setWithdrawPassword(String userId) {
        return bool("setWithdrawPassword", "userId", userId);
    }

    public Observable<Boolean> deleteBankCard(String[] bankCardIds) {
        // Joins the ids into one comma-separated value, so {"12", "34"} becomes "12,34". An empty
        // array gives an empty string. A null array makes String.join throw NullPointerException
        // before any request is made.
        return bool("deleteBankCard", "ids", String.join(",", bankCardIds));
    }

    /** 提现前的验签原文（orig）。 */
    public Observable<ApiResponse> getVerifyOrig(String bankCard, String idCardNo, String realName,
            String mobilePhone, String amount) {
        return response("getVerifyOrig", "bankCard", bankCard, "idCardNo", idCardNo,
                "realName", realName, "mobilePhone", mobilePhone, "amount", amount);
    }

    /** 提现。 */
    public Observable<ApiResponse> doPinganWithDraw(String subAcctNo, String userNo, String bankCard,
            String amount, String sign) {
        // sign is passed through unchanged; this class does not derive it from the getVerifyOrig
        // text.
        return response("doPinganWithDraw", "subAcctNo", subAcctNo, "userNo", userNo,
                "bankCard", bankCard, "amount", amount, "sign", sign);
    }
}
