/*
 * Replacement for Telegram's org.telegram.messenger.query.StickersQuery (outside code that no
 * registry serves): the game's sticker sets come from res/raw/chat_stickers.json.
 */
package org.telegram.messenger.query;

import com.talvidor.chatservicev2.CSApplication;
import com.talvidor.chatservicev2.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.telegram.messenger.FileLog;
import org.telegram.tgnet.TLRPC;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

public class StickersQuery {
    /** Set id by sticker (document) id, for the sets loaded so far. */
    private static final HashMap<Long, Long> setIdByDocument = new HashMap<>();
    private static boolean installedLoaded;
    private static boolean featuredLoaded;

    /** The id of the loaded set that holds the sticker, -1 if none does. */
    public static synchronized long getStickerSetId(TLRPC.Document document) {
        Long setId = setIdByDocument.get(document.id);
        return setId != null ? setId : -1;
    }

    /** Loads the installed sets once; type 0 is the image stickers, the only kind the chat has. */
    public static synchronized void checkStickers(int type) {
        if (!installedLoaded) {
            installedLoaded = loadSets("installed");
        }
    }

    public static synchronized void checkFeaturedStickers() {
        if (!featuredLoaded) {
            featuredLoaded = loadSets("featured");
        }
    }

    private static boolean loadSets(String group) {
        try (InputStream in = CSApplication.applicationContext.getResources().openRawResource(R.raw.chat_stickers)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray sets = new JSONObject(out.toString("UTF-8")).getJSONArray(group);
            for (int i = 0; i < sets.length(); i++) {
                JSONObject set = sets.getJSONObject(i);
                JSONArray documents = set.getJSONArray("documents");
                for (int j = 0; j < documents.length(); j++) {
                    setIdByDocument.put(documents.getLong(j), set.getLong("id"));
                }
            }
            return true;
        } catch (Exception e) {
            FileLog.e(e);
            return false;
        }
    }
}
