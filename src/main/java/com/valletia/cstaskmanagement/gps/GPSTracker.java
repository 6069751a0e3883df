/*
 * Finds the device's position through LocationManager. The constructor runs getLocation. It checks
 * permissions and enabled providers and takes the newest last-known fix. When there is none, it
 * asks for one single update, which comes back on the main thread to onLocationChanged. Both paths
 * end in notifyListener, so the listener hears onSuccess, onFailure or, while an update is
 * pending, nothing. mWaitingForUpdate is the state shared between the request and its callback.
 * mLocation holds the last fix, and the coordinate getters copy from it on each call.
 */
package com.valletia.cstaskmanagement.gps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.valletia.cstaskmanagement.listener.MyGPSListener;
import com.valletia.cstaskmanagement.utility.DebugHelper;

/**
 * Current coordinates from the device's GPS and network location providers. It is created on every
 * screen, possibly before the location permission is granted, so no method throws: without the
 * permission or an enabled provider canGetLocation() is false and the coordinates stay 0.
 */
public class GPSTracker implements LocationListener {

    private static final String TAG = "GPSTracker";

    private Context mContext;
    private MyGPSListener mListener;
    private LocationManager mLocationManager;

    private boolean mCanGetLocation;
    /**
     * True from the single-update request until onLocationChanged; it keeps repeated getLocation
     * calls from asking again and holds back onFailure meanwhile.
     */
    private boolean mWaitingForUpdate;
    private Location mLocation;
    private double mLatitude;
    private double mLongitude;

    public GPSTracker(Context context, MyGPSListener listener) {
        mContext = context;
        mListener = listener;
        getLocation();
    }

    /**
     * Reads the newest last-known location of the enabled providers. When there is none yet, one
     * single update is requested; it arrives later through onLocationChanged. Calls the
     * listener's onSuccess when a location is known, and onFailure when none is known and none is
     * on its way.
     */
    public Location getLocation() {
        try {
            // The manager is looked up once. With a null context it stays null, and hasPermission
            // and isEnabled then return false, so no provider is queried.
            if (mLocationManager == null && mContext != null) {
                mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            }
            boolean fine = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            // Fine permission also covers the network provider, so only GPS needs the fine
            // permission.
            boolean coarse = fine || hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            boolean gpsEnabled = fine && isEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = coarse && isEnabled(LocationManager.NETWORK_PROVIDER);
            mCanGetLocation = gpsEnabled || networkEnabled;

            if (mCanGetLocation) {
                Location best = null;
                if (gpsEnabled) {
                    // Of the two last-known fixes the one with the later getTime wins, e.g. GPS at
                    // 1000 ms and network at 2000 ms gives the network fix.
                    best = newer(best, mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                }
                if (networkEnabled) {
                    best = newer(best, mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
                }
                if (best != null) {
                    mLocation = best;
                    updateGPSCoordinates();
                } else if (!mWaitingForUpdate) {
                    mWaitingForUpdate = true;
                    // The network provider is asked when it is enabled, GPS only otherwise. The
                    // main looper delivers the answer on the main thread whatever thread called.
                    mLocationManager.requestSingleUpdate(networkEnabled
                            ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER, this, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            // Any earlier mLocation is kept, so the listener may still get onSuccess below.
            mCanGetLocation = false;
            DebugHelper.printException(TAG, e);
        } catch (RuntimeException e) {
            mCanGetLocation = false;
            DebugHelper.printException(TAG, e);
        }

        notifyListener();
        return mLocation;
    }

    /**
     * Copies the last location read into the latitude and longitude.
     */
    public void updateGPSCoordinates() {
        if (mLocation != null) {
            mLatitude = mLocation.getLatitude();
            mLongitude = mLocation.getLongitude();
        }
    }

    public boolean canGetLocation() {
        return mCanGetLocation;
    }

    public double getLatitude() {
        updateGPSCoordinates();
        return mLatitude;
    }

    public double getLongitude() {
        updateGPSCoordinates();
        return mLongitude;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Cleared before notifying, so a null location leads to onFailure rather than silence.
        mWaitingForUpdate = false;
        if (location != null) {
            mLocation = location;
            updateGPSCoordinates();
        }
        notifyListener();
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

    private void notifyListener() {
        if (mListener == null) {
            return;
        }
        if (mLocation != null) {
            mListener.onSuccess();
        } else if (!mWaitingForUpdate) {
            mListener.onFailure();
        }
    }

    private boolean hasPermission(String permission) {
        return mContext != null
                && ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isEnabled(String provider) {
        return mLocationManager != null && mLocationManager.isProviderEnabled(provider);
    }

    /**
     * On equal times current is kept, and since GPS is read first, GPS wins a tie.
     */
    private static Location newer(Location current, Location candidate) {
        if (candidate == null) {
            return current;
        }
        if (current == null || candidate.getTime() > current.getTime()) {
            return candidate;
        }
        return current;
    }
}
