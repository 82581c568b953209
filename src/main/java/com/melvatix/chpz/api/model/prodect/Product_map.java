/*
 * Holds one points-mall item. Its id, name, description and two image URLs are text, and its
 * price, remaining stock and total stock are ints. All three ints read 0 when absent, so zero
 * remaining stock cannot be told apart from a missing value.
 */
package com.melvatix.chpz.api.model.prodect;

import com.melvatix.chpz.api.model.JsonModel;

/** 积分商城商品详情。 */
@JsonModel
public class Product_map {
    private String goods_id;
    private String goods_name;
    private String goods_description;
    private int goods_price;
    /**
     * Nothing here checks goods_remain against goods_total; for example, remaining 3 of total 10
     * is stored just as received.
     */
    private int goods_remain;
    private int goods_total;
    private String goods_file_image_url;
    private String goods_detail_file_image_url;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_description() {
        return goods_description;
    }

    public int getGoods_price() {
        return goods_price;
    }

    public int getGoods_remain() {
        return goods_remain;
    }

    public int getGoods_total() {
        return goods_total;
    }

    public String getGoods_file_image_url() {
        return goods_file_image_url;
    }

    public String getGoods_detail_file_image_url() {
        return goods_detail_file_image_url;
    }
}
