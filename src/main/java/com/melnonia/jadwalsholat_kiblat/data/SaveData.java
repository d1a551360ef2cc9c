/*
 * Holds the settings that Save persists as one serialized object: a language code, the automatic
 * flag, an address string with coordinates, and seven-entry groups of strings, int alarm choices
 * and boolean flags, each group named imsyak, subuh, terbit, dzuhur, ashar, maghrib and isyak.
 * Save keeps one instance in gd, writes it whole with ObjectOutputStream and reads it back with
 * ObjectInputStream. A fresh instance has to be passed through init() before its first save,
 * because the constructor leaves Java defaults. Setters only change memory; nothing reaches disk
 * until Save.save() runs again.
 */
package com.melnonia.jadwalsholat_kiblat.data;

import java.io.Serializable;

/**
 * Implements Serializable so Save can write the whole object, every private field included, in one
 * writeObject call and restore it with one readObject plus a cast.
 */
public class SaveData implements Serializable 
{
	/**
	 * ObjectInputStream compares this number with the one stored in the file. If they differ,
	 * reading throws, Save.load catches the error, and gd keeps its prior value or falls back to
	 * init() defaults, which loses the saved settings. If fields are added while this stays 1L,
	 * older files still load, with the new fields at Java defaults.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * init() sets this to StringData.INDONESIA. The setter accepts any int, and an instance that
	 * skipped init() holds 0.
	 */
	private int bahasa;
	
	/**
	 * True after init(), but false on a bare new SaveData() that never ran init().
	 */
	private boolean automatic;
	/**
	 * init() makes this an empty string rather than null; setAlamat stores whatever it is given,
	 * null included.
	 */
	private String alamat;
	/**
	 * Both are 0 after init(), and they are independent of ParamData's latitude and longitude; any
	 * syncing happens outside this class.
	 */
	private double latitude;
	private double longitude;
	/**
	 * init() never touches this group, so all seven strings stay null until their setters run, and
	 * readers must allow for null.
	 */
	private String jamimsyak;
	private String jamsubuh;
	private String jamterbit;
	private String jamdzuhur;
	private String jamashar;
	private String jammaghrib;
	private String jamisyak;
	
	/**
	 * Seven entries, including imsyak and terbit, unlike ParamData's five-entry 5 group; also left
	 * null by init().
	 */
	private String jamnotif5imsyak;
	private String jamnotif5subuh;
	private String jamnotif5terbit;
	private String jamnotif5dzuhur;
	private String jamnotif5ashar;
	private String jamnotif5maghrib;
	private String jamnotif5isyak;
	
	/**
	 * Same seven names as the 5 group and likewise null until set.
	 */
	private String jamnotif10imsyak;
	private String jamnotif10subuh;
	private String jamnotif10terbit;
	private String jamnotif10dzuhur;
	private String jamnotif10ashar;
	private String jamnotif10maghrib;
	private String jamnotif10isyak;
	
	/**
	 * init() sets all seven to StringData.R_NONE. Without init() they would be 0, which matches
	 * R_NONE only if that constant is 0.
	 */
	private int alarmimsyak;
	private int alarmsubuh;
	private int alarmterbit;
	private int alarmdzuhur;
	private int alarmashar;
	private int alarmmaghrib;
	private int alarmisyak;
	
	/**
	 * init() does not set these, so all seven start false, and an object read from an older file
	 * lacking them also gets false.
	 */
	private boolean getarimsyak;
	private boolean getarsubuh;
	private boolean getarterbit;
	private boolean getardzuhur;
	private boolean getarashar;
	private boolean getarmaghrib;
	private boolean getarisyak;
	
	/**
	 * Left false by init(), like the vibration-named getar group.
	 */
	private boolean notif5imsyak;
	private boolean notif5subuh;
	private boolean notif5terbit;
	private boolean notif5dzuhur;
	private boolean notif5ashar;
	private boolean notif5maghrib;
	private boolean notif5isyak;

	/**
	 * Also false until set; this group and the 5 group are separate, so enabling one does not
	 * enable the other.
	 */
	private boolean notif10imsyak;
	private boolean notif10subuh;
	private boolean notif10terbit;
	private boolean notif10dzuhur;
	private boolean notif10ashar;
	private boolean notif10maghrib;
	private boolean notif10isyak;
	
	/**
	 * Sets only bahasa, automatic, alamat, the coordinates and the seven alarm ints; the jam
	 * strings and all boolean groups keep their Java defaults. Save.init calls this right after
	 * construction and then saves. Objects restored by readObject never pass through here, so
	 * fields missing from the file are not given these values.
	 */
	public void init() {
		bahasa = StringData.INDONESIA;
		
		automatic = true;
		alamat = "";
		latitude = 0;
		longitude = 0;
		
		alarmimsyak = StringData.R_NONE;
		alarmsubuh = StringData.R_NONE;
		alarmterbit = StringData.R_NONE;
		alarmdzuhur = StringData.R_NONE;
		alarmashar = StringData.R_NONE;
		alarmmaghrib = StringData.R_NONE;
		alarmisyak = StringData.R_NONE;
	}
	
	/**
	 * All accessors below simply read or overwrite one field without validation. Changes stay in
	 * memory until Save.save() writes gd again.
	 */
	public String getJamimsyak() {
		return jamimsyak;
	}
	public void setJamimsyak(String jamimsyak) {
		this.jamimsyak = jamimsyak;
	}
	public String getJamsubuh() {
		return jamsubuh;
	}
	public void setJamsubuh(String jamsubuh) {
		this.jamsubuh = jamsubuh;
	}
	public String getJamterbit() {
		return jamterbit;
	}
	public void setJamterbit(String jamterbit) {
		this.jamterbit = jamterbit;
	}
	public String getJamdzuhur() {
		return jamdzuhur;
	}
	public void setJamdzuhur(String jamdzuhur) {
		this.jamdzuhur = jamdzuhur;
	}
	public String getJamashar() {
		return jamashar;
	}
	public void setJamashar(String jamashar) {
		this.jamashar = jamashar;
	}
	public String getJammaghrib() {
		return jammaghrib;
	}
	public void setJammaghrib(String jammaghrib) {
		this.jammaghrib = jammaghrib;
	}
	public String getJamisyak() {
		return jamisyak;
	}
	public void setJamisyak(String jamisyak) {
		this.jamisyak = jamisyak;
	}
	public String getJamnotif5imsyak() {
		return jamnotif5imsyak;
	}
	public void setJamnotif5imsyak(String jamnotif5imsyak) {
		this.jamnotif5imsyak = jamnotif5imsyak;
	}
	public String getJamnotif5subuh() {
		return jamnotif5subuh;
	}
	public void setJamnotif5subuh(String jamnotif5subuh) {
		this.jamnotif5subuh = jamnotif5subuh;
	}
	public String getJamnotif5terbit() {
		return jamnotif5terbit;
	}
	public void setJamnotif5terbit(String jamnotif5terbit) {
		this.jamnotif5terbit = jamnotif5terbit;
	}
	public String getJamnotif5dzuhur() {
		return jamnotif5dzuhur;
	}
	public void setJamnotif5dzuhur(String jamnotif5dzuhur) {
		this.jamnotif5dzuhur = jamnotif5dzuhur;
	}
	public String getJamnotif5ashar() {
		return jamnotif5ashar;
	}
	public void setJamnotif5ashar(String jamnotif5ashar) {
		this.jamnotif5ashar = jamnotif5ashar;
	}
	public String getJamnotif5maghrib() {
		return jamnotif5maghrib;
	}
	public void setJamnotif5maghrib(String jamnotif5maghrib) {
		this.jamnotif5maghrib = jamnotif5maghrib;
	}
	public String getJamnotif5isyak() {
		return jamnotif5isyak;
	}
	public void setJamnotif5isyak(String jamnotif5isyak) {
		this.jamnotif5isyak = jamnotif5isyak;
	}
	public String getJamnotif10imsyak() {
		return jamnotif10imsyak;
	}
	public void setJamnotif10imsyak(String jamnotif10imsyak) {
		this.jamnotif10imsyak = jamnotif10imsyak;
	}
	public String getJamnotif10subuh() {
		return jamnotif10subuh;
	}
	public void setJamnotif10subuh(String jamnotif10subuh) {
		this.jamnotif10subuh = jamnotif10subuh;
	}
	public String getJamnotif10terbit() {
		return jamnotif10terbit;
	}
	public void setJamnotif10terbit(String jamnotif10terbit) {
		this.jamnotif10terbit = jamnotif10terbit;
	}
	public String getJamnotif10dzuhur() {
		return jamnotif10dzuhur;
	}
	public void setJamnotif10dzuhur(String jamnotif10dzuhur) {
		this.jamnotif10dzuhur = jamnotif10dzuhur;
	}
	public String getJamnotif10ashar() {
		return jamnotif10ashar;
	}
	public void setJamnotif10ashar(String jamnotif10ashar) {
		this.jamnotif10ashar = jamnotif10ashar;
	}
	public String getJamnotif10maghrib() {
		return jamnotif10maghrib;
	}
	public void setJamnotif10maghrib(String jamnotif10maghrib) {
		this.jamnotif10maghrib = jamnotif10maghrib;
	}
	public String getJamnotif10isyak() {
		return jamnotif10isyak;
	}
	public void setJamnotif10isyak(String jamnotif10isyak) {
		this.jamnotif10isyak = jamnotif10isyak;
	}
	public int getAlarmimsyak() {
		return alarmimsyak;
	}
	public void setAlarmimsyak(int alarmimsyak) {
		this.alarmimsyak = alarmimsyak;
	}
	public int getAlarmsubuh() {
		return alarmsubuh;
	}
	public void setAlarmsubuh(int alarmsubuh) {
		this.alarmsubuh = alarmsubuh;
	}
	public int getAlarmterbit() {
		return alarmterbit;
	}
	public void setAlarmterbit(int alarmterbit) {
		this.alarmterbit = alarmterbit;
	}
	public int getAlarmdzuhur() {
		return alarmdzuhur;
	}
	public void setAlarmdzuhur(int alarmdzuhur) {
		this.alarmdzuhur = alarmdzuhur;
	}
	public int getAlarmashar() {
		return alarmashar;
	}
	public void setAlarmashar(int alarmashar) {
		this.alarmashar = alarmashar;
	}
	public int getAlarmmaghrib() {
		return alarmmaghrib;
	}
	public void setAlarmmaghrib(int alarmmaghrib) {
		this.alarmmaghrib = alarmmaghrib;
	}
	public int getAlarmisyak() {
		return alarmisyak;
	}
	public void setAlarmisyak(int alarmisyak) {
		this.alarmisyak = alarmisyak;
	}
	public boolean isGetarimsyak() {
		return getarimsyak;
	}
	public void setGetarimsyak(boolean getarimsyak) {
		this.getarimsyak = getarimsyak;
	}
	public boolean isGetarsubuh() {
		return getarsubuh;
	}
	public void setGetarsubuh(boolean getarsubuh) {
		this.getarsubuh = getarsubuh;
	}
	public boolean isGetarterbit() {
		return getarterbit;
	}
	public void setGetarterbit(boolean getarterbit) {
		this.getarterbit = getarterbit;
	}
	public boolean isGetardzuhur() {
		return getardzuhur;
	}
	public void setGetardzuhur(boolean getardzuhur) {
		this.getardzuhur = getardzuhur;
	}
	public boolean isGetarashar() {
		return getarashar;
	}
	public void setGetarashar(boolean getarashar) {
		this.getarashar = getarashar;
	}
	public boolean isGetarmaghrib() {
		return getarmaghrib;
	}
	public void setGetarmaghrib(boolean getarmaghrib) {
		this.getarmaghrib = getarmaghrib;
	}
	public boolean isGetarisyak() {
		return getarisyak;
	}
	public void setGetarisyak(boolean getarisyak) {
		this.getarisyak = getarisyak;
	}
	public boolean isNotif5imsyak() {
		return notif5imsyak;
	}
	public void setNotif5imsyak(boolean notif5imsyak) {
		this.notif5imsyak = notif5imsyak;
	}
	public boolean isNotif5subuh() {
		return notif5subuh;
	}
	public void setNotif5subuh(boolean notif5subuh) {
		this.notif5subuh = notif5subuh;
	}
	public boolean isNotif5terbit() {
		return notif5terbit;
	}
	public void setNotif5terbit(boolean notif5terbit) {
		this.notif5terbit = notif5terbit;
	}
	public boolean isNotif5dzuhur() {
		return notif5dzuhur;
	}
	public void setNotif5dzuhur(boolean notif5dzuhur) {
		this.notif5dzuhur = notif5dzuhur;
	}
	public boolean isNotif5ashar() {
		return notif5ashar;
	}
	public void setNotif5ashar(boolean notif5ashar) {
		this.notif5ashar = notif5ashar;
	}
	public boolean isNotif5maghrib() {
		return notif5maghrib;
	}
	public void setNotif5maghrib(boolean notif5maghrib) {
		this.notif5maghrib = notif5maghrib;
	}
	public boolean isNotif5isyak() {
		return notif5isyak;
	}
	public void setNotif5isyak(boolean notif5isyak) {
		this.notif5isyak = notif5isyak;
	}
	public boolean isNotif10imsyak() {
		return notif10imsyak;
	}
	public void setNotif10imsyak(boolean notif10imsyak) {
		this.notif10imsyak = notif10imsyak;
	}
	public boolean isNotif10subuh() {
		return notif10subuh;
	}
	public void setNotif10subuh(boolean notif10subuh) {
		this.notif10subuh = notif10subuh;
	}
	public boolean isNotif10terbit() {
		return notif10terbit;
	}
	public void setNotif10terbit(boolean notif10terbit) {
		this.notif10terbit = notif10terbit;
	}
	public boolean isNotif10dzuhur() {
		return notif10dzuhur;
	}
	public void setNotif10dzuhur(boolean notif10dzuhur) {
		this.notif10dzuhur = notif10dzuhur;
	}
	public boolean isNotif10ashar() {
		return notif10ashar;
	}
	public void setNotif10ashar(boolean notif10ashar) {
		this.notif10ashar = notif10ashar;
	}
	public boolean isNotif10maghrib() {
		return notif10maghrib;
	}
	public void setNotif10maghrib(boolean notif10maghrib) {
		this.notif10maghrib = notif10maghrib;
	}
	public boolean isNotif10isyak() {
		return notif10isyak;
	}
	public void setNotif10isyak(boolean notif10isyak) {
		this.notif10isyak = notif10isyak;
	}
	public String getAlamat() {
		return alamat;
	}
	public void setAlamat(String alamat) {
		this.alamat = alamat;
	}
	public boolean isAutomatic() {
		return automatic;
	}
	public void setAutomatic(boolean automatic) {
		this.automatic = automatic;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	/**
	 * Returns the stored code as is, for example StringData.INDONESIA straight after init().
	 */
	public int getBahasa() {
		return bahasa;
	}
	public void setBahasa(int bahasa) {
		this.bahasa = bahasa;
	}
	
	
}
