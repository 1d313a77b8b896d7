/*
 * One shared instance holds the current user's id, the users the game handed over (keyed by uid)
 * and the private chat the game has open. Only the users map is read and written under the
 * instance lock.
 */
package com.talvidor.chatservice.model;

import java.util.HashMap;

/**
 * The chat's users, as the game hands them over.
 */
public class UserManager {
    private static UserManager instance;

    /**
     * Stays "" until setCurrentUserId, so until then a chat room's member list is checked against
     * "".
     */
    private String currentUserId = "";
    private final HashMap<String, UserInfo> users = new HashMap<>();
    private MailData currentMail;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String uid) {
        currentUserId = uid;
    }

    public synchronized UserInfo getUser(String uid) {
        return users.get(uid);
    }

    public synchronized void putUser(UserInfo user) {
        // A user with the same uid replaces the old entry.
        users.put(user.uid, user);
    }

    public UserInfo getCurrentUser() {
        // Null until the current user has been put.
        return getUser(currentUserId);
    }

    public MailData getCurrentMail() {
        return currentMail;
    }

    public void setCurrentMail(MailData mail) {
        currentMail = mail;
    }
}
