/*
 * Read-only JSON model where every field is a String, goods_price included, so the price stays as
 * the server's text and must be parsed before any arithmetic.
 */
package com.melvatix.chpz.api.model;

/** 积分商城商品。 */
@JsonModel
public class Product {
    private String goods_id;
    private String goods_name;
    private String goods_description;
    private String goods_price;
    private String goods_file_image_url;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_description() {
        return goods_description;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_file_image_url() {
        return goods_file_image_url;
    }
}
