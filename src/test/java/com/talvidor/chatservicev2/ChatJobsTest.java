/*
 * Robolectric checks of the chat, one per job C1 to C15, each entered through ServiceInterface,
 * ChatServiceController or the chat's own screens. ChatRig supplies the game activity, channel and
 * message builders, await for background work, idle for the main looper, gameSaid for the host
 * actions the game received, and a fake file server. Channels are named "type_id", for example
 * "3_custom_s". Many jobs finish on other threads or the main looper, so checks come after await
 * or idle.
 */
package com.talvidor.chatservicev2;

import static com.talvidor.chatservicev2.ChatRig.await;
import static com.talvidor.chatservicev2.ChatRig.channel;
import static com.talvidor.chatservicev2.ChatRig.chat;
import static com.talvidor.chatservicev2.ChatRig.gameSaid;
import static com.talvidor.chatservicev2.ChatRig.idle;
import static com.talvidor.chatservicev2.ChatRig.msg;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.Base64;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.talvidor.chatservice.R;
import com.talvidor.chatservice.controller.ChatServiceController;
import com.talvidor.chatservice.controller.ServiceInterface;
import com.talvidor.chatservice.model.ChannelManager;
import com.talvidor.chatservice.model.ChatChannel;
import com.talvidor.chatservice.model.ChatTable;
import com.talvidor.chatservice.model.MsgItem;
import com.talvidor.chatservice.model.UserInfo;
import com.talvidor.chatservice.model.UserManager;
import com.talvidor.chatservice.model.db.DBManager;
import com.talvidor.chatservicev2.Controller.AZAudioManager;
import com.talvidor.chatservicev2.Controller.AZMessageController;
import com.talvidor.chatservicev2.ui.CSChatFragment;
import com.talvidor.chatservicev2.ui.CSDialogsFragment;
import com.talvidor.chatservicev2.ui.CSLaunchActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.telegram.messenger.MediaController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.Utilities;
import org.telegram.messenger.query.StickersQuery;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;

/** One test a chat job, C1-C15, each from the entry the game or the chat's screens use. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * The game's activity, used to build the launch intents for the chat screens.
     */
    private Activity game;

    @Before
    public void startChat() throws Exception {
        game = ChatRig.start();
    }

    /**
     * A channelType of -1 opens the dialog list, and a channel type opens that channel (see C8).
     */
    private CSLaunchActivity openChat(int channelType) {
        return Robolectric.buildActivity(CSLaunchActivity.class, ChatRig.launch(game, channelType)).setup().get();
    }

    /**
     * The fragment shown on top of the launch activity's stack.
     */
    private static BaseFragment top(CSLaunchActivity activity) {
        List<BaseFragment> stack = activity.getActionBarLayout().fragmentsStack;
        return stack.get(stack.size() - 1);
    }

    /**
     * Channel names in list order, for example "1_a1" for alliance channel a1.
     */
    private static List<String> names(List<ChatChannel> channels) {
        List<String> names = new ArrayList<>();
        for (ChatChannel channel : channels) {
            names.add(channel.getChatTable().getChannelName());
        }
        return names;
    }

    private static MsgItem last(ChatChannel channel) {
        return channel.msgList.get(channel.msgList.size() - 1);
    }

    @Test
    public void c1_dialogListComesFromTheChannelsTheGameGave() throws Exception {
        // Names for the country channel and the war-zone room come from the texts keyed 105300 and
        // 101097.
        ServiceInterface.setLanguageTexts("{\"105300\":\"Country\",\"101097\":\"War zone\"}");
        ServiceInterface.setChatRoomIds("warzone_9", "force_9");
        ChatServiceController.isWarZoneRoomEnable = true;
        ChatServiceController.chat_v2_personal = true;
        channel(0, "k1", null, null);
        channel(3, "custom_1", "Room", null);
        // custom_2 is given "1" as its fourth argument, and the list puts it ahead of custom_1.
        channel(3, "custom_2", "Pinned", "1");
        channel(3, "warzone_9", null, null);
        channel(3, "force_9", null, null);
        channel(3, "live_1", null, null);
        channel(1, "a1", null, null);
        channel(2, "u2", "Bob", null);
        idle();
        // Expected order: alliance, country, custom_2, custom_1, war zone, then the personal chat.
        // live_1 and force_9 are not listed.
        assertEquals(Arrays.asList("1_a1", "0_k1", "3_custom_2", "3_custom_1", "3_warzone_9", "2_u2"), names(chat().dialogs));
        assertEquals("Country", chat().getChatChannel("k1").nameText);
        assertEquals("War zone", chat().getChatChannel("warzone_9").nameText);
        // force_9 gets no channel at all, although it is the force room id given above.
        assertNull(chat().getChatChannel("force_9"));
        assertEquals("a1", chat().getChatAlliancesId());
        assertEquals("k1", chat().getChatCountrysId());
        // Index 0 of the third ids is the war-zone room.
        assertEquals("warzone_9", chat().getChatThirdId(0));
    }

    @Test
    public void c2_stickerReachesItsChannelAndTheGame() throws Exception {
        ChatChannel room = channel(3, "custom_s", "Room", null);
        // Loads the sticker sets before sending, so the sticker can be matched to its set.
        StickersQuery.checkStickers(0);
        TLRPC.Document sticker = new TLRPC.Document();
        sticker.id = 2;
        TLRPC.TL_documentAttributeSticker attribute = new TLRPC.TL_documentAttributeSticker();
        attribute.alt = "[smile]";
        sticker.attributes.add(attribute);
        chat().sendSticker(sticker, room);
        assertEquals("[smile]", last(room).msg);
        // The message text is the sticker's alt. The media pairs 1001 with the sticker id 2, and
        // the message stays SENDING.
        assertEquals("{\"stickers\":\"1001|2\"}", last(room).media);
        assertEquals(MsgItem.SENDING, last(room).sendState);
        assertTrue(gameSaid().contains("[game] doHostAction(sendChatMsg, 3_custom_s, [smile], {\"stickers\":\"1001|2\"}, false)"));
    }

    /**
     * Writes a blank PNG of the given size into the app's files folder.
     */
    private static File photo(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void c3_photoIsUploadedAndSent() throws Exception {
        ChatChannel room = channel(3, "custom_p", "Room", null);
        File file = photo("a.png", 64, 48);
        // The server stores the upload under the MD5 of the file's name.
        String remote = Utilities.MD5("a.png");
        chat().sendMediaMessage(new ArrayList<>(Arrays.asList(file.getPath())), room);
        // Waits both for the second message in the channel and for the stored file on the server.
        await(() -> room.msgList.size() == 2 && ChatRig.server.stored(remote).isFile());
        assertEquals("90800159", last(room).msg);
        // The photo media is "name|remote name|width|height", so 64 and 48 here.
        assertEquals("{\"photo\":\"a.png|" + remote + "|64|48\"}", last(room).media);
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(ChatRig.server.stored(remote).toPath()));
    }

    @Test
    public void c3_severalPhotosGoOneByOne() throws Exception {
        ChatChannel room = channel(3, "custom_q", "Room", null);
        String first = photo("b1.png", 8, 8).getPath();
        String second = photo("b2.png", 8, 8).getPath();
        chat().sendMediaMessage(new ArrayList<>(Arrays.asList(first, second)), room);
        await(() -> room.msgList.size() == 2);
        assertTrue(last(room).media.contains("b1.png"));
        // The second photo is sent only after the main looper clock moves on 2 seconds, so photos
        // go one at a time.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        await(() -> room.msgList.size() == 3);
        assertTrue(last(room).media.contains("b2.png"));
    }

    @Test
    public void c4_voiceMessageIsUploadedThenSent() throws Exception {
        ChatServiceController.chat_audio_on = true;
        ChatChannel room = channel(3, "custom_v", "Room", null);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rec.amr");
        Files.write(file.toPath(), new byte[]{5, 6, 7});
        MsgItem recording = new MsgItem();
        // The recording's duration of 3 comes through as the sent message's duration.
        recording.setAudioMedia(new String[]{"duration"}, new String[]{"3"});
        chat().uploadAndsendAudioMsg(file, recording, room);
        await(() -> room.msgList.size() == 2);
        String name = last(room).getMediaInfo("audio");
        assertEquals("3", last(room).getMediaInfo("duration"));
        assertArrayEquals(new byte[]{5, 6, 7}, Files.readAllBytes(ChatRig.server.stored(name).toPath()));
        // The local recording is deleted after the upload.
        assertFalse(file.exists());
        // A voice message reaches the game with empty text and its media JSON.
        assertTrue(gameSaid().contains("doHostAction(sendChatMsg, 3_custom_v, , " + last(room).media + ", false)"));
    }

    /**
     * A type-7 message from u2 with the given post kind and attachment id.
     */
    private static MsgItem redPackage(int post, String attachmentId) {
        MsgItem item = msg(7, "u2", "red");
        item.post = post;
        item.attachmentId = attachmentId;
        return item;
    }

    @Test
    public void c5_unhandledRedPackagesAreCounted() throws Exception {
        ServiceInterface.handleMessage(1, "a1", new MsgItem[]{redPackage(MsgItem.POST_RED_PACKAGE, "r1"),
                redPackage(MsgItem.POST_SYSTEM_RED_PACKAGE, "r2|s1"), redPackage(MsgItem.POST_RED_PACKAGE, "r3|s1")});
        ServiceInterface.handleMessage(0, "k1", new MsgItem[]{redPackage(MsgItem.POST_RED_PACKAGE, "r4")});
        // Alliance channel a1 counts r1 and system package r2|s1, which makes 2. r3|s1, an
        // ordinary package whose id contains "|", is not in the map.
        assertEquals(2, chat().getUnHandleRedPacket(1));
        assertFalse(ChannelManager.getInstance().getUnHandleRedPackageMap().containsKey("r3|s1"));
        assertEquals(1, chat().getUnHandleRedPacket(0));
        ServiceInterface.postRedPackageStatus("r1", 2);
        // Status 2 for r1 takes it out of the count, which leaves 1.
        assertEquals(1, chat().getUnHandleRedPacket(1));
    }

    /**
     * A short string in the one-byte-length form, padded to a multiple of 4. For example,
     * "chat_photo" has 10 bytes and takes 1 + 10 bytes padded to 12, since (10 + 4) / 4 * 4 = 12.
     */
    private static byte[] tlString(String text) {
        byte[] bytes = text.getBytes();
        return ByteBuffer.allocate((bytes.length + 4) / 4 * 4).put((byte) bytes.length).put(bytes).array();
    }

    @Test
    public void c6_disabledFeatureShowsItsReason() throws Exception {
        byte[] feature = tlString("chat_photo");
        byte[] reason = tlString("Photos are off");
        ByteBuffer data = ByteBuffer.allocate(8 + feature.length + reason.length).order(ByteOrder.LITTLE_ENDIAN);
        // A little-endian list with a count of 1, then one disabled-feature record made of its
        // constructor, the feature name and the reason.
        data.putInt(1).putInt(TLRPC.TL_disabledFeature.constructor).put(feature).put(reason);
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("mainconfig", Activity.MODE_PRIVATE);
        preferences.edit().putString("disabledFeatures", Base64.encodeToString(data.array(), Base64.DEFAULT)).commit();
        // Puts a new AZMessageController into the static Instance after the preference is written;
        // the checks below depend on it reading that list.
        Field instance = AZMessageController.class.getDeclaredField("Instance");
        instance.setAccessible(true);
        instance.set(null, new AZMessageController());
        BaseFragment list = top(openChat(-1));
        // chat_voice is not in the list, so it is enabled. chat_photo is disabled, and the check
        // shows its reason in an alert.
        assertTrue(AZMessageController.isFeatureEnabled("chat_voice", list));
        assertFalse(AZMessageController.isFeatureEnabled("chat_photo", list));
        assertEquals("Photos are off", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void c7_messageObjectsAndClearingAndPreload() throws Exception {
        MsgItem item = msg(5, "u2", "hi");
        // Asking twice for the same item gives the same object.
        assertSame(chat().getChatMessageObject(item), chat().getChatMessageObject(item));
        // A sender with no user info still yields the message's text.
        assertEquals("hi", chat().getChatMessageObject(msg(0, "nobody", "hi")).messageText);
        ChatChannel language = channel(3, "language_en", null, null);
        MsgItem old = msg(3, "u3", "old");
        DBManager.getInstance().insertMessage(new ChatTable(2, "u3"), old);
        ChatChannel mail = ChannelManager.getInstance().addChannel(2, "u3");
        // Loads the stored message of mail channel u3 and marks its first load done.
        chat().preloadMoreMsg();
        assertEquals("old", mail.msgList.get(0).msg);
        assertTrue(mail.hasInitLoaded());
        // Removes the language channel and its stored messages.
        chat().clearData();
        assertNull(ChannelManager.getInstance().getChannel(3, "language_en"));
        assertTrue(DBManager.getInstance().getMessages(language.getChatTable(), 0, 20).isEmpty());
    }

    @Test
    public void c8_launchOpensOnAChannelOrOnTheList() throws Exception {
        ChatChannel country = channel(0, "k1", "Country", null);
        CSLaunchActivity onChannel = openChat(0);
        assertTrue(top(onChannel) instanceof CSChatFragment);
        assertSame(country, top(onChannel).currentChannel);
        // Opening on a channel also records its type and the activity as the current ones.
        assertEquals(0, ChatServiceController.getCurrentChannelType());
        assertSame(onChannel, ChatServiceController.getCurrentV2Activity());
        // -1 opens the list alone, with one fragment on the stack.
        assertEquals(1, openChat(-1).getActionBarLayout().fragmentsStack.size());
        assertTrue(top(openChat(-1)) instanceof CSDialogsFragment);
    }

    @Test
    public void c9_gameNoticesReachTheScreens() throws Exception {
        final List<Integer> heard = new ArrayList<>();
        final List<Object[]> args = new ArrayList<>();
        NotificationCenter.NotificationCenterDelegate observer = (id, a) -> { heard.add(id); args.add(a); };
        int[] ids = {NotificationCenter.didReceivedNewMessages, NotificationCenter.dialogsNeedReload,
                NotificationCenter.chatSearchResultsLoading, NotificationCenter.updateRedPacketStatus,
                NotificationCenter.updateRedPacketNum, NotificationCenter.vieNeedRefresh,
                NotificationCenter.userInfoDidLoaded, NotificationCenter.appDidLogout};
        // One observer for all eight ids, so the order in heard shows the order the notices were
        // posted.
        for (int id : ids) {
            NotificationCenter.getInstance().addObserver(observer, id);
        }
        CSLaunchActivity activity = openChat(-1);
        ServiceInterface.handleMessage(0, "k1", new MsgItem[]{msg(1, "u2", "hi")});
        ServiceInterface.updateDialogs();
        ServiceInterface.refreshSearchListData(new ArrayList<>(Arrays.asList(new UserInfo("u7", "Sam", ""))));
        ServiceInterface.postRedPackageStatus("r9", 1);
        ServiceInterface.refreshRedPackageNum();
        ServiceInterface.viewNeedRefresh("x");
        ServiceInterface.userInfoUpdate(new UserInfo("u8", "Kim", ""));
        // Closing the chat posts appDidLogout and finishes the open activity.
        ServiceInterface.closeChat();
        idle();
        for (int id : ids) {
            NotificationCenter.getInstance().removeObserver(observer, id);
        }
        // Each call below is expected to post exactly one notice, in the same order as ids.
        List<Integer> expected = new ArrayList<>();
        for (int id : ids) {
            expected.add(id);
        }
        assertEquals(expected, heard);
        // Search results are also stored as users.
        assertEquals("Sam", UserManager.getInstance().getUser("u7").userName);
        // The red-package notice carries the id and the status as given.
        assertArrayEquals(new Object[]{"r9", 1}, args.get(3));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void c10_chatResourcesLoad() throws Exception {
        ChatServiceController.chat_v2_personal = true;
        channel(3, "language_de", null, null);
        DBManager.getInstance().insertMessage(new ChatTable(2, "u4"), msg(2, "u4", "earlier"));
        ChatChannel mail = ChannelManager.getInstance().addChannel(2, "u4");
        // Loads the sticker sets, the chat theme and stored mail, and removes language channels.
        ServiceInterface.loadChatResources();
        TLRPC.Document featured = new TLRPC.Document();
        featured.id = 5;
        // The featured sticker with id 5 belongs to the set 1002.
        assertEquals(1002, StickersQuery.getStickerSetId(featured));
        assertNotNull(Theme.chat_msgTextPaint);
        assertEquals("earlier", mail.msgList.get(0).msg);
        assertNull(ChannelManager.getInstance().getChannel(3, "language_de"));
    }

    @Test
    public void c11_chatRoomMembersAndLeaving() throws Exception {
        ChatChannel room = channel(3, "custom_m", "Room", null);
        top(openChat(3));
        // Asks the game for the members of the room that is open.
        ServiceInterface.loadChatRoomMembers();
        assertTrue(gameSaid().contains("[game] doHostAction(getChatRoomMembers, custom_m, , , false)"));
        ServiceInterface.pushChatRoomMembers(new JSONArray("[{\"uid\":\"u5\",\"name\":\"Eve\"},{\"uid\":\"me\",\"name\":\"Me\"}]"));
        // Members are kept in the order pushed, and each becomes a known user.
        assertEquals(Arrays.asList("u5", "me"), room.memberUidArray);
        assertEquals("Eve", UserManager.getInstance().getUser("u5").userName);
        // After idle, the current user is out of the room's members and the channel is gone from
        // the chat.
        ServiceInterface.notifyLeaveChatRoom("custom_m");
        idle();
        assertFalse(room.containCurrentUser());
        assertNull(chat().getChatChannel("custom_m"));
    }

    @Test
    public void c12_kickOutAlertOnlyOverThatRoom() throws Exception {
        channel(3, "custom_k", "Room", null);
        final List<Integer> heard = new ArrayList<>();
        NotificationCenter.NotificationCenterDelegate observer = (id, a) -> heard.add(id);
        NotificationCenter.getInstance().addObserver(observer, NotificationCenter.kickOutChatRoom);
        CSLaunchActivity activity = openChat(3);
        AZAudioManager.startRecord(top(activity).currentChannel);
        // A kick from a room that is not open posts nothing and leaves the recording running.
        ServiceInterface.showKickOutAlert("custom_other");
        idle();
        assertTrue(heard.isEmpty());
        assertTrue(AZAudioManager.isRecording());
        // A kick from the open room posts one notice, stops the recording and shows the alert.
        ServiceInterface.showKickOutAlert("custom_k");
        idle();
        NotificationCenter.getInstance().removeObserver(observer, NotificationCenter.kickOutChatRoom);
        assertEquals(1, heard.size());
        assertFalse(AZAudioManager.isRecording());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("173492", shadowOf(alert).getMessage());
        // Confirming the alert goes back to the dialog list.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(top(activity) instanceof CSDialogsFragment);
    }

    @Test
    public void c13_customToastShowsAndOpensTheEvent() throws Exception {
        openChat(-1);
        // The content is HTML, so the view shows only its text, "Won".
        ServiceInterface.showToastCustom("", "Title", "<b>Won</b>", 2.5f, 0);
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Title", ((TextView) popup.getContentView().findViewById(R.id.toasttitleText)).getText().toString());
        TextView content = popup.getContentView().findViewById(R.id.toastContentText);
        assertEquals("Won", content.getText().toString());
        // Tapping the content asks the game for viewClashEventView and closes the popup.
        content.performClick();
        assertTrue(gameSaid().contains("[game] doHostAction(viewClashEventView, , , , true)"));
        assertFalse(popup.isShowing());
    }

    @Test
    public void c14_autoAudioPausesAndResumes() throws Exception {
        final List<MediaPlayer> players = new ArrayList<>();
        // Keeps each MediaPlayer created, so the first one's playing state can be read.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Every source reports a length of 60000 ms, so playback does not end during the check.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Puts the voice file on the fake server under the name the message's media gives.
        Files.write(ChatRig.server.stored("voice1").toPath(), new byte[]{1, 2});
        ChatServiceController.world_voice_auto = true;
        // Auto play is on and custom_t is the top room, so the incoming voice plays without a tap.
        ChatServiceController.topChatRoomUid = "custom_t";
        channel(3, "custom_t", "Room", null);
        MsgItem voice = msg(2, "u2", "");
        voice.media = "{\"audio\":\"voice1\",\"duration\":\"3\"}";
        ServiceInterface.handleMessage(3, "custom_t", new MsgItem[]{voice});
        await(() -> !players.isEmpty() && players.get(0).isPlaying());
        assertSame(voice, MediaController.getInstance().getPlayingMessageObject().messageOwner);
        ServiceInterface.pauseAutoAudio();
        idle();
        assertFalse(players.get(0).isPlaying());
        ServiceInterface.resumeAutoAudio();
        idle();
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void c15_runnablesGoToTheNamedQueue() throws Exception {
        final String[] thread = new String[1];
        // A runnable posted to a named queue runs on a thread with that name.
        ServiceInterface.postRunnableToQueue("searchQueue", () -> thread[0] = Thread.currentThread().getName(), 0);
        await(() -> thread[0] != null);
        assertEquals("searchQueue", thread[0]);
        final boolean[] ran = new boolean[2];
        // The name differs from searchQueue only in case; ran[0] is still false at the end.
        ServiceInterface.postRunnableToQueue("SearchQueue", () -> ran[0] = true, 0);
        ServiceInterface.postRunnableToQueue("globalQueue", () -> ran[1] = true, 1000);
        // 200 ms of real time is not enough for the 1000 ms delay, which runs only once the main
        // looper clock moves on 1 second.
        Thread.sleep(200);
        assertFalse(ran[1]);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        await(() -> ran[1]);
        assertFalse(ran[0]);
    }
}
