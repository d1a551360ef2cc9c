package com.melnonia.jadwalsholat_kiblat.main;

import static com.melnonia.jadwalsholat_kiblat.Uji.teks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.Uji;
import com.melnonia.jadwalsholat_kiblat.data.Bahasa;
import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.handlers.GPS_Services;
import com.melnonia.jadwalsholat_kiblat.utils.WaktuSholat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Uji.GeocoderUji.class)
public class MainActivityTest {

    @Test
    public void mainScreenShowsTodaysTimesInDayOrderAndCountsDownToTheNextPrayer() {
        Uji.simpanTempat(Uji.JAKARTA_LAT, Uji.JAKARTA_LON, "Jakarta", false);
        MainActivity main = Uji.mulai().get();

        String[] today = Uji.waktu(ParamData.getToday().getView());
        for (int i = 1; i < today.length; i++) {
            assertTrue(Arrays.toString(today), today[i - 1].compareTo(today[i]) < 0);
        }
        assertTrue(today[3].compareTo("11:30") > 0 && today[3].compareTo("12:10") < 0);
        String now = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
        int next = 0;
        while (next < today.length && today[next].compareTo(now) < 0) {
            next++;
        }
        next = next % today.length;
        assertEquals(Bahasa.SHOLAT[next], teks(main, R.id.text_nextsholat));
        assertEquals(today[next], teks(main, R.id.text_nexttime));
        int current = (next + 6) % 7;
        assertEquals(Bahasa.NAMA_SHOLAT[current], teks(main, R.id.text_now_sholat));
        int[] rows = {R.id.text_imsak_jam, R.id.text_subuh_jam, R.id.text_terbit_jam, R.id.text_dzuhur_jam,
                R.id.text_ashar_jam, R.id.text_maghrib_jam, R.id.text_isyak_jam};
        assertEquals(0xFFED4111, ((TextView) main.findViewById(rows[current])).getCurrentTextColor());
        assertEquals("Jakarta", teks(main, R.id.text_lokasi));
        assertTrue(teks(main, R.id.text_tgl_islam).matches("\\d+ \\S.* 14\\d\\d"));

        String[] tomorrow = Uji.waktu(ParamData.getTomorrow().getView());
        assertTrue(tomorrow[3].compareTo("11:30") > 0 && tomorrow[3].compareTo("12:10") < 0);
    }

    @Test
    public void automaticModeShowsTheTimesAndAddressOfTheGpsFix() {
        Uji.simpanTempat(0, 0, "", true);
        Uji.GeocoderUji.putus = false;
        Uji.GeocoderUji.hasil = Arrays.asList(Uji.alamat("Bandung", -6.9, 107.6));
        MainActivity main = Uji.mulai().get();
        String before = teks(main, R.id.text_dzuhur_jam);
        assertEquals(View.VISIBLE, main.findViewById(R.id.progresbar).getVisibility());

        kirimFix(-6.9, 107.6);

        assertEquals("Bandung, Provinsi, Indonesia", teks(main, R.id.text_lokasi));
        assertEquals(-6.9, Save.gd.getLatitude(), 1e-9);
        assertEquals(107.6, Save.gd.getLongitude(), 1e-9);
        String shown = teks(main, R.id.text_dzuhur_jam);
        assertNotEquals(before, shown);
        new WaktuSholat().getJadwal(-6.9, 107.6);
        assertEquals(ParamData.getDzuhurtoday(), shown);
        Intent stopped = Shadows.shadowOf(Uji.app()).getNextStoppedService();
        assertEquals(GPS_Services.class.getName(), stopped.getComponent().getClassName());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.progresbar).getVisibility());
    }

    @Test
    public void aFailedAddressLookupShowsTheErrorAndStillTheNewTimes() {
        Uji.simpanTempat(0, 0, "Lama", true);
        Uji.GeocoderUji.putus = true;
        MainActivity main = Uji.mulai().get();
        String before = teks(main, R.id.text_dzuhur_jam);

        kirimFix(-6.9, 107.6);

        assertEquals("Error Koneksi, cek Koneksi Internet Anda", teks(main, R.id.text_error));
        assertEquals("Lama", teks(main, R.id.text_lokasi));
        assertNotEquals(before, teks(main, R.id.text_dzuhur_jam));
        assertEquals(-6.9, Save.gd.getLatitude(), 1e-9);
    }

    @Test
    public void manualModeRecomputesFromTheSavedPlace() {
        Uji.simpanTempat(Uji.JAKARTA_LAT, Uji.JAKARTA_LON, "Jakarta", false);
        MainActivity main = Uji.mulai().get();
        String jakarta = teks(main, R.id.text_dzuhur_jam);
        Save.gd.setLatitude(3.6);
        Save.gd.setLongitude(98.7);
        Save.gd.setAlamat("Medan");

        main.findViewById(R.id.btn_location).performClick();

        assertEquals("Medan", teks(main, R.id.text_lokasi));
        assertNotEquals(jakarta, teks(main, R.id.text_dzuhur_jam));
        assertTrue(teks(main, R.id.text_dzuhur_jam).startsWith("12:"));
        assertEquals(null, Shadows.shadowOf(Uji.app()).getNextStartedService());
    }

    @Test
    public void thePowerButtonClosesTheMainScreen() {
        Uji.simpanTempat(Uji.JAKARTA_LAT, Uji.JAKARTA_LON, "Jakarta", false);
        MainActivity main = Uji.mulai().get();
        main.findViewById(R.id.btn_power).performClick();
        assertTrue(main.isFinishing());
    }

    /** The system starts the service that MainActivity asked for, and the device gets a fix. */
    private void kirimFix(double latitude, double longitude) {
        Intent started = Shadows.shadowOf(Uji.app()).getNextStartedService();
        assertEquals(GPS_Services.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(GPS_Services.class, started).create();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(Uji.app().getSystemService(LocationManager.class)).simulateLocation(fix);
        Uji.tunggu(1);
    }
}
