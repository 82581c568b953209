/*
 * Receives each GPS or network fix that LocationUtil forwards.
 */
package com.melvatix.chpz.core.utils.location;

import com.baidu.location.BDLocation;

/**
 * LocationUtil 的定位结果回调。
 */
public interface OnLocationCallBack {

    void callBack(BDLocation bdLocation);
}
