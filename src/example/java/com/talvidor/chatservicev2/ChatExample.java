/*
 * Plays the game side of the chat service under Robolectric. It loads the game's native library,
 * starts a chat file server over a temp directory and points uploads at it. It then sets language
 * texts, the current user, three channels and one incoming message in each. Next it sends a
 * sticker, a photo and a voice recording into the custom channel, polling with settle until each
 * lands in the channel's message list, and checks that the server stored the voice file. Last, it
 * asks for the chat screen and starts the launched activity to print its fragment stack.
 */
package com.talvidor.chatservicev2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import com.talvidor.chatservice.controller.ChatServiceController;
import com.talvidor.chatservice.controller.ServiceInterface;
import com.talvidor.chatservice.model.ChatChannel;
import com.talvidor.chatservice.model.MsgItem;
import com.talvidor.chatservice.model.UserInfo;
import com.talvidor.chatservicev2.Controller.AZMessageController;
import com.talvidor.chatservicev2.ui.CSLaunchActivity;
import com.talvidor.chatservicev2.utils.AZUpload;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.query.StickersQuery;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;
import server.ChatFileServer;

/** Does the game's part for the chat: starts it, hands over user and channels, sends, opens the chat screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatExample {
    /**
     * Polls up to 250 times, sleeping 20 ms and running the main looper each round, about 5 s at
     * most, until the channel holds at least size messages; on time-out it just returns, and the
     * later prints show what arrived.
     */
    private static void settle(ChatChannel channel, int size) throws InterruptedException {
        for (int i = 0; i < 250 && channel.msgList.size() < size; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void run() throws Exception {
        // The game.stub.lib system property must name the native library file by an absolute path,
        // as System.load requires.
        System.load(System.getProperty("game.stub.lib"));
        ChatFileServer server = ChatFileServer.start(Files.createTempDirectory("chatfiles").toFile());
        // Uploads read this static address, so it is set before any media is sent.
        AZUpload.serverAddress = server.address();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        ChatServiceController.init(game);
        ChatServiceController.chat_audio_on = true;
        ServiceInterface.setLanguageTexts("{\"105300\":\"Country\",\"105602\":\"Alliance\"}");
        ServiceInterface.setCurrentUser(new UserInfo("p1", "Ada", "all7"));
        ServiceInterface.addChannel(0, "k12", null, null, null);
        ServiceInterface.addChannel(1, "all7", null, null, null);
        ServiceInterface.addChannel(3, "custom_friends", "Friends", "1", new String[]{"p1", "p2"});
        // The same MsgItem object is handed to all three channels, so each starts with one
        // message.
        MsgItem hello = new MsgItem();
        hello.sequenceId = 1;
        hello.uid = "p2";
        hello.msg = "hello";
        hello.isNewMsg = true;
        ServiceInterface.handleMessage(0, "k12", new MsgItem[]{hello});
        ServiceInterface.handleMessage(1, "all7", new MsgItem[]{hello});
        ServiceInterface.handleMessage(3, "custom_friends", new MsgItem[]{hello});
        ServiceInterface.loadChatResources();
        ServiceInterface.updateDialogs();
        // Runs the work the calls above queued on the main looper before the dialogs are read.
        shadowOf(Looper.getMainLooper()).idle();

        AZMessageController chat = AZMessageController.getInstance();
        for (ChatChannel dialog : chat.dialogs) {
            System.out.println("dialog: " + dialog.channelType + " " + dialog.channelID + " " + dialog.nameText);
        }
        ChatChannel room = chat.getChatChannel("custom_friends");

        TLRPC.Document sticker = new TLRPC.Document();
        sticker.id = 3;
        TLRPC.TL_documentAttributeSticker alt = new TLRPC.TL_documentAttributeSticker();
        alt.alt = "[wave]";
        sticker.attributes.add(alt);
        chat.sendSticker(sticker, room);
        System.out.println("sticker set of 3: " + StickersQuery.getStickerSetId(sticker));

        File photo = new File(game.getFilesDir(), "view.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.sendMediaMessage(new ArrayList<>(Collections.singletonList(photo.getPath())), room);
        // Three messages are expected here: hello, the sticker and the photo.
        settle(room, 3);

        File voice = new File(game.getFilesDir(), "voice.amr");
        Files.write(voice.toPath(), "voice bytes".getBytes());
        MsgItem recording = new MsgItem();
        recording.setAudioMedia(new String[]{"duration"}, new String[]{"2"});
        chat.uploadAndsendAudioMsg(voice, recording, room);
        // The voice upload makes the fourth, so msgList.get(3) below is the recording and its
        // "audio" media info names the stored file.
        settle(room, 4);
        for (MsgItem item : room.msgList) {
            System.out.println("in " + room.channelID + ": " + chat.getChatMessageObject(item).messageText + " " + item.media);
        }
        System.out.println("file server holds the voice: " + server.stored(room.msgList.get(3).getMediaInfo("audio")).isFile());

        ServiceInterface.showNewActivity(game, "", 3, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the started intent instead of launching it, so the chat screen is
        // built by hand from that intent.
        Intent intent = shadowOf(game).getNextStartedActivity();
        System.out.println("launch: " + intent.getComponent().getShortClassName() + " " + intent.getExtras());
        CSLaunchActivity launch = Robolectric.buildActivity(CSLaunchActivity.class, intent).setup().get();
        for (BaseFragment fragment : launch.getActionBarLayout().fragmentsStack) {
            // Fragments with no channel print their class name alone.
            System.out.println("screen: " + fragment.getClass().getSimpleName()
                    + (fragment.currentChannel != null ? " on " + fragment.currentChannel.channelID : ""));
        }
        server.stop();
    }
}
