/*
 * Holds the player's id and name in final fields; submitEvaluation sends both, or empty strings
 * when no user has been set.
 */
package net.zallanor.config;

/**
 * The player, sent with each evaluation.
 */
public class UserConfig {
    private final String userId;
    private final String userName;

    public UserConfig(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
