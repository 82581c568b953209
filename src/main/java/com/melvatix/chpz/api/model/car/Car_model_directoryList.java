package com.melvatix.chpz.api.model.car;

import com.melvatix.chpz.api.model.JsonModel;

/** 车辆型号字典项。 */
@JsonModel
public class Car_model_directoryList {
}
