/*
 * Shows a qibla compass dialog. The bearing from the saved location to the fixed Kaaba point is
 * computed once, then each azimuth that Compass reports rotates the needle image by the heading
 * and the qibla image by that bearing relative to the heading. ShowKompas() binds the views,
 * computes the bearing, shows the dialog, creates the Compass with its listener and starts it, in
 * that order, while close and cancel stop it. currentAzimuth and currentkiblah keep the last
 * angles, so each animation starts where the previous one ended.
 */
package com.melnonia.jadwalsholat_kiblat.screen;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.data.Bahasa;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.handlers.Compass;
import com.melnonia.jadwalsholat_kiblat.utils.MainInterface;

public class CompasView extends ContextWrapper {
    private Dialog kompas= new Dialog(this);
    private ImageButton btn_kompas,btn_close_compas;
    private ImageView img_compass,img_kiblat,img_jarum;
    private TextView judul;
    private float currentAzimuth;
    private float kiblat;
    private float kiblat_final;
    private float currentkiblah=0f;
    private Compass compass;
    private MainInterface mainInterface;

    public CompasView(Context base,MainInterface mainInterface) {
        super(base);
        this.mainInterface=mainInterface;
    }

    /**
     * The close and cancel handlers below read compass only when called, and by then
     * setupCompass() has assigned it.
     */
    public void ShowKompas(View v){
        kompas.setContentView(R.layout.popup_kompas);

        judul=kompas.findViewById(R.id.judul_kompas);
        judul.setText(Bahasa.POSISI_KIBLAT[Save.gd.getBahasa()]);

        btn_close_compas=kompas.findViewById(R.id.kiblat_close);
        btn_close_compas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kompas.dismiss();
                compass.stop();
            }
        });
        // Back and a touch outside cancel the dialog, and stop the sensors as close does.
        kompas.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                compass.stop();
            }
        });
        img_compass=kompas.findViewById(R.id.img_compass);
        img_kiblat=kompas.findViewById(R.id.img_qiblat);
        img_jarum=kompas.findViewById(R.id.img_jarum);

        // kiblat stays fixed for this showing, while kiblat_final is overwritten on every azimuth
        // update.
        kiblat=kiblat(Save.gd.getLatitude(),Save.gd.getLongitude());
        kiblat_final=kiblat;
        kompas.show();
        setupCompass();
        compass.start();
        mainInterface.showOrLoadInterstital();
    }

    private void noSensorAlert() {
        new AlertDialog.Builder(this)
                .setMessage("Your Device doesn't support compass")
                .setCancelable(true)
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        kompas.dismiss();
                        compass.stop();
                    }
                });
    }
    /**
     * Computes the initial great-circle bearing from the given point to the Kaaba, in degrees
     * clockwise from north. atan2 returns -180 to 180, and negative results get 360 added, so -30
     * becomes 330 and every result lies in 0 to 360.
     */
    public float kiblat (double latitude,double longitude){
        double bearing;
        double lat1 = toRad(latitude);
        // Kaaba latitude in radians
        double lat2 = 0.37389330439441193;

        double lon1 = toRad(longitude);
        // Kaaba longitude in radians
        double lon2 = 0.6950976397992196;

        double deltaLon = lon2 - lon1;
        double y = Math.sin(deltaLon);
        double x = Math.cos(lat1) * Math.tan(lat2) - Math.sin(lat1) * Math.cos(deltaLon);
        double a = Math.atan2(y, x);
        bearing=toDegree(a);

        try {
            if (bearing < 0) {
                bearing = bearing + 360;
            }
        } catch (Exception e) {
            Log.d("kiblat", e.toString());
            bearing = 0.0f;
        }
        return (float) bearing;
    }
    private double toRad(double n) {
        return n * Math.PI / 180;
    }
    private double toDegree(double n) {
        return n * 180 / Math.PI;
    }
    private void setupCompass() {
        compass = new Compass(this);
        Compass.CompassListener cl = new Compass.CompassListener() {
            @Override
            public void onNewAzimuth(float azimuth) {
                adjustArrow(azimuth);
                // The qibla image is turned to -(azimuth - kiblat), which is kiblat - azimuth.
                // With azimuth 100 and kiblat 295, kiblat_final is -195 and the image turns to 195
                // degrees, pointing at the qibla relative to where the device faces.
                kiblat_final=azimuth-kiblat;
                adjustQiblat();
            }
        };
        compass.setListener(cl);
    }
    private void adjustArrow(float azimuth) {
        // Rotates about the image centre from the previous angle to the new one. The angles are
        // negated so the image turns against the device's turn, and setFillAfter keeps the final
        // angle after the 500 ms animation ends.
        Animation an = new RotateAnimation(-currentAzimuth, -azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        currentAzimuth = azimuth;
        an.setDuration(500);
        an.setRepeatCount(0);
        an.setFillAfter(true);
        img_jarum.startAnimation(an);
    }
    private void adjustQiblat() {
        Animation an1 = new RotateAnimation(-currentkiblah, -kiblat_final,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        currentkiblah = kiblat_final;
        an1.setDuration(500);
        an1.setRepeatCount(0);
        an1.setFillAfter(true);
        img_kiblat.startAnimation(an1);
    }
    /**
     * The null check covers calls made before ShowKompas() has created the compass.
     */
    public void Compassstop(){
        if(compass!=null){
            compass.stop();
        }
    }
}
