/*
 * Shows a settings dialog pinned to the top-left of the screen where the user switches language,
 * picks automatic or manual location, opens the location search, the compass or either reading
 * list, or closes the app. Show inflates the layout, binds every view, sizes the window, sets the
 * radio buttons from the saved settings and relabels the texts, and only then attaches the
 * listeners. State is shared through the static Save.gd settings and ParamData. ParamData's stage
 * value decides whether a reading list starts DoaActivity or is reloaded through the Doa interface
 * already open.
 */
package com.melnonia.jadwalsholat_kiblat.screen;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.data.Bahasa;
import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.data.StringData;

public class SettingView extends ContextWrapper{
	/**
	 * Built in a field initializer, which runs after the ContextWrapper constructor has attached
	 * the base context, so the dialog can use this wrapper as its context.
	 */
	private Dialog dialog=new Dialog(this);
	private RadioGroup groupbahasa,grouplokasi;
	private RadioButton indonesia,inggris,otomatis,manual;
	private TextView judullokasi,menu_lokasi,menu_kompas,menu_bacaan,menu_dzikir,menu_exit;
	private ImageButton btn_close;
	private LinearLayout kompas,pilihlokasi;
	private LinearLayout exit,bacaansholat,doasholat;
	
	public SettingView(Context context) {
		super(context);
	}

	public void Show(View view){
		// Each call inflates the layout again, so every view below must be looked up again, and
		// the old listeners are dropped along with the old views.
		dialog.setContentView(R.layout.popup_setting);
		
		groupbahasa = dialog.findViewById(R.id.myRadioGroup);
		indonesia = dialog.findViewById(R.id.indonesia);
		inggris = dialog.findViewById(R.id.inggris);
		
		judullokasi = dialog.findViewById(R.id.judul_lokasi);
		grouplokasi = dialog.findViewById(R.id.grouplokasi);
		manual = dialog.findViewById(R.id.manual);
		otomatis = dialog.findViewById(R.id.otomatis);	
		
		btn_close = dialog.findViewById(R.id.kiblat_close);
		pilihlokasi=dialog.findViewById(R.id.pilihlokasi);
		kompas=dialog.findViewById(R.id.kompas);
		exit=dialog.findViewById(R.id.exit);
		bacaansholat=dialog.findViewById(R.id.bacaansholat);
		doasholat=dialog.findViewById(R.id.doasholat);
		
		
		menu_lokasi =  dialog.findViewById(R.id.menu_lokasi);
		menu_kompas =  dialog.findViewById(R.id.menu_kompas);
		menu_bacaan =  dialog.findViewById(R.id.menu_bacaan);
		menu_dzikir =  dialog.findViewById(R.id.menu_dzikir);
		menu_exit =  dialog.findViewById(R.id.menu_exit);
		
		Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setGravity(Gravity.TOP|Gravity.LEFT);
        wlp.x = 0;
        wlp.y = 0;
        // The width is two thirds of ParamData.getWidth(), so 1080 gives 720. The height is the
        // full ParamData height, which makes the dialog a tall panel from the top-left corner.
        wlp.width = (int) (ParamData.getWidth()/1.5);
        wlp.height = ParamData.getHeight();
        window.setAttributes(wlp);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        
        // The radio states are restored before listener() attaches the change listeners, so
        // restoring the saved choice does not save again or start GPS.
        checkawal();
        gantiBahasa();
		
		listener();
		
		dialog.show();
	}
	
	public void checkawal(){
		// The saved language is compared with StringData.INDONESIA, and any other value checks the
		// English button.
		if(Save.gd.getBahasa()==StringData.INDONESIA){
			indonesia.setChecked(true);
		} else
			inggris.setChecked(true);
		
		if(Save.gd.isAutomatic()){
			otomatis.setChecked(true);
		} else
			manual.setChecked(true);
			
	}
	
	public void listener(){
		btn_close.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});		
		
		groupbahasa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	        @Override
	        public void onCheckedChanged(RadioGroup rg, int checkedId) {
            	if(checkedId == R.id.indonesia){
            		Save.gd.setBahasa(StringData.INDONESIA);
            	} else if(checkedId == R.id.inggris){
            		Save.gd.setBahasa(StringData.ENGLISH);
            	} 
            	// In the child stage the Doa screen is open, so its content is rebuilt in the new
            	// language and moved back to the first item.
            	if(ParamData.getStage().equals(StringData.STAGE_CHILD)){
            		ParamData.getDoaInterface().initialData();
            		ParamData.getDoaInterface().update(0);
            	}
            	// The labels are refreshed before the new choice is written out with Save.save.
            	gantiBahasa();
            	Save.save();
	        }	 
		});		
		
		grouplokasi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
	        @Override
	        public void onCheckedChanged(RadioGroup rg, int checkedId) {
            	if(checkedId == R.id.otomatis){
            		Save.gd.setAutomatic(true);
            		// Choosing automatic starts GPS at once, while manual only clears the flag
            		// before saving.
            		ParamData.getMainInterface().startGPS();
            	} else if(checkedId == R.id.manual){
            		Save.gd.setAutomatic(false);
            	} 
            	
            	Save.save();
	        }	 
		});	
		
		pilihlokasi.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View view) {
				cariKota.Show();
				// hide keeps the dialog so a later Show can reuse it, while the close button calls
				// dismiss instead.
				dialog.hide();
			}
		});					
		
		kompas.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View view) {
				ParamData.getMainInterface().ShowKompas(view);
				dialog.hide();
			}
		});	
		
		exit.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View view) {
				// The Doa interface is closed first when the child stage is active, and then the
				// main interface closes the rest.
				if (ParamData.getStage().equals(StringData.STAGE_CHILD)){
					ParamData.getDoaInterface().Tutup();
				}
				ParamData.getMainInterface().CloseAll();
			}
		});		
		
		bacaansholat.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View view) {
			  // From the main stage the type is stored in ParamData and DoaActivity is started.
			  // From any other stage the screen already open reloads its data and returns to
			  // position 0.
			  if(ParamData.getStage().equals(StringData.STAGE_MAIN)){
				Intent intent = new Intent(SettingView.this, DoaActivity.class);
				ParamData.setType(StringData.BACAANSHOLAT);			
				startActivity(intent);
			  } else {
				ParamData.setType(StringData.BACAANSHOLAT);			
				ParamData.getDoaInterface().initialData();
				ParamData.getDoaInterface().update(0);				  
			  }	
			  dialog.hide();
			}
		});				
		
		doasholat.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View view) {
			  if(ParamData.getStage().equals(StringData.STAGE_MAIN)){
				Intent intent = new Intent(SettingView.this, DoaActivity.class);
				ParamData.setType(StringData.DOASHOLAT);			
				startActivity(intent);
			  } else {
				ParamData.setType(StringData.DOASHOLAT);			
				ParamData.getDoaInterface().initialData();
				ParamData.getDoaInterface().update(0);				  
			  }
			  dialog.hide();
			}
		});			
		
	}
	
	/**
	 * Every label is looked up by using the saved language value as an index into the Bahasa
	 * arrays, so that value must be a valid index for each of them.
	 */
	public void gantiBahasa(){
		menu_lokasi.setText(Bahasa.PILIH_LOKASI[Save.gd.getBahasa()]);
		menu_kompas.setText(Bahasa.KOMPAS_KIBLAT[Save.gd.getBahasa()]);
		menu_bacaan.setText(Bahasa.BACAAN_SHOLAT[Save.gd.getBahasa()]);
		menu_dzikir.setText(Bahasa.DZIKIR_SHOLAT[Save.gd.getBahasa()]);
		menu_exit.setText(Bahasa.EXIT[Save.gd.getBahasa()]);
		indonesia.setText(Bahasa.INDONESIA[Save.gd.getBahasa()]);
		inggris.setText(Bahasa.INGGRIS[Save.gd.getBahasa()]);
		// Today's and tomorrow's objects are relabelled only when they exist.
		if(ParamData.getToday().getObyek()!=null){
			ParamData.getToday().getObyek().gantiBahasa();
		}
		if(ParamData.getTomorrow().getObyek()!=null){
			ParamData.getTomorrow().getObyek().gantiBahasa();
		}
		judullokasi.setText(Bahasa.LOKASI[Save.gd.getBahasa()]);
		otomatis.setText(Bahasa.OTOMATIS[Save.gd.getBahasa()]);
		manual.setText(Bahasa.MANUAL[Save.gd.getBahasa()]);
	}
	
	/**
	 * This is created when the wrapper is constructed, so ParamData must already hold the main
	 * interface at that point.
	 */
	private CariKotaActivity cariKota   = new CariKotaActivity(this,ParamData.getMainInterface());
}
