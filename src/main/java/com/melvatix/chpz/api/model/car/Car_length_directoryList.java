/*
 * Holds one length dictionary entry that carries only its name as text.
 */
package com.melvatix.chpz.api.model.car;

import com.melvatix.chpz.api.model.JsonModel;

/** 车长字典项。 */
@JsonModel
public class Car_length_directoryList {
    private String name;

    public String getName() {
        return name;
    }
}
