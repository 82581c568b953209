/*
 * Holds the number and creation time given for a new redemption order, both as text with getters
 * only.
 */
package com.melvatix.chpz.api.model.prodect;

import com.melvatix.chpz.api.model.JsonModel;

/** 新建的积分兑换订单。 */
@JsonModel
public class ProductOrder_map {
    private String no;
    private String create_time;

    public String getNo() {
        return no;
    }

    public String getCreate_time() {
        return create_time;
    }
}
