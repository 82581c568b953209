/*
 * Describes one loading, transport or unloading step of a cargo listing. It records the assigned
 * car and driver, the route, the goods and the money figures. Every number is a primitive, so any
 * figure that is left out reads as 0 rather than null, and there are no setters. jh_start_time and
 * jh_end_time stay text. yj_time is a double here, unlike the String yj_time in WayBillInfo, so
 * the two cannot be compared without conversion.
 */
package com.melvatix.chpz.api.model.order;

import com.melvatix.chpz.api.model.JsonModel;

/** 货源的装货 / 运输 / 卸货环节。 */
@JsonModel
public class RequirementLoad {
    private String id;
    private String no;
    /**
     * This is plain text; nothing here restricts it to a known set of values.
     */
    private String type;
    private String record_state;
    private String llwl_record_id;
    private String car_id;
    private String car_number;
    private String driver_name;
    private String start_name;
    private String end_name;
    private String goods_name;
    private int goods_num;
    private double goods_total_weight;
    private double goods_total_volume;
    private double distance;
    private double yj_time;
    /**
     * money_total is stored apart from fee_loading and fee_unloading. Nothing here computes it
     * from them, so any relation between the three comes from the data as received.
     */
    private double money_total;
    private double fee_loading;
    private double fee_unloading;
    private String temperature_require;
    private String humidity_require;
    private String jh_start_time;
    private String jh_end_time;
    private String offer_type;

    public String getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getType() {
        return type;
    }

    public String getRecord_state() {
        return record_state;
    }

    public String getLlwl_record_id() {
        return llwl_record_id;
    }

    public String getCar_id() {
        return car_id;
    }

    public String getCar_number() {
        return car_number;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getStart_name() {
        return start_name;
    }

    public String getEnd_name() {
        return end_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public double getGoods_total_weight() {
        return goods_total_weight;
    }

    public double getGoods_total_volume() {
        return goods_total_volume;
    }

    public double getDistance() {
        return distance;
    }

    public double getYj_time() {
        return yj_time;
    }

    public double getMoney_total() {
        return money_total;
    }

    public double getFee_loading() {
        return fee_loading;
    }

    public double getFee_unloading() {
        return fee_unloading;
    }

    public String getTemperature_require() {
        return temperature_require;
    }

    public String getHumidity_require() {
        return humidity_require;
    }

    public String getJh_start_time() {
        return jh_start_time;
    }

    public String getJh_end_time() {
        return jh_end_time;
    }

    public String getOffer_type() {
        return offer_type;
    }
}
