/*
 * Callback methods a host object implements so other classes can ask it to act without depending
 * on its concrete class.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

import android.view.View;

public interface MainInterface {
    void CloseAll();
    void ShowKompas(View view);
    void startGPS();
    void hitunglokasimanual();
    void showOrLoadInterstital();
}
