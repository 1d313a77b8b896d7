package com.talvidor.chatservice.model;

/** A chat user as the game knows it. */
public class UserInfo {
    /**
     * The key under which UserManager keeps this user.
     */
    public String uid;
    public String userName;
    public String allianceId;

    public UserInfo(String uid, String userName, String allianceId) {
        this.uid = uid;
        this.userName = userName;
        this.allianceId = allianceId;
    }
}
