/*
 * Replacement for Telegram's org.telegram.ui.ActionBar.AlertDialog (outside code that no registry
 * serves): its Builder is Android's own.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;

public class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
