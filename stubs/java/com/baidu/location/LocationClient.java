/* Stand-in for the Baidu location SDK (not served by any registry): only the members the app calls. Fixes come from Android's LocationManager, their address from its Geocoder. */
package com.baidu.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Locates once per start() through Android's LocationManager: it delivers the newest last known
 * fix of the providers (posted to the main looper), or else the next fix they report. If none comes
 * within {@link #FAILURE_DELAY_MS}, or the app may not read the location, a failed result (locType
 * 62 or 167) is delivered after that delay. A new fix needs stop() and start(). When the option
 * asks for the address, province, city, district and street come from Android's Geocoder for the
 * fix (asked on the main looper); with no answer they stay null.
 */
public final class LocationClient {

    static final long FAILURE_DELAY_MS = 10000;

    private final Context context;
    private final LocationManager locationManager;
    private final Geocoder geocoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    /** Whether this start's result is still due. */
    private boolean waiting;
    private int foregroundId;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(this.context);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        waiting = true;
        Location newest = null;
        try {
            for (String provider : providers()) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
                locationManager.requestLocationUpdates(provider, 1000, 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(updates);
            fail(BDLocation.TypeServerError);
            return;
        }
        if (newest != null) {
            final Location fix = newest;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(fix);
                }
            });
        } else {
            fail(BDLocation.TypeCriteriaException);
        }
    }

    public void stop() {
        started = false;
        waiting = false;
        locationManager.removeUpdates(updates);
        handler.removeCallbacksAndMessages(null);
    }

    /** Shows the notification that a foreground location service would carry. */
    public void enableLocInForeground(int id, Notification notification) {
        foregroundId = id;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }

    public void disableLocInForeground(boolean removeNotification) {
        if (removeNotification && foregroundId != 0) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(foregroundId);
        }
        foregroundId = 0;
    }

    private List<String> providers() {
        List<String> wanted = new ArrayList<>();
        if (option.openGps) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        wanted.add(LocationManager.NETWORK_PROVIDER);
        wanted.retainAll(locationManager.getAllProviders());
        return wanted;
    }

    private void fail(final int locType) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (waiting) {
                    waiting = false;
                    locationManager.removeUpdates(updates);
                    BDLocation result = new BDLocation();
                    result.locType = locType;
                    notifyListeners(result);
                }
            }
        }, FAILURE_DELAY_MS);
    }

    private void deliver(Location location) {
        if (!waiting) {
            return;
        }
        waiting = false;
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(updates);
        BDLocation result = new BDLocation();
        result.locType = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        result.latitude = location.getLatitude();
        result.longitude = location.getLongitude();
        result.radius = location.getAccuracy();
        if (option.needAddress) {
            try {
                List<Address> found = geocoder.getFromLocation(result.latitude, result.longitude, 1);
                if (found != null && !found.isEmpty()) {
                    result.province = found.get(0).getAdminArea();
                    result.city = found.get(0).getLocality();
                    result.district = found.get(0).getSubLocality();
                    result.street = found.get(0).getThoroughfare();
                }
            } catch (IOException e) {
                // no geocoder answer: the address stays null
            }
        }
        notifyListeners(result);
    }

    private void notifyListeners(BDLocation result) {
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(result);
        }
    }
}
