/*
 * Replacement for Telegram's org.telegram.ui.ActionBar.DrawerLayoutContainer (outside code that no
 * registry serves): the chat screen's root view, holding the ActionBarLayout (the chat has no drawer).
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.FrameLayout;

public class DrawerLayoutContainer extends FrameLayout {
    public DrawerLayoutContainer(Context context) {
        super(context);
    }
}
