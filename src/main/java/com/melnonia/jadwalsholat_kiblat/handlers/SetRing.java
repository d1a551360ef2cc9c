/*
 * Maps a StringData ring code to its label on a TextView or to its icon on an ImageView, using the
 * same four cases in both methods.
 */
package com.melnonia.jadwalsholat_kiblat.handlers;

import android.widget.ImageView;
import android.widget.TextView;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.data.StringData;

public class SetRing {
    public void setRing(TextView view, int ring)
    {
        // A code that matches none of the four constants leaves the view's current text unchanged.
        if(ring==StringData.R_NONE)
        {
            view.setText(StringData.T_NONE);
        }
        else if(ring==StringData.R_RING)
        {
            view.setText(StringData.T_RING);
        }
        else if (ring==StringData.R_ADZAN)
        {
            view.setText(StringData.T_ADZAN);
        }
        else if(ring==StringData.R_TAKBIR)
        {
            view.setText(StringData.T_TAKBIR);
        }
    }
    public void setSimbol(ImageView view, int ring)
    {
        // As in setRing, an unmatched code leaves the current image in place.
        if(ring==StringData.R_NONE)
        {
            view.setImageResource(R.drawable.mute);
        }
        else if(ring==StringData.R_RING)
        {
            view.setImageResource(R.drawable.bell);
        }
        else if (ring==StringData.R_ADZAN)
        {
            view.setImageResource(R.drawable.sound);
        }
        else if(ring==StringData.R_TAKBIR)
        {
            view.setImageResource(R.drawable.soundsedang);
        }
    }
}
