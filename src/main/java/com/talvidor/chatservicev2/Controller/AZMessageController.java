/*
 * Acts as a process-wide singleton that builds the chat list shown to the user and sends sticker,
 * photo, multi-photo and audio messages. loadDialogs reads every channel from ChannelManager,
 * filters the non-private ones through IsGarbageData, groups the rest into alliance, country, room
 * and private buckets and joins them into dialogs, with dialogs_dict as the id lookup. The send
 * methods upload media on Utilities.stageQueue, then move back to the UI thread to hand a small
 * JSON payload or attachment string to ChatServiceController.sendMsg; only sticker sends are held
 * to the minimum send interval. Message view objects are cached per sequence id until clearData or
 * celearMessageObjectDict empties the cache.
 */
package com.talvidor.chatservicev2.Controller;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.talvidor.chatservice.controller.ChatServiceController;
import com.talvidor.chatservice.controller.ServiceInterface;
import com.talvidor.chatservice.model.ChannelManager;
import com.talvidor.chatservice.model.ChatChannel;
import com.talvidor.chatservice.model.ConfigManager;
import com.talvidor.chatservice.model.LanguageManager;
import com.talvidor.chatservice.model.MsgItem;
import com.talvidor.chatservice.model.UserInfo;
import com.talvidor.chatservice.model.UserManager;
import com.talvidor.chatservice.model.db.DBManager;
import com.talvidor.chatservice.net.WebSocketManager;
import com.talvidor.chatservice.util.LogUtil;
import com.talvidor.chatservicev2.CSApplication;
import com.talvidor.chatservicev2.Model.CSMessageObject;
import com.talvidor.chatservicev2.R;
import com.talvidor.chatservicev2.ui.CSDialogsFragment;
import com.talvidor.chatservicev2.utils.AZConstants;
import com.talvidor.chatservicev2.utils.AZUpload;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.DispatchQueue;
import org.telegram.messenger.FileLog;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MediaController;
import org.telegram.messenger.Utilities;
import org.telegram.messenger.query.StickersQuery;
import org.telegram.tgnet.SerializedData;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.BaseFragment;

public class AZMessageController {
    /**
     * Time of the last sticker send in epoch milliseconds; it starts at 0 and is written only by
     * sendSticker.
     */
    private static long oldSendTime;

    /**
     * Background queue handed out through getStorageQueue; no method in this class posts to it
     * itself.
     */
    private DispatchQueue storageQueue = new DispatchQueue("storageQueue");
    /**
     * Cache of view objects keyed by MsgItem.sequenceId, filled by getChatMessageObject; only ids
     * above 0 are stored.
     */
    private HashMap<Integer, CSMessageObject> messageObjectDict;

    /**
     * Each value is a distinct single bit (1, 2, 4, 256, 2048), so several can be combined with |
     * and tested with &.
     */
    public static final int UPDATE_MASK_NAME = 1;
    public static final int UPDATE_MASK_AVATAR = 2;
    public static final int UPDATE_MASK_STATUS = 4;
    public static final int UPDATE_MASK_READ_DIALOG_MESSAGE = 256;
    public static final int UPDATE_MASK_NEW_MESSAGE = 2048;

    public int fontSize = 16;
    /**
     * Rebuilt from scratch by each loadDialogs call in the order alliance, country, room chats,
     * then private chats.
     */
    public ArrayList<ChatChannel> dialogs = new ArrayList<>();
    public ArrayList<ChatChannel> dialogsGroupsOnly = new ArrayList<>();
    public ArrayList<ChatChannel> dialogsForward = new ArrayList<>();
    /**
     * Maps channel id to channel for every chat loadDialogs accepted, including an alliance
     * channel that is left out of dialogs when the user has no alliance id.
     */
    public HashMap<String, ChatChannel> dialogs_dict = new HashMap<>();
    public HashMap<String, CharSequence> printingStrings;
    public HashMap<String, Integer> printingStringsTypes;
    public boolean loadingDialogs;
    public boolean dialogsEndReached;

    /**
     * The defaults below are overwritten in the constructor by the values stored in the mainconfig
     * preferences, with the same numbers used as fallbacks.
     */
    public int maxRecentStickersCount = 30;
    public int maxRecentGifsCount = 200;
    public int maxFaveStickersCount = 5;
    public int maxGroupCount = 200;
    public int maxBroadcastCount = 100;
    public int maxMegagroupCount = 10000;
    public boolean useSystemEmoji;
    public boolean allowBigEmoji;
    public String linkPrefix = "t.me";

    private ArrayList<String> loadingFullUsers = new ArrayList<>();

    private static volatile AZMessageController Instance = null;

    private String currentChannelID;
    /**
     * Only stored and returned as given; no method here reads or checks it.
     */
    private int curChatPosition = 0;
    //最新 讨论组 所属 联盟 / 国家
    private String chatAlliancesId = "";
    private String chatCountrysId = "";
    /**
     * loadDialogs writes these ids when it meets the matching channel and never resets them, so
     * each keeps its last value when a later load finds no such channel.
     */
    private String chatWarZoneId = "";
    private String chatForceId = "";

    /**
     * Loads limits and flags from the mainconfig preferences and restores the disabled-feature
     * list from a Base64 string holding a 32-bit count followed by that many serialized feature
     * records.
     */
    public AZMessageController() {

        printingStrings = new HashMap<>();
        printingStringsTypes = new HashMap<>();
        messageObjectDict = new HashMap<>();
        SharedPreferences preferences = CSApplication.applicationContext.getSharedPreferences("mainconfig", Activity.MODE_PRIVATE);
        maxGroupCount = preferences.getInt("maxGroupCount", 200);
        maxMegagroupCount = preferences.getInt("maxMegagroupCount", 10000);
        maxRecentGifsCount = preferences.getInt("maxRecentGifsCount", 200);
        maxRecentStickersCount = preferences.getInt("maxRecentStickersCount", 30);
        maxFaveStickersCount = preferences.getInt("maxFaveStickersCount", 5);
        linkPrefix = preferences.getString("linkPrefix", "t.me");
        allowBigEmoji = preferences.getBoolean("allowBigEmoji", false);
        useSystemEmoji = preferences.getBoolean("useSystemEmoji", true);
        // Tablets get 18 and other devices 16, whatever value was set before.
        fontSize = AndroidUtilities.isTablet() ? 18 : 16;
        String disableFeatures = preferences.getString("disabledFeatures", null);
        if (disableFeatures != null && disableFeatures.length() != 0) {
            try {
                byte[] bytes = Base64.decode(disableFeatures, Base64.DEFAULT);
                if (bytes != null) {
                    SerializedData data = new SerializedData(bytes);
                    int count = data.readInt32(false);
                    // Each record is read with its own leading 32-bit constructor id; records
                    // without a name or description are skipped, and an exception partway keeps
                    // the records already added.
                    for (int a = 0; a < count; a++) {
                        TLRPC.TL_disabledFeature feature = TLRPC.TL_disabledFeature.TLdeserialize(data, data.readInt32(false), false);
                        if (feature != null && feature.feature != null && feature.description != null) {
                            // disabledFeatures is declared further down, but its initializer runs
                            // before this constructor body, so the list is already non-null here.
                            disabledFeatures.add(feature);
                        }
                    }
                }
            } catch (Exception e) {
                FileLog.e(e);
            }
        }
    }

    public static boolean checkCanOpenChat(Bundle bundle, CSDialogsFragment fragment) {

        return true;
    }

    public static void openByUserName(String userName, BaseFragment fragment, int type) {

    }

    //检查发送间隔，小于间隔时提示并取消发送。
    private static boolean isSendIntervalValid() {
        // Elapsed milliseconds since the last sticker send are compared with the configured
        // interval; with an interval of 1000 and a send 400 ms ago this returns false and shows a
        // toast, and the caller drops the send.
        if ((System.currentTimeMillis() - oldSendTime) < ConfigManager.sendInterval) {
            Activity activity = ChatServiceController.getCurrentV2Activity();
            // The toast needs a current activity; without one the send is still refused, only
            // silently.
            if (activity != null) {
                ServiceInterface.safeMakeText(activity, LanguageManager.getLangByKey("105307"), Toast.LENGTH_SHORT);
            }
            return false;
        }
        return true;
    }

    /**
     * Double-checked locking on the volatile field: the unlocked read is the fast path, and the
     * second read inside the lock stops two threads from each building an instance.
     */
    public static AZMessageController getInstance() {
        AZMessageController localInstance = Instance;
        if (localInstance == null) {
            synchronized (AZMessageController.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new AZMessageController();
                }
            }
        }
        return localInstance;
    }

    /**
     * Empties the cached lists and message objects and removes language chat rooms from memory and
     * the database; dialogs and dialogs_dict are left for the next loadDialogs to rebuild.
     */
    public void clearData() {
        dialogsGroupsOnly.clear();
        dialogsForward.clear();
        loadingFullUsers.clear();
        printingStringsTypes.clear();
        messageObjectDict.clear();
        clearLanguageChatRoom();
    }

    public void setCurChatPosition(int pos) {
        curChatPosition = pos;
    }

    public int getCurChatPosition() {
        return curChatPosition;
    }

    public void loadFullUser(final UserInfo user, final int classGuid, boolean force) {

    }
    public void saveGif(TLRPC.Document document) {

    }

    public void sortDialogs(Object channelFolders) {

    }

    /**
     * Returns true whenever there is nothing to check: no feature name, no disabled features or no
     * fragment. On the first disabled entry whose name matches, it shows that entry's description
     * in an alert if the parent activity is alive, and returns false even when no alert could be
     * shown.
     */
    public static boolean isFeatureEnabled(String feature, BaseFragment context) {
        if (feature == null || feature.length() == 0 ||
                AZMessageController.getInstance().disabledFeatures.isEmpty() || context == null) {
            return true;
        }
        for (TLRPC.TL_disabledFeature res : AZMessageController.getInstance().disabledFeatures) {
            if (res.feature.equals(feature)) {
                Activity activity = context.getParentActivity();
                if (activity != null && !activity.isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context.getParentActivity());
                    builder.setTitle("Oops!");
                    builder.setPositiveButton(LocaleController.getString("OK", R.string.OK), null);
                    builder.setMessage(res.description);
                    context.showDialog(builder.create());
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Filled only by the constructor from preferences and read by isFeatureEnabled through the
     * singleton.
     */
    private ArrayList<TLRPC.TL_disabledFeature> disabledFeatures = new ArrayList<>();

    //自定义贴纸消息发送
    public void sendSticker(TLRPC.Document sticker, ChatChannel channel) {
        // Null arguments and sends inside the interval are dropped without recording a send time.
        if (sticker == null || channel == null) {
            return;
        }
        if (!isSendIntervalValid()) {
            return;
        }
        // The value joins the sticker set id and document id with a bar, e.g. set 12 and document
        // 345 give "12|345".
        long set_id = StickersQuery.getStickerSetId(sticker);
        long doc_id = sticker.id;
        String value = String.format(Locale.US, "%d|%d", set_id, doc_id);

        String stickerImportImage = "";
        // If several sticker attributes are present, the alt text of the last one wins; with none
        // the type stays empty.
        for (TLRPC.DocumentAttribute document_attr : sticker.attributes) {
            if (document_attr instanceof TLRPC.TL_documentAttributeSticker) {
                stickerImportImage = document_attr.alt;
            }
        }
        // The alt text is passed as the message type, and the id pair goes under the stickers key
        // of the JSON payload.
        sendMediaMessage(stickerImportImage, value, "stickers", channel);
        // The timestamp is taken only after the send call, so the next sticker within the interval
        // is refused.
        oldSendTime = System.currentTimeMillis();
    }

    //多图片
    public void sendMediaMessage(ArrayList<String> mediaPaths, ChatChannel channel) {
        // An empty list sends nothing; a single path goes straight to the single-photo upload, and
        // two or more go to the robot controller, which sends them one at a time on a timer.
        if (mediaPaths.isEmpty()) {
            return;
        }
        if (mediaPaths.size() == 1) {
            sendMediaMessage(mediaPaths.get(0), channel);
        } else {
            AZRobotMessageController.getInstance().onStartRobot(mediaPaths, channel);
        }
    }

    //语音消息发送并上传
    public void uploadAndsendAudioMsg(final File file, final MsgItem msgItem, final ChatChannel channel) {
        // Nothing is uploaded while audio chat is switched off, and a missing file is ignored as
        // well.
        if (!ChatServiceController.chat_audio_on) {
            return;
        }
        if (file != null && file.exists()) {
            // The upload starts on the stage queue, and the upload time in milliseconds serves as
            // the remote file name.
            Utilities.stageQueue.postRunnable(new Runnable() {
                @Override
                public void run() {
                    if (file != null) {
                        UserInfo user = UserManager.getInstance().getUser(UserManager.getInstance().getCurrentUserId());
                        String fileName = Long.toString(System.currentTimeMillis());
                        AZUpload uploadFile = new AZUpload(file, 1, new AZUpload.FileUpLoad() {
                            @Override
                            public void fileDidLoaded(final String fileUrl, File uploadedFile, int type) {

                                LogUtil.printVariables(Log.DEBUG, "chatservice.view", "上传音频成功");
                                // sendMsg and the audio list are only touched on the UI thread,
                                // after the upload has reported its URL.
                                AndroidUtilities.runOnUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String duration = msgItem.getMediaInfo("duration");
                                        // The URL and the duration already stored on msgItem are
                                        // written back into its media info, and the returned
                                        // string becomes the message's attachment.
                                        String audio_info = msgItem.setAudioMedia(new String[]{"audio", "duration"}, new String[]{fileUrl, duration + ""});
                                        ChatServiceController.sendMsg(msgItem.msg, false, false, audio_info, channel);
                                        // The local recording is deleted only on success; on
                                        // failure it is kept and only a log line is written.
                                        file.delete();
                                        MediaController.getInstance().clearAutoAudiioList();
                                    }
                                });
                            }

                            @Override
                            public void fileDidFailedLoad(String fileName, int canceled) {
                                LogUtil.printVariables(Log.DEBUG, "chatservice.view", "上传音频失败");
                            }
                        });
                        uploadFile.execute("100008", user.uid, fileName, "UPLOAD_SECRET_PLACEHOLDER");
                    }
                }
            });

        }
    }

    /**
     * Runs on the stage queue: it starts the upload, copies the file into local storage under its
     * name and measures the image, then sends on the UI thread.
     */
    public void sendMediaMessage(final String mediaPath, final ChatChannel channel) {
        if (mediaPath == null) {
            return;
        }
        Utilities.stageQueue.postRunnable(new Runnable() {
            @Override
            public void run() {
                String mediaName = AZConstants.getFileFullName(mediaPath);
                // Paths from which no file name can be derived are dropped before any upload.
                if (mediaName == null) {
                    return;
                }
                // The MD5 of the name is the upload key, so the same file name always maps to the
                // same key.
                String fileName = Utilities.MD5(mediaName);
                File imgFile = new File(mediaPath);
                AZUpload azUpload = new AZUpload(imgFile, 0);
                // The upload starts before the image is decoded, so reading the dimensions does
                // not hold it up.
                azUpload.execute(fileName, mediaPath);

                int height = 0;
                int width = 0;
                byte[] bytes = AZConstants.readFile(imgFile);
                if (bytes != null) {
                    AZConstants.saveImgFile(ByteBuffer.wrap(bytes), mediaName);
                    // Width and height stay 0 when the file cannot be read or decoded as a bitmap.
                    Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (image != null) {
                        height = image.getHeight();
                        width = image.getWidth();
                    }
                }

                // Name, key, width and height are joined by bars, e.g. a 640 by 480 a.jpg gives
                // "a.jpg|<md5>|640|480".
                final String photoMap = String.format(Locale.US, "%s|%s|%d|%d", mediaName, fileName, width, height);

                AndroidUtilities.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        sendMediaMessage("90800159", photoMap, "photo", channel);
                    }
                });
            }
        });
    }

    /**
     * Wraps value in a one-key JSON object, or sends {} when value is empty. Only type 3 channels
     * are passed on to sendMsg; other types use the overload without a channel. Any exception is
     * logged and the message is not sent.
     */
    private void sendMediaMessage(final String type, final String value, final String jsonIndex, final ChatChannel channel) {
        try {
            JSONObject json = new JSONObject();
            if (StringUtils.isNotEmpty(value)) {
                json.put(jsonIndex, value);
            }
            if (channel.channelType == 3) {
                ChatServiceController.sendMsg(type, false, false, json.toString(), channel);
            } else {
                ChatServiceController.sendMsg(type, false, false, json.toString());
            }
        } catch (Exception e) {
            LogUtil.printException(e);
        }
    }

    /**
     * Clears the chat room controller with its true flag, then removes every language chat room
     * from the channel map and deletes it from the database.
     */
    private void clearLanguageChatRoom() {
        AZChatRoomController.getInstance().clearData(true);
        Set<Map.Entry<String, ChatChannel>> entrys = ChannelManager.getInstance().getChannelMapAll().entrySet();
        for (Map.Entry<String, ChatChannel> entry : entrys) {
            ChatChannel channel = entry.getValue();
            if (channel != null && AZChatRoomController.getInstance().isLanguageChatRoom(channel)) {
                ChannelManager.getInstance().removeChannelFromMap(channel.getChatTable().getChannelName());
                DBManager.getInstance().deleteChannel(channel.getChatTable());
            }
        }
    }

    /**
     * Returns true for channels that should not be listed. A channel without the current user,
     * with an empty id or without a latest message id is always rejected; other types than 3 are
     * then kept, so only type 3 goes through the room rules below.
     */
    public boolean IsGarbageData(ChatChannel dialog) {
        if (dialog == null) return true;
        if (!dialog.containCurrentUser() || dialog.channelID.isEmpty()
                || dialog.latestId == null || dialog.latestId.isEmpty()) {
            return true;
        }
        if (dialog.channelType == 3) {
            if (ChatServiceController.chat_language_on) {
                if (AZChatRoomController.getInstance().isLanguageChatRoom(dialog)) {
                    // A language room stays hidden until the language chat config has finished;
                    // once it has, its room info is registered as a side effect and the room is
                    // kept.
                    if (!ChatServiceController.isLanguageChatConfigFinish()) {
                        return true;
                    }
                    AZChatRoomController.getInstance().addChatRoomInfoByXmlId(dialog.channelID);
                } else {
                    // With language chat on, other type 3 rooms are kept only if their id contains
                    // custom, warzone_ or force_.
                    return !(dialog.channelID.contains("custom") || dialog.channelID.contains("warzone_") || dialog.channelID.contains("force_"));
                }
            } else {
                // With language chat off, a room is kept only if it is neither a live_ room nor a
                // language room and is either custom or exactly the current war zone or force room
                // id; e.g. warzone_5 is kept only while getWarZoneRoomId returns warzone_5.
                if ((!dialog.channelID.contains("live_") && !AZChatRoomController.getInstance().isLanguageChatRoom(dialog))
                        && (dialog.channelID.contains("custom") || dialog.channelID.equals(WebSocketManager.getWarZoneRoomId())
                        || dialog.channelID.equals(WebSocketManager.getForceRoomId()))) {
                    return false;
                }
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    //加载更多消息
    public void preloadMoreMsg() {
        // Starts loading messages for every type 2 channel that has not yet loaded its first
        // batch.
        Set<Map.Entry<String, ChatChannel>> entrys = ChannelManager.getInstance().getChannelMapAll().entrySet();
        for (Map.Entry<String, ChatChannel> entry : entrys) {
            ChatChannel channel = entry.getValue();
            if (channel.channelType != 2) {
                continue;
            }
            if (!channel.hasInitLoaded()) {
                channel.loadMoreMsg();
            }
        }
    }

    //加载频道
    public void loadDialogs() {
        // Rebuilds dialogs and dialogs_dict from every channel in ChannelManager. Room data is
        // cleared before the loop, because IsGarbageData registers language rooms again as the
        // loop runs.
        FileLog.d("loadDialogs ChatChannel~~");
        dialogs.clear();
        dialogs_dict.clear();
        AZChatRoomController.getInstance().clearData(false);

        ArrayList<ChatChannel> allianceArray = new ArrayList<>();
        ArrayList<ChatChannel> coutryArray = new ArrayList<>();
        ArrayList<ChatChannel> groupArray = new ArrayList<>();
        ArrayList<ChatChannel> privateArray = new ArrayList<>();
        Set<Map.Entry<String, ChatChannel>> entrys = ChannelManager.getInstance().getChannelMapAll().entrySet();

        for (Map.Entry<String, ChatChannel> entry : entrys) {
            ChatChannel dialog = entry.getValue();
            // Types 0, 1 and 3 must pass IsGarbageData; private chats take the next branch without
            // that check and need only the personal-chat flag and a non-empty name.
            if (!IsGarbageData(dialog) && (dialog.channelType == 1 || dialog.channelType == 0 || dialog.channelType == 3)) {

                //联盟
                if (dialog.channelType == 1) {
                    // An alliance channel is listed only when the current user has a non-empty
                    // alliance id, but it is still put into dialogs_dict below.
                    String allianceID = UserManager.getInstance().getCurrentUser() != null ? UserManager.getInstance().getCurrentUser().allianceId : "";
                    boolean isCurrentUserInAllianceCache = !allianceID.equals("");
                    if (isCurrentUserInAllianceCache) {
                        dialog.nameText = LanguageManager.getLangByKey("105602");
                        allianceArray.add(dialog);
                        chatAlliancesId = dialog.channelID;
                    }
                    //国家
                } else if (dialog.channelType == 0) {
                    dialog.nameText = LanguageManager.getLangByKey("105300");
                    coutryArray.add(dialog);
                    chatCountrysId = dialog.channelID;
                    //置顶(自定义、战争频道等…)
                } else if (dialog.channelType == 3) {
                    // While their feature flags are off, war zone and force rooms are skipped
                    // entirely: they are not listed, not mapped and not loaded.
                    if (dialog.channelID.contains("warzone_")) {
                        if (!ChatServiceController.isWarZoneRoomEnable) {
                            continue;
                        }
                        dialog.nameText = LanguageManager.getLangByKey("101097");
                        chatWarZoneId = dialog.channelID;
                    } else if (dialog.channelID.contains("force_")) {
                        if (!ChatServiceController.force_chat_enable) {
                            continue;
                        }
                        dialog.nameText = LanguageManager.getLangByKey("90600955");
                        chatForceId = dialog.channelID;
                    }
                    // Settings "1" marks a pinned room, which is inserted at the front, so several
                    // pinned rooms end up in the reverse of map order.
                    if (dialog.settings != null && dialog.settings.equals("1")) {
                        groupArray.add(0, dialog);
                    } else {
                        groupArray.add(dialog);
                    }
                }
                dialogs_dict.put(dialog.channelID, dialog);
            } else if (ChatServiceController.chat_v2_personal && dialog.channelType == 2 && dialog.nameText != null && !dialog.nameText.isEmpty()) {
                //私聊
                if (!dialog.hasInitLoaded()) {
                    dialog.loadMoreMsg();
                }
                if (dialog.settings != null && dialog.settings.equals("1")) {
                    privateArray.add(0, dialog);
                } else {
                    privateArray.add(dialog);
                }
                dialogs_dict.put(dialog.channelID, dialog);
            } else {
                continue;
            }
            // Each accepted channel that has not loaded its first batch starts loading here; the
            // private branch may already have started it above.
            if (!dialog.hasInitLoaded()) {
                dialog.loadMoreMsg();
            }
        }

        //联盟
        dialogs.addAll(allianceArray);
        // The buckets are appended in a fixed order: alliance, country, rooms, then private chats.
        allianceArray.clear();

        //国家
        dialogs.addAll(coutryArray);
        coutryArray.clear();

        //置顶
        dialogs.addAll(groupArray);
        groupArray.clear();

        //私聊
        Collections.sort(privateArray, new Comparator<ChatChannel>() {
            // Example: pinned A at time 5, unpinned B at 9 and unpinned C at 7 sort as A, B, C.
            @Override
            public int compare(ChatChannel dialog1, ChatChannel dialog2) {
                // Pinned chats first, then newer latestTime first; equal chats keep their order.
                boolean pinned1 = dialog1.settings != null && dialog1.settings.equals("1");
                boolean pinned2 = dialog2.settings != null && dialog2.settings.equals("1");
                if (pinned1 != pinned2) {
                    return pinned1 ? -1 : 1;
                }
                return Long.compare(dialog2.latestTime, dialog1.latestTime);
            }
        });
        dialogs.addAll(privateArray);
        privateArray.clear();
    }

    /**
     * Looks up only the chats the last loadDialogs accepted and returns null for any other id.
     */
    public ChatChannel getChatChannel(String channelID) {
        if (dialogs_dict.containsKey(channelID)) {
            return dialogs_dict.get(channelID);
        }
        return null;
    }

    /**
     * Counts unhandled red packets of the given channel type that are sent (state 1) and not
     * finished. When asked for type 1, it also removes from the shared map every item whose
     * attachment id has exactly two bar-separated parts and that is not a system package, e.g.
     * "abc|7", whatever that item's own type.
     */
    public int getUnHandleRedPacket(int channelType) {
        Map<String, MsgItem> unHandleRedPackages = ChannelManager.getInstance().getUnHandleRedPackageMap();
        if (unHandleRedPackages == null) {
            return 0;
        }
        int count = 0;
        Iterator<String> packageIds = unHandleRedPackages.keySet().iterator();
        while (packageIds.hasNext()) {
            MsgItem item = unHandleRedPackages.get(packageIds.next());
            if (item != null) {

                // split drops trailing empty strings, so "abc|" yields one part and does not count
                // as two-part.
                boolean isV2 = item.attachmentId.split("\\|").length == 2;
                if (isV2 && channelType == 1 && !item.isGetSystemRedPackage()) {
                    // The item is removed through the iterator, so the map can change while it is
                    // being walked.
                    packageIds.remove();
                    continue;
                }
                if (item.sendState == 1 && item.channelType == channelType && !item.isRedPackageFinish()) {
                    count++;
                }
            }
        }
        return count;
    }

    public String getChatAlliancesId() {
        return chatAlliancesId;
    }

    public String getChatCountrysId() {
        return chatCountrysId;
    }

    public String getChatWarZoneId() {
        return chatWarZoneId;
    }

    public String getChatForceId() {
        return chatForceId;
    }

    /**
     * Type 1 maps to the force room id and every other type to the war zone id.
     */
    public String getChatThirdId(int channelType) {
        if (channelType == 1) {
            return chatForceId;
        }
        return chatWarZoneId;
    }

    public void setCurrentChannelID(String id) {
        currentChannelID = id;
    }

    public String getCurrentChannelID() {
        return currentChannelID;
    }

    /**
     * Messages with a positive sequence id share one cached view object, so later calls return the
     * object built on the first call for that id; other messages get a new, uncached object each
     * time. Returns null if building the object throws.
     */
    public CSMessageObject getChatMessageObject(MsgItem message) {
        CSMessageObject messageObject = null;
        try {
            if (message.sequenceId > 0) {
                if (!messageObjectDict.containsKey(message.sequenceId)) {
                    messageObject = new CSMessageObject(message, true);
                    messageObjectDict.put(message.sequenceId, messageObject);
                } else {
                    messageObject = messageObjectDict.get(message.sequenceId);
                }
            } else {
                messageObject = new CSMessageObject(message, true);
            }
        } catch (Exception e) {
            FileLog.e(e);
        }
        return messageObject;
    }

    /**
     * Performs the same cache reset as clearData, without touching the other lists.
     */
    public void celearMessageObjectDict() {
        messageObjectDict.clear();
    }

    public DispatchQueue getStorageQueue() {
        return storageQueue;
    }

}
