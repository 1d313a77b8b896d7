package com.talvidor.chatservice.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The channels the game gave, by ChatTable channel name, and the red packages not yet handled. */
public class ChannelManager {
    private static ChannelManager instance;

    /**
     * Linked, so getChannel(type) finds channels in the order they were added.
     */
    private final LinkedHashMap<String, ChatChannel> channelMap = new LinkedHashMap<>();
    private final HashMap<String, MsgItem> unHandleRedPackageMap = new HashMap<>();

    public static synchronized ChannelManager getInstance() {
        if (instance == null) {
            instance = new ChannelManager();
        }
        return instance;
    }

    /** The channel of that type and id, made and kept if there is none yet. */
    public synchronized ChatChannel addChannel(int channelType, String channelID) {
        ChatChannel channel = getChannel(channelType, channelID);
        if (channel == null) {
            channel = new ChatChannel(channelType, channelID);
            // Keyed by the same name that getChannel(type, id) builds, so lookups and inserts
            // always agree.
            channelMap.put(channel.getChatTable().getChannelName(), channel);
        }
        return channel;
    }

    /** A copy, so that callers may remove channels while they walk it. */
    public synchronized Map<String, ChatChannel> getChannelMapAll() {
        return new LinkedHashMap<>(channelMap);
    }

    public synchronized void removeChannelFromMap(String channelName) {
        channelMap.remove(channelName);
    }

    /** The live map, by attachment id. */
    public Map<String, MsgItem> getUnHandleRedPackageMap() {
        return unHandleRedPackageMap;
    }

    /** The private chat of the current mail for type 2; for other types the first channel of the type. */
    public synchronized ChatChannel getChannel(int channelType) {
        MailData mail = UserManager.getInstance().getCurrentMail();
        // With a mail open, type 2 always goes to that opponent's chat, and gives null if that
        // chat has not been added.
        if (channelType == 2 && mail != null) {
            return getChannel(2, mail.opponentUid);
        }
        // With no mail open, type 2 falls back to the first private chat added.
        for (ChatChannel channel : channelMap.values()) {
            if (channel.channelType == channelType) {
                return channel;
            }
        }
        return null;
    }

    public synchronized ChatChannel getChannel(int channelType, String channelID) {
        return channelMap.get(new ChatTable(channelType, channelID).getChannelName());
    }
}
