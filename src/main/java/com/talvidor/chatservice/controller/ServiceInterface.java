/*
 * Entry points that carry data update the model singletons (UserManager, ChannelManager,
 * LanguageManager, WebSocketManager) before they call the delegate; the rest just forward. The
 * delegate is one static field, so it must be set before any call that uses it. setMailInfo,
 * setLanguageTexts and safeMakeText don't use it. Messages reach the delegate only through
 * notifyMsgAdd, after they are already in their channel.
 */
package com.talvidor.chatservice.controller;

import android.app.Activity;
import android.widget.Toast;

import com.talvidor.chatservice.model.ChannelManager;
import com.talvidor.chatservice.model.ChatChannel;
import com.talvidor.chatservice.model.LanguageManager;
import com.talvidor.chatservice.model.MailData;
import com.talvidor.chatservice.model.MsgItem;
import com.talvidor.chatservice.model.UserInfo;
import com.talvidor.chatservice.model.UserManager;
import com.talvidor.chatservice.net.WebSocketManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The game's entry points into the chat, once ChatServiceController.init has started it. Those
 * that carry data put it into the model first; then each reaches the registered delegate.
 */
public class ServiceInterface {
    /**
     * Only one delegate; a later setServiceDelegate replaces it.
     */
    private static ServiceInterfaceDelegate serviceDelegate;

    public static void setServiceDelegate(ServiceInterfaceDelegate delegate) {
        serviceDelegate = delegate;
    }

    /** Shows a toast on the activity's UI thread, unless the activity is gone. */
    public static void safeMakeText(final Activity activity, final String text, final int duration) {
        // A null or finishing activity gets no toast.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // runOnUiThread lets this be called from any thread; on the UI thread it runs at once.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, duration).show();
            }
        });
    }

    public static void setCurrentUser(UserInfo user) {
        // The id is set first, so the delegate's userInfoUpdate already sees the new current user.
        UserManager.getInstance().setCurrentUserId(user.uid);
        userInfoUpdate(user);
    }

    public static void userInfoUpdate(UserInfo user) {
        // Keyed by uid; a user with the same uid replaces the old one.
        UserManager.getInstance().putUser(user);
        serviceDelegate.userInfoUpdate();
    }

    public static void setMailInfo(String opponentUid, String opponentName) {
        // The delegate is not told; ChannelManager.getChannel(2) uses this to find the private
        // chat by opponentUid.
        UserManager.getInstance().setCurrentMail(new MailData(opponentUid, opponentName));
    }

    /** json: an object of the game's texts by dialog key. */
    public static void setLanguageTexts(String json) throws JSONException {
        // Malformed json throws before any text is stored; keys given again replace earlier texts.
        LanguageManager.putTexts(new JSONObject(json));
    }

    public static void setChatRoomIds(String warZoneRoomId, String forceRoomId) {
        WebSocketManager.setRoomIds(warZoneRoomId, forceRoomId);
        serviceDelegate.updateDialogs();
    }

    /** memberUids: who is in a chat room (type 3); other channels may give none. */
    public static void addChannel(int channelType, String channelID, String name, String settings, String[] memberUids) {
        // Returns the existing channel for that type and id, so a second call updates name and
        // settings in place.
        ChatChannel channel = ChannelManager.getInstance().addChannel(channelType, channelID);
        channel.nameText = name;
        channel.settings = settings;
        // Null leaves the earlier member list as it was; otherwise the array is copied into a new,
        // growable list.
        if (memberUids != null) {
            channel.memberUidArray = new ArrayList<>(Arrays.asList(memberUids));
        }
        serviceDelegate.updateDialogs();
    }

    /** Messages the chat server sent; red packages the current user has not handled are kept apart. */
    public static void handleMessage(int channelType, String channelID, MsgItem[] msgItems) {
        // Unknown channels are made here. Messages are added in array order, so the last one
        // becomes the channel's latest id and time.
        ChatChannel channel = ChannelManager.getInstance().addChannel(channelType, channelID);
        for (MsgItem item : msgItems) {
            channel.addMsg(item);
            // Keyed by attachmentId; a second pending package with the same id replaces the first.
            if (item.isRedPackage() && !item.isRedPackageFinish()) {
                ChannelManager.getInstance().getUnHandleRedPackageMap().put(item.attachmentId, item);
            }
        }
        // One notice for the whole batch, after all messages are in the channel.
        notifyMsgAdd(channelID, channelType, msgItems);
    }

    /**
     * ChatServiceController.sendMsg and ChatChannel.loadMoreMsg also come through here.
     */
    public static void notifyMsgAdd(String channelID, int channelType, MsgItem[] msgItems) {
        serviceDelegate.notifyMsgAdd(channelID, channelType, msgItems);
    }

    public static void showNewActivity(Activity activity, String extra, int channelType, boolean interact_forbbiden) {
        serviceDelegate.showNewActivity(activity, extra, channelType, interact_forbbiden);
    }

    public static void updateDialogs() {
        serviceDelegate.updateDialogs();
    }

    public static void refreshSearchListData(ArrayList<UserInfo> userArr) {
        // A null list leaves the model alone, but the delegate still gets the null.
        if (userArr != null) {
            for (UserInfo user : userArr) {
                UserManager.getInstance().putUser(user);
            }
        }
        serviceDelegate.refreshSearchListData(userArr);
    }

    public static void postRedPackageStatus(String redPackageUid, int redPackageStatus) {
        // Only pending packages are looked up; the entry stays in the map, and its non-zero status
        // makes isRedPackageFinish true.
        MsgItem item = ChannelManager.getInstance().getUnHandleRedPackageMap().get(redPackageUid);
        if (item != null) {
            item.redPackageStatus = redPackageStatus;
        }
        // The delegate hears of it even when the package was not in the map.
        serviceDelegate.postRedPackageStatus(redPackageUid, redPackageStatus);
    }

    public static void refreshRedPackageNum() {
        serviceDelegate.refreshRedPackageNum();
    }

    public static void loadChatResources() {
        serviceDelegate.loadChatResources();
    }

    public static void notifyLeaveChatRoom(String chatRoomID) {
        serviceDelegate.notifyLeaveChatRoom(chatRoomID);
    }

    public static void loadChatRoomMembers() {
        serviceDelegate.loadChatRoomMembers();
    }

    public static void pushChatRoomMembers(JSONArray groupMembers) {
        serviceDelegate.pushChatRoomMembers(groupMembers);
    }

    public static void showKickOutAlert(String chatRoomID) {
        serviceDelegate.showKickOutAlert(chatRoomID);
    }

    public static void showToastCustom(String rankImg, String title, String msg, float showTime, float yPos) {
        serviceDelegate.showToastCustom(rankImg, title, msg, showTime, yPos);
    }

    public static void viewNeedRefresh(Object... args) {
        serviceDelegate.viewNeedRefresh(args);
    }

    public static void pauseAutoAudio() {
        serviceDelegate.pauseAutoAudio();
    }

    public static void resumeAutoAudio() {
        serviceDelegate.resumeAutoAudio();
    }

    public static void closeChat() {
        serviceDelegate.closeChat();
    }

    public static void postRunnableToQueue(String queueName, Runnable runnable, long delay) {
        serviceDelegate.postRunnableToQueue(queueName, runnable, delay);
    }
}
