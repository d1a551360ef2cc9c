/*
 * Keeps nine prayer-recitation entries in five parallel static arrays that share indexes 0 to 8:
 * title, a .tmx resource file name, transliteration, meaning and hadith source. initial() fills
 * every slot. It picks Indonesian or English titles, meanings and sources by comparing
 * Save.gd.getBahasa() with StringData.INDONESIA, while the file names and transliterations are the
 * same for both languages. Until initial() runs, every slot is null, so the getters return nulls.
 * After a language change, initial() has to run again for the getters to show the new language.
 * Each getter copies the current nine slots into a new array.
 */
package com.melnonia.jadwalsholat_kiblat.data;

public class DataBacaansholat {
	/**
	 * Sets the length of all five arrays once, when the class is first loaded. The getters list
	 * indexes 0 to 8 by hand, so a different count has to be kept in step there as well.
	 */
	public static int jml = 9;
	public static final String[]judul=new String[jml];
	public static String[]arab=new String[jml];
	public static String[]latin=new String[jml];
	public static String[]makna=new String[jml];
	public static String[]utama=new String[jml];
	
	/**
	 * Overwrites all nine slots of every array on each call, so calling it again simply replaces
	 * the previous language's text. Any getBahasa() value other than StringData.INDONESIA takes
	 * the English branches.
	 */
	public static void initial(){
		if(Save.gd.getBahasa() == StringData.INDONESIA){
			judul[0] = "Doa Iftitah";
			judul[1] = "Alfatihah";
			judul[2] = "Doa Rukuk";
			judul[3] = "Doa Bangun Rukuk (I'tidal) 1";
			judul[4] = "Doa Bangun Rukuk (I'tidal) 2";
			judul[5] = "Doa Sujud";
			judul[6] = "Doa Duduk antara 2 Sujud";
			judul[7] = "Doa Duduk Tasyahud Awal";
			judul[8] = "Doa Duduk Tasyahud Akhir";
		}else{
			judul[0] = "Doa Iftitah";
			judul[1] = "Alfatihah";
			judul[2] = "Doa Rukuk";
			judul[3] = "Doa Stand Rukuk (I'tidal) 1";
			judul[4] = "Doa Stand Rukuk (I'tidal) 2";
			judul[5] = "Doa Sujud";
			judul[6] = "Doa Sit Between 2 Sujud";
			judul[7] = "Doa Sit First Tasyahud";
			judul[8] = "Doa Sit Last Tasyahud";
		}
		
		// These slots hold resource file names, not Arabic text, and the same names are used in
		// both languages. Index i names the file for title i, e.g. index 5 is the sujud
		// recitation.
		arab[0] = "bacaan_sholat_iftitah.tmx"; 
		arab[1] = "bacaan_sholat_alfatihah.tmx"; 
		arab[2] = "bacaan_sholat_rukuk.tmx"; 
		arab[3] = "bacaan_sholat_bangun_rukuk.tmx"; 
		arab[4] = "bacaan_sholat_bangun_rukuk2.tmx"; 
		arab[5] = "bacaan_sholat_sujud.tmx"; 
		arab[6] = "bacaan_sholat_dudukantarasujud.tmx";  
		arab[7] = "bacaan_sholat_tasyahud_awal.tmx"; 
		arab[8] = "bacaan_sholat_tasyahud_akhir.tmx"; 
		
		// The transliteration is shared by both languages. Entries are plain strings joined with
		// +, and the joins inside a sentence rely on the spaces at the ends of the pieces.
		latin[0] = "Allahumma baa'id bainii wa baina khathaayaaya kamaa baa'adta bainal masyriqi wal maghrib," +
				" Allahumma naqqinii minal khathaayaa kamaa yunaqqats tsaubul abyadhu minad danas," +
				" Allahummaghsilnii min khathaayaa bil maa'i wats tsalji wal barad";
		
		latin[1] = "Bismillahirrohmaanirrohiiim, Alhamdulillaahirobbil aalamiin, Arrohmaanirrohiim " +
				"Maaliki yaumid diin, Iyya ka na'budu wa iyya ka nastaiin, ihdinash shiroothol mustaqiim, " +
				"Shiroothol ladzina anamta alaihim, ghoiril maghdhuubi alaihim wa ladh dhool liin";
		
		latin[2] = "Subhaana rabbiyal azhiim"; 
		
		latin[3] = "Sami'allahu liman hamidah"; 	
		
		latin[4] = "Rabbanaa walakal hamdu, hamdan kasyiran thoyyiban mubarokan fiihii"; 
		
		latin[5] = "Subhaana rabbiyal a'laa"; 
		
		latin[6] = "Allahummaghfirlii warhamnii wahdinii wajburnii waaafinii warzuqnii warfakni";
		
		// The "\n" inside splits the tasyahud text into two paragraphs.
		latin[7] = "Attahiyyaatu lillaah, wash shalawaatu wath thayyibaat, assalaamu 'alaika ayyuhan " +
				"nabiyyu wa rahmatullaahi wa barakaatuh. Assalaamu 'alainaa wa 'alaa ibaadillaahish " +
				"shaalihiiin." +
				" Asyadu allaa ilaaha illallahu wa asyhadu anna muhammadan abduhuu wa rasuuluh " +
				
				"\nAlloohumma sholli 'alaa muhammadin wa 'alaa alii muhammad, kamaa shollaita 'alaa " +
				"ibroohiima wa 'alaa aali ibroohiim, wa baarik 'alaa muhammadin wa 'alaa alii muhammad, " +
				"kamaa baarokta 'alaa ibroohiima wa 'alaa aali ibroohiim, fil 'aalamiina innaka hamiidum " +
				"majiid";
		
		// This entry repeats index 7 and adds a third paragraph after another "\n", matching the
		// final sitting's longer recitation.
		latin[8] = "Attahiyyaatu lillaah, wash shalawaatu wath thayyibaat, assalaamu 'alaika ayyuhan " +
				"nabiyyu wa rahmatullaahi wa barakaatuh. Assalaamu 'alainaa wa 'alaa ibaadillaahish " +
				"shaalihiiin." +
				" Asyadu allaa ilaaha illallahu wa asyhadu anna muhammadan abduhuu wa rasuuluh " +
				
				"\nAlloohumma sholli 'alaa muhammadin wa 'alaa alii muhammad, kamaa shollaita 'alaa " +
				"ibroohiima wa 'alaa aali ibroohiim, wa baarik 'alaa muhammadin wa 'alaa alii muhammad, " +
				"kamaa baarokta 'alaa ibroohiima wa 'alaa aali ibroohiim, fil 'aalamiina innaka hamiidum " +
				"majiid " +
				
				"\nAllahumma innii auudzubika min adzaabi jahannama wamin adzaabil qabri wamin fitnatil " +
				"mahyaawal mamaati wamin syarri fitnatil masiihid dajjaal";
		
		// The language is read again here, so the meanings follow the same branch rule as the
		// titles: Indonesian only on an exact match, otherwise English.
		if(Save.gd.getBahasa() == StringData.INDONESIA){
			
			makna[0] = "Ya Allah, jauhkan antara aku dan kesalahan kesalahanku, sebagaimana Engkau " +
					"menjauhkan antara timur dan barat. Ya Allah, bersihkanlah aku dan kesalahan " +
					"kesalahanku, sebagaimana baju putih dibersihkan dari kotoran. Ya Allah, cucilah " +
					"aku dari kesalahan-kesalahanku dengan salju, air dan air es";
			
			// Each "\n" ends one verse, so the al-Fatihah meaning shows as seven numbered lines,
			// verses 1 to 7.
			makna[1] = "1. Dengan menyebut nama Allah Yang Maha Pemurah lagi Maha Penyayang\n" +
					"2. Segala puji bagi Allah, Tuhan semesta alam\n" +
					"3. Maha Pemurah lagi Maha Penyayang\n" +
					"4. Yang menguasai hari pembalasan \n" +
					"5. Hanya kepada Engkaulah kami menyembah dan hanya kepada Engkaulah kami mohon pertolongan \n" +
					"6. Tunjukilah kami jalan yang lurus \n" +
					"7. (yaitu) jalan orang-orang yang telah Engkau anugerahkan nikmat kepada mereka bukan (jalan) mereka yang dimurkai (Yahudi) dan bukan " +
					"(pula jalan) mereka yang sesat (Nasrani). (Al-Fatihah:1-7)";
			
			makna[2] = "Maha Suci Tuhanku yang Maha Agung.(Dibaca tiga kali)";
			
			makna[3] = "Semoga Allah mendengar pujian orang yang memujiNya";
			
			makna[4] = "Wahai Tuhan kami, bagiMu segala puji, aku memujiMu dengan pujian yang banyak, " +
					"yang baik dan penuh dengan berkah";
			
			makna[5] = "Maha Suci Tuhanku,Yang Maha Tinggi (dari segala kekurangan dan hal yang " +
					"tidak layak).Dibaca tiga kali";
			
			makna[6] = "Ya Allah, ampunilah dosaku, berilah rahmat kepadaku, tunjukkanlah aku (ke " +
					"jalan yang benar), cukupkanlah aku, selâmatkan aku (tubuh sehat dan kelu-arga " +
					"terhindar dari musibah), berilah aku rezeki (yang halal) dan angkatlah derajatku.";
			
			// Like its transliteration, the meaning is split by "\n" into the same two parts.
			makna[7] = "Segala penghormatan hanya milik Allah, juga segala pengagungan dan kebaikan. " +
					"Semoga kesejahteraan terlimpahkan kepadamu, wahai Nabi, begitu juga rahmat dan " +
					"berkahNya. Kesejah-teraan semoga terlimpahkan kepada kita dan hamba-hamba Allah " +
					"yang shalih. Aku bersaksi bahwa tiada Tuhan yang hak disembah selain Allah dan " +
					"aku bersaksi bahwa Muhammad adalah hamba dan utusanNya " +
					
					"\nYa Allah, berilah rahmat kepada Muhammad dan keluarganya, sebagai-mana Engkau telah " +
					"memberikan rahmat kepada Ibrahim dan keluarganya. Se-sungguhnya Engkau Maha Terpuji dan " +
					"Maha Agung. Berilah berkah kepada Muhammad dan keluarganya (termasuk anak dan " +
					"istri atau umatnya), sebagai-mana Engkau telah memberi berkah kepada Ibrahim dan " +
					"keluarganya. Se-sungguhnya Engkau Maha Terpuji dan Maha Agung.";
			
			makna[8] = "Segala penghormatan hanya milik Allah, juga segala pengagungan dan kebaikan. " +
					"Semoga kesejahteraan terlimpahkan kepadamu, wahai Nabi, begitu juga rahmat dan " +
					"berkahNya. Kesejahteraan semoga terlimpahkan kepada kita dan hamba-hamba Allah " +
					"yang shalih. Aku bersaksi bahwa tiada Tuhan yang hak disembah selain Allah dan " +
					"aku bersaksi bahwa Muhammad adalah hamba dan utusanNya " +
					
					"\nYa Allah, berilah rahmat kepada Muhammad dan keluarganya, sebagai-mana Engkau telah " +
					"memberikan rahmat kepada Ibrahim dan keluarganya. Sesungguhnya Engkau Maha Terpuji dan " +
					"Maha Agung. Berilah berkah kepada Muhammad dan keluarganya (termasuk anak dan " +
					"istri atau umatnya), sebagai-mana Engkau telah memberi berkah kepada Ibrahim dan " +
					"keluarganya. Sesungguhnya Engkau Maha Terpuji dan Maha Agung. " +
					
					"\nYa Allah, Sesungguhnya aku ber-lindung kepadaMu dari siksaan kubur, siksa " +
					"neraka Jahanam, fitnah kehidupan dan setelah mati, serta dari kejahatan fitnah " +
					"Almasih Dajjal";
			
		}else{
			
			// The English meanings mirror the Indonesian ones index for index. Index 7 here has no
			// "\n" and runs as one paragraph.
			makna[0] = "Ya Allah, keep me between me and the mistake of my mistake,as you keep " +
					"between east and west.Ya God, clean me and my mistakes, as white clothes are " +
					"cleaned from dirt. Ya God, wash me from my mistakes with snow, water and ice water";
			
			makna[1] = "1. In the name of Allah, the Entirely Merciful, the Especially Merciful.\n" +
					"2. [All] praise is [due] to Allah, Lord of the worlds\n" +
					"3. The Entirely Merciful, the Especially Merciful\n" +
					"4. Sovereign of the Day of Recompense\n" +
					"5. It is You we worship and You we ask for help.\n" +
					"6. Guide us to the straight path\n" +
					"7. The path of those upon whom You have bestowed favor, not of those who have " +
					"evoked [Your] anger or of those who are astray (Al-Fatihah:1-7)";
			
			makna[2] = "Glory to my Lord the Supreme (Read three times)";
			
			makna[3] = "May God hear the praise of those who praise Him";
			
			makna[4] = "O our Lord, for you all praise, I praise You with many praise, which is " +
					"good and full of blessings";
			
			makna[5] = "Glory to my Lord, the Most High (of all deficiencies and unworthy things). " +
					"Read three times";
			
			makna[6] = "Ya Allah, forgive my sins, give me mercy, show me (to the right path), suffice " +
					"me, save me (healthy body and family avoid accident), give me sustenance " +
					"(lawful) and lift my rank.";
			
			makna[7] = "All respect belongs only to God, as well as all admiration and kindness. May " +
					"prosperity be bestowed upon you, O Prophet, as well as His grace and blessings. " +
					"May be bestowed upon us and the righteous servants of God. I testify that there is " +
					"no righteous God worshiped except Allah and I testify that Muhammad is His servant " +
					"and messenger, ya Allah, give mercy to Muhammad and his family, as You have given mercy " +
					"to Ibrahim and his family. Indeed, you are praiseworthy and supreme. Give blessings to Muhammad " +
					"and his family (including his children and wife or his people), as you have blessed Abraham and his family. " +
					"Indeed, you are praiseworthy and supreme.";
			
			makna[8] = "All respect belongs only to God, as well as all admiration and kindness. May prosperity be " +
					"bestowed upon you, O Prophet, as well as His grace and blessings. Welfare may be bestowed upon " +
					"us and the righteous servants of Allah. I testify that there is no God who has the right to be " +
					"worshiped except Allah and I testify that Muhammad is His servant and messenger " +
					"\n Ya Allah, give mercy to Muhammad and his family, as You have given mercy to Abraham and " +
					"his family. Verily You are Praiseworthy and Most Glorious. Give blessings to Muhammad and " +
					"his family (including his children and wife or his people), as you have blessed Abraham and " +
					"his family. Verily You are Praiseworthy and Most Glorious. " +
					"\n Ya Allah, Verily I protect You from the torment of the grave, the punishment of hell, the " +
					"slander of life and after death, and from the evil of slander of the Dajjal Messiah";
		}
		
		// The source references follow the same index order and language rule as the titles and
		// meanings.
		if(Save.gd.getBahasa() == StringData.INDONESIA){
			utama[0] = "HR.Al-Bukhari 1/181 dan Muslim 1/41";
			
			utama[1] = "Dari Ubay bin kaab RA, sesungguhnya Rasulullah SAW bersabda : Demi Dzat yang " +
					"jiwaku berada di genggamanNya, tidak diturunkan satu surat di Taurat, di Injil, " +
					"di Zabur maupun di Al Quran yang menandingi surat ini (Al Fatihah). Ia adalah " +
					"tujuh ayat yang berulang dan Al Quran yang agung di berikan kepada-Ku (HR Tirmidzi, Hadis Shahih)";

			utama[2] = "HR.Penyusun kitab Sunan dan Imam Ahmad, lihat Shahih At-Tirmidzi 1/83";
			
			utama[3] = "HR.Al-Bukhari dalam Fathul Baari 2/282";
					
			utama[4] = "HR.Al-Bukhari dalam Fathul Baari 2/284";
			
			utama[5] = "HR.Para penyusun kitab Sunan dan Imam Ahmad. Lihat Shahih At-Tirmidzi 1/83";
			
			utama[6] = "HR.Ashhabus Sunan, kecuali An-Nasai. Lihat Shahih Tirmidzi 1/90 dan Shahih Ibnu Majah 1/14";
			
			utama[7] = "HR.Al-Bukhari dalam Fathul Baari 6/408 dan HR.Al-Bukhari dalam Fathul Baari 6/407 dan Imam Muslim " +
					"meriwayatkannya dalam kitabnya 1/306. Lafazh hadits tersebut menurut riwayat Muslim";

			utama[8] = "HR. Al-Bukhari dalam Fathul Baari 6/408 dan HR.Al-Bukhari dalam Fathul Baari 6/407 dan Imam Muslim " +
					"meriwayatkannya dalam kitabnya 1/306. Lafazh hadits tersebut menurut riwayat Muslim dan " +
					"HR. Al-Bukhari 1/202 dan Muslim 1/412";
		}else{
			utama[0] = "HR.Al-Bukhari 1/181 and Muslim 1/41";
			
			utama[1] = "From Ubay bin kaab RA, indeed the Rosulullah SAW said: For the sake of the One " +
					"whose soul is in His grasp, not one letter was revealed in the Torah, in the Gospel, " +
					"in Zabur or in the Qur'an which rivaled this letter (Al Fatihah). He is the seven " +
					"recurring verses and the great Qur'an is given to me (HR Tirmidhi, Sahih Hadith)";

			utama[2] = "HR.Compiler the book of Sunan and Imam Ahmad, see Sahih At-Tirmidhi 1/83";
			
			utama[3] = "HR. Al-Bukhari in Fathul Baari 2/282";
					
			utama[4] = "HR. Al-Bukhari in Fathul Baari 2/284";
			
			utama[5] = "HR. The compilers of the books of Sunan and Imam Ahmad. See Sahih At-Tirmidzi 1/83";
			
			utama[6] = "HR.Ashabus Sunan, except An-Nasai. See Sahih Tirmidzi 1/90 and Sahih Ibn Majah 1/14";
			
			utama[7] = "HR. Al-Bukhari in Fathul Bari 6/408 and HR. Al-Bukhari in Fathul Baari 6/407 and the Muslim Imam " +
					"narrates it in his book 1/306. Lafazh hadith according to Muslim history";

			utama[8] = "HR. Al-Bukhari in Fathul Baari 6/408 and HR. Al-Bukhari in Fathul Baari 6/407 and the Muslim Imam " +
					"narrates it in his book 1/306. Lafazh hadith according to Muslim and HR history. Al-Bukhari 1/202 " +
					"and Muslims 1/412";
		}
		
	}
	
	/**
	 * Returns a new array holding the nine current titles in index order. Changing the returned
	 * array leaves judul untouched, but the strings inside are the same objects.
	 */
	public static String[]getJudul(){
		String dt[] = new String[]{
				judul[0],judul[1],judul[2],judul[3],judul[4],
				judul[5],judul[6],judul[7],judul[8]
		};
		return dt;
	}
	
	/**
	 * Builds the full nine-element copy and then picks one entry. x must be 0 to 8, otherwise an
	 * ArrayIndexOutOfBoundsException is thrown. Before initial() the result is null.
	 */
	public static String getJudulSingle(int x){
		return getJudul()[x];
	}
	
	/**
	 * Copies the nine file names in index order. A title and its file share the same index.
	 */
	public static String[]getArab(){
		String dt[] = new String[]{
				arab[0],arab[1],arab[2],arab[3],arab[4],
				arab[5],arab[6],arab[7],arab[8]
		};
		return dt;
	}
	
	/**
	 * Same lookup pattern as getJudulSingle, with the same 0 to 8 range.
	 */
	public static String getArabSingle(int x){
		return getArab()[x];
	}
	
	/**
	 * Copies the nine transliterations. Entries 1, 7 and 8 contain line breaks or numbering meant
	 * to be shown as written.
	 */
	public static String[]getLatin(){
		String dt[] = new String[]{
				latin[0],latin[1],latin[2],latin[3],latin[4],
				latin[5],latin[6],latin[7],latin[8]
		};
		return dt;
	}
	
	public static String getLatinSingle(int x){
		return getLatin()[x];
	}
	
	/**
	 * Copies the nine meanings in the current language.
	 */
	public static String[]getMakna(){
		String dt[] = new String[]{
				makna[0],makna[1],makna[2],makna[3],makna[4],
				makna[5],makna[6],makna[7],makna[8]
		};
		return dt;
	}
	
	/**
	 * Indexes through a fresh copy, so each call allocates a nine-element array.
	 */
	public static String getMaknaSingle(int x){
		return getMakna()[x];
	}

	/**
	 * Copies the nine hadith source texts in the current language.
	 */
	public static String[]getUtama(){
		String dt[] = new String[]{
				utama[0],utama[1],utama[2],utama[3],utama[4],
				utama[5],utama[6],utama[7],utama[8]
		};
		return dt;
	}
	/**
	 * Same 0 to 8 range as the other single-entry getters.
	 */
	public static String getUtamaSingle(int x){
		return getUtama()[x];
	}
	
	/**
	 * Returns nine empty strings, the same length as the other getters. It reads no field, so it
	 * works before initial(). The trailing comma in the initializer adds no element.
	 */
	public static String[]getNone(){
		String dt[] = new String[]{
				"","","","","",
				"","","","",
		};
		return dt;
	}
}
