/* Stand-in for the Baidu location SDK (not served by any registry): only the members the app calls. Fixes come from Android's LocationManager. */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        /** GPS (when opened) and network. */
        Hight_Accuracy
    }

    boolean openGps;
    boolean needAddress;

    public void setLocationMode(LocationMode mode) {
    }

    /** Accepted for the SDK's API; fixes keep the platform's WGS-84 coordinates. */
    public void setCoorType(String coorType) {
    }

    /** Whether a fix carries its address, here from Android's Geocoder. */
    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /** Whether the GPS provider is used besides the network one. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}
