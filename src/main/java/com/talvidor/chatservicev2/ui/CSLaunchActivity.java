/*
 * Hosts the chat screens in an ActionBarLayout inside a DrawerLayoutContainer, with the dialog
 * list at the bottom of the stack. onCreate, and each later onResume, registers the activity as
 * ChatServiceController's current one. If the intent extras name an existing channel, onCreate
 * pushes that channel's chat on top. Back first asks the layout to close its last fragment, and
 * falls through to the default back only when the layout declines. An appDidLogout notification
 * finishes the activity.
 */
package com.talvidor.chatservicev2.ui;

import android.app.Activity;
import android.os.Bundle;

import com.talvidor.chatservice.controller.ChatServiceController;
import com.talvidor.chatservice.model.ChannelManager;
import com.talvidor.chatservice.model.ChatChannel;
import com.talvidor.chatservice.view.ICocos2dxScreenLockListener;

import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.DrawerLayoutContainer;

/**
 * The chat's screen: the dialog list, and with the extras channelType and channelID that channel's
 * chat on top. It closes when the chat is closed (appDidLogout).
 */
public class CSLaunchActivity extends Activity implements NotificationCenter.NotificationCenterDelegate {
    /** The game's activity that opened the chat. */
    public static ICocos2dxScreenLockListener previousActivity;

    public DrawerLayoutContainer drawerLayoutContainer;
    private ActionBarLayout actionBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatServiceController.setCurrentActivity(this);
        drawerLayoutContainer = new DrawerLayoutContainer(this);
        actionBarLayout = new ActionBarLayout(this);
        drawerLayoutContainer.addView(actionBarLayout);
        setContentView(drawerLayoutContainer);
        actionBarLayout.presentFragment(new CSDialogsFragment());
        // Without extras the lookup uses type -1 and a null id; a chat opens only when a non-null
        // channel comes back.
        ChatChannel channel = ChannelManager.getInstance().getChannel(getIntent().getIntExtra("channelType", -1),
                getIntent().getStringExtra("channelID"));
        if (channel != null) {
            actionBarLayout.presentFragment(new CSChatFragment(channel));
        }
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.appDidLogout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again on resume, since another activity may have become current while this one
        // was in the background.
        ChatServiceController.setCurrentActivity(this);
    }

    @Override
    public void onBackPressed() {
        if (!actionBarLayout.closeLastFragment()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.appDidLogout);
        actionBarLayout.clear();
        // Clears the reference only if it still points here, so a newer activity that registered
        // in the meantime keeps its place.
        if (ChatServiceController.getCurActivity() == this) {
            ChatServiceController.setCurrentActivity(null);
        }
        super.onDestroy();
    }

    @Override
    public void didReceivedNotification(int id, Object... args) {
        // Only appDidLogout is observed, so any notification that reaches here closes the screen.
        finish();
    }

    public ActionBarLayout getActionBarLayout() {
        return actionBarLayout;
    }
}
