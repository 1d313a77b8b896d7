/*
 * Replacement for Telegram's org.telegram.messenger.MediaController (outside code that no registry
 * serves): the list of voice messages that play by themselves, one after another, with MediaPlayer.
 */
package org.telegram.messenger;

import android.media.MediaPlayer;

import com.talvidor.chatservicev2.Model.CSMessageObject;
import com.talvidor.chatservicev2.utils.AZUpload;

import java.io.File;
import java.util.ArrayList;

public class MediaController {
    private static volatile MediaController Instance;

    private final ArrayList<CSMessageObject> autoAudioList = new ArrayList<>();
    private CSMessageObject playingMessageObject;
    private MediaPlayer audioPlayer;
    private boolean isPaused;

    public static synchronized MediaController getInstance() {
        if (Instance == null) {
            Instance = new MediaController();
        }
        return Instance;
    }

    /** Queues a voice message; call on the UI thread. */
    public void addAutoAudio(CSMessageObject messageObject) {
        autoAudioList.add(messageObject);
    }

    /** Drops the queue and stops what plays. */
    public void clearAutoAudiioList() {
        autoAudioList.clear();
        stopPlaying();
    }

    public CSMessageObject getPlayingMessageObject() {
        return playingMessageObject;
    }

    public void pauseMessage(CSMessageObject messageObject) {
        if (messageObject == null || messageObject != playingMessageObject) {
            return;
        }
        isPaused = true;
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }
    }

    /** Resumes the paused message, or starts the first queued one when nothing plays. */
    public void resumePlayFirst() {
        if (playingMessageObject != null) {
            if (isPaused) {
                isPaused = false;
                if (audioPlayer != null) {
                    audioPlayer.start();
                }
            }
            return;
        }
        if (!autoAudioList.isEmpty()) {
            playMessage(autoAudioList.get(0));
        }
    }

    /** Fetches the message's voice file from the chat file server, then plays it. */
    private void playMessage(final CSMessageObject messageObject) {
        playingMessageObject = messageObject;
        final String name = messageObject.messageOwner.getMediaInfo("audio");
        Utilities.globalQueue.postRunnable(new Runnable() {
            @Override
            public void run() {
                final File file = AZUpload.download(name);
                AndroidUtilities.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (playingMessageObject != messageObject) {
                            return;
                        }
                        try {
                            audioPlayer = new MediaPlayer();
                            audioPlayer.setDataSource(file.getAbsolutePath());
                            audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    playNext();
                                }
                            });
                            audioPlayer.prepare();
                            if (!isPaused) {
                                audioPlayer.start();
                            }
                        } catch (Exception e) {
                            FileLog.e(e);
                            playNext();
                        }
                    }
                });
            }
        });
    }

    private void playNext() {
        autoAudioList.remove(playingMessageObject);
        stopPlaying();
        resumePlayFirst();
    }

    private void stopPlaying() {
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
        playingMessageObject = null;
        isPaused = false;
    }
}
