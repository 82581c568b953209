/*
 * Read-only JSON model of an order, mapped field by field under @JsonModel to keys spelled exactly
 * as the fields. It has no naming strategy, so camelCase fields such as routeName and agreeTax use
 * camelCase keys. Primitive fields read 0 or false when absent, and the boxed Doubles stay null.
 */
package com.melvatix.chpz.api.model;

/** 司机的订单。 */
@JsonModel
public class Order {
    private String id;
    private String no;
    private String order_state;
    private String order_state_name;
    private String pay_state;
    private String payer_pay_carriage_state;
    private String record_state;
    private String llwl_record_id;
    /**
     * create_time is text here, while yj_fh_time below is a long.
     */
    private String create_time;
    /**
     * A long here, reading 0 when absent, while Enquiry keeps the same key as a String.
     */
    private long yj_fh_time;
    private String fhr_name;
    private String fhr_mobiletel;
    private String fhr_image_url;
    private String fhr_hw_address;
    private String fhr_hw_address_detail;
    private String from_user_id;
    private String from_lxdh;
    private String from_to;
    private String shr_name;
    private String shr_phone;
    private String shr_address;
    private String shr_address_detail;
    private String routeName;
    private String car_number;
    private String car_type;
    /**
     * Boxed, so null when absent, and getCar_length returns it without a default.
     */
    private Double car_length;
    private String goods_name;
    private String goods_type;
    private int goods_num;
    private Double goods_total_weight;
    private Double goods_total_volume;
    /**
     * Both money amounts are primitive doubles and read 0.0 when absent, so zero and missing look
     * the same.
     */
    private double carriage_pay_money;
    private double pre_carriage_pay_money;
    private String carriage_pay_side_type;
    private String carriage_pay_time_type;
    /**
     * The key is agreeTax in camelCase, and the field is false when absent.
     */
    private boolean agreeTax;
    private boolean is_designate_car;
    /**
     * Primitive double, reading 0.0 when absent.
     */
    private double orderComment_dj;
    private String remark;

    public String getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getOrder_state() {
        return order_state;
    }

    public String getOrder_state_name() {
        return order_state_name;
    }

    public String getPay_state() {
        return pay_state;
    }

    public String getPayer_pay_carriage_state() {
        return payer_pay_carriage_state;
    }

    public String getRecord_state() {
        return record_state;
    }

    public String getLlwl_record_id() {
        return llwl_record_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public long getYj_fh_time() {
        return yj_fh_time;
    }

    public String getFhr_name() {
        return fhr_name;
    }

    public String getFhr_mobiletel() {
        return fhr_mobiletel;
    }

    public String getFhr_image_url() {
        return fhr_image_url;
    }

    public String getFhr_hw_address() {
        return fhr_hw_address;
    }

    public String getFhr_hw_address_detail() {
        return fhr_hw_address_detail;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public String getFrom_lxdh() {
        return from_lxdh;
    }

    public String getFrom_to() {
        return from_to;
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

    public String getRouteName() {
        return routeName;
    }

    public String getCar_number() {
        return car_number;
    }

    public String getCar_type() {
        return car_type;
    }

    public Double getCar_length() {
        return car_length;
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

    public double getCarriage_pay_money() {
        return carriage_pay_money;
    }

    public double getPre_carriage_pay_money() {
        return pre_carriage_pay_money;
    }

    public String getCarriage_pay_side_type() {
        return carriage_pay_side_type;
    }

    public String getCarriage_pay_time_type() {
        return carriage_pay_time_type;
    }

    /**
     * Named get rather than is, but getters are not used by the JSON mapping, so the name does not
     * affect parsing.
     */
    public boolean getAgreeTax() {
        return agreeTax;
    }

    public boolean getIs_designate_car() {
        return is_designate_car;
    }

    public double getOrderComment_dj() {
        return orderComment_dj;
    }

    public String getRemark() {
        return remark;
    }
}
