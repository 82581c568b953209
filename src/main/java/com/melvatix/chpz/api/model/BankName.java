/*
 * Read-only JSON model, with name and code read from keys of the same names.
 */
package com.melvatix.chpz.api.model;

/** 支持的银行。 */
@JsonModel
public class BankName {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
