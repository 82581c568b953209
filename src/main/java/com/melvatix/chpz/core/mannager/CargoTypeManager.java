/*
 * Process-wide singleton that keeps the last GoodsType list handed to setCargoType, stored as
 * given, null included.
 */
package com.melvatix.chpz.core.mannager;

import com.melvatix.chpz.api.model.GoodsType;

import java.util.List;

/**
 * 货物类型列表缓存。
 */
public class CargoTypeManager {

    private static final CargoTypeManager INSTANCE = new CargoTypeManager();
    private List<GoodsType> cargoTypes;

    private CargoTypeManager() {
    }

    public static CargoTypeManager getInstance() {
        return INSTANCE;
    }

    public void setCargoType(List<GoodsType> types) {
        cargoTypes = types;
    }
}
