package org.dalvaria.util.media;

import org.dalvaria.util.media.FileUtils.IFileLoad;

/**
 * Loads a file from a url into a local path off the UI thread; the listener hears the result on
 * the loading thread.
 */
public class AsycFileLoader {
	/**
	 * This is the connect and read timeout in milliseconds: 15 seconds.
	 */
	private static final int TIME_OUT = 15000;

	private static AsycFileLoader instance;

	public static synchronized AsycFileLoader getInstance() {
		if (instance == null) {
			instance = new AsycFileLoader();
		}
		return instance;
	}

	public void loadFileFromUrl(final String url, final String destFilePath, final IFileLoad fileLoadListener) {
		// Each call starts its own thread, and loads are not queued. Two loads to the same path
		// run at the same time.
		new Thread(new Runnable() {
			@Override
			public void run() {
				byte[] data = FileUtils.getFileFromHttp(url, TIME_OUT);
				if (FileUtils.saveFileToDevice(destFilePath, data)) {
					// The listener runs on this worker thread, so UI work must be posted by the
					// listener itself.
					fileLoadListener.loadSucces();
				} else {
					fileLoadListener.loadFail();
				}
			}
		}).start();
	}
}
