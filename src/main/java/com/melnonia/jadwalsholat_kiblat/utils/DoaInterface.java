/*
 * Callbacks that load, reload, reposition and close the Doa screen.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

public interface DoaInterface {
    void loadArab(int i);
    void initialData();
    void update(int pos);
    void Tutup();
}
