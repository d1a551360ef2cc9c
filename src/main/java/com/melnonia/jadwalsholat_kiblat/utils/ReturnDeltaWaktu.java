/*
 * Holds one time gap as formatted text, with flags for zero and positive; HitungSelisih reads the
 * text and the zero flag.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

public class ReturnDeltaWaktu {
	private boolean positif;
	private boolean nol;
	private String deltawaktu;

	public boolean isPositif() {
		return positif;
	}
	public void setPositif(boolean positif) {
		this.positif = positif;
	}
	public boolean isNol() {
		return nol;
	}
	public void setNol(boolean nol) {
		this.nol = nol;
	}
	public String getDeltawaktu() {
		return deltawaktu;
	}
	public void setDeltawaktu(String deltawaktu) {
		this.deltawaktu = deltawaktu;
	}
}
