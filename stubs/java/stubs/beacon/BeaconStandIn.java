package stubs.beacon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubs.loopback.PostStandIn;

/*
 * Stand-in for the monitoring agent's beacon endpoint (the vendor's cluster can't be had). Listens on loopback only
 * and keeps what it received: each POST's query parameters and its events ({"data_version":1,"data":{"events":[...]}},
 * gzip-decoded when the request says Content-Encoding: gzip). Answers 200 with an empty JSON object; a body that is no
 * such document gets 400.
 */
public final class BeaconStandIn extends PostStandIn {
    private final List<JsonObject> events = new ArrayList<>();

    public BeaconStandIn() throws IOException {
        super("/mbeacon");
    }

    /** Every event received, in order. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    @Override
    protected void receive(byte[] body) {
        JsonElement doc = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        List<JsonObject> received = new ArrayList<>();
        for (JsonElement e : doc.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("events")) {
            received.add(e.getAsJsonObject());
        }
        events.addAll(received);
    }
}
