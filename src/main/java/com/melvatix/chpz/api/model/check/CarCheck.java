/*
 * Builds one vehicle-check record to send as a request parameter. It has four text fields with
 * setters only, and any field left unset stays null.
 */
package com.melvatix.chpz.api.model.check;

import com.melvatix.chpz.api.model.JsonModel;

/** 一次车辆检查，作为请求参数发送。 */
@JsonModel
public class CarCheck {
    private String no;
    private String car_id;
    private String order_id;
    private String check_date;

    public void setNo(String no) {
        this.no = no;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setCheck_date(String check_date) {
        this.check_date = check_date;
    }
}
