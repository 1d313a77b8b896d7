package com.talvidor.chatservice.model;

/** The private chat (mail) the game has open: who the other side is. */
public class MailData {
    /**
     * Also the id of the private chat channel (type 2) with this opponent.
     */
    public String opponentUid;
    public String opponentName;

    public MailData(String opponentUid, String opponentName) {
        this.opponentUid = opponentUid;
        this.opponentName = opponentName;
    }
}
