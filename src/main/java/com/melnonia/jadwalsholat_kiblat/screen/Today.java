package com.melnonia.jadwalsholat_kiblat.screen;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.handlers.ObyekToday;

/**
 * The Today tab. Its view is bound to an ObyekToday, which also owns the alarm popups.
 */
public class Today extends Fragment {
    private ObyekToday obyek;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today, container, false);
        ObyekToday bound = new ObyekToday();
        bound.setObyek(view, new Dialog(getActivity()));
        obyek = bound;
        return view;
    }

    /**
     * Null until the fragment's view has been bound.
     */
    public ObyekToday getObyek() {
        return obyek;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
