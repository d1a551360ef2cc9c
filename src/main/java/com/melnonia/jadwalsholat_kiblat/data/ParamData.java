/*
 * Keeps values shared across the program in static fields: coordinates, a width and height, a
 * folder path, popup and type flags, a stage string, string groups named for today, besok and the
 * 5 and 10 "before" sets, and the last MainInterface, DoaInterface, Today and Tomorrow objects
 * handed in. Code stores a value through a static setter, or for public fields by assigning the
 * field directly, and any other code reads it back the same way. Nothing here computes, checks or
 * orders values. Each field holds whatever was stored last, or its Java default (null, 0, 0.0 or
 * false) before the first store.
 */
package com.melnonia.jadwalsholat_kiblat.data;

import com.melnonia.jadwalsholat_kiblat.screen.Today;
import com.melnonia.jadwalsholat_kiblat.screen.Tomorrow;
import com.melnonia.jadwalsholat_kiblat.utils.DoaInterface;
import com.melnonia.jadwalsholat_kiblat.utils.MainInterface;

/**
 * Every field and accessor is static, so a ParamData instance carries no state of its own; all
 * readers and writers share one set of values for as long as the class stays loaded.
 */
public class ParamData
{

	/**
	 * Private, unlike most fields here, so getStage and setStage are the only way in; null until
	 * the first setStage.
	 */
	private static String stage;
	
	/**
	 * These four hold exactly the object last passed to their setter, with no null or type check,
	 * and return null before any setter has run.
	 */
	private static MainInterface mainInterface;
	private static DoaInterface doaInterface;
	private static Today today;
	private static Tomorrow tomorrow;

	/**
	 * Separate from the private folder in Save, which only Save.load sets, so changing this value
	 * does not move the file that Save reads and writes.
	 */
	public static String folder;
	public static boolean popup;
	
	/**
	 * Both stay 0 until set, so code dividing by or scaling with them must run after the setters.
	 */
	public static int width;
	public static int height;
	
	/**
	 * Private like stage, reachable only through getType and setType; starts at 0.
	 */
	private static int type;
	
	/**
	 * These values are only stored here and never derived from one another, so nothing keeps
	 * timesholat (an int) in step with the waktusholat string; callers must update them together.
	 */
	public static String sholatselisihwaktu;
	public static String selisihwaktu;
	public static String selisihwaktulebih;
	public static String waktusholat;
	public static int timesholat;
	public static String sholatnext;
	public static String waktunext;

	/**
	 * Independent of the latitude and longitude saved in SaveData; copying between the two is left
	 * to callers, and until then both sides start at 0.0.
	 */
	public static double latitude;
	public static double longitude;
	
	
	/**
	 * Seven entries, named imsyak through isyak, matching the seven-entry besok group below.
	 */
	public static String imsyaktoday;
	public static String subuhtoday;
	public static String terbittoday;
	public static String dzuhurtoday;
	public static String ashartoday;
	public static String maghribtoday;
	public static String isyaktoday;
	
	/**
	 * Only five entries, with no imsyak or terbit, unlike the seven per group that SaveData keeps
	 * for jamnotif5; code mapping one group onto the other must skip those two.
	 */
	public static String beforesubuh5;
	public static String beforedzuhur5;
	public static String beforeashar5;
	public static String beforemaghrib5;
	public static String beforeisyak5;

	/**
	 * Same five names as the 5 group above, again with no imsyak or terbit.
	 */
	public static String beforesubuh10;
	public static String beforedzuhur10;
	public static String beforeashar10;
	public static String beforemaghrib10;
	public static String beforeisyak10;

	/**
	 * Seven entries mirroring the today group, named with besok instead of today.
	 */
	public static String imsyakbesok;
	public static String subuhbesok;
	public static String terbitbesok;
	public static String dzuhurbesok;
	public static String asharbesok;
	public static String maghribbesok;
	public static String isyakbesok;
	
	/**
	 * Every accessor below follows one pattern: the getter returns the static field and the setter
	 * overwrites it with no validation. Null, an empty value or a repeat of the current value are
	 * all stored as given, and direct writes to the public fields have the same effect.
	 */
	public static double getLatitude() {
		return latitude;
	}
	public static void setLatitude(double latitude) {
		ParamData.latitude = latitude;
	}
	public static double getLongitude() {
		return longitude;
	}
	public static void setLongitude(double longitude) {
		ParamData.longitude = longitude;
	}
	public static String getImsyaktoday() {
		return imsyaktoday;
	}
	public static void setImsyaktoday(String imsyaktoday) {
		ParamData.imsyaktoday = imsyaktoday;
	}
	public static String getSubuhtoday() {
		return subuhtoday;
	}
	public static void setSubuhtoday(String subuhtoday) {
		ParamData.subuhtoday = subuhtoday;
	}
	public static String getTerbittoday() {
		return terbittoday;
	}
	public static void setTerbittoday(String terbittoday) {
		ParamData.terbittoday = terbittoday;
	}
	public static String getDzuhurtoday() {
		return dzuhurtoday;
	}
	public static void setDzuhurtoday(String dzuhurtoday) {
		ParamData.dzuhurtoday = dzuhurtoday;
	}
	public static String getAshartoday() {
		return ashartoday;
	}
	public static void setAshartoday(String ashartoday) {
		ParamData.ashartoday = ashartoday;
	}
	public static String getMaghribtoday() {
		return maghribtoday;
	}
	public static void setMaghribtoday(String maghribtoday) {
		ParamData.maghribtoday = maghribtoday;
	}
	public static String getIsyaktoday() {
		return isyaktoday;
	}
	public static void setIsyaktoday(String isyaktoday) {
		ParamData.isyaktoday = isyaktoday;
	}
	public static String getBeforesubuh5() {
		return beforesubuh5;
	}
	public static void setBeforesubuh5(String beforesubuh5) {
		ParamData.beforesubuh5 = beforesubuh5;
	}
	public static String getBeforedzuhur5() {
		return beforedzuhur5;
	}
	public static void setBeforedzuhur5(String beforedzuhur5) {
		ParamData.beforedzuhur5 = beforedzuhur5;
	}
	public static String getBeforeashar5() {
		return beforeashar5;
	}
	public static void setBeforeashar5(String beforeashar5) {
		ParamData.beforeashar5 = beforeashar5;
	}
	public static String getBeforemaghrib5() {
		return beforemaghrib5;
	}
	public static void setBeforemaghrib5(String beforemaghrib5) {
		ParamData.beforemaghrib5 = beforemaghrib5;
	}
	public static String getBeforeisyak5() {
		return beforeisyak5;
	}
	public static void setBeforeisyak5(String beforeisyak5) {
		ParamData.beforeisyak5 = beforeisyak5;
	}
	public static String getBeforesubuh10() {
		return beforesubuh10;
	}
	public static void setBeforesubuh10(String beforesubuh10) {
		ParamData.beforesubuh10 = beforesubuh10;
	}
	public static String getBeforedzuhur10() {
		return beforedzuhur10;
	}
	public static void setBeforedzuhur10(String beforedzuhur10) {
		ParamData.beforedzuhur10 = beforedzuhur10;
	}
	public static String getBeforeashar10() {
		return beforeashar10;
	}
	public static void setBeforeashar10(String beforeashar10) {
		ParamData.beforeashar10 = beforeashar10;
	}
	public static String getBeforemaghrib10() {
		return beforemaghrib10;
	}
	public static void setBeforemaghrib10(String beforemaghrib10) {
		ParamData.beforemaghrib10 = beforemaghrib10;
	}
	public static String getBeforeisyak10() {
		return beforeisyak10;
	}
	public static void setBeforeisyak10(String beforeisyak10) {
		ParamData.beforeisyak10 = beforeisyak10;
	}
	public static String getImsyakbesok() {
		return imsyakbesok;
	}
	public static void setImsyakbesok(String imsyakbesok) {
		ParamData.imsyakbesok = imsyakbesok;
	}
	public static String getSubuhbesok() {
		return subuhbesok;
	}
	public static void setSubuhbesok(String subuhbesok) {
		ParamData.subuhbesok = subuhbesok;
	}
	public static String getTerbitbesok() {
		return terbitbesok;
	}
	public static void setTerbitbesok(String terbitbesok) {
		ParamData.terbitbesok = terbitbesok;
	}
	public static String getDzuhurbesok() {
		return dzuhurbesok;
	}
	public static void setDzuhurbesok(String dzuhurbesok) {
		ParamData.dzuhurbesok = dzuhurbesok;
	}
	public static String getAsharbesok() {
		return asharbesok;
	}
	public static void setAsharbesok(String asharbesok) {
		ParamData.asharbesok = asharbesok;
	}
	public static String getMaghribbesok() {
		return maghribbesok;
	}
	public static void setMaghribbesok(String maghribbesok) {
		ParamData.maghribbesok = maghribbesok;
	}
	public static String getIsyakbesok() {
		return isyakbesok;
	}
	public static void setIsyakbesok(String isyakbesok) {
		ParamData.isyakbesok = isyakbesok;
	}
	public static String getSelisihwaktu() {
		return selisihwaktu;
	}
	public static void setSelisihwaktu(String selisihwaktu) {
		ParamData.selisihwaktu = selisihwaktu;
	}
	public static String getSholatselisihwaktu() {
		return sholatselisihwaktu;
	}
	public static void setSholatselisihwaktu(String sholatselisihwaktu) {
		ParamData.sholatselisihwaktu = sholatselisihwaktu;
	}
	public static String getSelisihwaktulebih() {
		return selisihwaktulebih;
	}
	public static void setSelisihwaktulebih(String selisihwaktulebih) {
		ParamData.selisihwaktulebih = selisihwaktulebih;
	}
	public static String getWaktusholat() {
		return waktusholat;
	}
	public static void setWaktusholat(String waktusholat) {
		ParamData.waktusholat = waktusholat;
	}
	public static int getTimesholat() {
		return timesholat;
	}
	/**
	 * Kept as an int, unlike the string fields around it, so it can be set independently of
	 * waktusholat.
	 */
	public static void setTimesholat(int timesholat) {
		ParamData.timesholat = timesholat;
	}
	public static String getSholatnext() {
		return sholatnext;
	}
	public static void setSholatnext(String sholatnext) {
		ParamData.sholatnext = sholatnext;
	}
	public static String getWaktunext() {
		return waktunext;
	}
	public static void setWaktunext(String waktunext) {
		ParamData.waktunext = waktunext;
	}
	public static String getFolder() {
		return folder;
	}
	public static void setFolder(String folder) {
		ParamData.folder = folder;
	}
	public static boolean isPopup() {
		return popup;
	}
	public static void setPopup(boolean popup) {
		ParamData.popup = popup;
	}
	public static int getWidth() {
		return width;
	}
	public static void setWidth(int width) {
		ParamData.width = width;
	}
	public static int getHeight() {
		return height;
	}
	public static void setHeight(int height) {
		ParamData.height = height;
	}
	public static int getType() {
		return type;
	}
	/**
	 * The only way to change type, since the field is private.
	 */
	public static void setType(int type) {
		ParamData.type = type;
	}
	
	public static MainInterface getMainInterface() {
		return mainInterface;
	}
	/**
	 * Stores the reference as given. A later call replaces it, and passing null clears it, after
	 * which getMainInterface returns null.
	 */
	public static void setMainInterface(MainInterface mainInterface) {
		ParamData.mainInterface = mainInterface;
	}
	public static Today getToday() {
		return today;
	}
	/**
	 * Today and Tomorrow are replaced the same way as the interfaces. Readers get whatever object
	 * was set last, even if that screen is no longer shown.
	 */
	public static void setToday(Today today) {
		ParamData.today = today;
	}
	public static Tomorrow getTomorrow() {
		return tomorrow;
	}
	public static void setTomorrow(Tomorrow tomorrow) {
		ParamData.tomorrow = tomorrow;
	}
	public static String getStage() {
		return stage;
	}
	/**
	 * No allowed set of stage strings is checked here; any string, including null, is kept.
	 */
	public static void setStage(String stage) {
		ParamData.stage = stage;
	}
	public static DoaInterface getDoaInterface() {
		return doaInterface;
	}
	public static void setDoaInterface(DoaInterface doaInterface) {
		ParamData.doaInterface = doaInterface;
	}
	
	
	
	
}
