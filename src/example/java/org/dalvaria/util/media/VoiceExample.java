/*
 * Drives the voice message flow the way the game does. It sets a user id and a chat file server,
 * records, writes bytes into the recorder's file, finishes, and waits for the game-side line
 * reporting the finish. Then it deletes the local file and plays the upload back, so the file is
 * downloaded again. System.out is teed into heard so await can wait for the lines the game side
 * prints.
 */
package org.dalvaria.util.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talvidor.chatservice.model.UserManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.ChatFileServer;

/**
 * Does the game's part for the voice messages: init, set the file server, record, finish, and play
 * the upload back. The "[game] ..." lines are what the game side received.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceExample {
    /**
     * Holds every byte written to System.out during the test and is never cleared, so await also
     * matches lines printed earlier.
     */
    private final ByteArrayOutputStream heard = new ByteArrayOutputStream();

    @Test
    public void recordSendAndPlayBack() throws Exception {
        final PrintStream out = System.out;
        // Each byte goes both to the real output and to heard.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                heard.write(b);
            }
        }, true));
        System.load(System.getProperty("game.stub.lib"));
        ChatFileServer server = ChatFileServer.start(Files.createTempDirectory("chatfiles").toFile());
        UserManager.getInstance().setCurrentUserId("10086");
        LuaInterFace.initInterFace(Robolectric.buildActivity(Activity.class).setup().get());
        LuaInterFace.initAudioFileIp(server.address());
        LuaInterFace.updateChannelType(1);
        System.out.println("isCanSendAudioMessage: " + LuaInterFace.isCanSendAudioMessage());

        LuaInterFace.startAudioRecord();
        // Robolectric's recorder writes nothing: play the microphone into its file for two seconds.
        Field field = AudioController.class.getDeclaredField("recordFile");
        // recordFile is private, so setAccessible lets reflection read it from the AudioController
        // singleton.
        field.setAccessible(true);
        File recording = (File) field.get(AudioController.getInstance());
        Files.write(recording.toPath(), "#!AMR voice message".getBytes());
        // Lets two seconds of looper time pass before finishRecord.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LuaInterFace.finishRecord();
        File uploaded = server.stored(recording.getName());
        await("[game] finishAudioRecord(" + MediaConstants.RECORDSTATE_FINISH + ")");
        System.out.println("file server holds " + uploaded.getName() + ", " + uploaded.length() + " bytes");

        // Played back as another player would, with no local copy: it is downloaded first.
        recording.delete();
        // MediaInfo gives the path a 2000 ms duration and no preparation delay for Robolectric's
        // media player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        LuaInterFace.playAudio(uploaded.getName());
        await("[game] updateAudioSpeakState(true)");
        System.out.println("downloaded " + recording.length() + " bytes, playing");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        server.stop();
        System.setOut(out);
    }

    /**
     * Up to 500 rounds of idle plus 10 ms, about 5 s, until heard contains line; on time-out it
     * returns without error.
     */
    private void await(String line) throws InterruptedException {
        for (int i = 0; i < 500 && !heard.toString().contains(line); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
