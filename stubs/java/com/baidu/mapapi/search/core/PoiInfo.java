/* Stand-in for the Baidu map SDK search (not served by any registry). Searching is a remote service that is not reachable here: every search answers with no result and an error. */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** A place: name, address and position. */
public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
}
