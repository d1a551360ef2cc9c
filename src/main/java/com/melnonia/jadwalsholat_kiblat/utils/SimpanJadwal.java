/*
 * Constructing it copies today's imsyak, subuh, dzuhur, ashar, maghrib and isyak times from
 * ParamData into the saved settings and persists them at once, so ParamData must already hold
 * today's schedule.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;

public class SimpanJadwal {

    public SimpanJadwal(){
        Save.gd.setJamimsyak(ParamData.getImsyaktoday());
        Save.gd.setJamsubuh(ParamData.getSubuhtoday());
        Save.gd.setJamdzuhur(ParamData.getDzuhurtoday());
        Save.gd.setJamashar(ParamData.getAshartoday());
        Save.gd.setJammaghrib(ParamData.getMaghribtoday());
        Save.gd.setJamisyak(ParamData.getIsyaktoday());
        Save.save();
    }
}
