package com.melvatix.chpz.api.constant;

import com.melvatix.chpz.api.util.DebugState;

/** 应用用到的网页地址（都在服务器根地址下）。 */
public class UrlConstant {
    /** 邀请 / 分享链接。 */
    public static final String SHARE_URL = DebugState.getInstance().getBaseUrl() + "/share/download.html";
}
