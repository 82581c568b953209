/* Stand-in for the Baidu location SDK (not served by any registry): only the members the app calls. Fixes come from Android's LocationManager. */
package com.baidu.location;

/**
 * One location result. Coordinates are the platform's (WGS-84); no Baidu datum shift is applied.
 * The address parts come from Android's Geocoder when the option asks for them; else, or with no
 * answer, they are null.
 */
public class BDLocation {

    /** A GPS fix. */
    public static final int TypeGpsLocation = 61;
    /** No fix could be had in time. */
    public static final int TypeCriteriaException = 62;
    /** A network (cell/Wi-Fi) fix. */
    public static final int TypeNetWorkLocation = 161;
    /** Location failed, here because the app may not read the location. */
    public static final int TypeServerError = 167;

    int locType;
    double latitude;
    double longitude;
    float radius;
    String province;
    String city;
    String district;
    String street;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
