package com.melvatix.chpz.api.model;

/** 货物类型字典项。 */
@JsonModel
public class GoodsType {
}
