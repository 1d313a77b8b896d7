/*
 * Records voice messages and feeds other users' voice messages to auto-play. All recording state
 * is static. startRecord opens a MediaRecorder that writes AMR to a time-named file in the cache
 * folder chat_audio, and remembers the channel and start time. finishRecord stops it, then either
 * hands the file and its duration to AZMessageController for upload and sending, or deletes the
 * file. notifyMsgAudioPlayList queues incoming audio on the UI thread through MediaController.
 */
package com.talvidor.chatservicev2.Controller;

import android.media.MediaRecorder;

import com.talvidor.chatservice.controller.ChatServiceController;
import com.talvidor.chatservice.model.ChatChannel;
import com.talvidor.chatservice.model.MsgItem;
import com.talvidor.chatservice.model.UserManager;
import com.talvidor.chatservice.util.LogUtil;
import com.talvidor.chatservicev2.CSApplication;

import org.apache.commons.lang.StringUtils;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.MediaController;

import java.io.File;

/** Records voice messages for a channel, and queues other users' voice messages to play by themselves. */
public class AZAudioManager {
    private static MediaRecorder recorder;
    private static File recordFile;
    private static ChatChannel recordChannel;
    private static long recordStart;

    public static boolean isRecording() {
        return recorder != null;
    }

    public static void startRecord(ChatChannel channel) {
        // Only one recording runs at a time; a second start is ignored while recorder is set.
        if (recorder != null) {
            return;
        }
        File dir = new File(CSApplication.applicationContext.getCacheDir(), "chat_audio");
        dir.mkdirs();
        // The current time in milliseconds names the file, so successive recordings don't
        // overwrite each other.
        recordFile = new File(dir, System.currentTimeMillis() + ".amr");
        recordChannel = channel;
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // The start time is taken after start(), so the measured duration leaves out setup.
            recordStart = System.currentTimeMillis();
        } catch (Exception e) {
            LogUtil.printException(e);
            // After a setup failure the recorder is released and cleared, so isRecording stays
            // false.
            recorder.release();
            recorder = null;
        }
    }

    /** Ends the recording; send hands it to uploadAndsendAudioMsg, else the file goes. */
    public static void finishRecord(boolean send) {
        if (recorder == null) {
            return;
        }
        try {
            // MediaRecorder's stop() throws a RuntimeException when nothing valid was captured. It
            // is logged here, and release still follows.
            recorder.stop();
        } catch (RuntimeException e) {
            LogUtil.printException(e);
        }
        recorder.release();
        recorder = null;
        if (send) {
            MsgItem msgItem = new MsgItem();
            // The duration is whole seconds with a floor of 1: 2.7 s gives 2, and 0.4 s gives 1.
            long seconds = Math.max(1, (System.currentTimeMillis() - recordStart) / 1000);
            msgItem.setAudioMedia(new String[]{"duration"}, new String[]{String.valueOf(seconds)});
            AZMessageController.getInstance().uploadAndsendAudioMsg(recordFile, msgItem, recordChannel);
        } else {
            recordFile.delete();
        }
    }

    /** Another user's voice message joins the auto-play list, and plays unless the game has paused it. */
    public static void notifyMsgAudioPlayList(final MsgItem item) {
        // Skips null items, the current user's own messages and messages without audio media info.
        if (item == null || item.uid.equals(UserManager.getInstance().getCurrentUserId()) || StringUtils.isEmpty(item.getMediaInfo("audio"))) {
            return;
        }
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                MediaController.getInstance().addAutoAudio(AZMessageController.getInstance().getChatMessageObject(item));
                // While the game forces voice auto-play paused, the message is only queued, not
                // started.
                if (!ChatServiceController.force_pause_voice_auto) {
                    MediaController.getInstance().resumePlayFirst();
                }
            }
        });
    }
}
