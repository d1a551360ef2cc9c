/*
 * Robolectric tests of the reading screen, DoaActivity. Each test opens it from the main screen's
 * settings panel by replaying the intent that the click started. The tests then step through
 * entries with the next and back buttons and with swipes, and switch content and language from its
 * menu dialog. A separate test renders a TMX tile map to a bitmap; native graphics mode makes that
 * bitmap hold real pixels that can be sampled. The helpers buka, tungguGambar and geser are
 * package-visible and are also used by SettingViewTest.
 */
package com.melnonia.jadwalsholat_kiblat.screen;

import static com.melnonia.jadwalsholat_kiblat.Uji.teks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.TMXLoader.TMXLoader;
import com.melnonia.jadwalsholat_kiblat.TMXLoader.TileMapData;
import com.melnonia.jadwalsholat_kiblat.Uji;
import com.melnonia.jadwalsholat_kiblat.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoaActivityTest {

    /** Opens a reading screen from the main screen's panel, as the system would start it. */
    static DoaActivity buka(MainActivity main, int entry) {
        SettingViewTest.bukaPanel(main).findViewById(entry).performClick();
        // Robolectric does not launch the started activity by itself. The intent is taken from the
        // main activity's shadow, checked to name DoaActivity, and then built with setup(), which
        // runs the creation lifecycle through to resume.
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DoaActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DoaActivity.class, started).setup().get();
    }

    /** Waits for Glide, which loads on its own threads, to put the picture into detil_arab. */
    static void tungguGambar(ImageView arab) throws InterruptedException {
        // The loop polls at most 250 times, 20 ms apart, so it gives up after about 5 seconds.
        // Each pass idles the main looper so that a result posted back to the main thread gets
        // applied to the view.
        for (int i = 0; i < 250 && arab.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(arab.getDrawable());
    }

    /** A quick horizontal swipe across the screen from x1 to x2. */
    static void geser(DoaActivity doa, float x1, float x2) {
        // Every event shares the down time t, and y stays at 500. The four moves step a fifth of
        // the way each, 10 ms apart, so a swipe from 400 to 100 moves through 340, 280, 220 and
        // 160 before lifting at 100 after 50 ms.
        long t = SystemClock.uptimeMillis();
        doa.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, 500, 0));
        for (int i = 1; i <= 4; i++) {
            doa.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, 500, 0));
        }
        doa.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x2, 500, 0));
    }

    @Test
    public void recitationsMoveBetweenEntriesAndDrawTheArabicText() throws Exception {
        Uji.simpanTempat(Uji.JAKARTA_LAT, Uji.JAKARTA_LON, "Jakarta", false);
        DoaActivity doa = buka(Uji.mulai().get(), R.id.bacaansholat);
        assertEquals("BACAAN SHOLAT", teks(doa, R.id.judul_toolbar));
        assertEquals("Doa Iftitah", teks(doa, R.id.detil_judul));
        assertEquals("ARTI", teks(doa, R.id.detil_judul_makna));
        assertTrue(teks(doa, R.id.detil_latin).length() > 0);
        tungguGambar((ImageView) doa.findViewById(R.id.detil_arab));

        // Going back from the first entry leaves it unchanged.
        doa.findViewById(R.id.btn_back).performClick();
        assertEquals("Doa Iftitah", teks(doa, R.id.detil_judul));
        doa.findViewById(R.id.btn_next).performClick();
        assertEquals("Alfatihah", teks(doa, R.id.detil_judul));
        // A 300 px swipe to the left moves to the next entry, and the same distance to the right
        // moves back. The 100 px swipe in between leaves the entry unchanged.
        geser(doa, 400, 100);
        assertEquals("Doa Rukuk", teks(doa, R.id.detil_judul));
        geser(doa, 100, 200);
        assertEquals("Doa Rukuk", teks(doa, R.id.detil_judul));
        geser(doa, 100, 400);
        assertEquals("Alfatihah", teks(doa, R.id.detil_judul));

        doa.findViewById(R.id.close).performClick();
        assertTrue(doa.isFinishing());
    }

    @Test
    public void dhikrStopsAtTheLastEntryAndTheMenuSwitchesToRecitations() {
        Uji.simpanTempat(Uji.JAKARTA_LAT, Uji.JAKARTA_LON, "Jakarta", false);
        DoaActivity doa = buka(Uji.mulai().get(), R.id.doasholat);
        assertEquals("DZIKIR SHOLAT", teks(doa, R.id.judul_toolbar));
        assertEquals("Istighfar", teks(doa, R.id.detil_judul));
        // Fifteen clicks go past the end of the dhikr list, yet the title stays on its last entry,
        // so next neither wraps nor goes further.
        for (int i = 0; i < 15; i++) {
            doa.findViewById(R.id.btn_next).performClick();
        }
        assertEquals("Doa 6", teks(doa, R.id.detil_judul));

        // Choosing recitations from the menu dialog replaces the content, restarts at its first
        // entry and retitles the toolbar.
        doa.findViewById(R.id.menu).performClick();
        Uji.dialog().findViewById(R.id.bacaansholat).performClick();
        assertEquals("Doa Iftitah", teks(doa, R.id.detil_judul));
        assertEquals("BACAAN SHOLAT", teks(doa, R.id.judul_toolbar));

        doa.findViewById(R.id.menu).performClick();
        Uji.dialog().findViewById(R.id.inggris).performClick();
        assertEquals("SHOLAT READING", teks(doa, R.id.judul_toolbar));
        assertEquals("MEANING", teks(doa, R.id.detil_judul_makna));
    }

    @Test
    public void aTmxMapIsDrawnTileByTileAtItsSize() {
        // The map is read by asset name. createBitmap draws layers from index 0 up to the layer
        // count, here the single layer. At 16 px per tile the 6 by 2 map gives 96 by 32 px. The
        // sampled points (8,8), (24,8) and (40,8) are the centres of the first three tiles in the
        // top row: an empty tile stays transparent, and the next two have their own opaque
        // colours.
        TileMapData map = new TMXLoader().readTMX("bacaan_sholat_iftitah.tmx", Uji.app());
        assertEquals(1, map.layers.size());
        Bitmap bitmap = new TMXLoader().createBitmap(map, Uji.app(), 0, map.layers.size());
        assertEquals(6 * 16, bitmap.getWidth());
        assertEquals(2 * 16, bitmap.getHeight());
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(8, 8));
        assertEquals(0xFF004D40, bitmap.getPixel(16 + 8, 8));
        assertEquals(0xFF4E342E, bitmap.getPixel(2 * 16 + 8, 8));
    }
}
