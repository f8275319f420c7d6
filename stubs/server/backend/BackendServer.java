/*
 * Stands in for the app's backend (the Retrofit ApiService, base URL https://api.courier.example/), which can't be
 * had here. A small working replacement on this machine: it answers every ApiService endpoint the app calls by its
 * path, verb and parameter names, plus appregion/getStsToken and the WeChat order API (pay/unifiedorder,
 * pay/orderquery), with answers computed from the requests and an in-memory state seeded from /backend/seed.json.
 * Payment gateways are billing: they answer unpaid. POST test/advanceOrder (ORDER_ID) plays the courier's side,
 * POST test/smsCode (PHONE) reads a phone's SMS inbox. Each ad links to a plain page of its own (static/ad/<id>.html,
 * under this server's base address). It is the object storage too: PUT oss/<bucket>/<key> keeps the bytes in memory
 * and GET of the same path answers them back.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;
    private final byte[] placeholderPng;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private BackendServer(HttpServer http) throws IOException {
        this.http = http;
        this.pool = Executors.newFixedThreadPool(4);
        this.api = new Api(resource("/backend/seed.json"));
        this.api.baseUrl = getBaseUrl();
        this.placeholderPng = resource("/backend/placeholder.png");
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) and returns it running. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.getBaseUrl());
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException("missing resource " + name);
            return in.readAllBytes();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceFirst("^/+", "");
            String verb = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("oss/")) {
                if (verb.equals("PUT")) {
                    objects.put(path, body);
                    send(ex, 200, "text/plain", new byte[0]);
                } else if (verb.equals("GET") && objects.containsKey(path)) {
                    send(ex, 200, "application/octet-stream", objects.get(path));
                } else {
                    send(ex, verb.equals("GET") ? 404 : 405, "text/plain", new byte[0]);
                }
                return;
            }
            if (path.startsWith("static/")) {
                String adPage = api.adPage(path);
                if (!verb.equals("GET")) {
                    send(ex, 405, "text/plain", new byte[0]);
                } else if (path.startsWith("static/uploadImgs/")) {
                    send(ex, 200, "image/png", placeholderPng);
                } else if (adPage != null) {
                    send(ex, 200, "text/html;charset=UTF-8", adPage.getBytes(StandardCharsets.UTF_8));
                } else if (path.startsWith("static/app/") && path.endsWith(".apk")) {
                    send(ex, 200, "application/vnd.android.package-archive",
                            ("stand-in package " + path.substring(11)).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", new byte[0]);
                }
                return;
            }
            if (path.startsWith("pay/")) {
                // AppConstants.wechatOrderApiUrl is the base URL plus "pay/", and the calls add "pay/..." again.
                if (path.startsWith("pay/pay/")) path = path.substring(4);
                String xml = verb.equals("POST") ? api.wechat(path, new String(body, StandardCharsets.UTF_8)) : null;
                if (xml == null) send(ex, verb.equals("POST") ? 404 : 405, "text/plain", new byte[0]);
                else send(ex, 200, "text/xml;charset=UTF-8", xml.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Api.Call call = new Api.Call(params, cookie(ex, "JSESSIONID"));
            Api.Answer answer = api.call(verb, path, call);
            if (call.newSession != null) {
                ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + call.newSession + "; Path=/; HttpOnly");
            }
            send(ex, answer.status, "application/json;charset=UTF-8", answer.json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", "{\"result\":\"服务器错误\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith(name + "=")) return p.substring(name.length() + 1);
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
