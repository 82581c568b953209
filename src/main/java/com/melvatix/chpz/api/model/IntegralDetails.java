/*
 * Read-only JSON model where number and create_time are primitives, so a missing key leaves 0,
 * while symbol and source_function stay as text.
 */
package com.melvatix.chpz.api.model;

/** 积分明细，create_time 为毫秒时间戳。 */
@JsonModel
public class IntegralDetails {
    private String source_function;
    private String symbol;
    private int number;
    private long create_time;

    public String getSource_function() {
        return source_function;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getNumber() {
        return number;
    }

    public long getCreate_time() {
        return create_time;
    }
}
