/*
 * Holds one waybill timeline entry as four text fields with getters only; time and yj_time stay
 * raw strings, so no date parsing happens here.
 */
package com.melvatix.chpz.api.model;

/** 运单时间轴的一条记录。 */
@JsonModel
public class WayBillInfo {
    private String msg;
    private String time;
    private String yj_time;
    private String car_number;

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public String getYj_time() {
        return yj_time;
    }

    public String getCar_number() {
        return car_number;
    }
}
