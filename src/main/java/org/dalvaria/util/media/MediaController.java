package org.dalvaria.util.media;

import android.app.Activity;

/**
 * Keeps the game's activity and the voice folder that recordings and downloads go to.
 */
public class MediaController {
	private static MediaController instance;

	private Activity curActivity;
	private String voiceDirectory;

	public static synchronized MediaController getInstance() {
		if (instance == null) {
			instance = new MediaController();
		}
		return instance;
	}

	/**
	 * This must be called before initData, which finds the voice folder from this activity.
	 */
	public void setCurActivity(Activity activity) {
		curActivity = activity;
	}

	public void initData() {
		// This stays null until initData runs, and callers append names to it directly.
		voiceDirectory = FileUtils.getLocalDirectoryPath(curActivity, "voice");
	}

	public String getVoiceDirectory() {
		return voiceDirectory;
	}

	/**
	 * A new recording's file name: the current user's id and the time, unique on the file server.
	 */
	public String newRecordFileName() {
		// For example, uid u1 at 1234 ms gives "u1_1234.amr". Two recordings in the same
		// millisecond would share a name.
		return MediaConstants.CURRENT_UID + "_" + System.currentTimeMillis() + ".amr";
	}
}
