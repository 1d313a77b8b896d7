package com.talvidor.chatservicev2.utils;

import android.os.AsyncTask;

import com.talvidor.chatservice.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Uploads one file to the chat file server: type 0 a photo, stored under the first execute
 * parameter; type 1 a voice message, stored under the third. The parameters go along as given.
 */
public class AZUpload extends AsyncTask<String, Void, String> {
    /** The chat file server's address, as the game hands it over (for example "http://host:port"). */
    public static String serverAddress = "";

    public interface FileUpLoad {
        void fileDidLoaded(String fileUrl, File file, int type);

        void fileDidFailedLoad(String fileName, int canceled);
    }

    private final File file;
    private final int type;
    private final FileUpLoad delegate;

    public AZUpload(File file, int type) {
        this(file, type, null);
    }

    public AZUpload(File file, int type, FileUpLoad delegate) {
        this.file = file;
        this.type = type;
        this.delegate = delegate;
    }

    /** Answers the name the server stored the file under, null on failure. */
    @Override
    protected String doInBackground(String... params) {
        try {
            // Voice uses params[2], so type 1 needs at least three. Type 1 with {"a","b","c"}
            // gives serverAddress + "/file/uppath/c?arg=a&arg=b&arg=c".
            StringBuilder url = new StringBuilder(serverAddress).append("/file/uppath/")
                    .append(URLEncoder.encode(type == 1 ? params[2] : params[0], "UTF-8"));
            for (int i = 0; i < params.length; i++) {
                url.append(i == 0 ? '?' : '&').append("arg=").append(URLEncoder.encode(params[i], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                // The whole file is held in memory; an unreadable file makes readFile answer null,
                // write throws, and the task answers null.
                out.write(AZConstants.readFile(file));
            }
            // Any status but 200, other 2xx included, counts as a failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                // The body is the name the server stored the file under.
                return new String(AZConstants.readAll(in), "UTF-8");
            }
        } catch (Exception e) {
            LogUtil.printException(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String fileUrl) {
        // Without a delegate the result is dropped.
        if (delegate == null) {
            return;
        }
        if (fileUrl != null) {
            delegate.fileDidLoaded(fileUrl, file, type);
        } else {
            // Failure reports the file's own name, with canceled always 0.
            delegate.fileDidFailedLoad(file.getName(), 0);
        }
    }

    /** The file of that name from the chat file server, kept in the chat's cache; null if it can't be had. */
    public static File download(String name) {
        File file = new File(AZConstants.cacheDir("chat_files"), name);
        // A cached file of that name is answered without asking the server.
        if (file.isFile()) {
            return file;
        }
        try {
            // Blocking network call on the calling thread; on the main thread Android throws
            // NetworkOnMainThreadException.
            HttpURLConnection connection = (HttpURLConnection) new URL(serverAddress + "/file/item/"
                    + URLEncoder.encode(name, "UTF-8")).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                // The file is created only after a 200, and the whole body is held in memory
                // first.
                out.write(AZConstants.readAll(in));
            }
            return file;
        } catch (Exception e) {
            LogUtil.printException(e);
            return null;
        }
    }
}
