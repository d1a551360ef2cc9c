/*
 * Shared integer and string codes: prayer-time codes IMSYAK through ISYAK (0 to 6), BEFORE codes 7
 * to 16, sound names with matching numeric R_ codes, language codes and stage names. BACAANSHOLAT
 * and DOASHOLAT reuse the values 1 and 2 of SUBUH and TERBIT, so a value alone does not tell these
 * groups apart.
 */
package com.melnonia.jadwalsholat_kiblat.data;

public class StringData {
	public static int SUBUH = 1;
	public static int TERBIT = 2;
	public static int BACAANSHOLAT = 1;
	public static int DOASHOLAT = 2;
	public static int DZUHUR = 3;
	public static int ASHAR = 4;
	public static int MAGHRIB = 5;
	public static int ISYAK = 6;
	public static int BEFORESUBUH5 = 7;
	public static int BEFORESUBUH10 = 8;
	public static int BEFOREDZUHUR5 = 9;
	public static int BEFOREDZUHUR10 = 10;
	public static int BEFOREASHAR5 = 11;
	public static int BEFOREASHAR10 = 12;
	public static int BEFOREMAGHRIB5 = 13;
	public static int BEFOREMAGHRIB10 = 14;
	public static int BEFOREISYAK5 = 15;
	public static int BEFOREISYAK10 = 16;
	public static int IMSYAK = 0;
	
	
	public static String T_NONE= "NONE";
	public static String T_RING= "RING";
	public static String T_ADZAN= "ADZAN";
	public static String T_TAKBIR= "TAKBIR";
	
	public static int R_NONE = 0;
	public static int R_ADZAN = 1;
	public static int R_TAKBIR = 2;
	public static int R_RING = 3;
	
	public static int INDONESIA = 0;
	public static int ENGLISH = 1;

	public static String STAGE_MAIN = "STAGE_MAIN";
	public static String STAGE_CHILD = "STAGE_CHILD";
}
