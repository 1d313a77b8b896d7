package server;

import com.im30.IDMAPPING.IDInfoOuterClass;
import com.im30.IDMAPPING.IDInitOuterClass;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for the ID mapping server, which can't be had. It runs on loopback: a POST of an
 * IDInfoList to /idinfo is parsed and kept, and answered with an IDResult, OK, or InvalidFormat for
 * a body it can't parse or an info without UID; a POST of an IDInit to /idinit is answered with an
 * IDInitResult, Passed for an app id it was started with, else Refused. Its address() is what the
 * game hands IDMappingSDK.init as the server's address.
 */
public class IDMappingServer {
    private final HttpServer http;
    private final Set<String> appIds;
    private final List<IDInfoOuterClass.IDInfo> received = Collections.synchronizedList(new ArrayList<>());

    private IDMappingServer(String... appIds) throws IOException {
        this.appIds = new TreeSet<>(Arrays.asList(appIds));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/idinfo", this::infoList);
        http.createContext("/idinit", this::init);
        http.start();
    }

    /** Starts a server that passes the given app ids. */
    public static IDMappingServer start(String... appIds) throws IOException {
        return new IDMappingServer(appIds);
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Every info of every list it accepted, in the order they came. */
    public List<IDInfoOuterClass.IDInfo> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        http.stop(0);
    }

    private void infoList(HttpExchange exchange) throws IOException {
        IDInfoOuterClass.IDResult.Builder result = IDInfoOuterClass.IDResult.newBuilder();
        try {
            IDInfoOuterClass.IDInfoList list = IDInfoOuterClass.IDInfoList.parseFrom(body(exchange));
            for (IDInfoOuterClass.IDInfo info : list.getInfoList()) {
                if (info.getUID().isEmpty()) {
                    throw new IllegalArgumentException("an info without UID");
                }
            }
            received.addAll(list.getInfoList());
            result.setResult(IDInfoOuterClass.IDResult.ResultType.OK);
        } catch (Exception e) {
            result.setResult(IDInfoOuterClass.IDResult.ResultType.InvalidFormat).setMessage(String.valueOf(e.getMessage()));
        }
        reply(exchange, result.build().toByteArray());
    }

    private void init(HttpExchange exchange) throws IOException {
        IDInitOuterClass.IDInitResult.ResultType type = IDInitOuterClass.IDInitResult.ResultType.Refused;
        try {
            if (appIds.contains(IDInitOuterClass.IDInit.parseFrom(body(exchange)).getAppID())) {
                type = IDInitOuterClass.IDInitResult.ResultType.Passed;
            }
        } catch (Exception e) {
            // a body it can't parse is refused
        }
        reply(exchange, IDInitOuterClass.IDInitResult.newBuilder().setResult(type).build().toByteArray());
    }

    private static byte[] body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        return body.toByteArray();
    }

    private static void reply(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
