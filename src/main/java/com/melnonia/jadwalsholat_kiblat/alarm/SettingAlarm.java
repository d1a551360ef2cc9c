/*
 * Schedules and cancels daily repeating broadcasts to the Alaram receiver through AlarmManager,
 * one per prayer time or pre-prayer reminder. SetAlarm walks 17 slots. For each slot, waktuAlarm
 * supplies the trigger time, setIntentExtra fills the title, body and pipe-joined "other" extras,
 * and isAlarm reads the saved settings in Save.gd to decide whether the slot is scheduled or
 * cancelled. The slot index doubles as the PendingIntent request code, so all three methods must
 * agree on what each index from 0 to 16 means. SetAlarmSingle reschedules one slot from an already
 * built "other" string, reusing the request code stored in it.
 */
package com.melnonia.jadwalsholat_kiblat.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melnonia.jadwalsholat_kiblat.data.Bahasa;
import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.data.StringData;
import com.melnonia.jadwalsholat_kiblat.utils.FormatDate;

public class SettingAlarm {
	
	/**
	 * These three fields are overwritten on every loop pass and every SetAlarmSingle call, so
	 * after a call they hold only the last slot handled.
	 */
	private PendingIntent pi;
	private AlarmManager am;
	private Intent intent;
	
	/**
	 * Rebuilds every slot from the current Save.gd and ParamData values, so calling it again after
	 * a settings change replaces or cancels each existing alarm.
	 */
	public void SetAlarm(Context c){
		
		// Index i of this array must describe the same event as reqCode i in setIntentExtra and
		// alarm i in isAlarm.
		long[] timealarm = waktuAlarm();
		
		for(int i=0;i< timealarm.length;i++){
			intent = new Intent(c, Alaram.class);
			
			// Extras are set before getBroadcast because FLAG_UPDATE_CURRENT copies the extras
			// present at that moment into an existing PendingIntent with the same request code.
			intent = setIntentExtra(intent,i);
			// Request code i keeps the 17 slots apart, since PendingIntent matching ignores
			// extras; without distinct codes every slot would collapse into one alarm.
			pi = PendingIntent.getBroadcast(c, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
			
			if(isAlarm(i)){
				// INTERVAL_DAY repeats the broadcast every 24 hours from timealarm[i] until this
				// slot is cancelled or rescheduled.
				am.setRepeating(AlarmManager.RTC_WAKEUP, timealarm[i], AlarmManager.INTERVAL_DAY, pi);
			}
			else{
				// Cancel works because this PendingIntent has the same request code and target
				// class as the one scheduled earlier for slot i; the differing extras do not
				// matter.
				am.cancel(pi);
			}
		}
	}
	
	/**
	 * Parses other as type|getar|reqCode|time, the format written by setIntentExtra. For example,
	 * "2|true|1|04:30" reschedules slot 1 for 04:30. A non-numeric first or third field throws
	 * NumberFormatException, and fewer than four fields throws ArrayIndexOutOfBoundsException.
	 */
	public void SetAlarmSingle(Context c,String title,String body,String other){
		
		/*other: type|getar|reqCode|time*/
		String[] data = other.split("\\|");
		// The pipe must be escaped because split takes a regex, where a bare | is an empty
		// alternation that splits between every character.
		int getIntAlarm = Integer.parseInt(data[0]);
		int resNo = Integer.parseInt(data[2]);
		String gettimsholat = data[3];
		
		intent = new Intent(c, Alaram.class);
		intent.putExtra("title", title);
		intent.putExtra("body", body);
		intent.putExtra("other", other);
			
		// Reusing the stored request code makes this replace the alarm SetAlarm created for that
		// slot rather than add a second one.
		pi = PendingIntent.getBroadcast(c, resNo, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
			
		am.setRepeating(AlarmManager.RTC_WAKEUP, waktuAlarmSingle(gettimsholat),AlarmManager.INTERVAL_DAY, pi);
		
	}
	
	public long[] waktuAlarm(){

		// Seventeen slots: 0 to 6 are the prayer times themselves, and 7 to 16 are the 5- and
		// 10-minute reminders before subuh, dzuhur, ashar, maghrib and isyak, alternating 5 then
		// 10.
		long[] time = new long[17];

		/*jam setiap sholat*/
		time[0] = FormatDate.setTimeAlarm("imsyak", ParamData.getImsyaktoday());
		time[1] = FormatDate.setTimeAlarm("subuh", ParamData.getSubuhtoday());
		time[2] = FormatDate.setTimeAlarm("terbit", ParamData.getTerbittoday());
		time[3] = FormatDate.setTimeAlarm("dzuhur", ParamData.getDzuhurtoday());
		time[4] = FormatDate.setTimeAlarm("ashar", ParamData.getAshartoday());
		time[5] = FormatDate.setTimeAlarm("maghrib", ParamData.getMaghribtoday());
		time[6] = FormatDate.setTimeAlarm("isyak", ParamData.getIsyaktoday());
		
		/*Sebelum Sholat*/
		time[7] = FormatDate.setTimeAlarm("beforesubuh5", ParamData.getBeforesubuh5());
		time[8] = FormatDate.setTimeAlarm("beforesubuh10", ParamData.getBeforesubuh10());
		time[9] = FormatDate.setTimeAlarm("beforedzuhur5", ParamData.getBeforedzuhur5());
		time[10] = FormatDate.setTimeAlarm("beforedzuhur10", ParamData.getBeforedzuhur10());
		time[11] = FormatDate.setTimeAlarm("beforeashar5", ParamData.getBeforeashar5());
		time[12] = FormatDate.setTimeAlarm("beforeashar10", ParamData.getBeforeashar10());
		time[13] = FormatDate.setTimeAlarm("beforemaghrib5", ParamData.getBeforemaghrib5());
		time[14] = FormatDate.setTimeAlarm("beforemaghrib10", ParamData.getBeforemaghrib10());
		time[15] = FormatDate.setTimeAlarm("beforeisyak5", ParamData.getBeforeisyak5());
		time[16] = FormatDate.setTimeAlarm("beforeisyak10", ParamData.getBeforeisyak10());

		return time;
	}
	
	/**
	 * Unlike waktuAlarm, the time comes from the stored time text rather than a ParamData getter,
	 * and the tag passed to FormatDate is always "all".
	 */
	public long waktuAlarmSingle(String gettimsholat){

		/*get time setiap sholat*/
		return FormatDate.setTimeAlarmSingle("all",gettimsholat);
	}
	
	/**
	 * Fills the same intent it is given and returns it. Bahasa.SHOLAT is indexed by reqCode, so it
	 * needs at least 17 entries. A reqCode outside 0 to 16 leaves the intent without extras.
	 */
	public Intent setIntentExtra(Intent intent,int reqCode){
		
		if (reqCode == 0) {
			/*int type,boolean getar,int reqCode,String time*/
			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode] + " " + Save.gd.getJamimsyak());
			// The "other" string packs alarm type, vibrate flag, slot number and time, for example
			// "2|true|0|04:10" if the imsyak alarm value is 2, vibrate is on and imsyak is at
			// 04:10.
			intent.putExtra("other", Save.gd.getAlarmimsyak() + "|" + Save.gd.isGetarimsyak() 
					+ "|" + reqCode + "|" + Save.gd.getJamimsyak());
		} else if (reqCode == 1) {
			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode] + " " + Save.gd.getJamsubuh());
			intent.putExtra("other", Save.gd.getAlarmsubuh() + "|" + Save.gd.isGetarsubuh() 
					+ "|" + reqCode + "|" + Save.gd.getJamsubuh());
		} else if (reqCode == 2) {

			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode] + " " + Save.gd.getJamterbit());
			intent.putExtra("other", Save.gd.getAlarmterbit() + "|" + Save.gd.isGetarterbit() 
					+ "|" + reqCode + "|" + Save.gd.getJamterbit());

		} else if (reqCode == 3) {

			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode] + " " + Save.gd.getJamdzuhur());
			intent.putExtra("other", Save.gd.getAlarmdzuhur() + "|" + Save.gd.isGetardzuhur() 
					+ "|" + reqCode + "|" + Save.gd.getJamdzuhur());

		} else if (reqCode == 4) {

			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode] + " " + Save.gd.getJamashar());
			intent.putExtra("other", Save.gd.getAlarmashar() + "|" + Save.gd.isGetarashar() 
					+ "|" + reqCode + "|" + Save.gd.getJamashar());

		} else if (reqCode == 5) {
			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode] + " " + Save.gd.getJammaghrib());
			intent.putExtra("other", Save.gd.getAlarmmaghrib() + "|" + Save.gd.isGetarmaghrib() 
					+ "|" + reqCode + "|" + Save.gd.getJammaghrib());

		} else if (reqCode == 6) {
			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode] + " " + Save.gd.getJamisyak());
			intent.putExtra("other", Save.gd.getAlarmisyak() + "|" + Save.gd.isGetarisyak() 
					+ "|" + reqCode + "|" + Save.gd.getJamisyak());

		} else if (reqCode == 7) {

			// From slot 7 on, the body joins the label and the prayer time with no space, while
			// the time field in "other" is the reminder time rather than the prayer time.
			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode]+Save.gd.getJamsubuh());
			// Reminders always carry R_NONE as their type but borrow the vibrate flag of the
			// prayer they precede.
			intent.putExtra("other", StringData.R_NONE+ "|" + Save.gd.isGetarsubuh() 
					+ "|" + reqCode + "|" + Save.gd.getJamnotif5subuh());

		} else if (reqCode == 8) {

			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode]+Save.gd.getJamsubuh());
			intent.putExtra("other", StringData.R_NONE+ "|" + Save.gd.isGetarsubuh() 
					+ "|" + reqCode + "|" + Save.gd.getJamnotif10subuh());

		} else if (reqCode == 9) {
			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode]+Save.gd.getJamdzuhur());
			intent.putExtra("other", StringData.R_NONE+ "|" + Save.gd.isGetardzuhur() 
					+ "|" + reqCode + "|" + Save.gd.getJamnotif5dzuhur());

		} else if (reqCode == 10) {
			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode]+Save.gd.getJamdzuhur());
			intent.putExtra("other", StringData.R_NONE+ "|" + Save.gd.isGetardzuhur() 
					+ "|" + reqCode + "|" + Save.gd.getJamnotif10dzuhur());

		} else if (reqCode == 11) {
			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode]+Save.gd.getJamashar());
			intent.putExtra("other", StringData.R_NONE+ "|" + Save.gd.isGetarashar() 
					+ "|" + reqCode + "|" + Save.gd.getJamnotif5ashar());

		} else if (reqCode == 12) {
			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode]+Save.gd.getJamashar());
			intent.putExtra("other", StringData.R_NONE+ "|" + Save.gd.isGetarashar() 
					+ "|" + reqCode + "|" + Save.gd.getJamnotif10ashar());

		} else if (reqCode == 13) {
			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode]+Save.gd.getJammaghrib());
			intent.putExtra("other", StringData.R_NONE+ "|" + Save.gd.isGetarmaghrib() 
					+ "|" + reqCode + "|" + Save.gd.getJamnotif5maghrib());

		} else if (reqCode == 14) {
			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode]+Save.gd.getJammaghrib());
			intent.putExtra("other", StringData.R_NONE+ "|" + Save.gd.isGetarmaghrib() 
					+ "|" + reqCode + "|" + Save.gd.getJamnotif10maghrib());

		} else if (reqCode == 15) {
			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode]+Save.gd.getJamisyak());
			intent.putExtra("other", StringData.R_NONE+ "|" + Save.gd.isGetarisyak() 
					+ "|" + reqCode + "|" + Save.gd.getJamnotif5isyak());

		} else if (reqCode == 16) {
			intent.putExtra("title", Bahasa.SHOLAT[reqCode]);
			intent.putExtra("body", Bahasa.SHOLAT[reqCode]+Save.gd.getJamisyak());
			intent.putExtra("other", StringData.R_NONE+ "|" + Save.gd.isGetarisyak() 
					+ "|" +reqCode + "|" + Save.gd.getJamnotif10isyak());

		}
		
		return intent;
	}
	
	/**
	 * Returns whether slot alarm should be scheduled. Slots 0 to 6 check that the saved alarm
	 * value differs from R_NONE, while reminder slots check their own notif flag. SetAlarm passes
	 * loop indices here, so each StringData constant must equal the index of its slot in
	 * waktuAlarm, or the wrong setting is read.
	 */
	public boolean isAlarm(int alarm){
		
		if(alarm == StringData.IMSYAK){
			if(Save.gd.getAlarmimsyak() != StringData.R_NONE){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.SUBUH){
			if(Save.gd.getAlarmsubuh() != StringData.R_NONE){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.TERBIT){
			if(Save.gd.getAlarmterbit() != StringData.R_NONE){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.DZUHUR){
			if(Save.gd.getAlarmdzuhur() != StringData.R_NONE){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.ASHAR){
			if(Save.gd.getAlarmashar() != StringData.R_NONE){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.MAGHRIB){
			if(Save.gd.getAlarmmaghrib() != StringData.R_NONE){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.ISYAK){
			if(Save.gd.getAlarmisyak() != StringData.R_NONE){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.BEFORESUBUH5){
			if(Save.gd.isNotif5subuh()){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.BEFORESUBUH10){
			if(Save.gd.isNotif10subuh()){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.BEFOREDZUHUR5){
			if(Save.gd.isNotif5dzuhur()){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.BEFOREDZUHUR10){
			if(Save.gd.isNotif10dzuhur()){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.BEFOREASHAR5){
			if(Save.gd.isNotif5ashar()){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.BEFOREASHAR10){
			if(Save.gd.isNotif10ashar()){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.BEFOREMAGHRIB5){
			if(Save.gd.isNotif5maghrib()){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.BEFOREMAGHRIB10){
			if(Save.gd.isNotif10maghrib()){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.BEFOREISYAK5){
			if(Save.gd.isNotif5isyak()){
				return true;
			}else{
				return false;
			}
		}else if(alarm == StringData.BEFOREISYAK10){
			if(Save.gd.isNotif10isyak()){
				return true;
			}else{
				return false;
			}
		}else{
			// Any value matching none of the constants yields false, so SetAlarm cancels that
			// slot.
			return false;
		}
		
	}
}
