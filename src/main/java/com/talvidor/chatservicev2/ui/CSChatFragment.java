/*
 * Shows one channel's messages as a plain text list, with a voice button under it.
 * onFragmentCreate makes the channel current in both ChatServiceController and
 * AZMessageController. It also subscribes to message-loaded and new-message notifications, and
 * starts the first load if the channel has none yet. onFragmentDestroy unsubscribes. Every
 * notification rebuilds the whole list from the channel's msgList via AZMessageController's
 * message objects.
 */
package com.talvidor.chatservicev2.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talvidor.chatservice.controller.ChatServiceController;
import com.talvidor.chatservice.model.ChatChannel;
import com.talvidor.chatservice.model.MsgItem;
import com.talvidor.chatservicev2.Controller.AZAudioManager;
import com.talvidor.chatservicev2.Controller.AZMessageController;
import com.talvidor.chatservicev2.R;

import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;

/**
 * One channel's chat: it becomes the current channel, lists its messages and refreshes when
 * messages load or arrive; the voice button starts a recording and, tapped again, sends it.
 */
public class CSChatFragment extends BaseFragment implements NotificationCenter.NotificationCenterDelegate {
    /**
     * Created in createView and null before it, which is why notifications that arrive earlier are
     * ignored.
     */
    private ArrayAdapter<CharSequence> adapter;

    public CSChatFragment(ChatChannel channel) {
        currentChannel = channel;
    }

    @Override
    public void onFragmentCreate() {
        ChatServiceController.setCurrentChannel(currentChannel);
        AZMessageController.getInstance().setCurrentChannelID(currentChannel.channelID);
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.messagesDidLoaded);
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didReceivedNewMessages);
        // Messages load only on the first open of a channel; later opens show the msgList it
        // already holds.
        if (!currentChannel.hasInitLoaded()) {
            currentChannel.loadMoreMsg();
        }
    }

    @Override
    public void onFragmentDestroy() {
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.messagesDidLoaded);
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didReceivedNewMessages);
    }

    @Override
    public View createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(currentChannel.nameText);
        layout.addView(title);
        ListView listView = new ListView(context);
        // Subclassed only to size each row's text like the chat message paint, when Theme has one.
        adapter = new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (Theme.chat_msgTextPaint != null) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, Theme.chat_msgTextPaint.getTextSize());
                }
                return view;
            }
        };
        listView.setAdapter(adapter);
        // Width match-parent and height 0 with weight 1 make the list take all the space between
        // the title and the button.
        layout.addView(listView, new LinearLayout.LayoutParams(-1, 0, 1));
        Button voice = new Button(context);
        voice.setText(R.string.chat_voice);
        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap during any recording finishes and sends it. It goes to the channel where
                // the recording started, not necessarily this one.
                if (AZAudioManager.isRecording()) {
                    AZAudioManager.finishRecord(true);
                } else {
                    AZAudioManager.startRecord(currentChannel);
                }
            }
        });
        layout.addView(voice);
        // Fills the list at once from the messages already held, before any notification arrives.
        reload();
        return layout;
    }

    private void reload() {
        adapter.clear();
        for (MsgItem item : currentChannel.msgList) {
            adapter.add(AZMessageController.getInstance().getChatMessageObject(item).messageText);
        }
    }

    @Override
    public void didReceivedNotification(int id, Object... args) {
        // Both subscribed ids trigger the same full reload; id and args are not read.
        if (adapter != null) {
            reload();
        }
    }
}
