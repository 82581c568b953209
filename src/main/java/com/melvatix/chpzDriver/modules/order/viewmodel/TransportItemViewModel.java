/*
 * Holds one transport record for a data-bound list row: identifiers, times, route names, fees,
 * cargo totals and the order ids it covers. Every setter stores its value as received, with no
 * parsing or checks, and notifies bindings for that property's id, so only views bound to it
 * refresh. Two handlers act on the row: onClick opens the TransportFlow screen for this record's
 * id, and onStateChange posts the whole item on the RxBus tag STARTOPERLOAD for a subscriber to
 * handle. The item keeps no reference to a view or activity between calls; each handler takes the
 * context from the tapped view.
 */
package com.melvatix.chpzDriver.modules.order.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.TransportFlow;

import java.util.List;

public class TransportItemViewModel extends BaseObservable {
    private String llwl_record_id;
    private String car_id;
    private String record_state;
    /**
     * Unlike OrderItemViewModel, changing this state notifies only its own property id.
     */
    private int state;
    /**
     * Starts false, so views bound to it stay hidden until setVisible(true) is called.
     */
    private boolean visible=false;//是否可见
    private String id;//运输单id
    private String yj_time;//时间
    private String distance;//距离
    private String no;//运输单号码
    private String driver_name;//司机名字
    private String car_number;//车牌号码
    private String humidity_require;//湿度要求
    private String jh_end_time;//卸货时间
    /**
     * Money, fees, times and requirements are kept as the strings given; nothing here converts or
     * sums them.
     */
    private String money_total;//总费用
    private String goods_name;//货物名称
    private String temperature_require;//温度要求
    private String start_name;//出发位置
    private String jh_start_time;//装车时间
    private String end_name;//目的位置
    private String fee_loading;//装货费
    private String fee_unloading;//卸货费
    private String offer_type;
    /**
     * Holds the ids of the orders this record covers.
     */
    private List<String> orderIDlist;
    private String goods_num;
    private String goods_total_weight;
    private String goods_total_volume;

    @Bindable
    public List<String> getOrderIDlist() {
        return orderIDlist;
    }

    public void setOrderIDlist(List<String> orderIDlist) {
        // Stores the caller's list reference; later changes the caller makes to that list appear
        // through the getter but send no notification.
        this.orderIDlist = orderIDlist;
        notifyPropertyChanged(238);
    }

    @Bindable
    public String getLlwl_record_id() {
        return llwl_record_id;
    }

    public void setLlwl_record_id(String llwl_record_id) {
        this.llwl_record_id = llwl_record_id;
        notifyPropertyChanged(200);
    }

    @Bindable
    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
        notifyPropertyChanged(46);

    }

    @Bindable
    public String getRecord_state() {
        return record_state;
    }

    public void setRecord_state(String record_state) {
        this.record_state = record_state;
        notifyPropertyChanged(270);
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // Bindings on this property id refresh; other properties are left alone.
        notifyPropertyChanged(309);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(183);
    }

    @Bindable
    public String getYj_time() {
        return yj_time;
    }

    public void setYj_time(String yj_time) {
        this.yj_time = yj_time;
        notifyPropertyChanged(351);
    }

    @Bindable
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
        notifyPropertyChanged(226);
    }

    @Bindable
    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
        notifyPropertyChanged(49);
    }

    @Bindable
    public String getHumidity_require() {
        return humidity_require;
    }

    public void setHumidity_require(String humidity_require) {
        this.humidity_require = humidity_require;
        notifyPropertyChanged(182);
    }

    @Bindable
    public String getJh_end_time() {
        return jh_end_time;
    }

    public void setJh_end_time(String jh_end_time) {
        this.jh_end_time = jh_end_time;
        notifyPropertyChanged(196);
    }

    @Bindable
    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
        notifyPropertyChanged(219);
    }

    @Bindable
    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
        notifyPropertyChanged(171);
    }

    @Bindable
    public String getTemperature_require() {
        return temperature_require;
    }

    public void setTemperature_require(String temperature_require) {
        this.temperature_require = temperature_require;
        notifyPropertyChanged(314);
    }

    @Bindable
    public String getGoods_total_weight() {
        return goods_total_weight;
    }

    public void setGoods_total_weight(String goods_total_weight) {
        this.goods_total_weight = goods_total_weight;
        notifyPropertyChanged(174);
    }

    @Bindable
    public String getJh_start_time() {
        return jh_start_time;
    }

    public void setJh_start_time(String jh_start_time) {
        this.jh_start_time = jh_start_time;
        notifyPropertyChanged(197);
    }

    @Bindable
    public String getFee_loading() {
        return fee_loading;
    }

    public void setFee_loading(String fee_loading) {
        this.fee_loading = fee_loading;
        notifyPropertyChanged(131);
    }

    @Bindable
    public String getFee_unloading() {
        return fee_unloading;
    }

    public void setFee_unloading(String fee_unloading) {
        this.fee_unloading = fee_unloading;
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getOffer_type() {
        return offer_type;
    }

    public void setOffer_type(String offer_type) {
        this.offer_type = offer_type;
        notifyPropertyChanged(232);
    }

    @Bindable
    public String getStart_name() {
        return start_name;
    }

    public void setStart_name(String start_name) {
        this.start_name = start_name;
        notifyPropertyChanged(308);

    }

    @Bindable
    public String getEnd_name() {
        return end_name;
    }

    public void setEnd_name(String end_name) {
        this.end_name = end_name;
        notifyPropertyChanged(122);
    }

    @Bindable
    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
        notifyPropertyChanged(172);
    }

    @Bindable
    public String getGoods_total_volume() {
        return goods_total_volume;
    }

    public void setGoods_total_volume(String goods_total_volume) {
        this.goods_total_volume = goods_total_volume;
        notifyPropertyChanged(173);
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // Notifies only the visibility property, so views bound to it update without a full
        // rebind.
        notifyPropertyChanged(347);
    }

    public void onClick(View view){
        // The cast fails if the view's context is not an Activity.
        Activity context = (Activity) view.getContext();
        Intent intent = new Intent(context, TransportFlow.class);
        // Only the record's id is passed, under "id"; a null id is passed unchanged.
        intent.putExtra("id",id);
        context.startActivity(intent);
        // Called after startActivity so the slide animation applies to the screen just opened.
        context.overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
    }

    public void onStateChange(View view){
        // The tapped view is not used; the whole item is posted so a subscriber can read any
        // field, such as id, car_id or record_state, and the subscriber must listen on the same
        // tag string.
        RxBus.get().post("STARTOPERLOAD",this);
    }

}
