/*
 * Implements the chat library's delegate callbacks for the v2 chat screens. Most callbacks switch
 * to the UI thread with AndroidUtilities.runOnUIThread and post a NotificationCenter event, so
 * open screens can reload. The others launch CSLaunchActivity with channel extras, forward
 * chat-room member calls to AZChatRoomController, and show kick-out and custom toast popups. They
 * also pause or resume auto-played voice messages and route runnables to the shared dispatch
 * queues. The single instance is created lazily in getInstance, which is also where it is
 * registered with ServiceInterface as the delegate.
 */
package com.talvidor.chatservicev2.Controller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvidor.chatservice.R;
import com.talvidor.chatservice.controller.ChatServiceController;
import com.talvidor.chatservice.controller.ServiceInterface;
import com.talvidor.chatservice.controller.ServiceInterfaceDelegate;
import com.talvidor.chatservice.model.ChannelManager;
import com.talvidor.chatservice.model.ChatChannel;
import com.talvidor.chatservice.model.ConfigManager;
import com.talvidor.chatservice.model.LanguageManager;
import com.talvidor.chatservice.model.MsgItem;
import com.talvidor.chatservice.model.UserInfo;
import com.talvidor.chatservice.model.UserManager;
import com.talvidor.chatservice.util.HtmlTextUtil;
import com.talvidor.chatservice.util.ResUtil;
import com.talvidor.chatservice.view.CommonPopupWindow;
import com.talvidor.chatservice.view.ICocos2dxScreenLockListener;
import com.talvidor.chatservicev2.CSApplication;
import com.talvidor.chatservicev2.Model.CSMessageObject;
import com.talvidor.chatservicev2.ui.CSDialogsFragment;
import com.talvidor.chatservicev2.ui.CSLaunchActivity;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.DispatchQueue;
import org.telegram.messenger.FileLog;
import org.telegram.messenger.MediaController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.Utilities;
import org.telegram.messenger.query.StickersQuery;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.DrawerLayoutContainer;
import org.telegram.ui.ActionBar.Theme;

public class AZServiceInterface implements ServiceInterfaceDelegate {
    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * reference to a partly constructed object.
     */
    private static volatile AZServiceInterface Instance = null;

    public void init() {

    }

    @Override
    public void loadChatChannel() {

    }

    /**
     * Builds the launch intent for the chat screen; a channelType of -1 adds no channel extras, so
     * the screen opens without a preselected channel.
     */
    @Override
    public void showNewActivity(Activity activity, String extra, int channelType, boolean interact_forbbiden) {
        Intent intent = new Intent(activity, CSLaunchActivity.class);
        if (channelType != -1) {
            String presentID = AZMessageController.getInstance().getCurrentChannelID();
            int presentSubChanneltype = ChatServiceController.getCurrentChannelType();
            // Reuses the current channel ID when the requested type matches the current one, e.g.
            // current type 2 with ID "abc" and request 2 gives extras (2, "abc"); any other type
            // falls through to a ChannelManager lookup.
            if (presentSubChanneltype == channelType && !presentID.isEmpty()) {
                intent.putExtra("channelType", presentSubChanneltype);
                intent.putExtra("channelID", presentID);
            } else {
                ChatChannel currChannel = ChannelManager.getInstance().getChannel(channelType);
                // If no channel of that type exists, the intent carries no channel extras at all.
                if (currChannel != null) {
                    if (channelType == 2) {
                        // For type 2 an empty or missing display name is filled from the current
                        // mail's opponent, then the dialog list is reloaded so it shows the new
                        // name.
                        if (!(currChannel.nameText != null && !currChannel.nameText.isEmpty())) {
                            currChannel.nameText = UserManager.getInstance().getCurrentMail().opponentName;
                        }
                        updateDialogs();
                    }
                    intent.putExtra("channelType", channelType);
                    intent.putExtra("channelID", currChannel.channelID);
                }
            }
        }
        // Kept in a static field on CSLaunchActivity so the chat screen can refer back to the host
        // activity that opened it.
        if (activity instanceof ICocos2dxScreenLockListener) {
            CSLaunchActivity.previousActivity = (ICocos2dxScreenLockListener) activity;
        }
        FileLog.d("Start New Chat Activity");
        activity.startActivity(intent);
    }

    @Override
    public void showNewActivity(final Activity activity, final String extra, final int channelType, final boolean interact_forbbiden, final boolean msg_forbidden) {

    }

    /**
     * Picks the event: messagesDidLoaded for a loaded batch, didReceivedNewMessages when the batch
     * holds new messages; the channel arguments do not affect which event is sent.
     */
    private void notifyMsgChange(final String channelID, int channelType, final boolean receivedNewMsg) {
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (!receivedNewMsg) {
                    NotificationCenter.getInstance().postNotificationName(NotificationCenter.messagesDidLoaded);
                } else {
                    NotificationCenter.getInstance().postNotificationName(NotificationCenter.didReceivedNewMessages);
                }
            }
        });
    }

    @Override
    public void notifyMsgAdd(String channelID, int channelType, MsgItem[] msgItems) {
        boolean receivedNewMsg = false;
        // Only the first item's isNewMsg flag classifies the whole batch; a null or empty array,
        // or a null first item, counts as not new.
        if (msgItems != null && msgItems.length > 0 && msgItems[0] != null) {
            receivedNewMsg = msgItems[0].isNewMsg;
        }
        // New messages in a type 3 channel whose ID contains "custom" are also offered to the
        // voice auto-play list before listeners are notified.
        if (receivedNewMsg && channelType == 3 && channelID.contains("custom")) {
            notifyMsgAudioPlayList(msgItems, channelID);
        }
        notifyMsgChange(channelID, channelType, receivedNewMsg);
    }

    @Override
    public void updateDialogs() {
        // The dialogs are reloaded before dialogsNeedReload is posted, so listeners that redraw on
        // the event read the fresh list.
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                AZMessageController.getInstance().loadDialogs();
                NotificationCenter.getInstance().postNotificationName(NotificationCenter.dialogsNeedReload);
            }
        });
    }

    @Override
    public void refreshSearchListData(final ArrayList<UserInfo> userArr) {
        // A null list is dropped here, so chatSearchResultsLoading listeners never receive a null
        // payload.
        if (userArr == null) {
            return;
        }
        AndroidUtilities.runOnUIThread(new Runnable() {
            public void run() {
                NotificationCenter.getInstance().postNotificationName(NotificationCenter.chatSearchResultsLoading, userArr);
            }
        });
    }

    @Override
    public void postRedPackageStatus(final String redPackageUid, final int redPackageStatus) {
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The packet uid and new status travel as the notification arguments, in that
                // order.
                NotificationCenter.getInstance().postNotificationName(NotificationCenter.updateRedPacketStatus, redPackageUid, redPackageStatus);
            }
        });
    }

    @Override
    public void refreshRedPackageNum() {
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                NotificationCenter.getInstance().postNotificationName(NotificationCenter.updateRedPacketNum);
            }
        });
    }

    /**
     * Runs on the caller's thread: it checks stickers and featured stickers and creates chat theme
     * resources. In personal-chat mode it then preloads more messages, and it always ends with
     * clearData.
     */
    @Override
    public void loadChatResources() {
        StickersQuery.checkStickers(0);
        StickersQuery.checkFeaturedStickers();
        Theme.createChatResources(null, true);
        if (ChatServiceController.chat_v2_personal) {
            AZMessageController.getInstance().preloadMoreMsg();
        }
        AZMessageController.getInstance().clearData();
    }

    @Override
    public void notifyLeaveChatRoom(String chatRoomID) {
        // Chat-room membership calls are handed to AZChatRoomController unchanged.
        AZChatRoomController.getInstance().notifyLeaveChatRoom(chatRoomID);
    }

    @Override
    public void loadChatRoomMembers() {
        AZChatRoomController.getInstance().loadChatRoomMembers();
    }

    @Override
    public void pushChatRoomMembers(JSONArray groupMembers) {
        AZChatRoomController.getInstance().pushChatRoomMembers(groupMembers);
    }

    @Override
    public void showKickOutAlert(final String chatRoomID) {
        // Acts only when the current activity is CSLaunchActivity and its top fragment is a chat,
        // not the dialogs list, that shows the room being kicked from.
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                Activity currActivity = ChatServiceController.getCurActivity();
                if (currActivity != null) {
                    if (currActivity instanceof CSLaunchActivity) {
                        ActionBarLayout actionBarLayout = ((CSLaunchActivity)currActivity).getActionBarLayout();
                        // Without this check, reading the last element of an empty fragment stack
                        // would throw IndexOutOfBoundsException.
                        if (actionBarLayout.fragmentsStack.size() <= 0) {
                            return;
                        }
                        BaseFragment lastFragment = actionBarLayout.fragmentsStack.get(actionBarLayout.fragmentsStack.size() - 1);
                        if (lastFragment != null && !(lastFragment instanceof CSDialogsFragment) && (lastFragment.currentChannel != null && !StringUtils.isEmpty(chatRoomID)) && chatRoomID.equals(lastFragment.currentChannel.channelID)) {
                            // Shows the kick-out confirmation with text looked up by key, clears
                            // the auto-play voice list, ends any recording in progress and then
                            // posts kickOutChatRoom.
                            AZMenuController.showKickOutConfirm(LanguageManager.getLangByKey("173492"));
                            MediaController.getInstance().clearAutoAudiioList();
                            if (AZAudioManager.isRecording()) {
                                AZAudioManager.finishRecord(false);
                            }
                            NotificationCenter.getInstance().postNotificationName(NotificationCenter.kickOutChatRoom);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showToastCustom(final String rankImg, final String title, final String msg, final float showTime, final float yPos) {
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = ChatServiceController.getCurActivity();
                if (activity != null) {
                    if (activity instanceof CSLaunchActivity) {
                        CSLaunchActivity launchActivity = (CSLaunchActivity)activity;
                        DrawerLayoutContainer drawerLayoutContainer = launchActivity.drawerLayoutContainer;
                        // Anonymous subclass: initView fills in the icon, title and message, and
                        // initEvent makes a tap on the message run a host action and close the
                        // popup.
                        CommonPopupWindow commonWindow = new CommonPopupWindow(launchActivity, R.layout.toast_layout_multi_style, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                            private View view;
                            private ImageView image;
                            private TextView textTitleView;
                            private TextView textView;
                            @Override
                            protected void initView() {
                                view = getContentView();
                                image = view.findViewById(R.id.toastTitleIcon);
                                // rankImg is treated as a drawable resource name; an ID of 0 means
                                // no such drawable exists, so the icon is hidden instead of
                                // showing an empty background.
                                int rankIconId = ResUtil.getId(CSApplication.applicationContext, "drawable", rankImg);
                                if (rankIconId != 0) {
                                    image.setBackgroundResource(rankIconId);
                                } else {
                                    image.setVisibility(View.GONE);
                                }
                                textTitleView = view.findViewById(R.id.toasttitleText);
                                textTitleView.setTextColor(Theme.getColor("chat_serviceText"));
                                textTitleView.setMaxLines(1);
                                textTitleView.setText(title);
                                textView = view.findViewById(R.id.toastContentText);
                                textView.setTextColor(Theme.getColor("chat_serviceText"));
                                textView.setMaxLines(2);
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                // showTime is in seconds and the popup duration in milliseconds,
                                // e.g. 2.5 becomes 2500; the cast truncates any fraction.
                                setDuringtion((int)(showTime*1000));
                                setOutsideTouchable(false);
                                // The message is rendered through HtmlTextUtil rather than plain
                                // setText, and is capped at two lines with an ellipsis at the end.
                                HtmlTextUtil.parseContent(textView, msg);
                            }

                            @Override
                            protected void initEvent() {
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ChatServiceController.doHostAction("viewClashEventView", "", "", "", true);
                                        getPopupWindow().dismiss();
                                    }
                                });
                            }
                        };
                        commonWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
                        // With ConfigManager.scaleRatio at zero or below the factor stays 1.0 and
                        // offsets are used unscaled; otherwise it is multiplied by the screen
                        // correction factor.
                        double scaleRatio = 1.0;
                        if (ConfigManager.scaleRatio > 0) {
                            scaleRatio = ConfigManager.scaleRatio * CSApplication.getScreenCorrectionFactor();
                        }
                        // A yPos of 0 selects a default offset of 120 from the top; e.g. with a
                        // factor of 1.5 this gives 180, while yPos 40 gives 60.
                        commonWindow.showAtLocation(drawerLayoutContainer, Gravity.TOP, 0, yPos == 0 ? (int) (120 * scaleRatio) : (int)(yPos * scaleRatio));
                    }
                }
            }
        });
    }

    @Override
    public void viewNeedRefresh(final Object... args) {
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The caller's arguments are passed through as the vieNeedRefresh payload without
                // inspection.
                NotificationCenter.getInstance().postNotificationName(NotificationCenter.vieNeedRefresh, args);
            }
        });
    }

    @Override
    public void userInfoUpdate() {
        AndroidUtilities.runOnUIThread(new Runnable() {
            public void run() {
                // Posted on the UI thread so user-info listeners can update their views directly.
                NotificationCenter.getInstance().postNotificationName(NotificationCenter.userInfoDidLoaded);
            }
        });
    }

    /**
     * The unlocked read covers the common case once the instance exists; the second read inside
     * the lock stops two threads both creating and registering an instance.
     */
    public static AZServiceInterface getInstance() {
        AZServiceInterface localInstance = Instance;
        if (localInstance == null) {
            synchronized (AZServiceInterface.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new AZServiceInterface();
                    // Registration happens only on first creation, inside the lock, so the
                    // delegate is set once.
                    ServiceInterface.setServiceDelegate(Instance);
                }
            }
        }
        return localInstance;
    }

    /**
     * Queues voice items only while the top chat room is open, auto voice is on, and the incoming
     * room ID matches that room. Every item in the array is passed on, not just the first.
     */
    public void notifyMsgAudioPlayList(MsgItem[] msgItems, String chatRoomID) {
        if (!ChatServiceController.isTopChatRoom()) {
            return;
        }
        // Channel type 3 is looked up by the stored top chat room uid; a null result means nothing
        // is queued.
        ChatChannel currChatRoom = ChannelManager.getInstance().getChannel(3, ChatServiceController.topChatRoomUid);
        if (ChatServiceController.world_voice_auto && currChatRoom != null && currChatRoom.channelID.equals(chatRoomID)) {
            for (MsgItem item : msgItems) {
                AZAudioManager.notifyMsgAudioPlayList(item);
            }
        }
    }

    @Override
    public void pauseAutoAudio() {
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The flag is set before pausing, so on the UI thread it is already true when the
                // current message is paused.
                ChatServiceController.force_pause_voice_auto = true;
                CSMessageObject messageObject = MediaController.getInstance().getPlayingMessageObject();
                MediaController.getInstance().pauseMessage(messageObject);
            }
        });
    }

    @Override
    public void resumeAutoAudio() {
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The flag is cleared before playback restarts from the first queued item.
                ChatServiceController.force_pause_voice_auto = false;
                MediaController.getInstance().resumePlayFirst();
            }
        });
    }

    @Override
    public void closeChat() {
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Closing the chat is signalled with the appDidLogout event, so screens listening
                // for it react as they would to a logout.
                NotificationCenter.getInstance().postNotificationName(NotificationCenter.appDidLogout);
            }
        });
    }

    @Override
    public void postRunnableToQueue(String queueName, Runnable runnable, long delay) {
        int queueType = -1;
        switch (queueName) {
            case "stageQueue":
                queueType = 0;
                break;
            case "searchQueue":
                queueType = 1;
                break;
            case "phoneBookQueue":
                queueType = 2;
                break;
            case "globalQueue":
                queueType = 3;
                break;
        }

        DispatchQueue dispatchQueue = null;
        switch (queueType) {
            case 0:
                dispatchQueue = Utilities.stageQueue;
                break;
            case 1:
                dispatchQueue = Utilities.searchQueue;
                break;
            case 2:
                dispatchQueue = Utilities.phoneBookQueue;
                break;
            case 3:
                dispatchQueue = Utilities.globalQueue;
                break;
        }

        if (dispatchQueue != null) {
            // The delay is passed through unchanged to the queue's own delayed posting.
            dispatchQueue.postRunnable(runnable, delay);
        }
    }
}
