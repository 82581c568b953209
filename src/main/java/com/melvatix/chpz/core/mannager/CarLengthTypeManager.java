/*
 * Process-wide singleton holding the last CarLengthType list passed to setCargoType; the list is
 * kept as given, null included.
 */
package com.melvatix.chpz.core.mannager;

import com.melvatix.chpz.api.model.CarLengthType;

import java.util.List;

/**
 * 车长类型列表缓存（设置方法沿用 setCargoType 这个名字）。
 */
public class CarLengthTypeManager {

    private static final CarLengthTypeManager INSTANCE = new CarLengthTypeManager();
    private List<CarLengthType> carLengthTypes;

    private CarLengthTypeManager() {
    }

    public static CarLengthTypeManager getInstance() {
        return INSTANCE;
    }

    public void setCargoType(List<CarLengthType> types) {
        carLengthTypes = types;
    }
}
