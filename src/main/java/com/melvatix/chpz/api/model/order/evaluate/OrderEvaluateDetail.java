/*
 * Bundles the list of ratings for an order with its Order_map summary. Both fields have setters,
 * so either can be replaced or left null. The getters return the stored list and object
 * themselves, not copies.
 */
package com.melvatix.chpz.api.model.order.evaluate;

import com.melvatix.chpz.api.model.JsonModel;

import java.util.List;

/** 订单的评价与订单摘要。 */
@JsonModel
public class OrderEvaluateDetail {
    private List<OrderComment_list> orderComment_list;
    private Order_map order_map;

    public List<OrderComment_list> getOrderComment_list() {
        return orderComment_list;
    }

    public void setOrderComment_list(List<OrderComment_list> orderComment_list) {
        this.orderComment_list = orderComment_list;
    }

    public Order_map getOrder_map() {
        return order_map;
    }

    public void setOrder_map(Order_map order_map) {
        this.order_map = order_map;
    }
}
