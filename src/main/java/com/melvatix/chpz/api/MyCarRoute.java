/*
 * JSON model read through the field mapping of @JsonModel from the keys id, car, route and
 * create_time, with car and route parsed as nested objects under their own mappings.
 */
package com.melvatix.chpz.api;

import com.melvatix.chpz.api.model.JsonModel;
import com.melvatix.chpz.api.model.Route;
import com.melvatix.chpz.api.model.car.Car;

/** 司机发布的一条车源：车辆 + 线路 + 发布时间。 */
@JsonModel
public class MyCarRoute {
    private String id;
    private Car car;
    private Route route;
    private String create_time;

    public String getId() {
        return id;
    }

    public Car getCar() {
        return car;
    }

    public Route getRoute() {
        return route;
    }

    public String getCreate_time() {
        return create_time;
    }
}
