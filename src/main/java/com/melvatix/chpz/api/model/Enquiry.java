/*
 * Read-only JSON model of one enquiry, filled field by field from keys of the same names through
 * @JsonModel. The getters, including the is-prefixed ones, play no part in the mapping. Primitive
 * fields read 0 or false when their key is absent, while boxed Double fields stay null, so only
 * the boxed ones can tell a missing value from zero. The class is Serializable, and every field is
 * a String, a boxed number or a primitive.
 */
package com.melvatix.chpz.api.model;

import java.io.Serializable;

/** 司机对货源的询价 / 报价。 */
@JsonModel
public class Enquiry implements Serializable {
    private String id;
    private String requirement_id;
    private String requirement_state;
    private String enquiry_state;
    /**
     * Primitive, so an absent key leaves 0.
     */
    private int enquiry_num;
    /**
     * The offer price is kept as server text, whereas carriage below is a double.
     */
    private String offer_price;
    private String offer_time;
    /**
     * Primitive double, so an absent carriage reads 0.0, the same as a zero carriage.
     */
    private double carriage;
    private String carriage_pay_time_type;
    private String car_is_fancheng;
    /**
     * Boxed, so null when the server sends no length, and unboxing it without a check throws
     * NullPointerException.
     */
    private Double car_length;
    private String car_length_name;
    private String car_type_name;
    /**
     * Both states are plain ints defaulting to 0, unlike the String states above.
     */
    private int car_state;
    private int user_state;
    private String create_time;
    private String fhr_name;
    private String fhr_mobiletel;
    private String fhr_original_image_url;
    private String fhr_hw_address;
    private String from_user_id;
    private String from_address;
    private String to_address;
    private String to_user_name;
    private String original_image_url;
    private String shr_name;
    private String shr_phone;
    private String shr_address;
    private String goods_name;
    private String goods_type;
    /**
     * goods_num defaults to 0, while the weight and volume below are nullable Doubles.
     */
    private int goods_num;
    private Double goods_total_weight;
    private Double goods_total_volume;
    private String remark;
    private String record_id;
    /**
     * Kept as text here, while Order holds the key yj_fh_time as a long.
     */
    private String yj_fh_time;
    private String yj_dh_time;
    /**
     * The four flags are primitives, so each is false when its key is absent.
     */
    private boolean fhr_reject;
    private boolean sj_reject;
    private boolean is_designate_car;
    private boolean is_friends;

    public String getId() {
        return id;
    }

    public String getRequirement_id() {
        return requirement_id;
    }

    public String getRequirement_state() {
        return requirement_state;
    }

    public String getEnquiry_state() {
        return enquiry_state;
    }

    public int getEnquiry_num() {
        return enquiry_num;
    }

    public String getOffer_price() {
        return offer_price;
    }

    public String getOffer_time() {
        return offer_time;
    }

    public double getCarriage() {
        return carriage;
    }

    public String getCarriage_pay_time_type() {
        return carriage_pay_time_type;
    }

    public String getCar_is_fancheng() {
        return car_is_fancheng;
    }

    public Double getCar_length() {
        return car_length;
    }

    public String getCar_length_name() {
        return car_length_name;
    }

    public String getCar_type_name() {
        return car_type_name;
    }

    public int getCar_state() {
        return car_state;
    }

    public int getUser_state() {
        return user_state;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFhr_name() {
        return fhr_name;
    }

    public String getFhr_mobiletel() {
        return fhr_mobiletel;
    }

    public String getFhr_original_image_url() {
        return fhr_original_image_url;
    }

    public String getFhr_hw_address() {
        return fhr_hw_address;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public String getFrom_address() {
        return from_address;
    }

    public String getTo_address() {
        return to_address;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public String getOriginal_image_url() {
        return original_image_url;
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

    public String getRemark() {
        return remark;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getYj_fh_time() {
        return yj_fh_time;
    }

    public String getYj_dh_time() {
        return yj_dh_time;
    }

    public boolean isFhr_reject() {
        return fhr_reject;
    }

    public boolean isSj_reject() {
        return sj_reject;
    }

    /**
     * The key read is is_designate_car, the field name, so this getter's name does not affect the
     * mapping.
     */
    public boolean isIs_designate_car() {
        return is_designate_car;
    }

    public boolean isIs_friends() {
        return is_friends;
    }
}
