/*
 * The event list is saved as one protobuf message that replaces the whole file, and read back
 * whole. Save and read share the class lock, so neither runs while the other is under way. Before
 * IDMappingSDK.init there is no file: a save does nothing and a read gives the empty list. I/O
 * failures are logged, never thrown.
 */
package com.im30.idmappingsdk.internal;

import android.content.Context;

import com.im30.IDMAPPING.IDInfoOuterClass;
import com.im30.idmappingsdk.IDMappingSDK;
import com.im30.idmappingsdk.util.IDMappingUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** Keeps the event list in one file in the app's files folder. */
public class IDMappingStore {
    /**
     * The name within the app's files folder.
     */
    private static final String EVENTS_FILE = "idmapping_events.pb";

    /** The events file, or null before IDMappingSDK.init. */
    public static File getEventsFile() {
        Context context = IDMappingSDK.getApplicationContext();
        return context == null ? null : new File(context.getFilesDir(), EVENTS_FILE);
    }

    public static synchronized void saveEventsToDisk(IDInfoOuterClass.IDInfoList list) {
        File file = getEventsFile();
        if (file == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            // Makes the folder in case it is missing; opening the stream truncates the file, so
            // each save replaces the earlier list.
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file);
            list.writeTo(out);
        } catch (IOException e) {
            IDLogger.printException(e);
        } finally {
            // Runs on failure too; out is null if opening failed.
            IDMappingUtil.closeQuietly(out);
        }
    }

    /** The saved list; empty when nothing is saved or the file can't be read. */
    public static synchronized IDInfoOuterClass.IDInfoList readEventsFromDisk() {
        File file = getEventsFile();
        if (file == null || !file.isFile()) {
            return IDInfoOuterClass.IDInfoList.getDefaultInstance();
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // A corrupt file throws InvalidProtocolBufferException, an IOException, so it also
            // leads to the empty list.
            return IDInfoOuterClass.IDInfoList.parseFrom(in);
        } catch (IOException e) {
            IDLogger.printException(e);
            return IDInfoOuterClass.IDInfoList.getDefaultInstance();
        } finally {
            IDMappingUtil.closeQuietly(in);
        }
    }
}
