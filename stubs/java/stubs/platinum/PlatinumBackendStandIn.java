package stubs.platinum;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the backend of the 5.2 generation (com.sysabex.platinum's PlatinumService), on
 * loopback (127.0.0.1, a free port), state in memory. It answers the CMS bundle from its data file
 * (src/main/resources/stubs/platinum/cmsBulk.json) and keeps the bookmarked offers: an offer the
 * catalogue in that file does not hold is refused with a status code and message. Answers use the
 * service's envelope {"status":{"code":..,"message":..},"content":..}; other paths answer 404.
 * The setting platinum.backend.url (ServerConfig.BACKEND_URL_SETTING) points the app at it.
 */
public final class PlatinumBackendStandIn {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final JsonNode data;
    private final Set<String> bookmarks = new LinkedHashSet<>();

    public PlatinumBackendStandIn() throws IOException {
        try (InputStream in = PlatinumBackendStandIn.class.getResourceAsStream("/stubs/platinum/cmsBulk.json")) {
            data = MAPPER.readTree(in);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public PlatinumBackendStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Address to give the setting, e.g. http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized Set<String> getBookmarks() {
        return new LinkedHashSet<>(bookmarks);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonNode body = readBody(exchange);
        ObjectNode answer;
        switch (path) {
            case "/guest/cmsBulk.json":
                answer = ok(data.get("cmsBulk"));
                break;
            case "/bookmark/add.json":
                answer = changeBookmark(body, true);
                break;
            case "/bookmark/delete.json":
                answer = changeBookmark(body, false);
                break;
            default:
                send(exchange, 404, "{}");
                return;
        }
        send(exchange, 200, MAPPER.writeValueAsString(answer));
    }

    private synchronized ObjectNode changeBookmark(JsonNode body, boolean add) {
        String offerId = body.path("offerId").asText(null);
        if (offerId == null || !hasOffer(offerId)) {
            return error(data.path("errors").path("offerNotFound").asText());
        }
        if (add) {
            bookmarks.add(offerId);
        } else {
            bookmarks.remove(offerId);
        }
        ObjectNode content = MAPPER.createObjectNode();
        content.set("bookmarkOfferList", MAPPER.valueToTree(bookmarks));
        return ok(content);
    }

    private boolean hasOffer(String offerId) {
        for (Iterator<JsonNode> it = data.path("offers").elements(); it.hasNext(); ) {
            if (offerId.equals(it.next().path("uniqueId").asText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The app sends each body as a JSON string holding the request's JSON (a String body through
     * Jackson); a plain JSON object is taken as well.
     */
    private static JsonNode readBody(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (bytes.length == 0) {
            return MAPPER.createObjectNode();
        }
        JsonNode node = MAPPER.readTree(bytes);
        return node.isTextual() ? MAPPER.readTree(node.asText()) : node;
    }

    private static ObjectNode ok(JsonNode content) {
        ObjectNode answer = status(0, "");
        answer.set("content", content);
        return answer;
    }

    private static ObjectNode error(String message) {
        return status(1, message);
    }

    private static ObjectNode status(int code, String message) {
        ObjectNode answer = MAPPER.createObjectNode();
        ObjectNode status = answer.putObject("status");
        status.put("code", code);
        status.put("message", message);
        return answer;
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
