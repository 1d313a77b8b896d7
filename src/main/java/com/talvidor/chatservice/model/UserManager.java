package com.talvidor.chatservice.model;

/**
 * The chat's users, as the game hands them over.
 */
public class UserManager {
    private static UserManager instance;

    private String currentUserId = "";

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
}
