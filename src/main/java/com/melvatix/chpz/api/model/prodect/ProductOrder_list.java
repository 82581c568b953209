/*
 * Holds one points redemption record. The name, image URL and creation time are text, and
 * product_zongjia is a whole-number int that reads 0 when absent.
 */
package com.melvatix.chpz.api.model.prodect;

import com.melvatix.chpz.api.model.JsonModel;

/** 积分兑换记录。 */
@JsonModel
public class ProductOrder_list {
    private String name;
    private String image_url;
    private String creat_time;
    private int product_zongjia;

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public int getProduct_zongjia() {
        return product_zongjia;
    }
}
