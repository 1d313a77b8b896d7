package com.talvidor.chatservice.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One chat message, as the game hands it over or as this side sends it. media holds the message's
 * media info as a JSON object (for example {"audio":"name","duration":"3"}).
 */
public class MsgItem {
    public static final int SENDING = 0;
    public static final int SENT = 1;

    public static final int POST_RED_PACKAGE = 12;
    public static final int POST_SYSTEM_RED_PACKAGE = 13;

    public int sequenceId;
    public String uid = "";
    public String msg = "";
    public String media = "";
    public String attachmentId = "";
    public int post;
    public int sendState = SENT;
    public int channelType;
    public long createTime;
    public boolean isNewMsg;
    /** 0 while the current user has not handled the red package; any status the game reports ends it. */
    public int redPackageStatus;

    private JSONObject mediaJson() {
        try {
            // Null, empty, or not a JSON object all read as an empty object, so getMediaInfo then
            // gives "" for any key.
            return new JSONObject(media == null || media.isEmpty() ? "{}" : media);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public String getMediaInfo(String key) {
        return mediaJson().optString(key);
    }

    /** Puts the values under the keys into the media info and returns the new media info. */
    public String setAudioMedia(String[] keys, String[] values) {
        JSONObject json = mediaJson();
        try {
            for (int i = 0; i < keys.length; i++) {
                // keys and values are paired by index, so values needs at least as many entries as
                // keys.
                json.put(keys[i], values[i]);
            }
        } catch (JSONException e) {
            // A failed put leaves media as it was, and the pairs put before it are dropped as
            // well.
            return media;
        }
        media = json.toString();
        return media;
    }

    public boolean isRedPackage() {
        return post == POST_RED_PACKAGE || post == POST_SYSTEM_RED_PACKAGE;
    }

    public boolean isGetSystemRedPackage() {
        return post == POST_SYSTEM_RED_PACKAGE;
    }

    public boolean isRedPackageFinish() {
        return redPackageStatus != 0;
    }
}
