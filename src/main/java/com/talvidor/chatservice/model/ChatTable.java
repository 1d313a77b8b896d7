package com.talvidor.chatservice.model;

/** Names a channel's store: its type and id. */
public class ChatTable {
    public final int channelType;
    public final String channelID;

    public ChatTable(int channelType, String channelID) {
        this.channelType = channelType;
        this.channelID = channelID;
    }

    /** The key of the channel in ChannelManager and in the database, for example "3_custom_7". */
    public String getChannelName() {
        // Type and id joined by "_". Equal type and id always give the same name.
        return channelType + "_" + channelID;
    }
}
