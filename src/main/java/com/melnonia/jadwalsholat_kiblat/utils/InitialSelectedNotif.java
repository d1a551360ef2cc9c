/*
 * Reads and writes the per-prayer alarm settings held in Save.gd, picking the field by comparing
 * an int prayer id against the StringData constants in a fixed order. The three readers return the
 * stored ringtone choice, the vibration flag or a reminder flag, and fall back to 0 or false when
 * the id matches nothing. Each writer stores one value for the matched prayer and then calls
 * Save.save(), which runs even when no branch matched. The ringtone-sound, none and vibration
 * methods cover all seven ids. Adzan, takbir and both reminder kinds cover only subuh, dzuhur,
 * ashar, maghrib and isyak, so imsyak and terbit pass through those unchanged.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.data.StringData;

public class InitialSelectedNotif {

    //Selected Ringtone
    public int initialselected(int idSholat){
        // Returns the stored ringtone setting for the matched prayer, the field the saveRing
        // methods write; an id outside the seven gives 0.
        int selected_radio;

        if (idSholat == StringData.IMSYAK){
            selected_radio = Save.gd.getAlarmimsyak();
        }else if (idSholat == StringData.SUBUH){
            selected_radio = Save.gd.getAlarmsubuh();
        }else if (idSholat == StringData.TERBIT){
            selected_radio = Save.gd.getAlarmterbit();
        }else if (idSholat == StringData.DZUHUR){
            selected_radio = Save.gd.getAlarmdzuhur();
        }else if (idSholat == StringData.ASHAR){
            selected_radio = Save.gd.getAlarmashar();
        }else if (idSholat == StringData.MAGHRIB){
            selected_radio = Save.gd.getAlarmmaghrib();
        }else if (idSholat == StringData.ISYAK){
            selected_radio = Save.gd.getAlarmisyak();
        }else selected_radio = 0;

        return selected_radio;
    }

    //Cek Getar
    public boolean initialgetar(int idSholat){
        // Same lookup for the vibration flag that saveGetar and saveNonGetar write; unknown ids
        // give false.
        boolean selectedgetar;
        if (idSholat == StringData.IMSYAK){
            selectedgetar = Save.gd.isGetarimsyak();
        }else if (idSholat == StringData.SUBUH){
            selectedgetar = Save.gd.isGetarsubuh();
        }else if (idSholat == StringData.TERBIT){
            selectedgetar = Save.gd.isGetarterbit();
        }else if (idSholat == StringData.DZUHUR){
            selectedgetar = Save.gd.isGetardzuhur();
        }else if (idSholat == StringData.ASHAR){
            selectedgetar = Save.gd.isGetarashar();
        }else if (idSholat == StringData.MAGHRIB){
            selectedgetar = Save.gd.isGetarmaghrib();
        }else if (idSholat == StringData.ISYAK){
            selectedgetar = Save.gd.isGetarisyak();
        }else selectedgetar = false;

        return selectedgetar;
    }

    //Init Notif
    public boolean initialnotif5(int idSholat){
        // Only the five ids that have this reminder flag are checked. Imsyak, terbit and unknown
        // ids all give false, so a caller cannot tell an unsupported id from a disabled reminder.
        boolean notif5;
        if (idSholat == StringData.SUBUH){
            notif5 = Save.gd.isNotif5subuh();
        }else if (idSholat == StringData.DZUHUR){
            notif5 = Save.gd.isNotif5dzuhur();
        }else if (idSholat == StringData.ASHAR){
            notif5 = Save.gd.isNotif5ashar();
        }else if (idSholat == StringData.MAGHRIB){
            notif5 = Save.gd.isNotif5maghrib();
        }else if (idSholat == StringData.ISYAK){
            notif5 = Save.gd.isNotif5isyak();
        }else notif5 = false;

        return notif5;
    }

    public boolean initialnotif10(int idSholat){
        // Mirrors initialnotif5 for the second reminder flag set, with the same five ids and the
        // same false fallback.
        boolean notif10;
        if (idSholat == StringData.SUBUH){
            notif10 = Save.gd.isNotif10subuh();
        }else if (idSholat == StringData.DZUHUR){
            notif10 = Save.gd.isNotif10dzuhur();
        }else if (idSholat == StringData.ASHAR){
            notif10 = Save.gd.isNotif10ashar();
        }else if (idSholat == StringData.MAGHRIB){
            notif10 = Save.gd.isNotif10maghrib();
        }else if (idSholat == StringData.ISYAK){
            notif10 = Save.gd.isNotif10isyak();
        }else notif10 = false;

        return notif10;
    }

    //Save Ring
    public void saveRingSound(int idSholat){
        // Stores R_RING for any of the seven ids; an unknown id changes nothing but still triggers
        // the save below.
        if (idSholat == StringData.IMSYAK){
            Save.gd.setAlarmimsyak(StringData.R_RING);
        }else if (idSholat == StringData.SUBUH){
            Save.gd.setAlarmsubuh(StringData.R_RING);
        }else if (idSholat == StringData.TERBIT){
            Save.gd.setAlarmterbit(StringData.R_RING);
        }else if (idSholat == StringData.DZUHUR){
            Save.gd.setAlarmdzuhur(StringData.R_RING);
        }else if (idSholat == StringData.ASHAR){
            Save.gd.setAlarmashar(StringData.R_RING);
        }else if (idSholat == StringData.MAGHRIB){
            Save.gd.setAlarmmaghrib(StringData.R_RING);
        }else if (idSholat == StringData.ISYAK){
            Save.gd.setAlarmisyak(StringData.R_RING);
        }

        // Persists the settings object after every call, so changing several settings costs one
        // save per call.
        Save.save();
    }

    public void saveRingAdzan(int idSholat){
        // Only five ids accept R_ADZAN; for imsyak or terbit the stored choice stays as it was.
        if (idSholat == StringData.SUBUH){
            Save.gd.setAlarmsubuh(StringData.R_ADZAN);
        }else if (idSholat == StringData.DZUHUR){
            Save.gd.setAlarmdzuhur(StringData.R_ADZAN);
        }else if (idSholat == StringData.ASHAR){
            Save.gd.setAlarmashar(StringData.R_ADZAN);
        }else if (idSholat == StringData.MAGHRIB){
            Save.gd.setAlarmmaghrib(StringData.R_ADZAN);
        }else if (idSholat == StringData.ISYAK){
            Save.gd.setAlarmisyak(StringData.R_ADZAN);
        }

        Save.save();
    }

    public void saveRingNone(int idSholat){
        // Stores R_NONE for any of the seven ids.
        if (idSholat == StringData.IMSYAK){
            Save.gd.setAlarmimsyak(StringData.R_NONE);
        }else if (idSholat == StringData.SUBUH){
            Save.gd.setAlarmsubuh(StringData.R_NONE);
        }else if (idSholat == StringData.TERBIT){
            Save.gd.setAlarmterbit(StringData.R_NONE);
        }else if (idSholat == StringData.DZUHUR){
            Save.gd.setAlarmdzuhur(StringData.R_NONE);
        }else if (idSholat == StringData.ASHAR){
            Save.gd.setAlarmashar(StringData.R_NONE);
        }else if (idSholat == StringData.MAGHRIB){
            Save.gd.setAlarmmaghrib(StringData.R_NONE);
        }else if (idSholat == StringData.ISYAK){
            Save.gd.setAlarmisyak(StringData.R_NONE);
        }

        Save.save();
    }

    public void saveRingTakbir(int idSholat){
        // Same five-id limit as saveRingAdzan, storing R_TAKBIR instead.
        if (idSholat == StringData.SUBUH){
            Save.gd.setAlarmsubuh(StringData.R_TAKBIR);
        }else if (idSholat == StringData.DZUHUR){
            Save.gd.setAlarmdzuhur(StringData.R_TAKBIR);
        }else if (idSholat == StringData.ASHAR){
            Save.gd.setAlarmashar(StringData.R_TAKBIR);
        }else if (idSholat == StringData.MAGHRIB){
            Save.gd.setAlarmmaghrib(StringData.R_TAKBIR);
        }else if (idSholat == StringData.ISYAK){
            Save.gd.setAlarmisyak(StringData.R_TAKBIR);
        }

        Save.save();
    }

    //Save Getar
    public void saveGetar(int idSholat){
        // Turns vibration on for the matched id; saveNonGetar uses the same branches to turn it
        // off.
        if (idSholat == StringData.IMSYAK){
            Save.gd.setGetarimsyak(true);
        }else if (idSholat == StringData.SUBUH){
            Save.gd.setGetarsubuh(true);
        }else if (idSholat == StringData.TERBIT){
            Save.gd.setGetarterbit(true);
        }else if (idSholat == StringData.DZUHUR){
            Save.gd.setGetardzuhur(true);
        }else if (idSholat == StringData.ASHAR){
            Save.gd.setGetarashar(true);
        }else if (idSholat == StringData.MAGHRIB){
            Save.gd.setGetarmaghrib(true);
        }else if (idSholat == StringData.ISYAK){
            Save.gd.setGetarisyak(true);
        }

        Save.save();
    }

    //Save Non Getar
    public void saveNonGetar(int idSholat){
        if (idSholat == StringData.IMSYAK){
            Save.gd.setGetarimsyak(false);
        }else if (idSholat == StringData.SUBUH){
            Save.gd.setGetarsubuh(false);
        }else if (idSholat == StringData.TERBIT){
            Save.gd.setGetarterbit(false);
        }else if (idSholat == StringData.DZUHUR){
            Save.gd.setGetardzuhur(false);
        }else if (idSholat == StringData.ASHAR){
            Save.gd.setGetarashar(false);
        }else if (idSholat == StringData.MAGHRIB){
            Save.gd.setGetarmaghrib(false);
        }else if (idSholat == StringData.ISYAK){
            Save.gd.setGetarisyak(false);
        }

        Save.save();
    }

    //Save Notif
    public void saveNotif5(int idSholat){
        // Sets the first reminder flag, which initialnotif5 reads back; imsyak and terbit have no
        // such field and are ignored.
        if (idSholat == StringData.SUBUH){
            Save.gd.setNotif5subuh(true);
        }else if (idSholat == StringData.DZUHUR){
            Save.gd.setNotif5dzuhur(true);
        }else if (idSholat == StringData.ASHAR){
            Save.gd.setNotif5ashar(true);
        }else if (idSholat == StringData.MAGHRIB){
            Save.gd.setNotif5maghrib(true);
        }else if (idSholat == StringData.ISYAK){
            Save.gd.setNotif5isyak(true);
        }

        Save.save();
    }

    public void saveNonNotif5(int idSholat){
        // Clears the flag set by saveNotif5, using the same five branches.
        if (idSholat == StringData.SUBUH){
            Save.gd.setNotif5subuh(false);
        }else if (idSholat == StringData.DZUHUR){
            Save.gd.setNotif5dzuhur(false);
        }else if (idSholat == StringData.ASHAR){
            Save.gd.setNotif5ashar(false);
        }else if (idSholat == StringData.MAGHRIB){
            Save.gd.setNotif5maghrib(false);
        }else if (idSholat == StringData.ISYAK){
            Save.gd.setNotif5isyak(false);
        }

        Save.save();
    }

    //NOTIF 10
    public void saveNotif10(int idSholat){
        // Sets the second reminder flag, which initialnotif10 reads back.
        if (idSholat == StringData.SUBUH){
            Save.gd.setNotif10subuh(true);
        }else if (idSholat == StringData.DZUHUR){
            Save.gd.setNotif10dzuhur(true);
        }else if (idSholat == StringData.ASHAR){
            Save.gd.setNotif10ashar(true);
        }else if (idSholat == StringData.MAGHRIB){
            Save.gd.setNotif10maghrib(true);
        }else if (idSholat == StringData.ISYAK){
            Save.gd.setNotif10isyak(true);
        }

        Save.save();
    }

    public void saveNonNotif10(int idSholat){
        // Clears the flag set by saveNotif10.
        if (idSholat == StringData.SUBUH){
            Save.gd.setNotif10subuh(false);
        }else if (idSholat == StringData.DZUHUR){
            Save.gd.setNotif10dzuhur(false);
        }else if (idSholat == StringData.ASHAR){
            Save.gd.setNotif10ashar(false);
        }else if (idSholat == StringData.MAGHRIB){
            Save.gd.setNotif10maghrib(false);
        }else if (idSholat == StringData.ISYAK){
            Save.gd.setNotif10isyak(false);
        }
        Save.save();
    }
}
