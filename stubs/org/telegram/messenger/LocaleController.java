/*
 * Replacement for Telegram's org.telegram.messenger.LocaleController (outside code that no
 * registry serves): strings come from the app's resources.
 */
package org.telegram.messenger;

import com.talvidor.chatservicev2.CSApplication;

public class LocaleController {
    /** key names the string in Telegram's own language packs; here the resource gives it. */
    public static String getString(String key, int res) {
        return CSApplication.applicationContext.getString(res);
    }
}
