/*
 * Holds one check item as code, name and value strings, all read-only; value stays raw text with
 * no type conversion.
 */
package com.melvatix.chpz.api.model.check;

import com.melvatix.chpz.api.model.JsonModel;

/** 车辆检查项。 */
@JsonModel
public class Inspection {
    private String code;
    private String name;
    private String value;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
