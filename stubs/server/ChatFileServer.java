package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the chat file server (voice and photo messages), which can't be had. It runs on
 * loopback and keeps the files in a folder: a POST of the raw bytes to /file/uppath/{name} stores
 * them under that name and answers the name; a GET of /file/item/{name} serves them back, or 404.
 * Its address() is what the game hands the SDKs as the file server's address.
 */
public class ChatFileServer {
    private final HttpServer http;
    private final File folder;

    private ChatFileServer(File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/file/uppath/", this::upload);
        http.createContext("/file/item/", this::download);
        http.start();
    }

    public static ChatFileServer start(File folder) throws IOException {
        return new ChatFileServer(folder);
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The stored file of that name (it may not exist). */
    public File stored(String name) {
        return new File(folder, name);
    }

    public void stop() {
        http.stop(0);
    }

    private void upload(HttpExchange exchange) throws IOException {
        String name = name(exchange, "/file/uppath/");
        if (!"POST".equals(exchange.getRequestMethod()) || name.isEmpty()) {
            reply(exchange, 400, "bad upload".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        Files.write(stored(name).toPath(), body.toByteArray());
        reply(exchange, 200, name.getBytes(StandardCharsets.UTF_8));
    }

    private void download(HttpExchange exchange) throws IOException {
        File file = stored(name(exchange, "/file/item/"));
        if (!file.isFile()) {
            reply(exchange, 404, "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        reply(exchange, 200, Files.readAllBytes(file.toPath()));
    }

    /** The last path segment after the prefix; names never reach outside the folder. */
    private static String name(HttpExchange exchange, String prefix) {
        String name = exchange.getRequestURI().getPath().substring(prefix.length());
        return name.contains("/") || name.equals("..") ? "" : name;
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
