/*
 * Holds one vehicle-type entry; code stays a String, so callers that need a number must parse it
 * themselves.
 */
package com.melvatix.chpz.api.model.car;

import com.melvatix.chpz.api.model.JsonModel;

/** 车辆类型字典项，code 为数字文本。 */
@JsonModel
public class Car_type_directoryList {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
