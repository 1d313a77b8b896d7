/*
 * Links the native game side to the audio code. Its static methods forward recording calls and
 * playback calls to the same AudioController, which serves as both delegates, while the native
 * declarations let Java call back into the game. initInterFace must run first, because the
 * delegates stay null until then and any forwarding call before it would throw a
 * NullPointerException.
 */
package org.dalvaria.util.media;

import android.app.Activity;

import com.talvidor.chatservice.model.UserManager;

public class LuaInterFace {
	private static AudioRecordDelegate audioRecordDelegate;
	private static AudioPlayDelegate audioPlayDelegate;
	
	/**
	 * Sets both delegates, fills the app id and current user id in MediaConstants, then gives the
	 * activity to MediaController before calling initData.
	 */
	public static void initInterFace(Activity activity){
		audioRecordDelegate = AudioController.getInstance();
		audioPlayDelegate = AudioController.getInstance();
        AndroidUtils.init(activity);
	    MediaConstants.APP_ID = "APP_ID_PLACEHOLDER"; 
        MediaConstants.CURRENT_UID = UserManager.getInstance().getCurrentUserId();
        MediaController.getInstance().setCurActivity(activity);
        MediaController.getInstance().initData();
	}
	
	/**
     * 是否可以发送语音消息.
     */
    public static boolean isCanSendAudioMessage() {
    	return audioRecordDelegate.isCanSendAudioMessage();
    }
    
    public static void updateChannelType(int type){
    	audioRecordDelegate.updateChannelType(type);
    }
    
    public static void initAudioFileIp(String ip){
    	audioRecordDelegate.initAudioFileIp(ip);
    }
    
    public static void stopAudio(){
    	audioPlayDelegate.stopAudio();
    }
    
    public static void playAudio(String url){
    	audioPlayDelegate.playAudio(url);
    }
    
    public static void startAudioRecord() {
    	audioRecordDelegate.startAudioRecord();
	}
    
    public static void finishRecord(){
    	audioRecordDelegate.finishAudioRecord();
    }
    
    public static void cancleRecord(){
    	audioRecordDelegate.cancleAudioRecord();
    }
    
    // native function
    public static native void updateAudioSpeakState(boolean isSpeak);
    
    /**
     * The native methods below have their bodies in a native library; calling one before that
     * library is loaded throws UnsatisfiedLinkError.
     */
    public static native void pauseGameSound();
 	
    public static native void resumeGameSound();
    
    public static native void sendAudioMessage(final String savePath);
    
    public static native void finishAudioRecord(int state);
    
    public static native boolean checkAudioSend(int channelType, int gameId);
    
    /**
     * 播放完成
     * @param fileName 文件名
     */
	public static native void finishPlayVoiceCall(String fileName);
}
