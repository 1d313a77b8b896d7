/*
 * Holds shared media settings and codes: the app id and current user id, which
 * LuaInterFace.initInterFace fills in, the numbered recording states, the longest allowed
 * recording, and the server paths and URL format strings used for audio and image files. The state
 * codes are numbered by a static block from a counter.
 */
package org.dalvaria.util.media;

public class MediaConstants {
    public static String APP_ID         = "";
    public static String CURRENT_UID    = "";             
    
    public static String TAG = "MediaUtis";
    
    /**
     * Counter that the static block increments once per state; it holds 8 after the block runs.
     */
    public static int recordState = 0;
    
    static {
    	// Assigns consecutive codes in this order: STARTED 0, RECORDING 1, FINISH 2, TAP 3,
    	// TIMEOUT 4, CANCEL 5, ERROR 6, TIMELESS 7, so reordering these lines renumbers the
    	// states. Java allows these plain assignments to the finals before their declarations
    	// below.
    	RECORDSTATE_STARTED   			= recordState++;
    	RECORDSTATE_RECORDING  			= recordState++;
    	RECORDSTATE_FINISH  			= recordState++;
    	RECORDSTATE_TAP					= recordState++;
    	RECORDSTATE_TIMEOUT  			= recordState++;
    	RECORDSTATE_CANCEL  			= recordState++;
    	RECORDSTATE_ERROR  				= recordState++;
    	RECORDSTATE_TIMELESS           	= recordState++;
    }
    
    /**
     * Not final, so code can change the limit at runtime.
     */
    public static int AUDIO_TIME_MAX = 30; 

    public static final int RECORDSTATE_STARTED;
    public static final int RECORDSTATE_RECORDING;
    public static final int RECORDSTATE_FINISH;
    public static final int RECORDSTATE_TAP;
    public static final int RECORDSTATE_TIMEOUT;
    public static final int RECORDSTATE_CANCEL;
    public static final int RECORDSTATE_ERROR;
    public static final int RECORDSTATE_TIMELESS;
    
    public static final String AUDIO_FILE_IP_DEFAUL_DEBUG = "http://10.0.0.19:8800";
    public static final String AUDIO_FILE_IP_DEFAUL_RELEASE = "https://chat.server.example";
    
    /**
     * Relative paths with no host; they are meant to be joined to a server base.
     */
    public static final String DOWNLOAD_AUDIO_URL = "/file/item/";
    public static final String UPLOAD_AUDIO_URL = "/file/uppath/";
    
    /**
     * Format strings for String.format: the download one takes two %s arguments and the upload one
     * takes one.
     */
    public static final String DownloadLoadURL = "https://img.server.example/chat/%s/%s";
    public static final String UpLoadURL      = "https://upload.server.example/gameservice/upload_chatimg.php?pvr=%s";
}
