package com.talvidor.chatservice.net;

/** The chat rooms the game's chat connection has joined for the war zone and the force. */
public class WebSocketManager {
    /**
     * Both start empty and change only through setRoomIds, which always sets them together.
     */
    private static String warZoneRoomId = "";
    private static String forceRoomId = "";

    public static void setRoomIds(String warZoneId, String forceId) {
        warZoneRoomId = warZoneId;
        forceRoomId = forceId;
    }

    public static String getWarZoneRoomId() {
        return warZoneRoomId;
    }

    public static String getForceRoomId() {
        return forceRoomId;
    }
}
