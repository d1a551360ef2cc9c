/*
 * Holds a fixed table of 14 after-prayer readings as five parallel static arrays, where one index
 * across all five describes one reading: its title, a .tmx file name, a transliteration, a meaning
 * and a source note. initial() fills the arrays, and the value returned by Save.gd.getBahasa()
 * decides whether the meaning and source note are in Indonesian or English. The get methods then
 * hand out fresh 14-element copies, and each Single variant picks one entry from such a copy.
 * initial() has to run before any getter is used, because until then every entry is null.
 */
package com.melnonia.jadwalsholat_kiblat.data;

/**
 * All state is static, so every caller shares one table, and a later call to initial() changes
 * what every later getter returns.
 */
public class DataDoasholat {
	/**
	 * Sizes the arrays only once, when the class initializes. The getters hard-code indices 0 to
	 * 13, so the arrays must keep at least 14 slots or those getters throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int jml=14;
	/**
	 * The final modifier fixes only the array reference, so initial() can still write its
	 * elements. Each element is the display label for its index.
	 */
	public final static String judul[] = new String[jml];
	/**
	 * Holds file names ending in .tmx, not text, one per index. These names are the same in both
	 * languages.
	 */
	public static String arab[] = new String[jml];
	/**
	 * Transliteration of each reading, also the same in both languages.
	 */
	public static String latin[] = new String[jml];
	/**
	 * Meaning of each reading in the chosen language. Some entries embed \n line breaks, and the
	 * entries at indices 8 to 10 number each verse on its own line.
	 */
	public static String makna[] = new String[jml];
	/**
	 * Source note for each reading, in the chosen language.
	 */
	public static String utama[] = new String[jml];


	/**
	 * Writes every slot of every array in place. Calling it again after the language changes
	 * replaces the text that later getters return, while arrays already returned keep the old
	 * strings. Save.gd must be non-null here, or the first comparison throws NullPointerException.
	 * getBahasa() is read three separate times, once for each language-dependent block.
	 */
	public static void initial() {

		// Any language value other than StringData.INDONESIA falls to the English branch. Both
		// branches assign the same titles, so the title list is the same in either language.
		if (Save.gd.getBahasa() == StringData.INDONESIA) {
			judul[0] = "Istighfar";
			judul[1] = "Doa 1";
			judul[2] = "Doa 2";
			judul[3] = "Doa 3";
			judul[4] = "Dzikir 1";
			judul[5] = "Dzikir 2";
			judul[6] = "Dzikir 3";
			judul[7] = "Doa 4";
			judul[8] = "Al Ikhlas";
			judul[9] = "Al Falaq";
			judul[10] = "An Naas";
			judul[11] = "Ayat Kursi";
			judul[12] = "Doa 5";
			judul[13] = "Doa 6";
		}
		else {
			judul[0] = "Istighfar";
			judul[1] = "Doa 1";
			judul[2] = "Doa 2";
			judul[3] = "Doa 3";
			judul[4] = "Dzikir 1";
			judul[5] = "Dzikir 2";
			judul[6] = "Dzikir 3";
			judul[7] = "Doa 4";
			judul[8] = "Al Ikhlas";
			judul[9] = "Al Falaq";
			judul[10] = "An Naas";
			judul[11] = "Ayat Kursi";
			judul[12] = "Doa 5";
			judul[13] = "Doa 6";
		}


		// Index order must match judul. For example, index 8 is titled Al Ikhlas and points at
		// alikhlas_1_4.tmx. Indices 4, 5 and 6 map to the subhanallah, alhamdulillah and
		// allahuakbar files.
		arab[0] = "doa_sholat_istighfar.tmx";
		arab[1] = "doa_sholat_1.tmx";
		arab[2] = "doa_sholat_2.tmx";
		arab[3] = "doa_sholat_3.tmx";
		arab[4] = "doa_sholat_subhanallah.tmx";
		arab[5] = "doa_sholat_alhamdulillah.tmx";
		arab[6] = "doa_sholat_allahuakbar.tmx";
		arab[7] = "doa_sholat_4.tmx";
		arab[8] = "alikhlas_1_4.tmx";
		arab[9] = "alfalaq_1_5.tmx";
		arab[10] = "an_naas_1_6.tmx";
		arab[11] = "ayatkursi.tmx";
		arab[12] = "doa_sholat_5.tmx";
		arab[13] = "doa_sholat_6.tmx";



		// Transliterations are written once for both languages. Long readings, such as indices 2
		// and 3, are built by concatenating two string literals.
		latin[0] = "Astaghfirullah";
		latin[1] = "Allaahumma antas salaam wa minkas salaamu tabaarakta yaa dzaljalaali wal ikraam";
		latin[2] = "Laa ilaaha illallahu wahdahu laa syariikalah, lahul mulku walahul hamdu wahuwa alaa kulli syaiin qadiir" +
				" Allahumma laa maania limaa athaita wa laa mu'thiya limaa mana'ta laa yanfa'u dzal jaddi minkal jaddu";
		latin[3] = "Laa ilaaha illallaahu wahdahu laa syariikalah, lahul mulku walahul hamdu wahuwa alaa kulli syaiin qadiir, laa haula wa laa quwwata illaa billaah." +
				" Laa ilaaha illallaahu walaa na'budu illaa iyyaahu lahuu ni'matu walahu fadhlu walahu tsana'ul hasan, laa ilaaha illallaahu mukhlishiina lahud diinawa lau karihal kaafiruun";
		latin[4] = "Subhaanallaah 33x";
		latin[5] = "Alhamdulillaah 33x";
		latin[6] = "Allaahu Akbar 33x";
		latin[7] = "Laa ilaaha illallaahu wahdahu laa syariikalah, lahul mulku walahul hamdu wahuwa alaa kulli syaiin qadiir";
		latin[8] = "Bismillaahir-rohmaanir-rohiim. Qul huwalloohu ahad. Alloohush-shomad. Lam yalid walam yuulad. Walam yakul-lahuu kufuwan ahad";
		latin[9] = "Bismillaahir-rohmaanir-rohiim. Qul a'uudzu birobbil-falaq. Min syarri maa kholaq. Wamin syarri ghoosiqin idzaa waqob. Wamin Syarrin-naffaatsaati filuqod. Wamin syarri haasidin idzaa hasad";
		latin[10] = "Bismillaahir-rohmaanir-rohiim. Qul a'uudzu birobbin-naas. Malikin-naas. Ilaahin-naas. Minsyarril-waswaasil-khon-naas. Alladzii yuwaswisu fii shuduurin-naas. Minal-jinnati wan-naas";
		latin[11] = "Alloohu laa ilaaha illa huwal hayyul qoyyuumu, laa takhuzuhuu sinatuw walaa naumun lahuu maa fissamaawaati wa maa fil ardhi man dzalladzii yasyfau indahu illa bi idznihi ya'lamu maa baina aidiihim wa maa kholfahum wa laa yuhiithuuna bisyai-in min ilmihi illaa bi maa syaa-a wasia kursiyyuhus-samawaati wal ardhi wa laa yauuduhu hifzuhuma wahuwal aliyyul azhiim.";
		latin[12] = "Allahumma ainnii alaa dzikrika wa syukrika wa husni ibaadatik";
		latin[13] = "Allahumma inii asaluka ilman naafian wa rizqan thoyyiban wa amalan mutaqabbalaa";


		// The Indonesian meanings. Each index must line up with the same index in judul and arab;
		// for example, makna[11] is the meaning for the Ayat Kursi entry.
		if (Save.gd.getBahasa() == StringData.INDONESIA) {
			makna[0] = "Aku minta ampun kepada Allah (dibaca tiga kali)";
			makna[1] = "Ya Allah, Engkau pemberi keselamatan, dan dariMu keselamatan, Maha Suci Engkau, wahai Tuhan Yang Pemilik Keagungan dan Kemuliaan";
			makna[2] = "Tiada Tuhan yang berhak disembah selain Allah Yang Maha Esa, tidak ada sekutu bagiNya. BagiNya puji dan bagi Nya kerajaan. Dia Maha Kuasa atas segala sesuatu. Ya Allah, tidak ada yang mencegah apa yang Engkau berikan dan tidak ada yang memberi apa yang Engkau cegah. Tidak berguna kekayaan dan kemuliaan itu bagi pemiliknya (selainiman dan amal shalihnya). Hanya dariMu kekayaan dan kemuliaan";
			makna[3] = "Tiada Tuhan (yang berhak disem-bah) kecuali Allah, Yang Maha Esa, tidak ada sekutu bagiNya. BagiNya kerajaan dan \n"
					+ "pujaan. Dia Mahakuasa atas segala sesuatu. Tidak ada daya dan kekuatan kecuali (dengan pertolongan) Allah. Tiada Tuhan (yang hak disembah) kecuali Allah. Kami tidak menyembah kecuali kepadaNya. Bagi-Nya nikmat, anugerah dan pujaan yang baik. Tiada Tuhan (yang hak disembah) kecuali Allah, dengan memurnikan ibadah kepadaNya, sekalipun orang-orang kafir sama benci";
			makna[4] = "Mahasuci Allah (33x)";
			makna[5] = "Segala Puji bai Allah (33x)";
			makna[6] = "Allah Maha Besar (33x)";
			makna[7] = "Tidak ada Tuhan (yang hak disembah) kecuali Allah Yang Maha Esa, tidak ada sekut bagiNya. BagiNya kerajaan. BagiNya pujaan. Dia-lah Yang Mahakuasa atas segala sesuatu";
			makna[8] = "Dengan menyebut nama Allah Yang Maha Pemurah  lagi Maha Penyayang. \n(1) Katakanlah: 'Dialah Allah, Yang Maha Esa \n(2) Allah adalah Tuhan yang bergantung kepada-Nya segala sesuatu\n(3) Dia tiada beranak dan tiada pula diperanakkan \n(4) dan tidak ada seorang pun yang setara dengan Dia. (Al-Ikhlas:1-4)";
			makna[9] = "Dengan menyebut nama Allah Yang Maha Pemurah lagi Maha Penyayang. \n(1) Katakanlah: Aku berlindung kepada Tuhan Yang Menguasai subuh,\n(2) dari kejahatan makhluk-Nya,\n(3) dan dari kejahatan malam apabila telah gelap gulita\n(4) dan dari kejahatan wanita-wanita tukang sihir yang menghembus pada buhul-buhul\n(5) dan dari kejahatan orang yang dengki apabila ia dengki.' (Al-Falaq:1-5)";
			makna[10] = "Dengan menyebut nama Allah Yang Maha Pemurah lagi Maha Penyayang. \n(1) Katakanlah: Aku berlindung kepada Tuhan (yang memelihara dan menguasai) manusia.\n(2) Raja manusia.\n(3) Sembahan manusia.\n(4) dari kejahatan (bisikan) setan yang biasa bersembunyi\n(5) yang membisikkan (kejahatan) ke dalam dada manusia.\n(6) dari (golongan) jin dan manusia. (An-Naas:1-6)";
			makna[11] = "Allah, Tidak ada Tuhan (yang berhak di sembah) melainkan Dia Yang Hidup Kekal lagi terus menerus mengurus (makhluk-Nya); tidak mengantuk dan tidak tidur. Kepunyaan-Nya apa yang ada dilangit dan di bumi. Tiada yang dapat memberi syafaat di sisi Allah tanpa izin-Nya. Allah mengetahui apa-apa yang dihadapan  mereka dan di belakang mereka, dan mereka tidak mengetahui apa-apa dari ilmu Allah melainkan apa yang di kehendaki-Nya. Kursi Allah meliputi langit dan bumi. Dan Allah tidak merasa berat memelihara keduanya, dan Allah Maha Tinggi lagi Maha Besar.";
			makna[12] = "Ya Allah tolonglah aku dalam mengingat-Mu, dalam syukur kepada-Mu, dan dalam melakukan ibadah yang baik kepada-Mu";
			makna[13] = "Ya Allah Sesungguhnya aku mo-hon kepadaMu ilmu yang bermanfaat, rezeki yang halal dan amal yang diterima";


		}
		else
		{
			// English meanings, used for every language value other than StringData.INDONESIA.
			// They must keep the same index order as the Indonesian block.
			makna[0] = "I ask God for forgiveness (read three times)";
			makna[1] = "Ya Allah, You are the giver of salvation, and from You salvation, Most Holy of You, O Lord Who Owns Glory and Glory";
			makna[2] = "There is no God who has the right to be worshiped except Allah Almighty, there is no partner for Him. For him praise and for him the kingdom. He is Almighty over everything. O God, nothing prevents what you give and no one gives what you prevent. There is no use of that wealth and glory for the owner (other than faith and good deeds). Only from you wealth and glory";
			makna[3] = "There is no God (who has the right to be sown) except Allah, the Almighty, there is no partner for Him. For him kingdom and adoration. He is almighty over everything. There is no power and strength except (with help) God. There is no God (the right to be worshiped) except Allah. We do not worship except Him. For him good favors, gifts and idols. There is no God (the right to be worshiped) except Allah, by purifying worship to Him, even though the unbelievers are as hateful";
			makna[4] = "Glory to God (33x)";
			makna[5] = "Praise be to Allah (33x)";
			makna[6] = "Allah is the Greatest (33x)";
			makna[7] = "There is no God (the right to be worshiped) except Allah Almighty, there is no ally for Him. For him the kingdom. For Him idol. He is the Almighty over everything";
			makna[8] = "In the name of Allah, the Entirely Merciful, the Especially Merciful\n(1) Say, He is Allah, [who is] One \n(2) Allah, the Eternal Refuge.\n(3) He neither begets nor is born\n(4) Nor is there to Him any equivalent. (Al-Ikhlas:1-4)";
			makna[9] = "In the name of Allah, the Entirely Merciful, the Especially Merciful. \n(1) Say, I seek refuge in the Lord of daybreak,\n(2) From the evil of that which He created,\n(3) And from the evil of darkness when it settles\n(4) And from the evil of the blowers in knots\n(5) And from the evil of an envier when he envies.' (Al-Falaq:1-5)";
			makna[10] = "In the name of Allah, the Entirely Merciful, the Especially Merciful. \n(1) Say, I seek refuge in the Lord of mankind.\n(2) The Sovereign of mankind\n(3) The God of mankind.\n(4) From the evil of the retreating whisperer \n(5) Who whispers [evil] into the breasts of mankind.\n(6) From among the jinn and mankind. (An-Naas:1-6)";
			makna[11] = "Allah - there is no deity except Him, the Ever-Living, the Sustainer of [all] existence. Neither drowsiness overtakes Him nor sleep. To Him belongs whatever is in the heavens and whatever is on the earth. Who is it that can intercede with Him except by His permission? He knows what is [presently] before them and what will be after them, and they encompass not a thing of His knowledge except for what He wills. His Kursi extends over the heavens and the earth, and their preservation tires Him not. And He is the Most High, the Most Great";
			makna[12] = "Ya Allah, help me in your remembrance, in thanks to you, and in doing good worship to you";
			makna[13] = "Dear Allah Indeed, I wish you the knowledge that is useful, the rightful sustenance and charity received";

		}

		// Source notes follow the same language check. Entries 4 through 7 repeat one sentence and
		// entries 8 through 10 repeat another, so changing one member of a group means changing
		// every slot of that group in both languages.
		if (Save.gd.getBahasa() == StringData.INDONESIA) {
			utama[0] = "HR. Muslim 1/414";
			utama[1] = "HR. Muslim 1/414";
			utama[2] = "HR. Al-Bukhari 1/255 dan Muslim 1/414";
			utama[3] = "HR. Muslim 1/415";
			utama[4] = "Barangsiapa yang membaca kalimat tersebut setiap selesai shalat, akan diampuni kesalahannya, sekalipun seperti busa laut. HR. Muslim 1/418";
			utama[5] = "Barangsiapa yang membaca kalimat tersebut setiap selesai shalat, akan diampuni kesalahannya, sekalipun seperti busa laut. HR. Muslim 1/418";
			utama[6] = "Barangsiapa yang membaca kalimat tersebut setiap selesai shalat, akan diampuni kesalahannya, sekalipun seperti busa laut. HR. Muslim 1/418";
			utama[7] = "Barangsiapa yang membaca kalimat tersebut setiap selesai shalat, akan diampuni kesalahannya, sekalipun seperti busa laut. HR. Muslim 1/418";
			utama[8] = "HR. Abu Dawud 2/86, An-Nasai 3/68. Lihat pula Shahih At-Tirmidzi 2/8. Ketiga surat dinamakan al-mu’awidzat, lihat pula Fathul Baari 9/62";
			utama[9] = "HR. Abu Dawud 2/86, An-Nasai 3/68. Lihat pula Shahih At-Tirmidzi 2/8. Ketiga surat dinamakan al-mu’awidzat, lihat pula Fathul Baari 9/62";
			utama[10] = "HR. Abu Dawud 2/86, An-Nasai 3/68. Lihat pula Shahih At-Tirmidzi 2/8. Ketiga surat dinamakan al-mu’awidzat, lihat pula Fathul Baari 9/62";
			utama[11] = "Barangsiapa membacanya setiap selesai shalat, tidak yang menghalanginya masuk Surga selain mati. HR. An-Nasai dalam Amalul Yaum wal Lailah No. 100 dan Ibnus Sinni no. 121, dinyatakan shahih oleh Al-Albani dalam Shahih Al-Jami’ 5/329 dan Silsilah Hadits Shahih, 2/697 no. 972";
			utama[12] = "HR. Abu Dawud, Nasa'i, Ahmad dan Hakim dari Muadz bin Jabal";
			// This text starts with a space, as does its English counterpart, so a view that shows
			// it verbatim shows that leading whitespace.
			utama[13] = " HR. Ibnu Majah dan ahli hadits yang lain. Lihat kitab Shahih Ibnu Majah 1/152 dan Majma’uz Zawaaid 10/111";



		}
		else
		{
			utama[0] = "HR. Muslim 1/414";
			utama[1] = "HR. Muslim 1/414";
			utama[2] = "HR. Al-Bukhari 1/255 and Muslim 1/414";
			utama[3] = "HR. Muslim 1/415";
			utama[4] = "Anyone who reads the sentence after each prayer, will be forgiven for his mistakes, even if it is like sea foam. HR. 1/418 Muslims";
			utama[5] = "Anyone who reads the sentence after each prayer, will be forgiven for his mistakes, even if it is like sea foam. HR. 1/418 Muslims";
			utama[6] = "Anyone who reads the sentence after each prayer, will be forgiven for his mistakes, even if it is like sea foam. HR. 1/418 Muslims";
			utama[7] = "Anyone who reads the sentence after each prayer, will be forgiven for his mistakes, even if it is like sea foam. HR. 1/418 Muslims";
			utama[8] = "HR. Abu Dawud 2/86, An-Nasai 3/68. See also Sahih At-Tirmidhi 2/8. The three letters are called al-mu'awidzat, see also Fathul Baari 9/62";
			utama[9] = "HR. Abu Dawud 2/86, An-Nasai 3/68. See also Sahih At-Tirmidhi 2/8. The three letters are called al-mu'awidzat, see also Fathul Baari 9/62";
			utama[10] = "HR. Abu Dawud 2/86, An-Nasai 3/68. See also Sahih At-Tirmidhi 2/8. The three letters are called al-mu'awidzat, see also Fathul Baari 9/62";
			utama[11] = "Whoever reads it after prayer, does not prevent him from entering Heaven other than death. HR. An-Nasai in Amalul Yaum wal Lailah No. 100 and Ibnus Sinni no. 121, declared saheeh by Al-Albani in Sahih Al-Jami '5/329 and Silsilah Hadith Shahih, 2/697 no. 972";
			utama[12] = "HR. Abu Dawud, Nasa'i, Ahmad and Hakim from Muadz bin Jabal";
			utama[13] = " HR. Ibn Majah and other hadith experts. See Sahih Ibn Majah 1/152 and Majma'uz Zawaaid 10/111";

		}


	}

	/**
	 * Builds a new array from slots 0 to 13 on each call, so a caller that writes into the result
	 * does not change the shared table. Entries are null if initial() has not run yet.
	 */
	public static String[] getJudul() {
		return new String[]{judul[0], judul[1], judul[2], judul[3], judul[4], judul[5], judul[6], judul[7], judul[8], judul[9], judul[10], judul[11], judul[12], judul[13]};
	}

	/**
	 * Copies all 14 titles just to read one of them. i must be 0 to 13, otherwise
	 * ArrayIndexOutOfBoundsException is thrown. For example, getJudulSingle(11) returns Ayat Kursi
	 * once initial() has run.
	 */
	public static String getJudulSingle(int i) {
		return getJudul()[i];
	}


	/**
	 * Returns the file names in index order, as a fresh copy in the same way as getJudul().
	 */
	public static String[] getArab() {
		return new String[]{arab[0], arab[1], arab[2], arab[3], arab[4], arab[5], arab[6], arab[7], arab[8], arab[9], arab[10], arab[11], arab[12], arab[13]};
	}

	/**
	 * Follows the same index rule as getJudulSingle; for example, index 0 gives
	 * doa_sholat_istighfar.tmx.
	 */
	public static String getArabSingle(int i) {
		return getArab()[i];
	}

	/**
	 * Fresh copy of the transliterations, whose contents do not depend on the language chosen in
	 * initial().
	 */
	public static String[] getLatin() {
		return new String[]{latin[0], latin[1], latin[2], latin[3], latin[4], latin[5], latin[6], latin[7], latin[8], latin[9], latin[10], latin[11], latin[12], latin[13]};
	}

	/**
	 * i must be 0 to 13; for example, index 4 returns Subhaanallaah 33x.
	 */
	public static String getLatinSingle(int i) {
		return getLatin()[i];
	}

	/**
	 * Copy of the meanings in whichever language initial() last loaded.
	 */
	public static String[] getMakna() {
		return new String[]{makna[0], makna[1], makna[2], makna[3], makna[4], makna[5], makna[6], makna[7], makna[8], makna[9], makna[10], makna[11], makna[12], makna[13]};
	}

	/**
	 * i must be 0 to 13. The returned text follows the language in effect at the last initial()
	 * call, not the current setting.
	 */
	public static String getMaknaSingle(int i) {
		return getMakna()[i];
	}

	/**
	 * Copy of the source notes, in the language that initial() last loaded.
	 */
	public static String[] getUtama() {
		return new String[]{utama[0], utama[1], utama[2], utama[3], utama[4], utama[5], utama[6], utama[7], utama[8], utama[9], utama[10], utama[11], utama[12], utama[13]};
	}

	/**
	 * i must be 0 to 13, as with the other Single getters.
	 */
	public static String getUtamaSingle(int i) {
		return getUtama()[i];
	}

	/**
	 * Returns 14 empty strings, the same length as every other getter's result. It reads nothing
	 * from the table, so it works even before initial() has run.
	 */
	public static String[] getNone() {
		return new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""};

	}
}
