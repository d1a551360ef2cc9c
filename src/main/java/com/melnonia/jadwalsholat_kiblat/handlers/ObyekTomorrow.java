/*
 * Fills a view with tomorrow's prayer times, tomorrow's Gregorian and Hijri dates, and the prayer
 * names in the chosen language. setObyek looks up each TextView once and must run before
 * updateWaktu or gantiBahasa, because the fields stay null until then. Times come from the
 * ParamData getters and labels from the Bahasa arrays indexed by the saved language. Callers rerun
 * updateWaktu after a new schedule is computed and gantiBahasa after the language changes.
 */
package com.melnonia.jadwalsholat_kiblat.handlers;

import android.view.View;
import android.widget.TextView;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.data.Bahasa;
import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.utils.FormatDate;

public class ObyekTomorrow {
    private TextView imsyak, subuh, terbit, dzuhur, ashar, maghrib, isyak, tgl_masehi, tgl_islam, txt_imsyak, txt_subuh, txt_terbit, txt_dzuhur, txt_ashar, txt_maghrib, txt_isyak;

    public void setObyek(View view)
    {
        imsyak = view.findViewById(R.id.text_imsak_jam);
        subuh = view.findViewById(R.id.text_subuh_jam);
        terbit = view.findViewById(R.id.text_terbit_jam);
        dzuhur = view.findViewById(R.id.text_dzuhur_jam);
        ashar = view.findViewById(R.id.text_ashar_jam);
        maghrib = view.findViewById(R.id.text_maghrib_jam);
        isyak = view.findViewById(R.id.text_isyak_jam);

        tgl_masehi = view.findViewById(R.id.text_tgl_masehi);
        tgl_masehi.setText(FormatDate.getDateBesok());

        tgl_islam = view.findViewById(R.id.text_tgl_islam);
        tgl_islam.setText(FormatDate.getHijriBesok());

        txt_imsyak = view.findViewById(R.id.text_imsak);
        txt_subuh = view.findViewById(R.id.text_subuh);
        txt_terbit = view.findViewById(R.id.text_terbit);

        txt_dzuhur = view.findViewById(R.id.text_dzuhur);
        txt_ashar = view.findViewById(R.id.text_ashar);
        txt_maghrib = view.findViewById(R.id.text_maghrib);
        txt_isyak = view.findViewById(R.id.text_isyak);

        // Times and labels are written here so the view is complete as soon as it is bound,
        // without waiting for a later update call.
        updateWaktu();
        gantiBahasa();
    }

    public void updateWaktu()
    {
        imsyak.setText(ParamData.getImsyakbesok());
        subuh.setText(ParamData.getSubuhbesok());
        terbit.setText(ParamData.getTerbitbesok());
        dzuhur.setText(ParamData.getDzuhurbesok());
        ashar.setText(ParamData.getAsharbesok());
        maghrib.setText(ParamData.getMaghribbesok());
        isyak.setText(ParamData.getIsyakbesok());
    }

    public void gantiBahasa()
    {
        // Save.gd.getBahasa() is used directly as an array index, so it must lie within the bounds
        // of every Bahasa array read here.
        txt_imsyak.setText(Bahasa.IMSAK[Save.gd.getBahasa()]);
        txt_subuh.setText(Bahasa.SUBUH[Save.gd.getBahasa()]);
        txt_terbit.setText(Bahasa.TERBIT[Save.gd.getBahasa()]);
        txt_dzuhur.setText(Bahasa.DZUHUR[Save.gd.getBahasa()]);
        txt_ashar.setText(Bahasa.ASHAR[Save.gd.getBahasa()]);
        txt_maghrib.setText(Bahasa.MAGHRIB[Save.gd.getBahasa()]);
        txt_isyak.setText(Bahasa.ISYAK[Save.gd.getBahasa()]);
        // Only the Gregorian date is rewritten here; the Hijri date keeps the text set in
        // setObyek.
        tgl_masehi.setText(FormatDate.getDateBesok());
    }
}
