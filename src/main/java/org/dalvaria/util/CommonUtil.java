package org.dalvaria.util;

import android.os.Environment;

public class CommonUtil {
	/**
	 * SD卡是否已挂载.
	 */
	public static boolean isSDcardAvaiable() {
		// Only a writable mount counts. A read-only card reports false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * The SD card's root path followed by subPath, which starts with "/".
	 */
	public static String getSDcardPath(String subPath) {
		// No separator is inserted, so subPath must start with "/".
		return Environment.getExternalStorageDirectory().getAbsolutePath() + subPath;
	}
}
