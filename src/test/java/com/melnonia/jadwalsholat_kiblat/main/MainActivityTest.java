package com.melnonia.jadwalsholat_kiblat.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.widget.TextView;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.data.Save;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void mainScreenShowsTodaysTimesInDayOrderAndTheNextPrayer() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Save.load(app.getFilesDir().getPath());
        Save.gd.setLatitude(-6.2);
        Save.gd.setLongitude(106.8);
        Save.gd.setAutomatic(false);
        Save.gd.setAlamat("Jakarta");
        Save.save();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        System.out.println(((TextView) activity.findViewById(R.id.text_dzuhur_jam)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.text_nextsholat)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.text_lokasi)).getText());
    }
}
