/*
 * Holds one plate-type entry as an immutable code and name pair; both fields are final and are set
 * once by the constructor.
 */
package com.melvatix.chpz.api.model.car;

/** 车牌类型（本地字典，见 CarConstant.getCarNumberTypeList）。 */
public class Car_number_type_directoryList {
    private final String code;
    private final String name;

    public Car_number_type_directoryList(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
