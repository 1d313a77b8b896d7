package com.talvidor.chatservice.controller;

import android.app.Activity;

import com.talvidor.chatservice.model.ChannelManager;
import com.talvidor.chatservice.model.ChatChannel;
import com.talvidor.chatservice.model.MsgItem;
import com.talvidor.chatservice.model.UserManager;
import com.talvidor.chatservicev2.CSApplication;
import com.talvidor.chatservicev2.Controller.AZServiceInterface;
import com.talvidor.chatservicev2.ui.CSLaunchActivity;

/** The chat's state that the game sets, and the chat's requests to the game. */
public class ChatServiceController {
    // The game's switches.
    public static boolean chat_audio_on;
    public static boolean chat_language_on;
    public static boolean chat_v2_personal;
    public static boolean isWarZoneRoomEnable;
    public static boolean force_chat_enable;
    public static boolean world_voice_auto;
    public static boolean force_pause_voice_auto;
    /** Set once the game has handed over the language chat rooms' config. */
    public static boolean languageChatConfigFinish;
    /** The chat room shown on top of the game, whose voice messages may play by themselves. */
    public static String topChatRoomUid = "";

    private static ChatServiceController instance;
    private static Activity currentActivity;
    private static ChatChannel currentChannel;

    public static synchronized ChatServiceController getInstance() {
        if (instance == null) {
            instance = new ChatServiceController();
        }
        return instance;
    }

    /** The game starts the chat from its activity: the chat v2 registers itself as the delegate. */
    public static void init(Activity gameActivity) {
        // CSApplication keeps the application context, which outlives the game activity.
        // currentActivity changes later through setCurrentActivity.
        CSApplication.applicationContext = gameActivity.getApplicationContext();
        currentActivity = gameActivity;
        // Runs after the context and activity are set, so whatever it starts finds both in place.
        AZServiceInterface.getInstance().init();
    }

    /** True when the top chat room is one the current user is in. */
    public static boolean isTopChatRoom() {
        // Type 3 is the chat room. The answer is false while no room with this uid is known.
        ChatChannel room = ChannelManager.getInstance().getChannel(3, topChatRoomUid);
        return room != null && room.containCurrentUser();
    }

    public static boolean isLanguageChatConfigFinish() {
        return languageChatConfigFinish;
    }

    public static void setCurrentChannel(ChatChannel channel) {
        currentChannel = channel;
    }

    /** -1 until a channel has been opened. */
    public static int getCurrentChannelType() {
        return currentChannel == null ? -1 : currentChannel.channelType;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity getCurActivity() {
        return currentActivity;
    }

    /** The current activity when it is the chat's own screen, else null. */
    public static Activity getCurrentV2Activity() {
        return currentActivity instanceof CSLaunchActivity ? currentActivity : null;
    }

    /** Sends to the channel that is open. */
    public static void sendMsg(String msg, boolean isBroadcast, boolean usePoint, String mediaInfo) {
        // Does nothing while no channel has been opened.
        sendMsg(msg, isBroadcast, usePoint, mediaInfo, currentChannel);
    }

    /**
     * Adds the current user's message to the channel as being sent, stores it, tells the delegate
     * and hands it to the game, which carries it to the chat server.
     */
    public static void sendMsg(String msg, boolean isBroadcast, boolean usePoint, String mediaInfo, ChatChannel channel) {
        if (channel == null) {
            return;
        }
        MsgItem item = new MsgItem();
        // Whatever uid the game last set through ServiceInterface.setCurrentUser.
        item.uid = UserManager.getInstance().getCurrentUserId();
        item.msg = msg;
        item.media = mediaInfo;
        item.sendState = MsgItem.SENDING;
        // Seconds, not ms: 1,700,000,000,123 ms is stored as 1,700,000,000.
        item.createTime = System.currentTimeMillis() / 1000;
        item.isNewMsg = true;
        // addMsg also writes the message to the database and moves the channel's latestId and
        // latestTime to it.
        channel.addMsg(item);
        // The delegate hears of the message before the game sends it, so it can show the message
        // while its state is still SENDING.
        ServiceInterface.notifyMsgAdd(channel.channelID, channel.channelType, new MsgItem[]{item});
        // The channel goes by its ChatTable key, for example "0_123". The media info goes as the
        // third text.
        doHostAction("sendChatMsg", channel.getChatTable().getChannelName(), msg, mediaInfo, isBroadcast);
    }

    /** A request to the game (its native side). */
    public static native void doHostAction(String action, String p1, String p2, String p3, boolean b);
}
