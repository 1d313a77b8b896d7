package org.dalvaria.util.media;

/**
 * Playing side of the audio controller, as LuaInterFace calls it.
 */
public interface AudioPlayDelegate {
	/**
	 * The url is the file name on the server. It is appended to both the download path and the
	 * voice folder.
	 */
	void playAudio(String url);

	void stopAudio();
}
