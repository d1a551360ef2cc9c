/*
 * Inflates the Tomorrow tab's layout and binds an ObyekTomorrow to it, keeping that object so
 * getObyek can return it later.
 */
package com.melnonia.jadwalsholat_kiblat.screen;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.handlers.ObyekTomorrow;

/**
 * The Tomorrow tab, bound to an ObyekTomorrow.
 */
public class Tomorrow extends Fragment {
    private ObyekTomorrow obyek;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tomorrow, container, false);
        // The object is stored in obyek only after setObyek has returned, so getObyek never hands
        // out an object that is still being bound.
        ObyekTomorrow bound = new ObyekTomorrow();
        bound.setObyek(view);
        obyek = bound;
        return view;
    }

    /**
     * Null until the fragment's view has been bound.
     */
    public ObyekTomorrow getObyek() {
        return obyek;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
