package com.melnonia.jadwalsholat_kiblat.data;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Holds one SaveData and writes it with Java serialization to folder plus nama_file, joined
 * directly. The folder must therefore end with a separator.
 */
public class Save {

	public static SaveData gd;
	private static String folder;
	private static String nama_file = "jadwalSholat3.sav";
	
	public static void save() {
		try (FileOutputStream fos = new FileOutputStream(folder+nama_file);
			 ObjectOutputStream oos = new ObjectOutputStream(fos)) {
			oos.writeObject(gd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * This is the only place folder is set, so it must run before save. Read failures are
	 * printed, and gd keeps its prior value, or gets the defaults when it has none.
	 */
	public static void load(String folder) {
		try {
			Save.folder = folder;
			Log.d("Folder2 : ", Save.folder);
			if (saveFileExists()) {
				try (FileInputStream fis = new FileInputStream(Save.folder+nama_file);
					 ObjectInputStream ois = new ObjectInputStream(fis)) {
					gd = (SaveData) ois.readObject();
				}
			} else {
				init();
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (gd == null) {
				init();
			}
		}
	}
	public static boolean saveFileExists() {
		File file = new File(folder+nama_file);
		return file.exists();
	}
	/**
	 * Writes the defaults at once so the next load finds a file.
	 */
	public static void init() {
		gd = new SaveData();
		gd.init();
		save();
	}
}
