package com.melvatix.chpz.api.model;

/** 车长字典项。 */
@JsonModel
public class CarLengthType {
}
