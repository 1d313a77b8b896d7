/*
 * Provides static file helpers for checking whether a path exists, downloading a URL into memory,
 * writing bytes to a path, and choosing a local directory that prefers external storage and falls
 * back to the app cache. loadFile ties these together: it reports success at once when the
 * destination already exists and otherwise passes the job to AsycFileLoader. The storage checks
 * run from the API-level test through isSDCardWritable into getLocalDirectoryPath, which then
 * creates the directory it returns. The rest of the class is static; an instance is needed only
 * for setFileLoad.
 */
package org.dalvaria.util.media;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.lang.StringUtils;
import org.dalvaria.util.CommonUtil;

public class FileUtils {	
 
	/**
	 * Created on the first getInstance call and reused after that; only setFileLoad needs an
	 * instance.
	 */
	private static FileUtils instance;
	/**
	 * Static, so one listener is shared by every caller, whichever instance set it.
	 */
	private static IFileLoad fileLoad;
	
	public static File cacheFile;
    private static final int HTTP_STATE_OK = 200;
	
    private static final int BUFFER_SIZE = 4096;
    
    public static FileUtils getInstance(){
    	if(instance == null){
    		instance = new FileUtils();
    	}
    	return instance;
    }
		
	/**
	 * Returns false for a null or empty name and also when building the File or calling exists()
	 * throws, so callers always get a plain yes or no.
	 */
	public static boolean isFileExist(String fileName){
		if (StringUtils.isEmpty(fileName))
			return false;
		boolean result = false;
		try {
			File cacheFile = new File(fileName);
			result = cacheFile.exists();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
    /**
     * Does nothing, and fires no callback, unless the url, the path and the listener are all
     * present. An existing destination counts as already loaded, so loadSucces is called on the
     * calling thread and no download starts.
     */
    public static void loadFile(String url, String destFilePath, final IFileLoad fileLoadListener){
    	if(StringUtils.isNotEmpty(url) && StringUtils.isNotEmpty(destFilePath)
    			&& fileLoadListener != null){
    		if(isFileExist(destFilePath)){
    			fileLoadListener.loadSucces();
    		}else{
    			AsycFileLoader.getInstance().loadFileFromUrl(url, destFilePath, fileLoadListener);
    		}
    	}
    }
    
    /**
     * Reads the whole response body into memory and returns null on any status other than 200 or
     * on any exception. Timeouts are set only when timeOut > 0; for example, 5000 sets both the
     * connect and the read timeout to 5000 ms, while 0 keeps the connection defaults.
     */
    public static byte[] getFileFromHttp(final String fileUrl, int timeOut) {
		byte[] result = null;
        InputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        HttpURLConnection connection = null;
        try {
        	byteArrayOutputStream = new ByteArrayOutputStream();
            final URL url = new URL(fileUrl);
            final byte[] buffer = new byte[BUFFER_SIZE];
            connection = (HttpURLConnection) url.openConnection();
            if (timeOut > 0) {
            	connection.setConnectTimeout(timeOut);
            	connection.setReadTimeout(timeOut);
            }
            // Asks the server to close the connection after this response instead of keeping it
            // open for reuse.
            connection.setRequestProperty("Connection", "close");
            connection.connect();
            inputStream = connection.getInputStream();
            int state = connection.getResponseCode();
            if (state == HTTP_STATE_OK) {
            	bufferedInputStream = new BufferedInputStream(inputStream,
                        BUFFER_SIZE);
                int readed = 0;
                // Copies at most 4096 bytes per read until read returns -1 at end of stream; a
                // 10000-byte body could arrive as 4096, 4096 and 1808 bytes.
                while ((readed = bufferedInputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, readed);
                }
                result = byteArrayOutputStream.toByteArray();
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e("getFileFromHttp",
                    "load file from url failed");
            return null;
        } finally {
        	try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if(byteArrayOutputStream != null){
                	byteArrayOutputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception e) {
            	e.printStackTrace();
            }
        }
        return result;
	}
    
    /**
     * Overwrites an existing file or creates a new one at the path, but does not create parent
     * folders, so a missing parent makes createNewFile throw and the result is false. Null data,
     * empty data or an empty path returns false without touching the disk.
     */
    public static boolean saveFileToDevice(String destFullPath, byte[] fileData) {//保存文件到存储设备
		boolean result = false;
    	if(fileData == null || fileData.length < 1 || TextUtils.isEmpty(destFullPath)){
    		return result;
    	}
    	FileOutputStream outputStream = null;
        File file = new File(destFullPath);
        try {
            if (file.exists() || file.createNewFile()) {
                outputStream = new FileOutputStream(file);
                outputStream.write(fileData, 0, fileData.length);
                outputStream.flush();
                result = true;
            } 
        } catch (IOException e) {
        	// Deletes whatever is at the path after a failed write, so no partly written file is
        	// left behind.
        	if (file.exists()) {
        		file.delete();
            }
            Log.e("saveFileToDevice",
                    "store file to store device failed.");
        }finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (Exception e) {
					// ignore
				}
			}
		}
        return result;
	}
    
    /**
     * An instance method that writes a static field, so the last listener set through any instance
     * replaces it for all callers.
     */
    public void setFileLoad(IFileLoad fileLoad){
    	FileUtils.fileLoad = fileLoad;
    }
    
	public interface IFileSave {
		public void saveSucces();
		
		public void saveFail();
	}
    
	/**
	 * Callback pair for load results; loadFile calls loadSucces directly when the destination
	 * already exists.
	 */
	public interface IFileLoad {
		public void loadSucces();
		public void loadFail();
	}
    
    /**
     * Android 6.0 引入运行时权限, 此处检查外部存储写权限.
     */
    public static boolean isExternalStoragePermissionsAvaiable(Context context) {
    	// From API 29 up, the method returns true without checking any permission.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    		// Android 10 及以上直接认为可用.
    		return true;
		}
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Checks only the current grant and never asks for the permission, so callers must
            // request it beforehand.
            return ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        
        // 6.0之前检查外部存储是否已挂载.
        try {
        	// Below API 23 there is no runtime grant to check, so only the mount state decides; an
        	// exception here falls through to false.
        	return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		} catch (Exception e) {
		}
        return false;
    }
    
    /**
     * SDCard是否可写，即可读并且有写权限.<br>
     * <b>注意在Android 6.0之上,必须确定已经有了相应的权限，这里并不会主动取请求权限.</b>
     */
    public static boolean isSDCardWritable(Context context) {
        // Both conditions must hold: the card is available and the permission check passes.
        return CommonUtil.isSDcardAvaiable() && isExternalStoragePermissionsAvaiable(context);
    }
    
    /**
     * True if the path is already a directory or mkdirs creates it; false when a plain file sits
     * at that path or creation fails.
     */
    private static boolean prepareDirectory(String dstDirectoryPath) {
        File dstFolder = new File(dstDirectoryPath);
        if (dstFolder.exists() && dstFolder.isDirectory()) {
            return true;
        }
        return dstFolder.mkdirs();
    }
    
    /**
     * Returns a path that ends in a slash. It tries subDirName under the external storage root
     * first, and uses the app cache directory if storage is not writable or the folder cannot be
     * made. For subDirName "voice" the fallback is cacheDir + "/voice/", returned whatever
     * prepareDirectory reports.
     */
    public static String getLocalDirectoryPath(Context context, String subDirName) {
        String dstDirectoryPath;
        if (isSDCardWritable(context)) {
            dstDirectoryPath = CommonUtil.getSDcardPath("/" + subDirName + "/");
            if (prepareDirectory(dstDirectoryPath)) {
                return dstDirectoryPath;
            }
        }
        dstDirectoryPath = context.getCacheDir().getAbsolutePath() + "/" + subDirName + "/";
        prepareDirectory(dstDirectoryPath);
        return dstDirectoryPath;
    }
}
