package stubs.obsalio;

import com.google.gson.JsonArray;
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for the Obsalio push/CRM backend (the vendor's server can't be had). Listens on loopback only, keeps
 * everything in memory, and answers the requests the SDK sends (see com.obsalio.RequestSender and the Request*
 * classes): stores fired events, user updates and push tokens per installation (header X-Obsalio-Installation),
 * serves each installation's inbox and changes inbox statuses. The "panel" side puts a push into inboxes
 * (POST /panel/push {"ins": installation or absent for all known, "push": {...}}). Requests without the
 * configured API key (header X-Obsalio-Api-Key) get 401.
 */
public final class ObsalioStandInServer implements AutoCloseable {
    private static final int UNREAD = 2;
    private static final int DELETED = 4;

    private final String apiKey;
    private final HttpServer server;
    private final Map<String, List<JsonObject>> events = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> inboxes = new HashMap<>();
    private int appConfigVersion = 1;

    public ObsalioStandInServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public synchronized List<JsonObject> events(String installation) {
        return new ArrayList<>(events.getOrDefault(installation, new ArrayList<>()));
    }

    /** Every installation that has sent something. */
    public synchronized List<String> installations() {
        List<String> all = new ArrayList<>(events.keySet());
        for (String id : users.keySet()) if (!all.contains(id)) all.add(id);
        for (String id : tokens.keySet()) if (!all.contains(id)) all.add(id);
        for (String id : inboxes.keySet()) if (!all.contains(id)) all.add(id);
        return all;
    }

    public synchronized JsonObject user(String installation) {
        return users.get(installation);
    }

    public synchronized String token(String installation) {
        return tokens.get(installation);
    }

    /** The installation's inbox items with their current status, deleted ones included. */
    public synchronized List<JsonObject> inbox(String installation) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject item : inboxes.getOrDefault(installation, new ArrayList<>())) copy.add(item.deepCopy());
        return copy;
    }

    /** Puts a push (its "_nm" JSON) into the installation's inbox as unread, sent now. */
    public synchronized void addPush(String installation, JsonObject push) {
        JsonObject item = push.deepCopy();
        item.addProperty("ist", UNREAD);
        if (!item.has("sd")) item.addProperty("sd", System.currentTimeMillis());
        inboxes.computeIfAbsent(installation, k -> new ArrayList<>()).add(item);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!apiKey.equals(exchange.getRequestHeaders().getFirst("X-Obsalio-Api-Key"))) {
                respond(exchange, 401, error("invalid api key"));
                return;
            }
            String installation = exchange.getRequestHeaders().getFirst("X-Obsalio-Installation");
            JsonObject body = readBody(exchange);
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith("/panel/") && (installation == null || installation.isEmpty())) {
                respond(exchange, 400, error("missing installation"));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                answer = route(path, installation, body);
            }
            if (answer == null) respond(exchange, 404, error("unknown path " + path));
            else respond(exchange, 200, answer);
        } catch (RuntimeException e) {
            respond(exchange, 400, error(e.toString()));
        }
    }

    private JsonObject route(String path, String installation, JsonObject body) {
        switch (path) {
            case "/event/fire": {
                List<JsonObject> list = events.computeIfAbsent(installation, k -> new ArrayList<>());
                for (JsonElement event : body.getAsJsonArray("events")) list.add(event.getAsJsonObject());
                return new JsonObject();
            }
            case "/user/update":
                users.put(installation, body.getAsJsonObject("usr"));
                return new JsonObject();
            case "/user/push-token":
                tokens.put(installation, body.get("tkn").getAsString());
                return new JsonObject();
            case "/app/config": {
                JsonObject config = new JsonObject();
                config.addProperty("acv", appConfigVersion);
                config.add("geo", new JsonArray());
                return config;
            }
            case "/inbox/fetch":
                return fetchInbox(installation, body.getAsJsonObject("flt"));
            case "/inbox/status": {
                int status = body.get("st").getAsInt();
                List<String> ids = new ArrayList<>();
                for (JsonElement id : body.getAsJsonArray("pids")) ids.add(id.getAsString());
                for (JsonObject item : inboxes.getOrDefault(installation, new ArrayList<>())) {
                    if (item.has("pid") && ids.contains(item.get("pid").getAsString())) item.addProperty("ist", status);
                }
                return new JsonObject();
            }
            case "/panel/push": {
                JsonObject push = body.getAsJsonObject("push");
                if (body.has("ins")) addPush(body.get("ins").getAsString(), push);
                else for (String id : installations()) addPush(id, push);
                return new JsonObject();
            }
            default:
                return null;
        }
    }

    /** Items whose status is in the filter's mask (default read|unread), newest first, one page. */
    private JsonObject fetchInbox(String installation, JsonObject filter) {
        int mask = filter != null && filter.has("st") ? filter.get("st").getAsInt() : (1 | UNREAD);
        int pageSize = filter != null && filter.has("ps") ? filter.get("ps").getAsInt() : 20;
        int page = filter != null && filter.has("pg") ? filter.get("pg").getAsInt() : 0;
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject item : inboxes.getOrDefault(installation, new ArrayList<>())) {
            int status = item.get("ist").getAsInt();
            if ((status & mask) != 0 && (status != DELETED || (mask & DELETED) != 0)) matching.add(item);
        }
        matching.sort(Comparator.comparingLong((JsonObject item) -> item.get("sd").getAsLong()).reversed());
        JsonArray pushes = new JsonArray();
        for (int i = page * pageSize; i < matching.size() && i < (page + 1) * pageSize; i++) pushes.add(matching.get(i).deepCopy());
        JsonObject answer = new JsonObject();
        answer.add("pushes", pushes);
        return answer;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static void respond(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
