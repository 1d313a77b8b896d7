package com.talvidor.chatservicev2.utils;

import com.talvidor.chatservice.util.LogUtil;
import com.talvidor.chatservicev2.CSApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class AZConstants {
    /** The last part of the path, null if it has none. */
    public static String getFileFullName(String path) {
        // "a/b.png" gives "b.png"; no slash gives the whole path; a trailing slash gives null.
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? null : name;
    }

    /** The file's bytes, null if it can't be read. */
    public static byte[] readFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Ends at end of stream, when read returns -1.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The chat's folder of that name in the app's cache, made if missing. */
    static File cacheDir(String name) {
        File dir = new File(CSApplication.applicationContext.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    /** Keeps a copy of a sent image in the chat's image cache, under its name. */
    public static void saveImgFile(ByteBuffer buffer, String name) {
        try (FileOutputStream out = new FileOutputStream(new File(cacheDir("chat_images"), name))) {
            // Writes from the buffer's position to its limit and moves the position; a same-named
            // file is overwritten.
            out.getChannel().write(buffer);
        } catch (IOException e) {
            LogUtil.printException(e);
        }
    }
}
