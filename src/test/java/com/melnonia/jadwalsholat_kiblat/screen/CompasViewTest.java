/*
 * Robolectric test of the compass dialog. It first registers a shadow accelerometer and
 * magnetometer, then opens the compass from the main screen and feeds one reading of each. It
 * reads back where the needle and the qibla image were rotated to. It then checks that each way of
 * leaving the compass (the close button, the back key, or destroying the activity) leaves no
 * sensor listener registered. A second test calls the bearing calculation directly for two cities.
 */
package com.melnonia.jadwalsholat_kiblat.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.Uji;
import com.melnonia.jadwalsholat_kiblat.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class CompasViewTest {

    @Test
    public void theQiblaMarkTurnsWithTheHeadingAndClosingOrBackStopsTheSensors() throws Exception {
        Uji.simpanTempat(Uji.JAKARTA_LAT, Uji.JAKARTA_LON, "Jakarta", false);
        ActivityController<MainActivity> controller = Uji.mulai();
        MainActivity main = controller.get();
        // Both sensors go on the shadow manager before the compass opens. The listener checks
        // after each opening depend on the dialog finding sensors to listen to.
        ShadowSensorManager sensors = Shadows.shadowOf(Uji.app().getSystemService(SensorManager.class));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);

        main.findViewById(R.id.btn_kompas).performClick();
        Dialog kompas = Uji.dialog();
        assertEquals("Kompas Posisi Kiblat", Uji.teks(kompas, R.id.judul_kompas));
        assertFalse(sensors.getListeners().isEmpty());

        // Lying flat, top of the phone turned 100 degrees east of magnetic north.
        double heading = Math.toRadians(100);
        // The accelerometer reading points gravity straight along z, so the phone lies flat. The
        // magnetic reading keeps a horizontal strength of 30 turned by the heading: at 100
        // degrees, x = -30·sin = about -29.5 and y = 30·cos = about -5.2, with -40 downward. One
        // event of each type is sent so the listener holds both readings.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0, 0, 9.81f}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic)
                .setValues(new float[]{(float) (-30 * Math.sin(heading)), (float) (30 * Math.cos(heading)), -40}).build());

        // The needle ends at minus the heading. The qibla image ends at minus (heading - 295.16),
        // where 295.16 is the expected bearing from the saved Jakarta point. So at heading 100 it
        // rotates to +195.16. Both are checked to within half a degree.
        assertEquals(-100, putaran(kompas, R.id.img_jarum), 0.5);
        assertEquals(-(100 - 295.16), putaran(kompas, R.id.img_qiblat), 0.5);

        kompas.findViewById(R.id.kiblat_close).performClick();
        assertFalse(kompas.isShowing());
        assertTrue(sensors.getListeners().isEmpty());

        // The panel's compass entry shows the same Dialog object again, which is why
        // kompas.isShowing() is checked on the old reference.
        SettingViewTest.bukaPanel(main).findViewById(R.id.kompas).performClick();
        assertTrue(kompas.isShowing());
        assertFalse(sensors.getListeners().isEmpty());
        kompas.onBackPressed();
        // The dismissal is checked only after Uji.tunggu(1), so it need not happen inside
        // onBackPressed itself.
        Uji.tunggu(1);
        assertFalse(kompas.isShowing());
        assertTrue(sensors.getListeners().isEmpty());

        main.findViewById(R.id.btn_kompas).performClick();
        assertFalse(sensors.getListeners().isEmpty());
        // The compass is left open here, so tearing down the activity alone has to remove the
        // listeners.
        controller.pause().stop().destroy();
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void theQiblaBearingFromOtherPlaces() {
        CompasView view = new CompasView(Uji.app(), null);
        // kiblat takes latitude then longitude in degrees and returns a bearing checked to within
        // 0.05 degree: about 119 from London and 58.5 from New York.
        assertEquals(118.99, view.kiblat(51.5074, -0.1278), 0.05);
        assertEquals(58.48, view.kiblat(40.7128, -74.006), 0.05);
    }

    /** The angle that an image's last rotation ends at. */
    private float putaran(Dialog kompas, int id) throws Exception {
        RotateAnimation rotation = (RotateAnimation) ((ImageView) kompas.findViewById(id)).getAnimation();
        Field to = RotateAnimation.class.getDeclaredField("mToDegrees");
        to.setAccessible(true);
        return to.getFloat(rotation);
    }
}
