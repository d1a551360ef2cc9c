/*
 * Launches MainActivity under Robolectric with native graphics and a 360×640 dp xhdpi screen, then
 * lets the main looper run for three seconds. It then prints every visible non-empty text and
 * renders the decor view to a PNG. When the tempat property is set, that place is written into the
 * save file before launch, so the activity starts from it in manual mode.
 */
package com.melnonia.jadwalsholat_kiblat;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app the way a launcher tap does, with Robolectric as the host: location permission
 * granted, MainActivity started, the clock left to tick. Prints the texts on the screen and writes
 * target/layar.png. With -Dtempat=LAT,LON,NAME that place is the one saved from an earlier use.
 * Not part of the test suite: run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Mulai {
    @Test
    public void mulai() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        String tempat = System.getProperty("tempat");
        if (tempat != null) {
            // The split allows at most three parts, so the name may contain commas:
            // "-6.2,106.8,Jakarta, DKI" keeps "Jakarta, DKI" whole. With only two parts, the name
            // is empty.
            String[] part = tempat.split(",", 3);
            // The save is loaded first so that the other saved settings survive the save below.
            Save.load(app.getFilesDir().getPath());
            Save.gd.setLatitude(Double.parseDouble(part[0]));
            Save.gd.setLongitude(Double.parseDouble(part[1]));
            Save.gd.setAlamat(part.length > 2 ? part[2] : "");
            // Manual mode, so the saved coordinates are used instead of a GPS search.
            Save.gd.setAutomatic(false);
            Save.save();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Advances the main looper's clock, running the timers that would fire in that time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        View layar = activity.getWindow().getDecorView();
        print(layar);
        Bitmap bitmap = Bitmap.createBitmap(layar.getWidth(), layar.getHeight(), Bitmap.Config.ARGB_8888);
        layar.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream("target/layar.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screen written to target/layar.png");
    }

    private void print(View view) {
        // An invisible view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with text is printed and not descended into. An empty TextView prints
        // nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
