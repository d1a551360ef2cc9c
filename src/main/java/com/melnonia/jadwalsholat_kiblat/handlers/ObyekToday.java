/*
 * Drives the today's-schedule screen. setObyek binds the time, label, date and bell views, then
 * shows a bell symbol per saved alarm setting, wires the bell clicks, writes the times from
 * ParamData, highlights the current prayer, applies language labels and schedules alarms through
 * SettingAlarm. A bell click loads a sound-choice layout into the one shared Dialog: imsyak and
 * terbit get a ring/none layout, the other five a four-sound layout with 5 and 10 checkboxes. Each
 * choice is saved through InitialSelectedNotif and refreshes the bells at once, and closing the
 * popup reschedules alarms. setObyek must run before any other method, since every view field
 * stays null until then.
 */
package com.melnonia.jadwalsholat_kiblat.handlers;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melnonia.jadwalsholat_kiblat.R;
import com.melnonia.jadwalsholat_kiblat.alarm.Alaram;
import com.melnonia.jadwalsholat_kiblat.alarm.SettingAlarm;
import com.melnonia.jadwalsholat_kiblat.data.Bahasa;
import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.data.StringData;
import com.melnonia.jadwalsholat_kiblat.utils.FormatDate;
import com.melnonia.jadwalsholat_kiblat.utils.InitialSelectedNotif;

public class ObyekToday {
	
	private Dialog notification;
	private ImageButton closeButton;
	private RadioGroup radio;
	private RadioButton S_ring,S_adzan,S_none,S_takbir;
	private TextView judul_alarm;
	/**
	 * Sound code read for the open popup, compared against the StringData R_ codes to pre-check a
	 * radio button.
	 */
	private int SUARA ;
	private InitialSelectedNotif selected = new InitialSelectedNotif();
	SettingAlarm settingAlarm = new SettingAlarm();
	private TextView imsyak,subuh,terbit,dzuhur,isyak,ashar,maghrib,tgl_masehi,tgl_islam;
	private CheckBox notif5,notif10;
	private ImageView ring_imsyak,ring_subuh,ring_terbit,ring_dzuhur,ring_ashar,ring_maghrib,ring_isyak;
	private TextView txt_imsyak,txt_subuh,txt_terbit,txt_dzuhur,txt_ashar,txt_maghrib,txt_isyak;
	/**
	 * Kept so SetAlarm() can get a Context after setObyek returns.
	 */
	private View views;
	private SetRing setRing;


	
	
	/**
	 * Binds all views from the given layout, then fills and wires them. The update calls come last
	 * because each one dereferences the views found just above.
	 */
	public void setObyek(View views,Dialog dialog){
		
		this.views = views;
		setRing = new SetRing();
		this.notification = dialog;
		
		imsyak = views.findViewById(R.id.text_imsak_jam);
		subuh = views.findViewById(R.id.text_subuh_jam);
		terbit = views.findViewById(R.id.text_terbit_jam);
		dzuhur = views.findViewById(R.id.text_dzuhur_jam);
		ashar = views.findViewById(R.id.text_ashar_jam);
		maghrib = views.findViewById(R.id.text_maghrib_jam);
		isyak  = views.findViewById(R.id.text_isyak_jam);
		tgl_masehi = views.findViewById(R.id.text_tgl_masehi);
		// gantiBahasa sets this date text again, so it also follows later language changes.
		tgl_masehi.setText(FormatDate.getDate3());
		tgl_islam = views.findViewById(R.id.text_tgl_islam);
		tgl_islam.setText(FormatDate.getHijri());

		ring_imsyak = views.findViewById(R.id.ring_imsyak);
		ring_terbit = views.findViewById(R.id.ring_terbit);
		ring_subuh = views.findViewById(R.id.ring_subuh);
		ring_dzuhur = views.findViewById(R.id.ring_dzuhur);
		ring_ashar = views.findViewById(R.id.ring_ashar);
		ring_maghrib = views.findViewById(R.id.ring_maghrib);
		ring_isyak = views.findViewById(R.id.ring_isyak);
		
		txt_imsyak = views.findViewById(R.id.text_imsak);
		txt_terbit = views.findViewById(R.id.text_terbit);
		txt_subuh = views.findViewById(R.id.text_subuh);
		txt_dzuhur = views.findViewById(R.id.text_dzuhur);
		txt_ashar = views.findViewById(R.id.text_ashar);
		txt_maghrib = views.findViewById(R.id.text_maghrib);
		txt_isyak  = views.findViewById(R.id.text_isyak);
	
		
		updateRing();
		addlistener();
		updateWaktu();
		changecolorsholat();
		gantiBahasa();
		// Reschedules alarms from the saved settings every time the screen is built.
		settingAlarm.SetAlarm(views.getContext());
		
	}
	
	/**
	 * imsyak and terbit open the two-option ShowPopup. Subuh, dzuhur, ashar, maghrib and isyak
	 * open ShowPopup2, which adds adzan, takbir and the 5/10 checkboxes.
	 */
	public void addlistener(){
		ring_imsyak.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ShowPopup(StringData.IMSYAK);
			}
		});

		ring_subuh.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ShowPopup2(StringData.SUBUH);
			}
		});

		ring_terbit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ShowPopup(StringData.TERBIT);

			}
		});

		ring_dzuhur.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ShowPopup2(StringData.DZUHUR);

			}
		});

		ring_ashar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ShowPopup2(StringData.ASHAR);

			}
		});

		ring_maghrib.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ShowPopup2(StringData.MAGHRIB);

			}
		});

		ring_isyak.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ShowPopup2(StringData.ISYAK);
			}
		});
	}

	/**
	 * Replaces the dialog content on each call, so the popup view fields are looked up again in
	 * the new layout. S_adzan, S_takbir, notif5 and notif10 are not touched here and keep whatever
	 * an earlier ShowPopup2 bound.
	 */
	public void ShowPopup(final int adzan){
		notification.setContentView(R.layout.popup_alarm);		
		closeButton = notification.findViewById(R.id.popup_close);
		radio = notification.findViewById(R.id.myRadioGroup);
		S_ring = notification.findViewById(R.id.sound_ring);
		S_none = notification.findViewById(R.id.sound_none);
		judul_alarm = notification.findViewById(R.id.judul_notif);

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				notification.dismiss();
				settingAlarm.SetAlarm(v.getContext());
			}
		});

		// The radio is pre-checked before its listener is attached, so restoring the saved choice
		// does not save it again. A code other than R_RING or R_NONE leaves both buttons
		// unchecked.
		SUARA = selected.initialselected(adzan);
		
		if(SUARA==StringData.R_RING){
			S_ring.setChecked(true);
		}else if (SUARA==StringData.R_NONE){
			S_none.setChecked(true);
		}

		// Each change is saved right away, and updateRing redraws the bells behind the dialog.
		// Alarms are only rescheduled when the close button is pressed.
		radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() { 
	        @Override
	        public void onCheckedChanged(RadioGroup group, int checkedId) { 
	               if(checkedId == R.id.sound_ring){
	                  selected.saveRingSound(adzan);
	               }else if(checkedId == R.id.sound_none){
	                  selected.saveRingNone(adzan);
	               }
	               updateRing();
	        }
		});
		
		gantiBahasajudul();
		notification.show();

	}

	/**
	 * Same flow as ShowPopup with four sound options, plus the notif5 and notif10 checkboxes,
	 * whose saved states are restored and saved per prayer code.
	 */
	public void ShowPopup2(final int adzan){
		notification.setContentView(R.layout.popup_alarm2);
		closeButton = notification.findViewById(R.id.popup_close);
		radio = notification.findViewById(R.id.myRadioGroup);
		S_ring = notification.findViewById(R.id.sound_ring);
		S_adzan = notification.findViewById(R.id.sound_adzan);
		S_none = notification.findViewById(R.id.sound_none);
		S_takbir = notification.findViewById(R.id.sound_takbir);
		judul_alarm = notification.findViewById(R.id.judul_notif);
		notif5 = notification.findViewById(R.id.notif5);
		notif10 = notification.findViewById(R.id.notif10);

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike ShowPopup, the alarms are rescheduled before the dialog is dismissed.
				settingAlarm.SetAlarm(v.getContext());
				notification.dismiss();
			}
		});

		// Maps the saved code to one of four buttons: for example, R_TAKBIR (2) checks S_takbir.
		// Any other value leaves all four unchecked.
		SUARA = selected.initialselected(adzan);
		
		if(SUARA==StringData.R_RING){
			S_ring.setChecked(true);
		}else if (SUARA==StringData.R_ADZAN){
			S_adzan.setChecked(true);
		}else if (SUARA==StringData.R_NONE){
			S_none.setChecked(true);
		}else if (SUARA==StringData.R_TAKBIR){
			S_takbir.setChecked(true);
		}

		// setChecked does not fire the OnClickListener attached below, so restoring these states
		// saves nothing.
		if(selected.initialnotif5(adzan)){
			notif5.setChecked(true);
		}

		if(selected.initialnotif10(adzan)){
			notif10.setChecked(true);
		}

		radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() { 
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == R.id.sound_ring){
					selected.saveRingSound(adzan);
				}else if(checkedId == R.id.sound_adzan){
					selected.saveRingAdzan(adzan);
				}else if(checkedId == R.id.sound_none){
					selected.saveRingNone(adzan);
				}else if(checkedId == R.id.sound_takbir){
					selected.saveRingTakbir(adzan);
				}
				updateRing();
			}
		});

		// Uses click rather than checked-change events, so only user taps save a value. The state
		// is read after the toggle, so checked means turned on.
		notif5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean checked = ((CheckBox) v).isChecked();
				if (checked){
					selected.saveNotif5(adzan);
				}else{ 
					selected.saveNonNotif5(adzan);
				}
			}

		});

		notif10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				boolean checked = ((CheckBox) v).isChecked();
				if (checked)
				{ 
					selected.saveNotif10(adzan);

				}
				else {
					selected.saveNonNotif10(adzan);
				}
			}
		});
		// Sets labels for all seven popup views, which is why this popup cannot use
		// gantiBahasajudul.
		gantibahasanotif();
		notification.show();
	}

	/**
	 * Each bell gets its symbol from the saved alarm value for that prayer in Save.gd, so a saved
	 * choice shows only after this runs.
	 */
	public void updateRing(){
		setRing.setSimbol(ring_imsyak, Save.gd.getAlarmimsyak());
		setRing.setSimbol(ring_subuh, Save.gd.getAlarmsubuh());
		setRing.setSimbol(ring_terbit, Save.gd.getAlarmterbit());
		setRing.setSimbol(ring_dzuhur, Save.gd.getAlarmdzuhur());
		setRing.setSimbol(ring_ashar, Save.gd.getAlarmashar());
		setRing.setSimbol(ring_maghrib, Save.gd.getAlarmmaghrib());
		setRing.setSimbol(ring_isyak, Save.gd.getAlarmisyak());
	}

	public void updateWaktu(){
		imsyak.setText(ParamData.getImsyaktoday());
		subuh.setText(ParamData.getSubuhtoday());
		terbit.setText(ParamData.getTerbittoday());
		dzuhur.setText(ParamData.getDzuhurtoday());
		ashar.setText(ParamData.getAshartoday());
		maghrib.setText(ParamData.getMaghribtoday());
		isyak.setText(ParamData.getIsyaktoday());
	}


	/**
	 * hitamkan resets all seven pairs first, so at most one time and label pair carries the
	 * highlight colour. A null current-prayer name is replaced before equals is called to avoid a
	 * NullPointerException. NAMA_SHOLAT indices 0 to 6 map to imsak, subuh, terbit, dzuhur, ashar,
	 * maghrib and isyak. For example, a match on index 3 colours the dzuhur time and label, and a
	 * name that matches no entry leaves all seven dark.
	 */
	public void changecolorsholat(){
		hitamkan();
		if(ParamData.getWaktusholat()==null){
			ParamData.setWaktusholat("");
		}
		if(ParamData.getWaktusholat().equals(Bahasa.NAMA_SHOLAT[0])){
			imsyak.setTextColor(Color.parseColor("#ed4111"));
			txt_imsyak.setTextColor(Color.parseColor("#ed4111"));
		}else if(ParamData.getWaktusholat().equals(Bahasa.NAMA_SHOLAT[1])){
			subuh.setTextColor(Color.parseColor("#ed4111"));
			txt_subuh.setTextColor(Color.parseColor("#ed4111"));
		}else if(ParamData.getWaktusholat().equals(Bahasa.NAMA_SHOLAT[2])){
			terbit.setTextColor(Color.parseColor("#ed4111"));
			txt_terbit.setTextColor(Color.parseColor("#ed4111"));
		}else if(ParamData.getWaktusholat().equals(Bahasa.NAMA_SHOLAT[3])){
			dzuhur.setTextColor(Color.parseColor("#ed4111"));
			txt_dzuhur.setTextColor(Color.parseColor("#ed4111"));
		}else if(ParamData.getWaktusholat().equals(Bahasa.NAMA_SHOLAT[4])){
			ashar.setTextColor(Color.parseColor("#ed4111"));
			txt_ashar.setTextColor(Color.parseColor("#ed4111"));
		}else if(ParamData.getWaktusholat().equals(Bahasa.NAMA_SHOLAT[5])){
			maghrib.setTextColor(Color.parseColor("#ed4111"));
			txt_maghrib.setTextColor(Color.parseColor("#ed4111"));
		}else if(ParamData.getWaktusholat().equals(Bahasa.NAMA_SHOLAT[6])){
			isyak.setTextColor(Color.parseColor("#ed4111"));
			txt_isyak.setTextColor(Color.parseColor("#ed4111"));
		}
	}
	
	/**
	 * Paints every time and label view in the default dark colour.
	 */
	public void hitamkan(){
		imsyak.setTextColor(Color.parseColor("#060606"));
		txt_imsyak.setTextColor(Color.parseColor("#060606"));
		subuh.setTextColor(Color.parseColor("#060606"));
		txt_subuh.setTextColor(Color.parseColor("#060606"));
		terbit.setTextColor(Color.parseColor("#060606"));
		txt_terbit.setTextColor(Color.parseColor("#060606"));
		dzuhur.setTextColor(Color.parseColor("#060606"));
		txt_dzuhur.setTextColor(Color.parseColor("#060606"));
		ashar.setTextColor(Color.parseColor("#060606"));
		txt_ashar.setTextColor(Color.parseColor("#060606"));
		maghrib.setTextColor(Color.parseColor("#060606"));
		txt_maghrib.setTextColor(Color.parseColor("#060606"));
		isyak.setTextColor(Color.parseColor("#060606"));
		txt_isyak.setTextColor(Color.parseColor("#060606"));
	}
	
	/**
	 * For each slot i, builds a broadcast intent to Alaram with SettingAlarm's extras, using i as
	 * the request code so each slot has its own PendingIntent. Enabled slots are set to fire at
	 * value[i] on the RTC_WAKEUP clock. Disabled slots are cancelled, so a slot turned off loses
	 * its earlier alarm.
	 */
	public void SetAlarm(){

		// RTC_WAKEUP reads these values as wall-clock epoch milliseconds, one per slot index.
		long[] value = settingAlarm.waktuAlarm();

		for(int i=0;i<value.length;i++){
			Intent resultIntent = new Intent(views.getContext(), Alaram.class);
			settingAlarm.setIntentExtra( resultIntent, i);
			PendingIntent pending = PendingIntent.getBroadcast(views.getContext(), i, resultIntent, 0);
			// Built with the same request code and intent as pending, so it matches the alarm that
			// set registered earlier for this slot.
			PendingIntent pendingCancel = PendingIntent.getBroadcast(views.getContext(), i, resultIntent, 0);
			AlarmManager alarm = (AlarmManager)views.getContext().getSystemService(Context.ALARM_SERVICE);

			if(settingAlarm.isAlarm(i)){
				alarm.set(AlarmManager.RTC_WAKEUP, value[i], pending);
			}else{
				alarm.cancel(pendingCancel);
			}
		}

	}
	
	/**
	 * Reads the saved language index and uses it to pick each label from the matching Bahasa
	 * array.
	 */
	public void gantiBahasa(){
		txt_imsyak.setText(Bahasa.IMSAK[Save.gd.getBahasa()]);
		txt_subuh.setText(Bahasa.SUBUH[Save.gd.getBahasa()]);
		txt_terbit.setText(Bahasa.TERBIT[Save.gd.getBahasa()]);
		txt_dzuhur.setText(Bahasa.DZUHUR[Save.gd.getBahasa()]);
		txt_ashar.setText(Bahasa.ASHAR[Save.gd.getBahasa()]);
		txt_maghrib.setText(Bahasa.MAGHRIB[Save.gd.getBahasa()]);
		txt_isyak.setText(Bahasa.ISYAK[Save.gd.getBahasa()]);
		tgl_masehi.setText(FormatDate.getDate3());

	}
	
	/**
	 * Labels only the three views the ring/none layout has.
	 */
	public void gantiBahasajudul(){
		judul_alarm.setText(Bahasa.PILIH_NOTIF[Save.gd.getBahasa()]);
		S_ring.setText(Bahasa.S_RING[Save.gd.getBahasa()]);
		S_none.setText(Bahasa.S_NONE[Save.gd.getBahasa()]);
	}
	
	public void gantibahasanotif(){
		judul_alarm.setText(Bahasa.PILIH_NOTIF[Save.gd.getBahasa()]);
		S_ring.setText(Bahasa.S_RING[Save.gd.getBahasa()]);
		S_none.setText(Bahasa.S_NONE[Save.gd.getBahasa()]);
		S_adzan.setText(Bahasa.S_ADZAN[Save.gd.getBahasa()]);
		S_takbir.setText(Bahasa.S_TAKBIR[Save.gd.getBahasa()]);
		notif5.setText(Bahasa.NOTIF_5[Save.gd.getBahasa()]);
		notif10.setText(Bahasa.NOTIF_10[Save.gd.getBahasa()]);
	}
	
	
	
	
	
}
