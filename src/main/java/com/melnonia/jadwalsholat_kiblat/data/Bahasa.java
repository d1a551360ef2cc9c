/*
 * Holds the app's fixed user-facing text as public static string arrays. In nearly every array,
 * index 0 holds the Indonesian wording and index 1 the English wording of the same label, so one
 * language index picks the text. SHOLAT and NAMA_SHOLAT are the exceptions: they hold only
 * Indonesian text, one entry per prayer event. The arrays are static and not final, so any code
 * can reassign them or change their elements.
 */
package com.melnonia.jadwalsholat_kiblat.data;

public class Bahasa {
	/**
	 * The leading and trailing spaces let these words sit between numbers and names when joined,
	 * e.g. "2" + JAM[1] + "15" gives "2 hours 15".
	 */
	public static String[] JAM={" jam "," hours "};
	public static String[] MENIT={" menit "," minutes "};
	public static String[] MENJELANG={" menjelang "," towards "};
	public static String[] ALAMAT_SEBELUMNYA={"[Alamat Sebelumnya]","[Previous Address]"};
	public static String[] LATITUDE={"Lintang ","Latitude "};
	public static String[] LONGITUDE={"Bujur ","Longitude "};	
	public static String[] SAAT_INI_WAKTU={"Saat ini waktu ","It is time "}; 
	
	/**
	 * The prayer labels are upper-case and may repeat across languages. IMSAK and MAGHRIB hold the
	 * same text at both indexes.
	 */
	public static String[] ASHAR={"ASHAR","ASR"};
	public static String[] TERBIT={"TERBIT","SUNRISE"};
	public static String[] DZUHUR={"DZUHUR","DHUHR"};
	public static String[] IMSAK={"IMSYAK","IMSYAK"};
	public static String[] ISYAK={"ISYAK","ISHAA"};
	public static String[] MAGHRIB={"MAGHRIB","MAGHRIB"};
	public static String[] SUBUH={"SUBUH","FAJR"};
	
	public static String[] HASIL_PENCARIAN = {"HASIL PENCARIAN","SEARCH RESULT"};
	public static String[] CARI = {"Cari","Search"};
	
	public static String[] INDONESIA = {"Indonesia","Indonesian"};
	public static String[] INGGRIS = {"Inggris","English"};
	public static String[] LOKASI = {"LOKASI","LOCATION"};
	public static String[] PILIH_LOKASI = {"PILIH LOKASI","SELECT LOCATION"};
	public static String[] OTOMATIS = {"Otomatis","Automatic"};
	/**
	 * Index 1 reads "Manuals", not "Manual".
	 */
	public static String[] MANUAL = {"Manual","Manuals"};
	public static String[] NAMA_KOTA = {"Nama Kota","City Name"};
	
	public static String[] PILIH_NOTIF = {"Pilih Suara Notifikasi","Choose Notif Alarm"};
	/**
	 * A full sentence for a failed location lookup. It ends without a period in both languages.
	 */
	public static String[] GAGAL_LOKASI = {"Gagal mendapatkan lokasi, anda harus menentukan lokasi secara manual","Failed to get your location, you must specify your location manually"};
	public static String[] NOTIF_5 = {"Notifikasi 5 menit sebelum","Notif 5 minute before"};
	public static String[] NOTIF_10 = {"Notifikasi 10 menit sebelum","Notif 10 minute before"};	
	
	public static String[] S_RING = {"Notifikasi Standar","Standar Notif"};
	public static String[] S_ADZAN = {"Adzan","Azaan"};
	public static String[] S_NONE = {"Diam","Silent"};
	public static String[] S_TAKBIR = {"Takbir","Takbeer"};
	
	public static String[] GANTI_BAHASA = {"Ganti Bahasa Sukses","Change Language Success"};
	public static String[] UPDATE_LOKASI = {"Update Lokasi Sukses","Update Locations Success"};
	public static String[] HAPUS_LOKASI = {"Hapus Lokasi Sukses","Delete Locations Success"};
	
	/**
	 * The twelve month labels are separate two-element arrays, not one list, so nothing here links
	 * a month number to its array.
	 */
	public static String[] JANUARI = {"JANUARI","JANUARY"};
	public static String[] FEBRUARI = {"FEBRUARI","FEBRUARY"};
	public static String[] MARET = {"MARET","MARCH"};
	public static String[] APRIL = {"APRIL","APRIL"};
	public static String[] MEI = {"MEI","MAY"};
	public static String[] JUNI = {"JUNI","JUNE"};
	public static String[] JULI = {"JULI","JULY"};
	public static String[] AGUSTUS = {"AGUSTUS","AUGUST"};
	public static String[] SEPTEMBER = {"SEPTEMBER","SEPTEMBER"};
	public static String[] OKTOBER = {"OKTOBER","OCTOBER"};
	public static String[] NOVEMBER = {"NOVEMBER","NOVEMBER"};
	public static String[] DESEMBER = {"DESEMBER","DECEMBER"};
	
	/**
	 * Not a language pair but seventeen Indonesian labels. Indexes 0 to 6 name the seven events in
	 * the order Imsak, Subuh, Terbit, Dzuhur, Ashar, Maghrib, Isyak. Indexes 7 to 16 then go in
	 * pairs, 5 then 10 minutes before each of Subuh, Dzuhur, Ashar, Maghrib and Isyak: 7 is 5
	 * minutes to Subuh and 16 is 10 minutes to Isyak. Some entries end with a space and some do
	 * not.
	 */
	public static String[] SHOLAT = {
		"Imsak","Adzan Subuh","Terbit","Adzan Dzuhur","Adzan Ashar","Adzan Maghrib","Adzan Isyak",
		"5 Menit Ke Subuh ","10 Menit Ke Subuh ",
		"5 Menit Ke Dzuhur","10 Menit Ke Dzuhur ",
		"5 Menit Ke Ashar ","10 Menit Ke Ashar ",
		"5 Menit ke Maghrib ","10 Menit Ke Maghrib",
		"5 Menit Ke Isyak ","10 Menit Ke Isyak "
	};
	
	/**
	 * Seven bare prayer names in the same order as indexes 0 to 6 of SHOLAT, so one index names
	 * the same event in both arrays.
	 */
	public static String[] NAMA_SHOLAT = {
		"Imsak","Subuh","Terbit","Dzuhur","Ashar","Maghrib","Isyak"
	};
	
	public static String[] TODAY = {"HARI INI","TODAY"};
	public static String[] TOMORROW = {"BESOK","TOMORROW"};
	/**
	 * The trailing space lets the word go directly before a time or count.
	 */
	public static String[] LEWAT = {"lewat ","pass "};
	
	public static String[] POSISI_KIBLAT = {"Kompas Posisi Kiblat","Compass Kiblah Position"};
	public static String[] KOMPAS_KIBLAT = {"KOMPAS KIBLAT","COMPASS KIBLAH"};
	public static String[] EXIT = {"KELUAR","EXIT"};
	
	public static String[] BACAAN_SHOLAT = {"BACAAN SHOLAT","SHOLAT READING"};
	public static String[] ARTI = {"ARTI","MEANING"};
	public static String[] HADIST_PENDUKUNG = {"HADIST PENDUKUNG","SUPPORTING HADIST"};
	public static String[] DZIKIR_SHOLAT = {"DZIKIR SHOLAT","DHIKR SHOLAT"};
	
	public static String[] LATIN = {"LATIN","LATIN"};
}
