package stubs.beacon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/*
 * Stand-in for the monitoring agent's beacon endpoint (the vendor's cluster can't be had). Listens on loopback only
 * and keeps what it received: each POST's query parameters and its events ({"data_version":1,"data":{"events":[...]}},
 * gzip-decoded when the request says Content-Encoding: gzip). Answers 200 with an empty JSON object; a body that is no
 * such document gets 400.
 */
public final class BeaconStandIn implements AutoCloseable {
    private final HttpServer server;
    private final List<Map<String, String>> requests = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();

    public BeaconStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The beacon URL to configure the agent with. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mbeacon";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The query parameters of every request received, in order. */
    public synchronized List<Map<String, String>> requests() {
        return new ArrayList<>(requests);
    }

    /** Every event received, in order. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        try (InputStream raw = exchange.getRequestBody()) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
            } else {
                InputStream in = "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                        ? new GZIPInputStream(raw) : raw;
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                JsonElement doc = JsonParser.parseString(body);
                List<JsonObject> received = new ArrayList<>();
                for (JsonElement e : doc.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("events")) {
                    received.add(e.getAsJsonObject());
                }
                synchronized (this) {
                    requests.add(query(exchange.getRequestURI().getRawQuery()));
                    events.addAll(received);
                }
            }
        } catch (RuntimeException e) {
            code = 400;
        }
        byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            params.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        return params;
    }
}
