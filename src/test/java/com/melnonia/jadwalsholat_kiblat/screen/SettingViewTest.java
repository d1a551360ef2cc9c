/*
 * Robolectric tests of the settings panel opened from the main screen, with the Geocoder replaced
 * by the Uji.GeocoderUji shadow. The first test checks that the language and automatic-location
 * choices relabel the main screen and the tomorrow tab, start the GPS service, and are still in
 * effect after the activity is destroyed and started again. The second searches for a city through
 * the shadow and checks that picking a result saves its coordinates and changes the shown times.
 * The third checks that exit closes the main screen, and from a reading screen closes that screen
 * too.
 */
package com.melnonia.jadwalsholat_kiblat.screen;

import static com.melnonia.jadwalsholat_kiblat.Uji.teks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.Uji;
import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.data.StringData;
import com.melnonia.jadwalsholat_kiblat.handlers.GPS_Services;
import com.melnonia.jadwalsholat_kiblat.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Uji.GeocoderUji.class)
public class SettingViewTest {

    /**
     * Other tests look up panel entries in the returned dialog, so clicking the settings button
     * must show it.
     */
    static Dialog bukaPanel(MainActivity main) {
        main.findViewById(R.id.btn_setting).performClick();
        return Uji.dialog();
    }

    @Test
    public void languageAndLocationModeAreAppliedAndSaved() {
        Uji.simpanTempat(Uji.JAKARTA_LAT, Uji.JAKARTA_LON, "Jakarta", false);
        ActivityController<MainActivity> first = Uji.mulai();
        Dialog panel = bukaPanel(first.get());
        assertEquals("PILIH LOKASI", teks(panel, R.id.menu_lokasi));

        panel.findViewById(R.id.inggris).performClick();
        panel.findViewById(R.id.otomatis).performClick();
        // Uji.tunggu(2) runs before the checks, so the new labels and the service start need not
        // happen inside the clicks.
        Uji.tunggu(2);

        TabLayout tabs = first.get().findViewById(R.id.tablayout);
        assertEquals("TODAY", tabs.getTabAt(0).getText());
        assertEquals("TOMORROW", tabs.getTabAt(1).getText());
        assertEquals("FAJR", teks(first.get(), R.id.text_subuh));
        // The tomorrow fragment's view is checked as well, so changing the language must relabel
        // every tab, not just the one shown.
        assertEquals("DHUHR", ((TextView) ParamData.getTomorrow().getView().findViewById(R.id.text_dzuhur)).getText());
        assertEquals("SELECT LOCATION", teks(panel, R.id.menu_lokasi));
        // The automatic choice must have started GPS_Services on the application.
        assertEquals(GPS_Services.class.getName(),
                Shadows.shadowOf(Uji.app()).getNextStartedService().getComponent().getClassName());

        panel.findViewById(R.id.kiblat_close).performClick();
        assertFalse(panel.isShowing());
        // The first activity is destroyed before a new one starts. The English tab text, the
        // automatic flag and the checked radio button must then come back from what was saved.
        first.pause().stop().destroy();
        MainActivity again = Uji.mulai().get();
        assertEquals("TODAY", ((TabLayout) again.findViewById(R.id.tablayout)).getTabAt(0).getText());
        assertTrue(Save.gd.isAutomatic());
        assertTrue(((RadioButton) bukaPanel(again).findViewById(R.id.inggris)).isChecked());
    }

    @Test
    public void aChosenCityIsSavedAndTheTimesFollowIt() {
        Uji.simpanTempat(Uji.JAKARTA_LAT, Uji.JAKARTA_LON, "Jakarta", false);
        Uji.GeocoderUji.putus = false;
        // The shadow's search returns three addresses, and the middle one has no coordinates. Only
        // two radio buttons appear, so that address is skipped and Makassar is the second child.
        Uji.GeocoderUji.hasil = Arrays.asList(Uji.alamat("Surabaya", -7.25, 112.75),
                Uji.alamat("Tanpa koordinat", null, null), Uji.alamat("Makassar", -5.14, 119.42));
        MainActivity main = Uji.mulai().get();
        String jakarta = teks(main, R.id.text_dzuhur_jam);
        bukaPanel(main).findViewById(R.id.pilihlokasi).performClick();
        Dialog cari = Uji.dialog();
        assertEquals("PILIH LOKASI", teks(cari, R.id.judul_pencarian_lokasi));

        ((EditText) cari.findViewById(R.id.inputkota)).setText("kota");
        cari.findViewById(R.id.carikota).performClick();

        RadioGroup kota = cari.findViewById(R.id.groupkota);
        assertEquals(2, kota.getChildCount());
        RadioButton makassar = (RadioButton) kota.getChildAt(1);
        assertEquals("Makassar", makassar.getText());
        // A single click on the result saves the latitude, longitude and name, and refreshes the
        // main screen's location and dhuhr time away from the Jakarta value captured before.
        makassar.performClick();
        assertEquals(-5.14, Save.gd.getLatitude(), 1e-9);
        assertEquals(119.42, Save.gd.getLongitude(), 1e-9);
        assertEquals("Makassar", Save.gd.getAlamat());
        assertEquals("Makassar", teks(main, R.id.text_lokasi));
        assertNotEquals(jakarta, teks(main, R.id.text_dzuhur_jam));

        // A geocoder may answer a search with no match by null.
        Uji.GeocoderUji.hasil = null;
        // A null answer from the geocoder must clear the earlier buttons rather than fail.
        cari.findViewById(R.id.carikota).performClick();
        assertEquals(0, kota.getChildCount());
    }

    @Test
    public void exitClosesTheReadingScreenAndTheMainScreen() {
        Uji.simpanTempat(Uji.JAKARTA_LAT, Uji.JAKARTA_LON, "Jakarta", false);
        MainActivity main = Uji.mulai().get();
        bukaPanel(main).findViewById(R.id.exit).performClick();
        assertTrue(main.isFinishing());

        main = Uji.mulai().get();
        DoaActivity doa = DoaActivityTest.buka(main, R.id.bacaansholat);
        // The stage is STAGE_CHILD while a reading screen is open. Exit from that screen's menu
        // must then finish both it and the main activity underneath.
        assertEquals(StringData.STAGE_CHILD, ParamData.getStage());
        doa.findViewById(R.id.menu).performClick();
        Uji.dialog().findViewById(R.id.exit).performClick();
        assertTrue(doa.isFinishing());
        assertTrue(main.isFinishing());
    }
}
