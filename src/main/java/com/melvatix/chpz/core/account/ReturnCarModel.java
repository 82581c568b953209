/*
 * Plain data holder for two strings, mddCode and mddName, each read and written through its own
 * getter and setter, with no checks and no defaults.
 */
package com.melvatix.chpz.core.account;

/**
 * 目的地附近货源：推送给出的目的地区域，挂在当前账号上，直到司机处理它。
 */
public class ReturnCarModel {

    private String mddCode;
    private String mddName;

    public String getMddCode() {
        return mddCode;
    }

    public void setMddCode(String mddCode) {
        this.mddCode = mddCode;
    }

    public String getMddName() {
        return mddName;
    }

    public void setMddName(String mddName) {
        this.mddName = mddName;
    }
}
