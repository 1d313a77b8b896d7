/*
 * Builds a fresh chat setup for each test on Robolectric. Only the first start launches the file
 * server in a temporary folder and tees System.out into a buffer. Every start then clears channels
 * and controller switches left over in the singletons, points uploads at the server, builds a
 * plain activity to init the chat with, and sets the current user "me". The other helpers drive
 * the paused main looper, poll for background results and build messages and member channels.
 */
package com.talvidor.chatservicev2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.talvidor.chatservice.controller.ChatServiceController;
import com.talvidor.chatservice.controller.ServiceInterface;
import com.talvidor.chatservice.model.ChannelManager;
import com.talvidor.chatservice.model.ChatChannel;
import com.talvidor.chatservice.model.ConfigManager;
import com.talvidor.chatservice.model.MsgItem;
import com.talvidor.chatservice.model.UserInfo;
import com.talvidor.chatservicev2.Controller.AZMessageController;
import com.talvidor.chatservicev2.utils.AZUpload;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.telegram.messenger.MediaController;
import server.ChatFileServer;

/** Starts the chat for a test as the game does: clean model, current user "me", file server stand-in. */
final class ChatRig {
    /**
     * Static, so it is set only on the first start and every later test in the same JVM shares
     * this server and its folder.
     */
    static ChatFileServer server;
    /**
     * Created together with the server, so it is null until the first start; it holds everything
     * written to System.out since its last reset.
     */
    private static ByteArrayOutputStream said;

    static Activity start() throws Exception {
        // The path comes from the system property "game.stub.lib"; if the property is unset,
        // getProperty returns null and System.load throws a NullPointerException.
        System.load(System.getProperty("game.stub.lib"));
        if (server == null) {
            server = ChatFileServer.start(Files.createTempDirectory("chatfiles").toFile());
            said = new ByteArrayOutputStream();
            final PrintStream console = System.out;
            // Each byte goes to both the buffer and the original console, so output stays visible
            // while tests can still read it back; the true argument turns on autoflush.
            System.setOut(new PrintStream(new java.io.OutputStream() {
                @Override public void write(int b) { said.write(b); console.write(b); }
            }, true));
        }
        // Reset on every start so that gameSaid reports only the current test's output.
        said.reset();
        AZUpload.serverAddress = server.address();
        // Every channel left in the singleton manager by an earlier test is dropped, so tests
        // don't see each other's channels.
        for (String name : ChannelManager.getInstance().getChannelMapAll().keySet()) {
            ChannelManager.getInstance().removeChannelFromMap(name);
        }
        ChannelManager.getInstance().getUnHandleRedPackageMap().clear();
        // Each chained assignment sets every listed switch to false.
        ChatServiceController.chat_audio_on = ChatServiceController.chat_language_on = ChatServiceController.chat_v2_personal = false;
        ChatServiceController.isWarZoneRoomEnable = ChatServiceController.force_chat_enable = false;
        ChatServiceController.world_voice_auto = ChatServiceController.force_pause_voice_auto = false;
        ChatServiceController.languageChatConfigFinish = false;
        ChatServiceController.topChatRoomUid = "";
        // Zero means consecutive sends are not refused by the send interval;
        // quickSecondSendIsRefused raises it inside the test.
        ConfigManager.sendInterval = 0;
        // setup drives the activity through create, start and resume before the chat is inited on
        // it.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        ChatServiceController.init(game);
        // The current channel is cleared in both controllers, so a launch starts with no open
        // channel.
        ChatServiceController.setCurrentChannel(null);
        AZMessageController.getInstance().setCurrentChannelID("");
        // The id "me" matches the member array that channel() passes.
        ServiceInterface.setCurrentUser(new UserInfo("me", "Me", "a1"));
        ServiceInterface.setChatRoomIds("", "");
        MediaController.getInstance().clearAutoAudiioList();
        // Runs the main-looper tasks posted during init before the test begins.
        idle();
        return game;
    }

    static AZMessageController chat() {
        return AZMessageController.getInstance();
    }

    /** The intent that the chat's showNewActivity starts from the game's activity. */
    static Intent launch(Activity game, int channelType) {
        ServiceInterface.showNewActivity(game, "", channelType, false);
        idle();
        // Returns the next intent started from the game activity and removes it from the shadow's
        // queue, or null if none was started.
        return shadowOf(game).getNextStartedActivity();
    }

    /** What the game side (and everything else) printed since start or the last call. */
    static String gameSaid() {
        String text = said.toString();
        said.reset();
        return text;
    }

    static void idle() {
        // Runs only the tasks due now on the paused looper; delayed tasks need the clock moved
        // with idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs UI work until the condition holds (background work may be on the way), for at most 5 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds with a 20 ms sleep give 5000 ms of sleeping, plus the time spent idling and
        // checking; on timeout, fail throws an AssertionError.
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    static MsgItem msg(int sequenceId, String uid, String text) {
        MsgItem item = new MsgItem();
        item.sequenceId = sequenceId;
        item.uid = uid;
        item.msg = text;
        // createTime copies sequenceId so time order matches sequence order; for example, msg(3,
        // ...) has createTime 3.
        item.createTime = sequenceId;
        item.isNewMsg = true;
        return item;
    }

    /** A channel as the game hands it over, the current user a member, with one message. */
    static ChatChannel channel(int type, String id, String name, String settings) {
        // The member array makes the current user a member, and one incoming message from u2 gives
        // the channel content; the result is whatever the manager holds for that type and id.
        ServiceInterface.addChannel(type, id, name, settings, new String[]{"me"});
        ServiceInterface.handleMessage(type, id, new MsgItem[]{msg(1, "u2", "hello " + id)});
        return ChannelManager.getInstance().getChannel(type, id);
    }
}
