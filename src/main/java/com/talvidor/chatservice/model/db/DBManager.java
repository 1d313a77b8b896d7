/*
 * Keeps chat messages in a local SQLite table, one row per message, tagged with the channel name
 * of its ChatTable. getInstance hands out one shared helper tied to
 * CSApplication.applicationContext, and closes and replaces it whenever that context object
 * changes. insertMessage writes a MsgItem's fields as a row. getMessages pages back through one
 * channel newest-first by rowid and returns the page oldest-first. deleteChannel removes every row
 * of one channel.
 */
package com.talvidor.chatservice.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talvidor.chatservice.model.ChatTable;
import com.talvidor.chatservice.model.MsgItem;
import com.talvidor.chatservicev2.CSApplication;

import java.util.ArrayList;
import java.util.Collections;

/** The chat's messages on the device (SQLite), one row a message, by channel name. */
public class DBManager extends SQLiteOpenHelper {
    /**
     * The shared helper; getInstance replaces it once the context it was built on is no longer
     * CSApplication.applicationContext.
     */
    private static DBManager instance;
    private final Context context;

    private DBManager(Context context) {
        // SQLiteOpenHelper compares this schema version, 1, with the one stored in the file to
        // decide whether onUpgrade runs.
        super(context, "chat_messages.db", null, 1);
        this.context = context;
    }

    /** Opened on the context the chat was last started with. */
    public static synchronized DBManager getInstance() {
        // The contexts are compared by reference, so a new context object closes the old helper
        // before a new one is opened.
        if (instance == null || instance.context != CSApplication.applicationContext) {
            if (instance != null) {
                instance.close();
            }
            instance = new DBManager(CSApplication.applicationContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no primary key or index, so SQLite's implicit rowid is what records insertion
        // order for getMessages.
        db.execSQL("CREATE TABLE messages (channel TEXT, sequenceId INTEGER, uid TEXT, msg TEXT, media TEXT,"
                + " sendState INTEGER, createTime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertMessage(ChatTable table, MsgItem item) {
        ContentValues values = new ContentValues();
        values.put("channel", table.getChannelName());
        values.put("sequenceId", item.sequenceId);
        values.put("uid", item.uid);
        values.put("msg", item.msg);
        values.put("media", item.media);
        values.put("sendState", item.sendState);
        values.put("createTime", item.createTime);
        // The returned row id is not used; later reads order rows by rowid alone.
        getWritableDatabase().insert("messages", null, values);
    }

    /** Up to count messages before the newest skip ones of the channel, oldest first. */
    public ArrayList<MsgItem> getMessages(ChatTable table, int skip, int count) {
        ArrayList<MsgItem> items = new ArrayList<>();
        // Example: with 50 rows in a channel, skip 20 and count 10 read the 21st to 30th newest
        // rows, newest first.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT sequenceId, uid, msg, media, sendState, createTime"
                + " FROM messages WHERE channel = ? ORDER BY rowid DESC LIMIT ? OFFSET ?",
                new String[]{table.getChannelName(), String.valueOf(count), String.valueOf(skip)})) {
            while (cursor.moveToNext()) {
                MsgItem item = new MsgItem();
                item.sequenceId = cursor.getInt(0);
                item.uid = cursor.getString(1);
                item.msg = cursor.getString(2);
                item.media = cursor.getString(3);
                item.sendState = cursor.getInt(4);
                item.createTime = cursor.getLong(5);
                // channelType is not stored, so each item takes it from the table being read.
                item.channelType = table.channelType;
                items.add(item);
            }
        }
        // Turns the newest-first page into oldest-first order for the caller.
        Collections.reverse(items);
        return items;
    }

    public void deleteChannel(ChatTable table) {
        getWritableDatabase().delete("messages", "channel = ?", new String[]{table.getChannelName()});
    }
}
