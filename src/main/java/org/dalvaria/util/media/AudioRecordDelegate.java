package org.dalvaria.util.media;

/**
 * Recording side of the audio controller, as LuaInterFace calls it.
 */
public interface AudioRecordDelegate {
	/**
	 * This answers for the channel type last set through updateChannelType.
	 */
	boolean isCanSendAudioMessage();

	void updateChannelType(int type);

	void initAudioFileIp(String ip);

	void startAudioRecord();

	void finishAudioRecord();

	void cancleAudioRecord();
}
