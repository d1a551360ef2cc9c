/*
 * Shared helpers for the Robolectric tests: writing a place into the app's save, starting
 * MainActivity and letting its looper run, reading texts from views and dialogs, and building
 * Address values. GeocoderUji is a shadow that tests install through @Config and drive with its
 * two static fields. Those fields persist across tests, so each test sets the ones it depends on.
 */
package com.melnonia.jadwalsholat_kiblat;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Test helpers: a saved place, the app started as the launcher starts it, and a Geocoder whose
 * answers a test sets (Robolectric's own can't be reached from inside the app).
 */
public class Uji {
    /**
     * Coordinates in Jakarta, where MainActivityTest expects dzuhur between 11:30 and 12:10.
     */
    public static final double JAKARTA_LAT = -6.2, JAKARTA_LON = 106.8;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Saves a place as the app would have, in Jakarta's time zone, with location granted. */
    public static void simpanTempat(double latitude, double longitude, String alamat, boolean otomatis) {
        // Changes the JVM's default zone, which the app's clock and the tests' HH:mm formats then
        // share.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Loading first keeps the other saved settings. The four fields are then overwritten and
        // written back.
        Save.load(app().getFilesDir().getPath());
        Save.gd.setLatitude(latitude);
        Save.gd.setLongitude(longitude);
        Save.gd.setAlamat(alamat);
        Save.gd.setAutomatic(otomatis);
        Save.save();
    }

    public static ActivityController<MainActivity> mulai() {
        // setup runs create, start, postCreate, resume and visible, as a launcher start would.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tunggu(2);
        return main;
    }

    public static void tunggu(int detik) {
        // Moves the main looper's clock forward by the given seconds and runs whatever falls due
        // by then.
        ShadowLooper.idleMainLooper(detik, TimeUnit.SECONDS);
    }

    public static String teks(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // id is absent.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String teks(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The seven times of a day tab, imsyak to isyak. */
    public static String[] waktu(android.view.View tab) {
        int[] ids = {R.id.text_imsak_jam, R.id.text_subuh_jam, R.id.text_terbit_jam, R.id.text_dzuhur_jam,
                R.id.text_ashar_jam, R.id.text_maghrib_jam, R.id.text_isyak_jam};
        String[] times = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            times[i] = ((TextView) tab.findViewById(ids[i])).getText().toString();
        }
        return times;
    }

    public static Address alamat(String line, Double latitude, Double longitude) {
        Address address = new Address(Locale.getDefault());
        // The same text serves as both address line and locality. Together with the admin area and
        // country below, MainActivityTest expects this to show as "Bandung, Provinsi, Indonesia".
        address.setAddressLine(0, line);
        address.setLocality(line);
        address.setAdminArea("Provinsi");
        address.setCountryName("Indonesia");
        // A null latitude leaves the coordinates unset, and the longitude is read only together
        // with it.
        if (latitude != null) {
            address.setLatitude(latitude);
            address.setLongitude(longitude);
        }
        return address;
    }

    /** Geocoder answering what the test puts in hasil (null as no match), or failing like a lost connection. */
    @Implements(Geocoder.class)
    public static class GeocoderUji {
        public static List<Address> hasil = new ArrayList<Address>();
        public static boolean putus;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) throws IOException {
            return jawab(max);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) throws IOException {
            return jawab(max);
        }

        private List<Address> jawab(int max) throws IOException {
            if (putus) {
                throw new IOException("no connection");
            }
            // Returns a copy of at most max entries: three addresses with max 1 give one. A null
            // hasil answers null. putus is checked first, so it wins over both.
            return hasil == null ? null : new ArrayList<Address>(hasil.subList(0, Math.min(max, hasil.size())));
        }
    }
}
