/*
 * Lists AZMessageController.dialogs by name, or by channel id when a channel has no name, and
 * opens a CSChatFragment for the tapped entry. createView asks the controller to load the dialogs,
 * then fills the list. Each dialogsNeedReload notification, observed from onFragmentCreate to
 * onFragmentDestroy, rebuilds the list.
 */
package com.talvidor.chatservicev2.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talvidor.chatservice.model.ChatChannel;
import com.talvidor.chatservicev2.Controller.AZMessageController;

import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.BaseFragment;

/** The dialog list (AZMessageController.dialogs); a tap opens that channel's chat. */
public class CSDialogsFragment extends BaseFragment implements NotificationCenter.NotificationCenterDelegate {
    private ArrayAdapter<String> adapter;

    @Override
    public void onFragmentCreate() {
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.dialogsNeedReload);
    }

    @Override
    public void onFragmentDestroy() {
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.dialogsNeedReload);
    }

    @Override
    public View createView(Context context) {
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used directly as an index into dialogs. This holds only
                // because reload copies dialogs into the adapter in the same order.
                presentFragment(new CSChatFragment(AZMessageController.getInstance().dialogs.get(position)));
            }
        });
        // Dialogs are requested before the first fill; later changes appear through
        // dialogsNeedReload.
        AZMessageController.getInstance().loadDialogs();
        reload();
        return listView;
    }

    private void reload() {
        adapter.clear();
        for (ChatChannel dialog : AZMessageController.getInstance().dialogs) {
            adapter.add(dialog.nameText != null ? dialog.nameText : dialog.channelID);
        }
    }

    @Override
    public void didReceivedNotification(int id, Object... args) {
        // adapter is null until createView runs, so notifications before then are dropped.
        if (adapter != null) {
            reload();
        }
    }
}
