/* Stand-in for the Baidu location SDK (not served by any registry): only the members the app calls. Fixes come from Android's LocationManager. */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        /** GPS (when opened) and network. */
        Hight_Accuracy
    }

    boolean openGps;

    public void setLocationMode(LocationMode mode) {
    }

    /** Accepted for the SDK's API; fixes keep the platform's WGS-84 coordinates. */
    public void setCoorType(String coorType) {
    }

    /** Accepted for the SDK's API; the address comes from Baidu's remote service, so it stays null here. */
    public void setIsNeedAddress(boolean needAddress) {
    }

    /** Whether the GPS provider is used besides the network one. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}
