package com.talvidor.chatservicev2.Model;

import com.talvidor.chatservice.model.MsgItem;
import com.talvidor.chatservice.model.UserInfo;
import com.talvidor.chatservice.model.UserManager;

/** A message as the chat screens show it. */
public class CSMessageObject {
    public MsgItem messageOwner;
    public CharSequence messageText;

    /** generateLayout: put the sender's name before the text, as the chat list shows it. */
    public CSMessageObject(MsgItem message, boolean generateLayout) {
        messageOwner = message;
        messageText = message.msg;
        UserInfo sender = UserManager.getInstance().getUser(message.uid);
        // With a sender unknown to UserManager, only the text shows, even with generateLayout.
        if (generateLayout && sender != null) {
            messageText = sender.userName + ": " + message.msg;
        }
    }
}
