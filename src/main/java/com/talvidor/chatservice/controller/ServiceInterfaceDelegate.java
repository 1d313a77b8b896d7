/*
 * The chat screens' side of ServiceInterface: the implementation passed to
 * ServiceInterface.setServiceDelegate gets these calls. ServiceInterface forwards to every method
 * except loadChatChannel and the five-argument showNewActivity.
 */
package com.talvidor.chatservice.controller;

import android.app.Activity;

import com.talvidor.chatservice.model.MsgItem;
import com.talvidor.chatservice.model.UserInfo;

import org.json.JSONArray;

import java.util.ArrayList;

/** The chat's screens, as ServiceInterface reaches them (the chat v2 registers itself). */
public interface ServiceInterfaceDelegate {
    void loadChatChannel();

    void showNewActivity(Activity activity, String extra, int channelType, boolean interact_forbbiden);

    void showNewActivity(Activity activity, String extra, int channelType, boolean interact_forbbiden, boolean msg_forbidden);

    /**
     * Called once the messages are already in their channel, whether received, sent by the current
     * user or loaded from the database.
     */
    void notifyMsgAdd(String channelID, int channelType, MsgItem[] msgItems);

    void updateDialogs();

    void refreshSearchListData(ArrayList<UserInfo> userArr);

    /**
     * Called after any pending message with that id has taken the new status.
     */
    void postRedPackageStatus(String redPackageUid, int redPackageStatus);

    void refreshRedPackageNum();

    void loadChatResources();

    void notifyLeaveChatRoom(String chatRoomID);

    void loadChatRoomMembers();

    void pushChatRoomMembers(JSONArray groupMembers);

    void showKickOutAlert(String chatRoomID);

    void showToastCustom(String rankImg, String title, String msg, float showTime, float yPos);

    void viewNeedRefresh(Object... args);

    /**
     * Called after the user is already stored in UserManager.
     */
    void userInfoUpdate();

    void pauseAutoAudio();

    void resumeAutoAudio();

    void closeChat();

    void postRunnableToQueue(String queueName, Runnable runnable, long delay);
}
