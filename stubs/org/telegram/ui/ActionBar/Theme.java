/*
 * Replacement for Telegram's org.telegram.ui.ActionBar.Theme (outside code that no registry
 * serves): the chat's colours and its message text paint.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import com.talvidor.chatservicev2.Controller.AZMessageController;

import org.telegram.messenger.AndroidUtilities;

import java.util.HashMap;

public class Theme {
    private static final HashMap<String, Integer> defaultColors = new HashMap<>();

    static {
        defaultColors.put("chat_serviceText", 0xffffffff);
        defaultColors.put("chat_messageText", 0xff222222);
    }

    public static TextPaint chat_msgTextPaint;

    /** Makes the chat's text paint at the chat's font size; fontsOnly: the chat has nothing else to make. */
    public static void createChatResources(Context context, boolean fontsOnly) {
        if (chat_msgTextPaint == null) {
            chat_msgTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        }
        chat_msgTextPaint.setTextSize(AndroidUtilities.dp(AZMessageController.getInstance().fontSize));
        chat_msgTextPaint.setColor(getColor("chat_messageText"));
    }

    /** Red for a key that has no colour, so that it shows. */
    public static int getColor(String key) {
        Integer color = defaultColors.get(key);
        return color != null ? color : 0xffff0000;
    }
}
