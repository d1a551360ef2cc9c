/*
 * Static holders for three TextView references: code can set a view once, and any other code can
 * later fetch it through the matching getter. Each stays null until its setter runs.
 */
package com.melnonia.jadwalsholat_kiblat.data;

import android.widget.TextView;

public class ObyekData {
	
	private static TextView nextsholat;
	private static TextView deltawaktu;
	private static TextView textnow;
	
	
	public static TextView getNextsholat() {
		return nextsholat;
	}
	public static void setNextsholat(TextView nextsholat) {
		ObyekData.nextsholat = nextsholat;
	}
	public static TextView getDeltawaktu() {
		return deltawaktu;
	}
	public static void setDeltawaktu(TextView deltawaktu) {
		ObyekData.deltawaktu = deltawaktu;
	}
	public static TextView getTextnow() {
		return textnow;
	}
	public static void setTextnow(TextView textnow) {
		ObyekData.textnow = textnow;
	}
	

}
