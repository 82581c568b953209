/*
 * JSON model whose key is current_poit, exactly as the field is spelled, and which reads 0 when
 * absent.
 */
package com.melvatix.chpz.api.model;

/** 积分商城的积分收入记录。 */
@JsonModel
public class PointRccordItem {
    private String type;
    private String create_time;
    private int current_poit;

    public String getType() {
        return type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getCurrent_poit() {
        return current_poit;
    }
}
