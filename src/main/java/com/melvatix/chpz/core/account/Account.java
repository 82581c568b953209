package com.melvatix.chpz.core.account;

import android.text.TextUtils;

/**
 * 登录司机的会话：id、手机号、密码、cookie、资料是否完善、审核状态（1 审核中，2 审核失败，3 已通过）。
 */
public class Account {

    private final String id;
    private final String mobile;
    private final String password;
    private final String cookie;
    private final boolean complete;
    private final int userState;
    /** Only kept in memory, on the instance AccountManager hands out. */
    private ReturnCarModel returnCarModel;

    public Account(String id, String mobile, String password, String cookie, boolean complete, int userState) {
        this.id = id;
        this.mobile = mobile;
        this.password = password;
        this.cookie = cookie;
        this.complete = complete;
        this.userState = userState;
    }

    /** Makes this the current account and saves it. */
    public void setCurrent() {
        AccountManager.setCurrentAccount(this);
    }

    /** A session can be reused when it has a user id and a session cookie. */
    public boolean isValid() {
        return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(cookie);
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    String getCookie() {
        return cookie;
    }

    public boolean isComplete() {
        return complete;
    }

    public int getUser_state() {
        return userState;
    }

    public ReturnCarModel getReturnCarModel() {
        return returnCarModel;
    }

    public void setReturnCarModel(ReturnCarModel returnCarModel) {
        this.returnCarModel = returnCarModel;
    }
}
