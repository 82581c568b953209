/* Stand-in for the Baidu map SDK's place type (not served by any registry): the fields the app reads from a place. */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** A place: name, address and position. */
public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
}
