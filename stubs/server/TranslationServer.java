package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the translation server, which can't be had. It runs on loopback and serves the apps
 * of its data file, translations.json beside it: {appKey: {"secret", "languages": {language:
 * {"strings": {code: text}, "pages": {page: {code: text}}}}}}. Each request carries the app's key
 * and secret in the X-App-Key and X-App-Secret headers; a wrong pair answers 401.
 * GET /api/strings?lang=L answers that language's strings and pages with "language": L, or 404;
 * POST /api/evaluate takes an evaluation, a JSON object with "code", "language" and "content"
 * (and the user), keeps it and answers "ok", or 400.
 * Net.zallanor's Const.SERVER_URL is pointed at its address().
 */
public class TranslationServer {
    public static final File DATA = new File("stubs/server/translations.json");

    private final HttpServer http;
    private final JSONObject apps;
    private final List<JSONObject> evaluations = new CopyOnWriteArrayList<>();

    private TranslationServer(File data) throws IOException, JSONException {
        apps = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/strings", this::strings);
        http.createContext("/api/evaluate", this::evaluate);
        http.start();
    }

    public static TranslationServer start() throws IOException, JSONException {
        return new TranslationServer(DATA);
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The evaluations taken so far, oldest first. */
    public List<JSONObject> evaluations() {
        return evaluations;
    }

    public void stop() {
        http.stop(0);
    }

    private void strings(HttpExchange exchange) throws IOException {
        JSONObject app = app(exchange);
        if (app == null) {
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        String language = query == null || !query.startsWith("lang=") ? ""
                : URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8);
        try {
            JSONObject strings = app.getJSONObject("languages").optJSONObject(language);
            if (strings == null) {
                reply(exchange, 404, "no strings in language '" + language + "'");
                return;
            }
            reply(exchange, 200, new JSONObject(strings.toString()).put("language", language).toString());
        } catch (JSONException e) {
            reply(exchange, 500, e.getMessage());
        }
    }

    private void evaluate(HttpExchange exchange) throws IOException {
        if (app(exchange) == null) {
            return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        try {
            JSONObject evaluation = new JSONObject(body.toString(StandardCharsets.UTF_8));
            if (!"POST".equals(exchange.getRequestMethod()) || !evaluation.has("code")
                    || !evaluation.has("language") || !evaluation.has("content")) {
                reply(exchange, 400, "bad evaluation");
                return;
            }
            evaluations.add(evaluation);
            reply(exchange, 200, "ok");
        } catch (JSONException e) {
            reply(exchange, 400, e.getMessage());
        }
    }

    /** The app whose key and secret the request carries, or null after answering 401. */
    private JSONObject app(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("X-App-Key");
        JSONObject app = key == null ? null : apps.optJSONObject(key);
        if (app == null || !app.optString("secret").equals(exchange.getRequestHeaders().getFirst("X-App-Secret"))) {
            reply(exchange, 401, "wrong app key or secret");
            return null;
        }
        return app;
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
