/*
 * Drives MainActivity under Robolectric through its location flows. These include a saved manual
 * place, GPS positions in automatic mode (with the address lookup succeeding, failing or finding
 * nothing), a corrupt save file, permission answers, a manual recompute and closing the screen.
 * GeocoderUji replaces the Geocoder. kirimFix plays the system's part: it starts the GPS service
 * that the activity asked for and feeds it one position. Most tests first write their place
 * through Uji.simpanTempat, which also sets Jakarta's time zone.
 */
package com.melnonia.jadwalsholat_kiblat.main;

import static com.melnonia.jadwalsholat_kiblat.Uji.teks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.Uji;
import com.melnonia.jadwalsholat_kiblat.data.Bahasa;
import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.data.StringData;
import com.melnonia.jadwalsholat_kiblat.handlers.GPS_Services;
import com.melnonia.jadwalsholat_kiblat.utils.WaktuSholat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Installs GeocoderUji so that the app's address lookups answer from its static fields.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Uji.GeocoderUji.class)
public class MainActivityTest {

    @Test
    public void mainScreenShowsTodaysTimesInDayOrderAndCountsDownToTheNextPrayer() {
        Uji.simpanTempat(Uji.JAKARTA_LAT, Uji.JAKARTA_LON, "Jakarta", false);
        MainActivity main = Uji.mulai().get();

        String[] today = Uji.waktu(ParamData.getToday().getView());
        // HH:mm strings are zero-padded 24-hour times, so string order is time order. Each time
        // must be later than the one before it.
        for (int i = 1; i < today.length; i++) {
            assertTrue(Arrays.toString(today), today[i - 1].compareTo(today[i]) < 0);
        }
        assertTrue(today[3].compareTo("11:30") > 0 && today[3].compareTo("12:10") < 0);
        String now = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
        // next becomes the index of the first time not earlier than now. Past isyak it reaches 7,
        // and the modulo wraps it to imsak, 0.
        int next = 0;
        while (next < today.length && today[next].compareTo(now) < 0) {
            next++;
        }
        next = next % today.length;
        assertEquals(Bahasa.SHOLAT[next], teks(main, R.id.text_nextsholat));
        assertEquals(today[next], teks(main, R.id.text_nexttime));
        // The current prayer is the one before next, wrapping around: next 4 (ashar) gives current
        // 3 (dzuhur), and next 0 gives 6 (isyak).
        int current = (next + 6) % 7;
        assertEquals(Bahasa.NAMA_SHOLAT[current], teks(main, R.id.text_now_sholat));
        int[] rows = {R.id.text_imsak_jam, R.id.text_subuh_jam, R.id.text_terbit_jam, R.id.text_dzuhur_jam,
                R.id.text_ashar_jam, R.id.text_maghrib_jam, R.id.text_isyak_jam};
        // The current prayer's row is drawn in this highlight colour.
        assertEquals(0xFFED4111, ((TextView) main.findViewById(rows[current])).getCurrentTextColor());
        assertEquals("Jakarta", teks(main, R.id.text_lokasi));
        // The Hijri date reads as a day, a month name and a year 14xx.
        assertTrue(teks(main, R.id.text_tgl_islam).matches("\\d+ \\S.* 14\\d\\d"));

        String[] tomorrow = Uji.waktu(ParamData.getTomorrow().getView());
        assertTrue(tomorrow[3].compareTo("11:30") > 0 && tomorrow[3].compareTo("12:10") < 0);
    }

    @Test
    public void automaticModeShowsTheTimesAndAddressOfTheGpsFix() {
        // Automatic mode with a zero place and no address, so the effects of the new position are
        // visible.
        Uji.simpanTempat(0, 0, "", true);
        Uji.GeocoderUji.putus = false;
        Uji.GeocoderUji.hasil = Arrays.asList(Uji.alamat("Bandung", -6.9, 107.6));
        MainActivity main = Uji.mulai().get();
        String before = teks(main, R.id.text_dzuhur_jam);
        // The progress bar shows while the GPS search runs.
        assertEquals(View.VISIBLE, main.findViewById(R.id.progresbar).getVisibility());
        // Pressed again while the first request still runs: the service restarts.
        main.findViewById(R.id.btn_location).performClick();

        kirimFix(-6.9, 107.6);

        // The address shown joins the locality, admin area and country from Uji.alamat.
        assertEquals("Bandung, Provinsi, Indonesia", teks(main, R.id.text_lokasi));
        assertEquals(-6.9, Save.gd.getLatitude(), 1e-9);
        assertEquals(107.6, Save.gd.getLongitude(), 1e-9);
        String shown = teks(main, R.id.text_dzuhur_jam);
        assertNotEquals(before, shown);
        // Recomputes the schedule for the new coordinates so that ParamData's dzuhur can be
        // compared with the screen.
        new WaktuSholat().getJadwal(-6.9, 107.6);
        assertEquals(ParamData.getDzuhurtoday(), shown);
        // Once the position has been handled, the GPS service is stopped and the progress bar
        // hidden.
        Intent stopped = Shadows.shadowOf(Uji.app()).getNextStoppedService();
        assertEquals(GPS_Services.class.getName(), stopped.getComponent().getClassName());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.progresbar).getVisibility());
    }

    @Test
    public void aFailedAddressLookupShowsTheErrorAndStillTheNewTimes() {
        Uji.simpanTempat(0, 0, "Lama", true);
        // Every lookup throws IOException, as a lost connection would.
        Uji.GeocoderUji.putus = true;
        MainActivity main = Uji.mulai().get();
        String before = teks(main, R.id.text_dzuhur_jam);

        kirimFix(-6.9, 107.6);

        assertEquals("Error Koneksi, cek Koneksi Internet Anda", teks(main, R.id.text_error));
        // The old address stays, while the times and the saved latitude still follow the new
        // position.
        assertEquals("Lama", teks(main, R.id.text_lokasi));
        assertNotEquals(before, teks(main, R.id.text_dzuhur_jam));
        assertEquals(-6.9, Save.gd.getLatitude(), 1e-9);
    }

    @Test
    public void aFixWithNoKnownAddressStillShowsItsTimesAndEndsTheSearch() {
        Uji.simpanTempat(0, 0, "Lama", true);
        Uji.GeocoderUji.putus = false;
        // An empty, non-null result: the lookup succeeds but knows no address.
        Uji.GeocoderUji.hasil = new ArrayList<Address>();
        MainActivity main = Uji.mulai().get();
        String before = teks(main, R.id.text_dzuhur_jam);

        kirimFix(-6.9, 107.6);

        assertNotEquals(before, teks(main, R.id.text_dzuhur_jam));
        // The location text is blank, apart from any whitespace.
        assertEquals("", teks(main, R.id.text_lokasi).trim());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.progresbar).getVisibility());
    }

    @Test
    public void aCorruptSaveFileStartsFromTheDefaults() throws Exception {
        Shadows.shadowOf(Uji.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FileOutputStream file = new FileOutputStream(Uji.app().getFilesDir().getPath() + "jadwalSholat3.sav");
        // This content is not what Save expects, so loading it must fail.
        file.write("rusak".getBytes());
        file.close();
        // Cleared so that the activity has to load the file itself instead of reusing state left
        // by an earlier test.
        Save.gd = null;

        MainActivity main = Uji.mulai().get();

        // The defaults are automatic mode and the Indonesian label on the first tab.
        assertTrue(Save.gd.isAutomatic());
        assertEquals(Bahasa.TODAY[StringData.INDONESIA],
                ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(0).getText());
    }

    @Test
    public void locationPermissionAnswers() {
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        int denied = PackageManager.PERMISSION_DENIED, granted = PackageManager.PERMISSION_GRANTED;
        MainActivity main = Uji.mulai().get();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(main).getLastRequestedPermission();
        // At start the activity asks for fine and coarse location together.
        assertEquals(Arrays.asList(asked), Arrays.asList(request.requestedPermissions));
        View button = main.findViewById(R.id.btn_location);

        // A cancelled request has no results; a denial the system no longer asks about ends it.
        main.onRequestPermissionsResult(100, asked, new int[0]);
        main.onRequestPermissionsResult(100, asked, new int[]{denied, denied});
        // Neither answer triggers a new request or sets the location button's listener.
        assertSame(request, Shadows.shadowOf(main).getLastRequestedPermission());
        assertFalse(button.hasOnClickListeners());

        Shadows.shadowOf(Uji.app().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        main.onRequestPermissionsResult(100, asked, new int[]{denied, denied});
        // Once the system would show a rationale, a denial makes the activity ask again.
        assertNotSame(request, Shadows.shadowOf(main).getLastRequestedPermission());

        // Approximate location alone is enough, as at the start.
        Shadows.shadowOf(Uji.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        main.onRequestPermissionsResult(100, asked, new int[]{denied, granted});
        // The button gets its listener once coarse location is granted.
        assertTrue(button.hasOnClickListeners());
    }

    @Test
    public void manualModeRecomputesFromTheSavedPlace() {
        Uji.simpanTempat(Uji.JAKARTA_LAT, Uji.JAKARTA_LON, "Jakarta", false);
        MainActivity main = Uji.mulai().get();
        String jakarta = teks(main, R.id.text_dzuhur_jam);
        // The place is changed in Save.gd without saving, so the click must pick it up from there.
        Save.gd.setLatitude(3.6);
        Save.gd.setLongitude(98.7);
        Save.gd.setAlamat("Medan");

        main.findViewById(R.id.btn_location).performClick();

        assertEquals("Medan", teks(main, R.id.text_lokasi));
        assertNotEquals(jakarta, teks(main, R.id.text_dzuhur_jam));
        // Medan's dzuhur falls in the 12 o'clock hour.
        assertTrue(teks(main, R.id.text_dzuhur_jam).startsWith("12:"));
        // Manual mode starts no GPS service.
        assertEquals(null, Shadows.shadowOf(Uji.app()).getNextStartedService());
    }

    @Test
    public void thePowerButtonClosesTheMainScreen() {
        Uji.simpanTempat(Uji.JAKARTA_LAT, Uji.JAKARTA_LON, "Jakarta", false);
        ActivityController<MainActivity> controller = Uji.mulai();
        MainActivity main = controller.get();
        main.findViewById(R.id.btn_power).performClick();
        assertTrue(main.isFinishing());

        // Runs the lifecycle to destroy, then clears the clock's text and lets three seconds pass.
        // Nothing writes the text again, which shows the clock stops updating once the activity is
        // gone.
        controller.pause().stop().destroy();
        TextView clock = main.findViewById(R.id.text_jam);
        clock.setText("");
        Uji.tunggu(3);
        assertEquals("", clock.getText().toString());
    }

    /** The system starts the service that MainActivity asked for, and the device gets a fix. */
    private void kirimFix(double latitude, double longitude) {
        // The activity only asks for the service, and Robolectric records the intent. The service
        // is created here so that it registers with the shadow LocationManager.
        Intent started = Shadows.shadowOf(Uji.app()).getNextStartedService();
        assertEquals(GPS_Services.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(GPS_Services.class, started).create();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the position to the registered listener. One second of looper
        // time then lets the broadcast and the activity's handling of it run.
        Shadows.shadowOf(Uji.app().getSystemService(LocationManager.class)).simulateLocation(fix);
        Uji.tunggu(1);
    }
}
