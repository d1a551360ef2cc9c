/*
 * Shows a full-window dialog where the user types a place name, looks it up with the platform
 * Geocoder and lists up to five matches as radio buttons. Show() binds the views, sets the
 * localized labels, sizes the window and installs the button listeners through listener(), and the
 * search button passes the typed text to cariKota(). Tapping a result writes its address line and
 * coordinates into the shared Save.gd settings, persists them with Save.save() and asks the
 * MainInterface callback to recompute for the manual location.
 */
package com.melnonia.jadwalsholat_kiblat.screen;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.data.Bahasa;
import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.utils.MainInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends ContextWrapper so it can serve as the Context for its Dialog, Geocoder and radio buttons
 * while wrapping the caller's Context.
 */
public class CariKotaActivity extends ContextWrapper {

    /**
     * Field initializers run after super(base), so the wrapper already has its base Context when
     * the Dialog is built.
     */
    private Dialog dialog= new Dialog(this);
    private EditText inputkota;
    private ImageButton findkota,closelokasi;
    private TextView judul_pencarian_lokasi,hasil_pencarian;
    private RadioGroup groupkota;
    private Geocoder geocoder;
    private MainInterface mainInterface;

    public CariKotaActivity(Context base, MainInterface mainInterface) {
        super(base);
        this.mainInterface=mainInterface;
    }

    /**
     * Must run before a search, since it assigns groupkota and the other views that cariKota()
     * fills. The window is pinned to the top-left corner at offset 0,0 and sized from ParamData,
     * and each label takes the entry at the saved language index of its Bahasa array.
     */
    protected void Show(){
        dialog.setContentView(R.layout.activity_cari_kota);
        groupkota=dialog.findViewById(R.id.groupkota);
        findkota=dialog.findViewById(R.id.carikota);
        closelokasi=dialog.findViewById(R.id.closelokasi);
        inputkota=dialog.findViewById(R.id.inputkota);
        judul_pencarian_lokasi=dialog.findViewById(R.id.judul_pencarian_lokasi);
        hasil_pencarian=dialog.findViewById(R.id.hasil_pencarian);

        judul_pencarian_lokasi.setText(Bahasa.PILIH_LOKASI[Save.gd.getBahasa()]);
        hasil_pencarian.setText(Bahasa.HASIL_PENCARIAN[Save.gd.getBahasa()]);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setGravity(Gravity.LEFT|Gravity.TOP);
        wlp.x=0;
        wlp.y=0;
        wlp.width= ParamData.getWidth();
        wlp.height= ParamData.getHeight();
        window.setAttributes(wlp);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        listener();
        dialog.show();
    }

    public void listener(){
        findkota.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String kota=inputkota.getText().toString();
                cariKota(kota);
            }
        });
        closelokasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide() keeps the Dialog object, so a later Show() reuses it and sets its content
                // again.
                dialog.hide();
            }
        });
    }

    /**
     * Does nothing when no geocoder backend is present. An IOException from the lookup is thrown
     * before removeAllViews, so it is only logged and the earlier results stay on screen.
     */
    public void cariKota(String kota){
        if (Geocoder.isPresent()) {
            try {
                geocoder = new Geocoder(this);
                List<Address> addresses = geocoder.getFromLocationName(kota, 5); // at most 5 results
                // A geocoder may answer no match with null: that is an empty result.
                if(addresses==null) addresses=new ArrayList<Address>();
                // Arrays are sized for every returned address, but b counts only the addresses
                // that have both coordinates; with 5 results of which 2 lack coordinates, only
                // slots 0 to 2 are filled.
                RadioButton[] btnrdb=new RadioButton[addresses.size()];
                final String[] alamat=new String[btnrdb.length];
                final Double[] lat=new Double[btnrdb.length];
                final Double[] longi=new Double[btnrdb.length];
                int b=0;
                if(groupkota!=null){
                    groupkota.removeAllViews();
                }
                for( Address add : addresses) {
                    if (add.hasLatitude() && add.hasLongitude()) {
                        // Each click listener captures its own copy of the slot number rather than
                        // the b that keeps counting.
                        final int index=b;
                        btnrdb[b] = new RadioButton(getApplicationContext());
                        // View ids run 0, 1, 2, ... in the same order as the entries in alamat, lat
                        // and longi.
                        btnrdb[b].setId(b);
                        btnrdb[b].setText(add.getAddressLine(0));
                        btnrdb[b].setTextColor(Color.BLACK);
                        groupkota.addView(btnrdb[b]);
                        String addressLine=add.getAddressLine(0);
                        // A missing first address line is stored as an empty string, so setAlamat
                        // gets text even when the button label has none.
                        if(addressLine==null){
                            addressLine="";
                        }
                        alamat[b] = addressLine;
                        lat[b]=add.getLatitude();
                        longi[b]=add.getLongitude();
                        btnrdb[b].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Save.gd.setAlamat(alamat[index]);
                                Save.gd.setLatitude(lat[index]);
                                Save.gd.setLongitude(longi[index]);
                                Save.save();
                                mainInterface.hitunglokasimanual();
                            }
                        });
                        b++;
                    }
                }
            } catch (IOException e) {
                Log.d("Error cariKota",e.toString());
            }
        }
    }

}
