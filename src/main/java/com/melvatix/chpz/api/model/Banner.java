/*
 * Single-field JSON model filled from the server key code.
 */
package com.melvatix.chpz.api.model;

/** 轮播图条目，code 为图片地址。 */
@JsonModel
public class Banner {
    private String code;

    public String getCode() {
        return code;
    }
}
