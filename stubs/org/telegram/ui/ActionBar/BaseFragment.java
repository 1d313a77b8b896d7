/*
 * Replacement for Telegram's org.telegram.ui.ActionBar.BaseFragment (outside code that no registry
 * serves): one screen in an ActionBarLayout, here for a chat channel (currentChannel) or the list.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.talvidor.chatservice.model.ChatChannel;

public abstract class BaseFragment {
    public ChatChannel currentChannel;
    ActionBarLayout parentLayout;
    View fragmentView;

    public abstract View createView(Context context);

    public void onFragmentCreate() {
    }

    public void onFragmentDestroy() {
    }

    public Activity getParentActivity() {
        return parentLayout == null ? null : (Activity) parentLayout.getContext();
    }

    public void presentFragment(BaseFragment fragment) {
        parentLayout.presentFragment(fragment);
    }

    public void finishFragment() {
        parentLayout.removeFragment(this);
    }

    /** Shows the dialog unless the activity is gone. */
    public Dialog showDialog(Dialog dialog) {
        Activity activity = getParentActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Telegram first dismisses a dialog already shown; this leaves it open.
        dialog.show();
        return dialog;
    }
}
