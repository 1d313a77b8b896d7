package com.talvidor.chatservice.model;

import com.talvidor.chatservice.controller.ServiceInterface;
import com.talvidor.chatservice.model.db.DBManager;

import java.util.ArrayList;

/**
 * One chat channel: country (0), alliance (1), private (2) or chat room (3), with the messages
 * loaded so far, oldest first.
 */
public class ChatChannel {
    /** How many older messages loadMoreMsg reads at a time. */
    private static final int LOAD_COUNT = 20;

    /**
     * channelType and channelID form the ChatTable key. Changing them after the channel is in
     * ChannelManager leaves it under the old key.
     */
    public int channelType;
    public String channelID;
    public String latestId = "";
    public long latestTime;
    public String nameText;
    public String settings;
    public ArrayList<String> memberUidArray = new ArrayList<>();
    public final ArrayList<MsgItem> msgList = new ArrayList<>();
    private boolean initLoaded;

    public ChatChannel(int channelType, String channelID) {
        this.channelType = channelType;
        this.channelID = channelID;
    }

    /** Chat rooms hold only their members; every other channel holds the current user. */
    public boolean containCurrentUser() {
        return channelType != 3 || memberUidArray.contains(UserManager.getInstance().getCurrentUserId());
    }

    public boolean hasInitLoaded() {
        return initLoaded;
    }

    public ChatTable getChatTable() {
        return new ChatTable(channelType, channelID);
    }

    /** Adds a new message at the end, stores it and makes it the latest one. */
    public synchronized void addMsg(MsgItem item) {
        // The channel's type overrides the type the item came with.
        item.channelType = channelType;
        msgList.add(item);
        // The latest values follow the last message added, not the highest sequence id.
        latestId = String.valueOf(item.sequenceId);
        latestTime = item.createTime;
        DBManager.getInstance().insertMessage(getChatTable(), item);
    }

    /** Reads the next older messages from the database; the delegate then hears of them. */
    public void loadMoreMsg() {
        ArrayList<MsgItem> older;
        synchronized (this) {
            // Set before the read, so a channel with nothing stored still counts as loaded.
            initLoaded = true;
            // Passes how many messages are already held, along with the batch size of 20.
            older = DBManager.getInstance().getMessages(getChatTable(), msgList.size(), LOAD_COUNT);
            if (older.isEmpty()) {
                return;
            }
            // Only an empty channel takes its latest values from the batch. Otherwise newer
            // messages have already set them. The batch's last item is taken as the newest.
            if (msgList.isEmpty()) {
                MsgItem latest = older.get(older.size() - 1);
                latestId = String.valueOf(latest.sequenceId);
                latestTime = latest.createTime;
            }
            // Older messages go in front, which keeps msgList oldest first.
            msgList.addAll(0, older);
        }
        // Called after the lock is released, and skipped when nothing was read.
        ServiceInterface.notifyMsgAdd(channelID, channelType, older.toArray(new MsgItem[0]));
    }
}
