/*
 * Tests the bridge between the game and the voice code: recording, upload, playback, and the
 * channel check. The game's side is seen as "[game] name(args)" lines on standard output, captured
 * into a buffer that await polls while idling the main looper. Each test starts a fresh
 * ChatFileServer, sets user "42", inits the interface with a new activity and points the audio
 * address at that server. tearDown cancels any recording, stops playback, and restores the time
 * limit, stdout and the server, so no state carries into the next test.
 */
package org.dalvaria.util.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talvidor.chatservice.model.UserManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.ChatFileServer;

@RunWith(RobolectricTestRunner.class)
public class LuaInterFaceTest {
    private static final byte[] VOICE = "amr voice bytes".getBytes();

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final ByteArrayOutputStream game = new ByteArrayOutputStream();
    private PrintStream out;
    private ChatFileServer server;

    @Before
    public void setUp() throws Exception {
        // Loads the library behind the game calls, named by a system property.
        System.load(System.getProperty("game.stub.lib"));
        out = System.out;
        System.setOut(new PrintStream(game, true));
        server = ChatFileServer.start(tmp.newFolder());
        // Set before init, which copies it into CURRENT_UID and uses it for the voice folder and
        // file names.
        UserManager.getInstance().setCurrentUserId("42");
        LuaInterFace.initInterFace(Robolectric.buildActivity(Activity.class).setup().get());
        LuaInterFace.initAudioFileIp(server.address());
    }

    @After
    public void tearDown() {
        LuaInterFace.cancleRecord();
        LuaInterFace.stopAudio();
        // Resets the limit that one test lowers to 3.
        MediaConstants.AUDIO_TIME_MAX = 30;
        System.setOut(out);
        server.stop();
    }

    @Test
    public void initReadiesTheCurrentUsersVoiceFolder() {
        assertEquals("42", MediaConstants.CURRENT_UID);
        assertTrue(new File(MediaController.getInstance().getVoiceDirectory()).isDirectory());
    }

    @Test
    public void recordingIsUploadedAndSentToTheGame() throws Exception {
        record(2);
        LuaInterFace.finishRecord();
        await("finishAudioRecord(" + MediaConstants.RECORDSTATE_FINISH + ")");
        // Uploaded names are the user id, an underscore, digits and ".amr"; the group finds the
        // server's copy.
        Matcher sent = Pattern.compile("sendAudioMessage\\((42_\\d+\\.amr)\\)").matcher(game.toString());
        assertTrue(game.toString(), sent.find());
        // The server holds exactly the bytes that were written into the recorder's file.
        assertArrayEquals(VOICE, Files.readAllBytes(server.stored(sent.group(1)).toPath()));
    }

    @Test
    public void cancelledAndTooShortRecordingsAreNotSent() throws Exception {
        File cancelled = record(2);
        LuaInterFace.cancleRecord();
        // Cancelling deletes the recording file.
        assertFalse(cancelled.exists());
        // A recording of zero seconds is too short, so finishing reports TIMELESS and sends
        // nothing.
        record(0);
        LuaInterFace.finishRecord();
        String heard = game.toString();
        assertTrue(heard, heard.contains("finishAudioRecord(" + MediaConstants.RECORDSTATE_CANCEL + ")"));
        assertTrue(heard, heard.contains("finishAudioRecord(" + MediaConstants.RECORDSTATE_TIMELESS + ")"));
        assertFalse(heard.contains("sendAudioMessage"));
    }

    @Test
    public void recordingStopsAndIsSentAtTheTimeLimit() throws Exception {
        // With a 3 second limit, recording for 3 seconds stops the recording by itself, reports
        // TIMEOUT and still sends it.
        MediaConstants.AUDIO_TIME_MAX = 3;
        record(3);
        await("finishAudioRecord(" + MediaConstants.RECORDSTATE_TIMEOUT + ")");
        assertTrue(game.toString().contains("sendAudioMessage(42_"));
    }

    @Test
    public void failedUploadReportsError() throws Exception {
        record(2);
        // With the server stopped, the upload fails, so finishing reports ERROR and sends nothing.
        server.stop();
        LuaInterFace.finishRecord();
        await("finishAudioRecord(" + MediaConstants.RECORDSTATE_ERROR + ")");
        assertFalse(game.toString().contains("sendAudioMessage"));
    }

    @Test
    public void playsTheDownloadUntilItEndsOrIsStopped() throws Exception {
        Files.write(server.stored("7_1.amr").toPath(), VOICE);
        File local = new File(MediaController.getInstance().getVoiceDirectory(), "7_1.amr");
        // The media player shadow needs info for this path: 1000 ms long and ready at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        LuaInterFace.playAudio("7_1.amr");
        // playAudio downloads the file into the voice folder first, then starts playback.
        await("updateAudioSpeakState(true)");
        assertArrayEquals(VOICE, Files.readAllBytes(local.toPath()));
        // One second of looper time reaches the end of the 1000 ms clip, which completes playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The game sound is paused for the whole playback and resumed before the finish call.
        assertEquals(String.format("[game] pauseGameSound()%n[game] updateAudioSpeakState(true)%n"
                + "[game] updateAudioSpeakState(false)%n[game] resumeGameSound()%n[game] finishPlayVoiceCall(7_1.amr)%n"),
                game.toString().substring(game.toString().indexOf("[game] pause")));
        game.reset();
        LuaInterFace.playAudio("7_1.amr");
        await("updateAudioSpeakState(true)");
        // Stopping early still resumes the game sound and reports the finish.
        LuaInterFace.stopAudio();
        assertTrue(game.toString().endsWith(String.format("resumeGameSound()%n[game] finishPlayVoiceCall(7_1.amr)%n")));
    }

    @Test
    public void missingVoiceMessageEndsWithoutPausingTheGame() throws Exception {
        // When the server lacks the file, playback ends without ever pausing the game sound.
        LuaInterFace.playAudio("none.amr");
        await("finishPlayVoiceCall(none.amr)");
        assertFalse(game.toString().contains("pauseGameSound"));
    }

    @Test
    public void asksTheGameForTheChannelSet() {
        // The channel type is passed to the game's checkAudioSend as its first argument.
        LuaInterFace.updateChannelType(3);
        assertTrue(LuaInterFace.isCanSendAudioMessage());
        assertTrue(game.toString().contains("checkAudioSend(3, 0)"));
    }

    /** Records for the given seconds, playing the microphone into the recorder's file. */
    private File record(int seconds) throws Exception {
        LuaInterFace.startAudioRecord();
        // Starting reports STARTED at once, as the last game line.
        assertTrue(game.toString().endsWith(String.format("finishAudioRecord(%d)%n", MediaConstants.RECORDSTATE_STARTED)));
        // The recorder's file is read by reflection so known bytes can be written into it and
        // compared after upload.
        Field field = AudioController.class.getDeclaredField("recordFile");
        field.setAccessible(true);
        File file = (File) field.get(AudioController.getInstance());
        Files.write(file.toPath(), VOICE);
        // Advances the looper clock by the given seconds so the recorder's timer sees that much
        // time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return file;
    }

    private void await(String line) throws InterruptedException {
        // Five seconds of wall time; each round idles the main looper and sleeps so that uploads
        // and downloads off the main thread can finish.
        long end = System.currentTimeMillis() + 5000;
        while (!game.toString().contains("[game] " + line)) {
            assertTrue(game.toString(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
