/*
 * Plain holder for the order data returned by the recharge captcha request; its three string
 * fields are only read and written through getters and setters.
 */
package com.melvatix.chpzDriver.modules.entity;

/**
 * 充值短信验证码请求返回的订单信息，确认充值时原样回传。
 */
public class AccountRechargeEntity {

    /**
     * Every field stays null until it is set or filled from the response.
     */
    private String orderId;
    private String payDate;
    private String remark;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
