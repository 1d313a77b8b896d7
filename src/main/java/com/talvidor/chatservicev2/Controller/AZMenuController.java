/*
 * Shows a non-cancelable alert with the given text over the top fragment of the chat screen, and
 * closes that fragment when the user confirms. It does nothing unless the current activity is a
 * CSLaunchActivity.
 */
package com.talvidor.chatservicev2.Controller;

import android.app.Activity;
import android.content.DialogInterface;

import com.talvidor.chatservice.controller.ChatServiceController;
import com.talvidor.chatservicev2.R;
import com.talvidor.chatservicev2.ui.CSLaunchActivity;

import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.BaseFragment;

public class AZMenuController {
    /** Tells the user of a kick-out over the chat on top; confirming leaves that chat. */
    public static void showKickOutConfirm(String text) {
        Activity activity = ChatServiceController.getCurActivity();
        if (!(activity instanceof CSLaunchActivity)) {
            return;
        }
        ActionBarLayout layout = ((CSLaunchActivity) activity).getActionBarLayout();
        // The last entry of fragmentsStack is the fragment on top. It is captured here, so OK
        // closes that same fragment even if others are pushed later.
        final BaseFragment fragment = layout.fragmentsStack.get(layout.fragmentsStack.size() - 1);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(text);
        // Back presses and outside taps can't dismiss the dialog; it goes away only through OK.
        builder.setCancelable(false);
        builder.setPositiveButton(LocaleController.getString("OK", R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                fragment.finishFragment();
            }
        });
        fragment.showDialog(builder.create());
    }
}
