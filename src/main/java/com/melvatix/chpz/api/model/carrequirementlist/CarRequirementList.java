/*
 * Describes one cargo listing shown to a driver. It covers the shipper and consignee details, the
 * route endpoints, goods figures, the required vehicle, the freight and the bids already placed.
 * Fields are exposed through getters only, with no setters, so nothing in this class changes them.
 * Counts and flags are primitives that default to 0 or false when absent. Goods weight, goods
 * volume and car length are Double and can be null.
 */
package com.melvatix.chpz.api.model.carrequirementlist;

import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.model.JsonModel;

import java.util.List;

/** 司机看到的货源。 */
@JsonModel
public class CarRequirementList {
    private String id;
    private String requirement_state;
    private String record_id;
    private String fhr_id;
    private String fhr_name;
    private String fhr_mobiletel;
    private String head_image;
    /**
     * Unlike the Integer state in Car, this is a primitive int, so an absent value reads as 0 here
     * without any null fallback in the getter.
     */
    private int user_state;
    private String fhr_hw_address;
    private String fhr_hw_address_detail;
    private String shr_name;
    private String shr_phone;
    private String shr_address;
    private String shr_address_detail;
    private String fhd;
    private String shd;
    private String route_start_name;
    private String route_end_name;
    private String goods_name;
    private String goods_type;
    private int goods_num;
    /**
     * This is a boxed Double and is null when no weight is present. Unboxing the getter result
     * into a double then throws NullPointerException, and the same holds for goods_total_volume
     * and car_length.
     */
    private Double goods_total_weight;
    private Double goods_total_volume;
    private int units;
    private String car_type_name;
    private Double car_length;
    private String car_length_name;
    /**
     * This is a primitive double, unlike the Double weight and volume, so missing freight reads as
     * 0.0 and cannot be told apart from freight that is really zero.
     */
    private double carriage;
    private String carriage_pay_time_type;
    private String create_time;
    private String yj_fh_time;
    private String yj_dh_time;
    private String remark;
    /**
     * This is a separate count. Nothing here ties it to the size of the enquiry list, so the two
     * can differ.
     */
    private int enquiry_num;
    /**
     * The list is null unless it was filled, so iterate it only after a null check. getEnquiry
     * returns this same list, not a copy.
     */
    private List<Enquiry> enquiry;
    /**
     * Both flags are primitives and read as false when absent.
     */
    private boolean is_designate_car;
    private boolean is_friends;

    public String getId() {
        return id;
    }

    public String getRequirement_state() {
        return requirement_state;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getFhr_id() {
        return fhr_id;
    }

    public String getFhr_name() {
        return fhr_name;
    }

    public String getFhr_mobiletel() {
        return fhr_mobiletel;
    }

    public String getHead_image() {
        return head_image;
    }

    public int getUser_state() {
        return user_state;
    }

    public String getFhr_hw_address() {
        return fhr_hw_address;
    }

    public String getFhr_hw_address_detail() {
        return fhr_hw_address_detail;
    }

    public String getShr_name() {
        return shr_name;
    }

    public String getShr_phone() {
        return shr_phone;
    }

    public String getShr_address() {
        return shr_address;
    }

    public String getShr_address_detail() {
        return shr_address_detail;
    }

    public String getFhd() {
        return fhd;
    }

    public String getShd() {
        return shd;
    }

    public String getRoute_start_name() {
        return route_start_name;
    }

    public String getRoute_end_name() {
        return route_end_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public Double getGoods_total_weight() {
        return goods_total_weight;
    }

    public Double getGoods_total_volume() {
        return goods_total_volume;
    }

    public int getUnits() {
        return units;
    }

    public String getCar_type_name() {
        return car_type_name;
    }

    /**
     * Returns the box itself, so a null length passes straight through to the caller.
     */
    public Double getCar_length() {
        return car_length;
    }

    public String getCar_length_name() {
        return car_length_name;
    }

    public double getCarriage() {
        return carriage;
    }

    public String getCarriage_pay_time_type() {
        return carriage_pay_time_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getYj_fh_time() {
        return yj_fh_time;
    }

    public String getYj_dh_time() {
        return yj_dh_time;
    }

    public String getRemark() {
        return remark;
    }

    public int getEnquiry_num() {
        return enquiry_num;
    }

    public List<Enquiry> getEnquiry() {
        return enquiry;
    }

    public boolean isIs_designate_car() {
        return is_designate_car;
    }

    public boolean isIs_friends() {
        return is_friends;
    }
}
