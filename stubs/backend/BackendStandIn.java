/*
 * Stand-in for the app's backend server (Constants.BASE_URL): a small JDK-only HTTP server on this
 * machine's loopback, with its users in users.json beside it.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (Constants.BASE_URL), on the JDK alone, on 127.0.0.1. It answers
 * the two requests the app makes:
 * POST /constructionCalculator/feedBack/save appends the JSON body to feedback.jsonl in the data
 * folder and answers {"code":200,...};
 * POST /lightCalculator/userInfo/wx/getUserInfo answers, for the token header of a user in
 * users.json of the data folder, code 200 with the user (name, vipExpirationTime) as data, and
 * for any other token code 401 with a msg.
 * Start: java stubs/backend/BackendStandIn.java 18080 stubs/backend
 */
public class BackendStandIn {
    private static final Pattern OBJECT = Pattern.compile("\\{[^{}]*\\}");
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    private final HttpServer server;

    private BackendStandIn(HttpServer server) {
        this.server = server;
    }

    /** Reads users.json of dataFolder and serves on 127.0.0.1:port until stop. */
    public static BackendStandIn start(int port, File dataFolder) throws IOException {
        // token -> the user's fields as JSON text, copied as the file writes them
        Map<String, String> users = new HashMap<>();
        String text = new String(Files.readAllBytes(new File(dataFolder, "users.json").toPath()), StandardCharsets.UTF_8);
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            Map<String, String> fields = new HashMap<>();
            Matcher field = FIELD.matcher(object.group());
            while (field.find()) {
                fields.put(field.group(1), field.group(2));
            }
            users.put(fields.get("token"), "{\"name\":\"" + fields.get("name")
                    + "\",\"vipExpirationTime\":\"" + fields.get("vipExpirationTime") + "\"}");
        }
        File feedbackFile = new File(dataFolder, "feedback.jsonl");

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/constructionCalculator/feedBack/save", exchange -> {
            byte[] body = readBody(exchange);
            synchronized (BackendStandIn.class) {
                try (OutputStream out = new FileOutputStream(feedbackFile, true)) {
                    out.write(body);
                    out.write('\n');
                }
            }
            answer(exchange, "{\"code\":200,\"msg\":\"success\"}");
        });
        server.createContext("/lightCalculator/userInfo/wx/getUserInfo", exchange -> {
            readBody(exchange);
            String user = users.get(exchange.getRequestHeaders().getFirst("token"));
            answer(exchange, user != null ? "{\"code\":200,\"msg\":\"success\",\"data\":" + user + "}"
                    : "{\"code\":401,\"msg\":\"登录已失效，请重新登录\"}");
        });
        server.start();
        return new BackendStandIn(server);
    }

    public void stop() {
        server.stop(0);
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        return body.toByteArray();
    }

    /** Answers HTTP 200 with the JSON text (the app reads the outcome from its code). */
    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: port, data folder (holding users.json; feedback.jsonl is written there). */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        File dataFolder = new File(args[1]);
        start(port, dataFolder);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + ", data in " + dataFolder.getAbsolutePath());
    }
}
