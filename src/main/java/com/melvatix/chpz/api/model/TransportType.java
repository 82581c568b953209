/*
 * JSON model holding only name, read from the key name.
 */
package com.melvatix.chpz.api.model;

/** 运输类型（车型）字典项。 */
@JsonModel
public class TransportType {
    private String name;

    public String getName() {
        return name;
    }
}
