/*
 * Holds the server dictionaries as public static lists, which are null until assigned, and a fixed
 * local table of plate types as code/name pairs. The two methods read only that table: one copies
 * it into model objects, and the other looks up a name by code.
 */
package com.melvatix.chpz.api.constant;

import com.melvatix.chpz.api.model.car.Car_brand_directoryList;
import com.melvatix.chpz.api.model.car.Car_length_directoryList;
import com.melvatix.chpz.api.model.car.Car_model_directoryList;
import com.melvatix.chpz.api.model.car.Car_number_type_directoryList;
import com.melvatix.chpz.api.model.car.Car_type_directoryList;

import java.util.ArrayList;
import java.util.List;

/** 车辆字典：服务器的字典（CarServiceProxy.getCarType() 取回后缓存在这里）和本地的车牌类型。 */
public class CarConstant {
    public static List<Car_type_directoryList> car_type_directoryLists;
    public static List<Car_brand_directoryList> car_brand_directoryLists;
    public static List<Car_length_directoryList> car_length_directoryLists;
    public static List<Car_model_directoryList> car_model_directoryLists;
    public static List<Car_number_type_directoryList> car_number_type_directoryList;

    private static final String[][] CAR_NUMBER_TYPES = {
            {"1", "蓝底白字"}, {"2", "黄底黑字"}, {"3", "黄绿双拼"}, {"4", "渐变绿底黑字"}};

    /**
     * Builds a new list on each call, so callers may change it without touching the table.
     */
    public static List<Car_number_type_directoryList> getCarNumberTypeList() {
        List<Car_number_type_directoryList> types = new ArrayList<>();
        for (String[] type : CAR_NUMBER_TYPES) {
            types.add(new Car_number_type_directoryList(type[0], type[1]));
        }
        return types;
    }

    /** 车牌类型编码对应的名称，未知编码为 ""。 */
    public static String getCarNumberTypeName(String code) {
        for (String[] type : CAR_NUMBER_TYPES) {
            // The comparison is type[0].equals(code), so a null code matches nothing, and an
            // unlisted code such as "5" also returns "".
            if (type[0].equals(code)) {
                return type[1];
            }
        }
        return "";
    }
}
