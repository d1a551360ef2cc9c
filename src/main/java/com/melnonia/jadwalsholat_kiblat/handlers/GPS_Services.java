/*
 * A started, unbound service that asks the GPS provider for positions at most every 3 seconds with
 * no minimum distance. It turns each position into a broadcast limited to this app. Updates run
 * from onCreate until onDestroy removes the listener.
 */
package com.melnonia.jadwalsholat_kiblat.handlers;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

/**
 * While it runs, every location fix is broadcast to this app as "location_update" with the Double
 * extras latitude and longitude. MainActivity starts it only once the location permission is held.
 */
public class GPS_Services extends Service {
    private LocationManager locationManager;
    private LocationListener listener;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because clients start and stop this service; they never bind to it.
        return null;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate() {
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Intent update = new Intent("location_update");
                // setPackage keeps the broadcast within this app's package.
                update.setPackage(getPackageName());
                update.putExtra("latitude", location.getLatitude());
                update.putExtra("longitude", location.getLongitude());
                sendBroadcast(update);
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
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this call the location manager would keep calling the listener after the service
        // is gone.
        locationManager.removeUpdates(listener);
    }
}
