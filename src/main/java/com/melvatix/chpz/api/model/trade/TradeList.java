/*
 * Holds one trade with its number, mark and time as text and its amount as a double. The amount
 * reads 0.0 when absent, and nothing here rounds it.
 */
package com.melvatix.chpz.api.model.trade;

import com.melvatix.chpz.api.model.JsonModel;

/** 一笔交易。 */
@JsonModel
public class TradeList {
    private String no;
    private String trade_mark;
    private String tradetime;
    private double trademoney;

    public String getNo() {
        return no;
    }

    public String getTrade_mark() {
        return trade_mark;
    }

    public String getTradetime() {
        return tradetime;
    }

    public double getTrademoney() {
        return trademoney;
    }
}
