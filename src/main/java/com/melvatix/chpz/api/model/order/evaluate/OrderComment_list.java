/*
 * Holds one party's rating of an order. The from_ group has four float scores with from_msg, and
 * the to_ group has four float scores with to_msg, alongside huozhu_shenfen. The scores are
 * primitive floats, so a missing score reads as 0.0f and cannot be told apart from a real zero.
 */
package com.melvatix.chpz.api.model.order.evaluate;

import com.melvatix.chpz.api.model.JsonModel;

/** 一方对订单的评价。 */
@JsonModel
public class OrderComment_list {
    private String huozhu_shenfen;
    private float from_zsjh;
    private float from_hwwh;
    private float from_fwtd;
    private float from_pt;
    private String from_msg;
    private float to_hwzl;
    private float to_zssd;
    private float to_hwwh;
    private float to_futd;
    private String to_msg;

    public String getHuozhu_shenfen() {
        return huozhu_shenfen;
    }

    public float getFrom_zsjh() {
        return from_zsjh;
    }

    public float getFrom_hwwh() {
        return from_hwwh;
    }

    public float getFrom_fwtd() {
        return from_fwtd;
    }

    public float getFrom_pt() {
        return from_pt;
    }

    public String getFrom_msg() {
        return from_msg;
    }

    public float getTo_hwzl() {
        return to_hwzl;
    }

    public float getTo_zssd() {
        return to_zssd;
    }

    public float getTo_hwwh() {
        return to_hwwh;
    }

    public float getTo_futd() {
        return to_futd;
    }

    public String getTo_msg() {
        return to_msg;
    }
}
