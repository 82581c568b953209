/*
 * Holds one brand dictionary entry as a name and code pair, both strings exposed through getters
 * only.
 */
package com.melvatix.chpz.api.model.car;

import com.melvatix.chpz.api.model.JsonModel;

/** 车辆品牌字典项。 */
@JsonModel
public class Car_brand_directoryList {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
