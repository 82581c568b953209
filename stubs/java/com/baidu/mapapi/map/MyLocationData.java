/* Stand-in for the Baidu map SDK (not served by any registry): only the members the app calls. The map is a plain view that draws nothing. */
package com.baidu.mapapi.map;

/** The device position shown on the map (not drawn here). */
public final class MyLocationData {

    private MyLocationData() {
    }

    public static final class Builder {
        public Builder accuracy(float accuracy) {
            return this;
        }

        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
