package org.dalvaria.util.media;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Records voice messages and uploads them to the chat file server, downloads and plays received
 * ones, and tells the game side through LuaInterFace's natives.
 */
public class AudioController implements AudioRecordDelegate, AudioPlayDelegate {
	/** Shorter recordings are not sent (RECORDSTATE_TIMELESS). */
	private static final long AUDIO_TIME_MIN = 1000;
	/** This SDK is handed no game id; the game side knows its own. */
	private static final int GAME_ID = 0;
	private static final int TIME_OUT = 15000;

	private static AudioController instance;

	/**
	 * The release server is used until initAudioFileIp replaces it.
	 */
	private String audioFileIp = MediaConstants.AUDIO_FILE_IP_DEFAUL_RELEASE;
	private int channelType;

	private MediaRecorder recorder;
	private File recordFile;
	private long recordStartTime;

	private MediaPlayer player;
	private String playingName;

	/**
	 * The timeout is a single field so that stopRecorder can cancel exactly this post.
	 */
	private final Runnable recordTimeout = new Runnable() {
		@Override
		public void run() {
			finishRecord(MediaConstants.RECORDSTATE_TIMEOUT);
		}
	};

	public static synchronized AudioController getInstance() {
		if (instance == null) {
			instance = new AudioController();
		}
		return instance;
	}

	@Override
	public boolean isCanSendAudioMessage() {
		// This answers for the channel type last given to updateChannelType. The type is 0 before
		// any call.
		return LuaInterFace.checkAudioSend(channelType, GAME_ID);
	}

	@Override
	public void updateChannelType(int type) {
		channelType = type;
	}

	@Override
	public void initAudioFileIp(String ip) {
		audioFileIp = ip;
	}

	@Override
	public synchronized void startAudioRecord() {
		// Only one recording runs at a time. A second start is ignored, and the game hears nothing
		// about it.
		if (recorder != null) {
			return;
		}
		// The voice folder comes from MediaController.initData, which must have run first.
		recordFile = new File(MediaController.getInstance().getVoiceDirectory(),
				MediaController.getInstance().newRecordFileName());
		recorder = new MediaRecorder();
		try {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(recordFile.getAbsolutePath());
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			Log.e(MediaConstants.TAG, "start record failed", e);
			// The recorder is released and nulled so that the next start can try again.
			recorder.release();
			recorder = null;
			LuaInterFace.finishAudioRecord(MediaConstants.RECORDSTATE_ERROR);
			return;
		}
		// Uptime does not jump with wall-clock changes, but it does not count deep sleep either.
		recordStartTime = SystemClock.uptimeMillis();
		// AUDIO_TIME_MAX is in seconds and is converted to milliseconds. The post needs
		// AndroidUtils.init.
		AndroidUtils.runOnUIThread(recordTimeout, MediaConstants.AUDIO_TIME_MAX * 1000L);
		// The start is reported through the same native as the end states.
		LuaInterFace.finishAudioRecord(MediaConstants.RECORDSTATE_STARTED);
	}

	@Override
	public void finishAudioRecord() {
		finishRecord(MediaConstants.RECORDSTATE_FINISH);
	}

	@Override
	public synchronized void cancleAudioRecord() {
		// Cancelling when nothing records does nothing and reports nothing.
		if (stopRecorder()) {
			recordFile.delete();
			LuaInterFace.finishAudioRecord(MediaConstants.RECORDSTATE_CANCEL);
		}
	}

	/**
	 * Stops the recording, then uploads it and tells the game its name and the state; a recording
	 * shorter than AUDIO_TIME_MIN is dropped and reports RECORDSTATE_TIMELESS.
	 */
	private synchronized void finishRecord(final int state) {
		// Finishing and the timeout can both arrive. Whichever runs first stops the recorder; the
		// other finds it null and returns, so only one result is reported.
		if (!stopRecorder()) {
			return;
		}
		// The file is captured locally because the upload thread outlives this call, and a new
		// recording replaces recordFile.
		final File file = recordFile;
		// For example, a recording stopped after 800 ms is deleted and never uploaded.
		if (SystemClock.uptimeMillis() - recordStartTime < AUDIO_TIME_MIN) {
			file.delete();
			LuaInterFace.finishAudioRecord(MediaConstants.RECORDSTATE_TIMELESS);
			return;
		}
		// The URL is the server, then the upload path, then the file name, with no separators
		// added.
		final String url = audioFileIp + MediaConstants.UPLOAD_AUDIO_URL + file.getName();
		new Thread(new Runnable() {
			@Override
			public void run() {
				String name = upload(url, file);
				if (name == null) {
					LuaInterFace.finishAudioRecord(MediaConstants.RECORDSTATE_ERROR);
					return;
				}
				// The message goes to the game before the final state. On failure only ERROR is
				// reported. The file stays in the voice folder in either case.
				LuaInterFace.sendAudioMessage(name);
				LuaInterFace.finishAudioRecord(state);
			}
		}).start();
	}

	/** False when no recording runs. */
	private boolean stopRecorder() {
		if (recorder == null) {
			return false;
		}
		// The timeout is cancelled first so it cannot fire for a recording that has already ended.
		AndroidUtils.cancelRunOnUIThread(recordTimeout);
		try {
			// The recorder is released whether or not stop() throws.
			recorder.stop();
		} catch (RuntimeException e) {
			// stopped before any data was recorded
		}
		recorder.release();
		recorder = null;
		return true;
	}

	/** POSTs the file's bytes; the server answers the stored name, or null on failure. */
	private static String upload(String fileUrl, File file) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(fileUrl).openConnection();
			connection.setConnectTimeout(TIME_OUT);
			connection.setReadTimeout(TIME_OUT);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			// Fixed-length mode streams the file without buffering it whole. The bytes written
			// must equal file.length().
			connection.setFixedLengthStreamingMode(file.length());
			InputStream in = new FileInputStream(file);
			OutputStream out = connection.getOutputStream();
			try {
				byte[] buffer = new byte[4096];
				int readed;
				while ((readed = in.read(buffer)) != -1) {
					out.write(buffer, 0, readed);
				}
			} finally {
				in.close();
				// The body must be closed before the response code is read.
				out.close();
			}
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			BufferedReader body = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			// Only the first line is the stored name. An empty body gives null, which counts as
			// failure.
			String name = body.readLine();
			body.close();
			return name;
		} catch (Exception e) {
			Log.e(MediaConstants.TAG, "upload audio failed", e);
			return null;
		} finally {
			if (connection != null) {
				// The connection is dropped on every path, including early returns.
				connection.disconnect();
			}
		}
	}

	/**
	 * Loads the named voice message from the file server (or the voice folder, once there) and
	 * plays it, stopping any that plays.
	 */
	@Override
	public synchronized void playAudio(final String url) {
		// A message that is already playing or loading ends first and reports finishPlayVoiceCall.
		stopAudio();
		// playingName marks the wanted message. The load callbacks compare against it to drop
		// stale results.
		playingName = url;
		// The name is appended to the voice folder directly, with no separator.
		final String path = MediaController.getInstance().getVoiceDirectory() + url;
		FileUtils.loadFile(audioFileIp + MediaConstants.DOWNLOAD_AUDIO_URL + url, path, new FileUtils.IFileLoad() {
			@Override
			public void loadSucces() {
				// The load can answer from a worker thread, so the player is created on the UI
				// thread.
				AndroidUtils.runOnUIThread(new Runnable() {
					@Override
					public void run() {
						startPlay(url, path);
					}
				}, 0);
			}

			@Override
			public void loadFail() {
				synchronized (AudioController.this) {
					// Only a failure for the message still wanted stops playback. A newer
					// playAudio is left alone.
					if (url.equals(playingName)) {
						stopAudio();
					}
				}
			}
		});
	}

	private synchronized void startPlay(String name, String path) {
		// A newer playAudio or stopAudio changed playingName while the file loaded, so this result
		// is dropped.
		if (!name.equals(playingName)) {
			return;
		}
		player = new MediaPlayer();
		try {
			player.setDataSource(path);
			player.prepare();
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// When playback ends naturally, the same path as a manual stop reports the
					// finish and restores game sound.
					stopAudio();
				}
			});
			player.start();
		} catch (Exception e) {
			Log.e(MediaConstants.TAG, "play audio failed", e);
			player.release();
			// The player is nulled before stopAudio runs, so game sound is not resumed since it
			// was never paused. The finish is still reported.
			player = null;
			stopAudio();
			return;
		}
		// Game sound is paused only after start succeeds. stopAudio resumes it only when a player
		// exists, which keeps pause and resume paired.
		LuaInterFace.pauseGameSound();
		LuaInterFace.updateAudioSpeakState(true);
	}

	/**
	 * Stops the playing (or loading) voice message; the game hears finishPlayVoiceCall, and game
	 * sound comes back if it was paused.
	 */
	@Override
	public synchronized void stopAudio() {
		String name = playingName;
		// playingName is cleared first, so pending load callbacks see the message as no longer
		// wanted.
		playingName = null;
		if (player != null) {
			player.stop();
			player.release();
			player = null;
			LuaInterFace.updateAudioSpeakState(false);
			LuaInterFace.resumeGameSound();
		}
		// The finish is reported even when the message was only loading and never played.
		if (name != null) {
			LuaInterFace.finishPlayVoiceCall(name);
		}
	}
}
