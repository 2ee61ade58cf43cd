package stubs.loopback;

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
 * Base of the loopback stand-ins for the SDKs' upload endpoints: listens on loopback only (free port), takes POSTs
 * (gzip-decoded when the request says Content-Encoding: gzip), hands each body to the stand-in and keeps the query
 * parameters of each one it took. Answers 200 with an empty JSON object, 400 when the stand-in refuses the body
 * (throws), 429 when it has stopped taking the request's sender ({@link #stopped}), 405 for any other method.
 */
public abstract class PostStandIn implements AutoCloseable {
    private final HttpServer server;
    private final String path;
    private final List<Map<String, String>> requests = new ArrayList<>();

    protected PostStandIn(String path) throws IOException {
        this.path = path;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The endpoint URL to configure the SDK with. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The query parameters of every request taken, in order. */
    public synchronized List<Map<String, String>> requests() {
        return new ArrayList<>(requests);
    }

    /** Takes one request's body, under this object's lock; a RuntimeException refuses it. */
    protected abstract void receive(byte[] body);

    /** Whether the sender named in a request's query parameters is stopped (its requests get 429); none is here. */
    protected boolean stopped(Map<String, String> query) {
        return false;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        try (InputStream raw = exchange.getRequestBody()) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
            } else {
                InputStream in = "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                        ? new GZIPInputStream(raw) : raw;
                byte[] body = in.readAllBytes();
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                synchronized (this) {
                    if (stopped(query)) {
                        code = 429;
                    } else {
                        receive(body);
                        requests.add(query);
                    }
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
