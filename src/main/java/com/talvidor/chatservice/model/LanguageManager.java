package com.talvidor.chatservice.model;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/** The game's texts by dialog key; a key the game gave no text for stands for itself. */
public class LanguageManager {
    private static final HashMap<String, String> texts = new HashMap<>();

    public static synchronized void putTexts(JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // A value that is not a string is kept in text form. A later call with the same key
            // wins.
            texts.put(key, json.optString(key));
        }
    }

    public static synchronized String getLangByKey(String key) {
        String text = texts.get(key);
        // A key with no text comes back as itself, so a non-null key never gives null.
        return text != null ? text : key;
    }
}
