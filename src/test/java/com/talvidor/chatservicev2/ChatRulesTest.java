/*
 * Robolectric tests, each starting from ChatRig.start's fresh state, on the chat's rules. They
 * check which channels count as garbage under each switch, the order of the dialog list, that
 * photos are paced after the robot stops, and the refusal of a quick second send. Further tests
 * cover when a voice message is sent, paged history loading from the database, which channel a
 * launch intent carries and how mail is named, and which voice messages play by themselves.
 */
package com.talvidor.chatservicev2;

import static com.talvidor.chatservicev2.ChatRig.await;
import static com.talvidor.chatservicev2.ChatRig.channel;
import static com.talvidor.chatservicev2.ChatRig.chat;
import static com.talvidor.chatservicev2.ChatRig.idle;
import static com.talvidor.chatservicev2.ChatRig.msg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.talvidor.chatservice.controller.ChatServiceController;
import com.talvidor.chatservice.controller.ServiceInterface;
import com.talvidor.chatservice.model.ChannelManager;
import com.talvidor.chatservice.model.ChatChannel;
import com.talvidor.chatservice.model.ChatTable;
import com.talvidor.chatservice.model.ConfigManager;
import com.talvidor.chatservice.model.MsgItem;
import com.talvidor.chatservice.model.UserInfo;
import com.talvidor.chatservice.model.db.DBManager;
import com.talvidor.chatservicev2.Controller.AZRobotMessageController;
import com.talvidor.chatservicev2.ui.CSLaunchActivity;
import com.talvidor.chatservicev2.utils.AZUpload;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.telegram.messenger.MediaController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.tgnet.TLRPC;

/** The rules and error paths the chat jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {
    /**
     * The activity from ChatRig.start, used as the parent when launching the chat.
     */
    private Activity game;

    @Before
    public void startChat() throws Exception {
        game = ChatRig.start();
    }

    @Test
    public void garbageChannelsStayOutOfTheList() throws Exception {
        // A null channel, a type 0 channel with no members and a channel where "me" is not a
        // member all count as garbage, even with a message present.
        assertTrue(chat().IsGarbageData(null));
        ServiceInterface.addChannel(0, "k0", null, null, null);
        assertTrue(chat().IsGarbageData(ChannelManager.getInstance().getChannel(0, "k0")));
        ServiceInterface.addChannel(3, "custom_out", null, null, new String[]{"u2"});
        ServiceInterface.handleMessage(3, "custom_out", new MsgItem[]{msg(1, "u2", "x")});
        assertTrue(chat().IsGarbageData(ChannelManager.getInstance().getChannel(3, "custom_out")));
        ChatChannel language = channel(3, "language_fr", null, null);
        ChatChannel custom = channel(3, "custom_1", null, null);
        ChatChannel live = channel(3, "live_custom", null, null);
        ChatChannel warZone = channel(3, "warzone_3", null, null);
        ChatChannel other = channel(3, "room_4", null, null);
        // A type 0 channel with "me" as a member and one message is not garbage.
        assertFalse(chat().IsGarbageData(channel(0, "k1", null, null)));

        // With the language switch on but its config not finished, language_fr is still garbage;
        // after languageChatConfigFinish and setLanguageTexts it is kept, and nameText takes
        // "Français" from the JSON keyed by channel id.
        ChatServiceController.chat_language_on = true;
        assertTrue(chat().IsGarbageData(language));
        ChatServiceController.languageChatConfigFinish = true;
        ServiceInterface.setLanguageTexts("{\"language_fr\":\"Français\"}");
        assertFalse(chat().IsGarbageData(language));
        assertEquals("Français", language.nameText);
        assertFalse(chat().IsGarbageData(custom));
        // With the language switch on, a custom_ room is kept but room_4 is not.
        assertTrue(chat().IsGarbageData(other));

        // With the switch off, language_fr is garbage again, live_custom is garbage while custom_1
        // is kept, and warzone_3 stays garbage until setChatRoomIds names it.
        ChatServiceController.chat_language_on = false;
        assertTrue(chat().IsGarbageData(language));
        assertTrue(chat().IsGarbageData(live));
        assertFalse(chat().IsGarbageData(custom));
        assertTrue(chat().IsGarbageData(warZone));
        ServiceInterface.setChatRoomIds("warzone_3", "");
        assertFalse(chat().IsGarbageData(warZone));
    }

    @Test
    public void dialogListOrderAndSwitches() throws Exception {
        // The current user is reset with an empty third field and the personal switch is turned
        // on, with warzone_5 named as the room id.
        ServiceInterface.setCurrentUser(new UserInfo("me", "Me", ""));
        ChatServiceController.chat_v2_personal = true;
        ServiceInterface.setChatRoomIds("warzone_5", "");
        channel(1, "a1", null, null);
        channel(3, "warzone_5", null, null);
        channel(2, "old", "Old", null);
        ChatChannel newer = channel(2, "new", "New", null);
        channel(2, "pin", "Pinned", "1");
        ChatChannel newerPin = channel(2, "pin2", "Pinned too", "1");
        channel(2, "nameless", null, null);
        // latestTime is set after the channels exist. Expected order: channels with settings "1"
        // first, newer first within each group, so pin2 (60) comes before pin and new (50) comes
        // before old. The type 1 and type 3 channels and the nameless mail are absent.
        newer.latestTime = 50;
        newerPin.latestTime = 60;
        chat().loadDialogs();
        List<String> ids = new ArrayList<>();
        for (ChatChannel dialog : chat().dialogs) {
            ids.add(dialog.channelID);
        }
        assertEquals(java.util.Arrays.asList("pin2", "pin", "new", "old"), ids);
    }

    @Test
    public void photosStoppedAndStartedAgainGoOneEachStep() throws Exception {
        ChatChannel room = channel(3, "custom_r", null, null);
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            // Five one-byte png files are written to the app's files folder.
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "r" + i + ".png");
            Files.write(file.toPath(), new byte[]{1});
            photos.add(file.getPath());
        }
        // Two photos are sent while the robot runs, and both arrive.
        chat().sendMediaMessage(new ArrayList<>(photos.subList(0, 2)), room);
        await(() -> room.msgList.size() == 2);
        // After onStopRobot three more are sent: only one arrives at once, and each further one
        // needs the looper clock moved 2 s. The count still being 4 after the extra sleep and idle
        // shows only one arrives per step.
        AZRobotMessageController.getInstance().onStopRobot();
        chat().sendMediaMessage(new ArrayList<>(photos.subList(2, 5)), room);
        await(() -> room.msgList.size() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        await(() -> room.msgList.size() >= 4);
        Thread.sleep(300);
        idle();
        assertEquals(4, room.msgList.size());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        await(() -> room.msgList.size() == 5);
    }

    @Test
    public void quickSecondSendIsRefused() throws Exception {
        ChatChannel room = channel(3, "custom_i", null, null);
        // The launch activity is set up before sending.
        Robolectric.buildActivity(CSLaunchActivity.class).setup();
        TLRPC.Document sticker = new TLRPC.Document();
        // The first sticker passes with interval 0. A 60000 ms interval then refuses the second,
        // so msgList holds the hello message plus one sticker and the latest toast text is
        // "105307".
        chat().sendSticker(sticker, room);
        ConfigManager.sendInterval = 60000;
        chat().sendSticker(sticker, room);
        idle();
        assertEquals(2, room.msgList.size());
        assertEquals("105307", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voiceIsSentOnlyWhenAudioIsOnAndTheUploadWorked() throws Exception {
        ChatChannel room = channel(3, "custom_a", null, null);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rec.amr");
        Files.write(file.toPath(), new byte[]{1});
        // First call with audio off; the second has audio on but points uploads at port 1 on
        // loopback, where the upload fails. After about 1 s of polling, only the hello message is
        // there and the recording file still exists.
        chat().uploadAndsendAudioMsg(file, new MsgItem(), room);
        ChatServiceController.chat_audio_on = true;
        AZUpload.serverAddress = "http://127.0.0.1:1";
        chat().uploadAndsendAudioMsg(file, new MsgItem(), room);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(1, room.msgList.size());
        assertTrue(file.exists());
    }

    @Test
    public void historyLoadsOlderPagesFromTheDatabase() throws Exception {
        for (int i = 1; i <= 25; i++) {
            // Messages m1 to m25 are stored for mail u6 before its channel is added.
            DBManager.getInstance().insertMessage(new ChatTable(2, "u6"), msg(i, "u6", "m" + i));
        }
        ChatChannel mail = ChannelManager.getInstance().addChannel(2, "u6");
        final List<Integer> heard = new ArrayList<>();
        NotificationCenter.NotificationCenterDelegate observer = (id, args) -> heard.add(id);
        NotificationCenter.getInstance().addObserver(observer, NotificationCenter.messagesDidLoaded);
        // The first load fills the newest 20 synchronously, m6 to m25, with latestId "25"; the
        // second adds the remaining 5, so m1 comes first. The observer hears one messagesDidLoaded
        // per load.
        mail.loadMoreMsg();
        assertEquals(20, mail.msgList.size());
        assertEquals("m6", mail.msgList.get(0).msg);
        assertEquals("25", mail.latestId);
        mail.loadMoreMsg();
        idle();
        NotificationCenter.getInstance().removeObserver(observer, NotificationCenter.messagesDidLoaded);
        assertEquals(25, mail.msgList.size());
        assertEquals("m1", mail.msgList.get(0).msg);
        assertEquals(2, heard.size());
    }

    @Test
    public void launchKeepsTheOpenChannelAndNamesTheMail() throws Exception {
        channel(3, "custom_a", null, null);
        channel(3, "custom_b", null, null);
        // With CSLaunchActivity open on custom_b, a type 3 launch carries custom_b rather than
        // another room.
        Intent open = new Intent(game, CSLaunchActivity.class).putExtra("channelType", 3).putExtra("channelID", "custom_b");
        Robolectric.buildActivity(CSLaunchActivity.class, open).setup();
        assertEquals("custom_b", ChatRig.launch(game, 3).getStringExtra("channelID"));
        // setMailInfo comes before the channel is added with a null name; the type 2 launch
        // carries u9, and nameText becomes "Zed".
        ServiceInterface.setMailInfo("u9", "Zed");
        ServiceInterface.addChannel(2, "u9", null, null, null);
        assertEquals("u9", ChatRig.launch(game, 2).getStringExtra("channelID"));
        assertEquals("Zed", ChannelManager.getInstance().getChannel(2, "u9").nameText);
    }

    @Test
    public void onlyOthersVoiceInTheTopRoomPlaysByItself() throws Exception {
        // Every source reports a 60000 ms duration and 0 ms preparation, so playback can start
        // under the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The server stores file "v", which the media JSON names under "audio".
        Files.write(ChatRig.server.stored("v").toPath(), new byte[]{1});
        ChatServiceController.topChatRoomUid = "custom_t";
        channel(3, "custom_t", null, null);
        channel(3, "custom_x", null, null);
        MsgItem own = msg(2, "me", "");
        own.media = "{\"audio\":\"v\"}";
        MsgItem other = msg(3, "u2", "");
        other.media = own.media;
        // Three deliveries do not play: another user's message while world_voice_auto is still
        // off, the user's own message with it on, and a message in custom_x, which is not the top
        // room.
        ServiceInterface.handleMessage(3, "custom_t", new MsgItem[]{other});
        ChatServiceController.world_voice_auto = true;
        ServiceInterface.handleMessage(3, "custom_t", new MsgItem[]{own});
        ServiceInterface.handleMessage(3, "custom_x", new MsgItem[]{other});
        idle();
        assertNull(MediaController.getInstance().getPlayingMessageObject());
        // Another user's message in the top room with auto on plays, and the playing object wraps
        // that same MsgItem.
        ServiceInterface.handleMessage(3, "custom_t", new MsgItem[]{other});
        idle();
        assertEquals(other, MediaController.getInstance().getPlayingMessageObject().messageOwner);
    }
}
