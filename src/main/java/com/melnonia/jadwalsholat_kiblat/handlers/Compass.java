/*
 * Keeps the latest accelerometer and magnetometer vectors. On every event after both have arrived,
 * it derives a rotation matrix, then the azimuth, and passes the azimuth to the listener. start
 * registers both sensors at game rate and stop removes them together. setListener may be called at
 * any time, and readings that arrive while no listener is set are dropped.
 */
package com.melnonia.jadwalsholat_kiblat.handlers;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Turns the accelerometer and magnetic-field readings into an azimuth in degrees (0 to 360,
 * clockwise from magnetic north) and hands each one to the listener.
 */
public class Compass implements SensorEventListener {
    public interface CompassListener {
        void onNewAzimuth(float azimuth);
    }

    private CompassListener listener;
    private SensorManager sensorManager;
    private Sensor gsensor;
    private Sensor msensor;
    private float[] gravity;
    private float[] geomagnetic;

    public Compass(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        gsensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        msensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void start() {
        sensorManager.registerListener(this, gsensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, msensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    public void setListener(CompassListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are copied so the stored reading does not change along with the event
            // object.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float[] rotation = new float[9];
        // Nothing is reported until both vectors have arrived, or when getRotationMatrix returns
        // false, for instance in free fall.
        if (gravity != null && geomagnetic != null
                && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // orientation[0] is in radians from -π to π. Adding 360 degrees and taking the
            // remainder maps -90 to 270 and leaves 45 at 45.
            float azimuth = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
            if (listener != null) {
                listener.onNewAzimuth(azimuth);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
