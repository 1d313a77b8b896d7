package com.talvidor.chatservicev2.Controller;

import com.talvidor.chatservice.controller.ChatServiceController;
import com.talvidor.chatservice.model.ChannelManager;
import com.talvidor.chatservice.model.ChatChannel;
import com.talvidor.chatservice.model.LanguageManager;
import com.talvidor.chatservice.model.UserInfo;
import com.talvidor.chatservice.model.UserManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The chat rooms (channel type 3): language rooms, named from the game's xml ids, and the members
 * of a room as the game reports them.
 */
public class AZChatRoomController {
    /**
     * volatile so double-checked locking never hands out a half-built instance.
     */
    private static volatile AZChatRoomController Instance = null;

    /** Language rooms' ids start with this; each id is also the xml id of the room's name. */
    private static final String LANGUAGE_ROOM_PREFIX = "language_";

    /** The room whose members were last asked of the game. */
    private String memberRoomId;

    public static AZChatRoomController getInstance() {
        AZChatRoomController localInstance = Instance;
        if (localInstance == null) {
            synchronized (AZChatRoomController.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new AZChatRoomController();
                }
            }
        }
        return localInstance;
    }

    /** loadDialogs (all false) keeps the pending member request; a full clear drops it. */
    public void clearData(boolean all) {
        if (all) {
            // After a full clear, a late member answer no longer has a room id.
            memberRoomId = null;
        }
    }

    public boolean isLanguageChatRoom(ChatChannel channel) {
        return channel.channelType == 3 && channel.channelID.startsWith(LANGUAGE_ROOM_PREFIX);
    }

    /** Names the language room from the game's text for its xml id. */
    public void addChatRoomInfoByXmlId(String xmlId) {
        ChatChannel room = ChannelManager.getInstance().getChannel(3, xmlId);
        if (room != null) {
            room.nameText = LanguageManager.getLangByKey(xmlId);
        }
    }

    /** The current user has left the room: it leaves the dialog list. */
    public void notifyLeaveChatRoom(String chatRoomID) {
        ChatChannel room = ChannelManager.getInstance().getChannel(3, chatRoomID);
        if (room != null) {
            // Only the current user is removed; the other members stay.
            room.memberUidArray.remove(UserManager.getInstance().getCurrentUserId());
            AZServiceInterface.getInstance().updateDialogs();
        }
    }

    /** Asks the game for the members of the open chat room; they come back through pushChatRoomMembers. */
    public void loadChatRoomMembers() {
        // Outside a chat room nothing is asked, and memberRoomId keeps its last value.
        if (ChatServiceController.getCurrentChannelType() != 3) {
            return;
        }
        memberRoomId = AZMessageController.getInstance().getCurrentChannelID();
        ChatServiceController.doHostAction("getChatRoomMembers", memberRoomId, "", "", false);
    }

    /** groupMembers: objects with uid, name and allianceId, the members of the room asked for. */
    public void pushChatRoomMembers(JSONArray groupMembers) {
        ChatChannel room = ChannelManager.getInstance().getChannel(3, memberRoomId);
        if (room == null || groupMembers == null) {
            return;
        }
        ArrayList<String> uids = new ArrayList<>();
        for (int i = 0; i < groupMembers.length(); i++) {
            JSONObject member = groupMembers.optJSONObject(i);
            if (member != null) {
                // Members also enter UserManager so their names show; missing keys become "".
                UserManager.getInstance().putUser(new UserInfo(member.optString("uid"), member.optString("name"), member.optString("allianceId")));
                uids.add(member.optString("uid"));
            }
        }
        // Replaced whole, not merged: members absent from the answer drop out, and non-object
        // entries are skipped.
        room.memberUidArray = uids;
        AZServiceInterface.getInstance().updateDialogs();
    }
}
