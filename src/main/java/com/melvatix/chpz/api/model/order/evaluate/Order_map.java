/*
 * Summarises an order for the rating page as four text fields plus orderComment_dj. That field is
 * a double that reads 0.0 when absent. from_to is one combined string and is not split here.
 */
package com.melvatix.chpz.api.model.order.evaluate;

import com.melvatix.chpz.api.model.JsonModel;

/** 评价页的订单摘要。 */
@JsonModel
public class Order_map {
    private String no;
    private String goods_name;
    private String from_to;
    private String order_state;
    private double orderComment_dj;

    public String getNo() {
        return no;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getFrom_to() {
        return from_to;
    }

    public String getOrder_state() {
        return order_state;
    }

    public double getOrderComment_dj() {
        return orderComment_dj;
    }
}
