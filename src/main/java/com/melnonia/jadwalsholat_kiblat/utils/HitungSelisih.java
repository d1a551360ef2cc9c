/*
 * Works out where the current time falls in today's schedule and publishes the result to
 * ParamData. Hitung reads the seven times from imsyak to isyak and gets each one's gap to the
 * current time from FormatDate. It then walks adjacent pairs in schedule order until the earlier
 * entry of a pair is closer to now than the later one. That pair's branch picks the current label,
 * the next label and the next time, and keeps the earlier entry's formatted gap in DELTA. The gap
 * text gets a language-specific suffix, and all four values are written back through ParamData
 * setters.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

import com.melnonia.jadwalsholat_kiblat.data.Bahasa;
import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;

public class HitungSelisih {
	private String[] waktu_sholat=new String[7]; //waktu sholat beragam
	private double[] jeda=new double[8];//jeda waktu beragam
	private String sholatNow;
	private String sholat_next;
	private String waktu_next;
	private String now;
	private String selisih_waktu="";
	private String jenis_sholat="";
	/**
	 * Set to true only by the final fallback branch; when true, the passed suffix is used whatever
	 * the gap's sign.
	 */
	private boolean AFTERISYAK;
	private boolean PASNOL;
	private boolean POSITIF;
	private boolean UNDER30;
	/**
	 * Formatted gap of the entry the chosen branch examined; it is read after the branches to
	 * build the display text, so every branch must assign it.
	 */
	private ReturnDeltaWaktu DELTA;

	public void Hitung(){
		//inisialisasi waktu
		waktu_sholat[0]= ParamData.getImsyaktoday();
		waktu_sholat[1]= ParamData.getSubuhtoday();
		waktu_sholat[2]= ParamData.getTerbittoday();
		waktu_sholat[3]= ParamData.getDzuhurtoday();
		waktu_sholat[4]= ParamData.getAshartoday();
		waktu_sholat[5]= ParamData.getMaghribtoday();
		waktu_sholat[6]= ParamData.getIsyaktoday();

		now = FormatDate.getTime2();//current time

		jeda[0]= FormatDate.jeda_waktu(waktu_sholat[0],now);
		jeda[1]= FormatDate.jeda_waktu(waktu_sholat[1],now);
		jeda[2]= FormatDate.jeda_waktu(waktu_sholat[2],now);
		jeda[3]= FormatDate.jeda_waktu(waktu_sholat[3],now);
		jeda[4]= FormatDate.jeda_waktu(waktu_sholat[4],now);
		jeda[5]= FormatDate.jeda_waktu(waktu_sholat[5],now);
		jeda[6]= FormatDate.jeda_waktu(waktu_sholat[6],now);


		// The first matching pair wins. Example: at 12:10 with imsyak 04:30, subuh 04:40, terbit
		// 06:00, dzuhur 12:00 and ashar 15:20, the first three tests fail because each later time
		// is closer. Then 10 min at dzuhur beats 3 h 10 min at ashar, so the dzuhur-ashar branch
		// runs.
		if (Math.abs(jeda[0])<Math.abs(jeda[1])){//imsyak-subuh
			DELTA=FormatDate.format_waktu(jeda[0]);
			// A non-negative gap is handled as the entry still ahead. It becomes both the labelled
			// entry and the next one, and the suffix later reads as approaching.
			if (jeda[0]>=0){
				selisih_waktu = FormatDate.format_waktu(jeda[0]).getDeltawaktu();
				jenis_sholat = Bahasa.SHOLAT[0];//imsyak
				POSITIF = true;
				sholatNow=Bahasa.NAMA_SHOLAT[6];
				sholat_next=Bahasa.SHOLAT[0];
				waktu_next= waktu_sholat[0];
			}else{
				jenis_sholat = Bahasa.SHOLAT[0];//imsyak
				POSITIF = false;
				sholatNow=Bahasa.NAMA_SHOLAT[0];
				sholat_next=Bahasa.SHOLAT[1];
				waktu_next= waktu_sholat[1];
			}
			AFTERISYAK = false;
		}else if (Math.abs(jeda[1])<Math.abs(jeda[2])){//subuh-terbit
			DELTA=FormatDate.format_waktu(jeda[1]);
			if (jeda[1]>=0){//subuh mendekati
				selisih_waktu = FormatDate.format_waktu(jeda[1]).getDeltawaktu();
				jenis_sholat = Bahasa.SHOLAT[1];
				POSITIF = true;
				sholatNow=Bahasa.NAMA_SHOLAT[0];
				sholat_next=Bahasa.SHOLAT[1];
				waktu_next= waktu_sholat[1];
			}else{//terbit mendekati
				jenis_sholat = Bahasa.SHOLAT[1];
				POSITIF = false;
				sholatNow=Bahasa.NAMA_SHOLAT[1];
				sholat_next=Bahasa.SHOLAT[2];
				waktu_next= waktu_sholat[2];
			}
			AFTERISYAK = false;
		}else if (Math.abs(jeda[2])<Math.abs(jeda[3])){//terbit-dzuhur
			DELTA=FormatDate.format_waktu(jeda[2]);
			if (jeda[2]>=0){//terbit mendekati
				selisih_waktu = FormatDate.format_waktu(jeda[2]).getDeltawaktu();
				jenis_sholat = Bahasa.SHOLAT[2];
				POSITIF = true;
				sholatNow=Bahasa.NAMA_SHOLAT[1];
				sholat_next=Bahasa.SHOLAT[2];
				waktu_next= waktu_sholat[2];
			}else{//dzuhur mendekati
				jenis_sholat = Bahasa.SHOLAT[2];
				POSITIF = false;
				sholatNow=Bahasa.NAMA_SHOLAT[2];
				sholat_next=Bahasa.SHOLAT[3];
				waktu_next= waktu_sholat[3];
			}
			AFTERISYAK = false;
		}else if (Math.abs(jeda[3])<Math.abs(jeda[4])){//dzuhur-ashar
			DELTA=FormatDate.format_waktu(jeda[3]);
			if (jeda[3]>=0){//dzuhur mendekati
				selisih_waktu = FormatDate.format_waktu(jeda[3]).getDeltawaktu();
				jenis_sholat = Bahasa.SHOLAT[3];
				POSITIF = true;
				sholatNow=Bahasa.NAMA_SHOLAT[2];
				sholat_next=Bahasa.SHOLAT[3];
				waktu_next= waktu_sholat[3];
			}else{//ashar mendekati
				jenis_sholat = Bahasa.SHOLAT[3];
				POSITIF = false;
				sholatNow=Bahasa.NAMA_SHOLAT[3];
				sholat_next=Bahasa.SHOLAT[4];
				waktu_next= waktu_sholat[4];
			}
			AFTERISYAK = false;
		}else if (Math.abs(jeda[4])<Math.abs(jeda[5])){//ashar-maghrib
			DELTA=FormatDate.format_waktu(jeda[4]);
			if (jeda[4]>=0){//ashar mendekati
				selisih_waktu = FormatDate.format_waktu(jeda[4]).getDeltawaktu();
				jenis_sholat = Bahasa.SHOLAT[4];
				POSITIF = true;
				sholatNow=Bahasa.NAMA_SHOLAT[3];
				sholat_next=Bahasa.SHOLAT[4];
				waktu_next= waktu_sholat[4];
			}else{//maghrib mendekati
				jenis_sholat = Bahasa.SHOLAT[4];
				POSITIF = false;
				sholatNow=Bahasa.NAMA_SHOLAT[4];
				sholat_next=Bahasa.SHOLAT[5];
				waktu_next= waktu_sholat[5];
			}
			AFTERISYAK = false;
		}else if (Math.abs(jeda[5])<Math.abs(jeda[6])){//maghrib-isyak
			DELTA=FormatDate.format_waktu(jeda[5]);
			if (jeda[5]>=0){//maghrib mendekati
				selisih_waktu = FormatDate.format_waktu(jeda[5]).getDeltawaktu();
				jenis_sholat = Bahasa.SHOLAT[5];
				POSITIF = true;
				sholatNow=Bahasa.NAMA_SHOLAT[4];
				sholat_next=Bahasa.SHOLAT[5];
				waktu_next= waktu_sholat[5];
			}else{//isyak mendekati
				jenis_sholat = Bahasa.SHOLAT[5];
				POSITIF = false;
				sholatNow=Bahasa.NAMA_SHOLAT[5];
				sholat_next=Bahasa.SHOLAT[6];
				waktu_next= waktu_sholat[6];
			}
			AFTERISYAK = false;
		}else if (jeda[6]>=0 && jeda[5]<0 && jeda[4]<0 && jeda[3]<0){//isyak-setelah isyak
			DELTA=FormatDate.format_waktu(jeda[6]);
			selisih_waktu = FormatDate.format_waktu(jeda[6]).getDeltawaktu();
			jenis_sholat = Bahasa.SHOLAT[6];
			sholatNow=Bahasa.NAMA_SHOLAT[5];
			sholat_next=Bahasa.SHOLAT[6];
			waktu_next= waktu_sholat[6];
			AFTERISYAK = false;
			POSITIF = true;
		}else{
			DELTA=FormatDate.format_waktu(jeda[6]);
			selisih_waktu = FormatDate.format_waktu(jeda[6]).getDeltawaktu();
			jenis_sholat = Bahasa.SHOLAT[6];
			sholatNow=Bahasa.NAMA_SHOLAT[6];
			sholat_next=Bahasa.SHOLAT[0];
			waktu_next= waktu_sholat[0];
			AFTERISYAK = true;
		}

		//data selisih waktu bisa dibuat format seperti klo ada tulisan "menjelang" dibelakangnya
		if (AFTERISYAK){
			ParamData.setSelisihwaktu(DELTA.getDeltawaktu().replace("-","")+ Bahasa.LEWAT[Save.gd.getBahasa()]);
		}else if (DELTA.isNol()){
			ParamData.setSelisihwaktu(DELTA.getDeltawaktu());
		}else if (POSITIF){
			ParamData.setSelisihwaktu(DELTA.getDeltawaktu().replace("-","")+ Bahasa.MENJELANG[Save.gd.getBahasa()]);
		}else {
			ParamData.setSelisihwaktu(DELTA.getDeltawaktu().replace("-","")+ Bahasa.LEWAT[Save.gd.getBahasa()]);
		}

		ParamData.setSholatselisihwaktu(jenis_sholat);
		ParamData.setWaktusholat(sholatNow);
		ParamData.setSholatnext(sholat_next);
		ParamData.setWaktunext(waktu_next);
	}

}
