package stubs.replay;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import stubs.loopback.PostStandIn;

/*
 * Stand-in for the session replay's upload endpoint (the vendor's cluster can't be had). Listens on loopback only and
 * keeps what it received: each POST's query parameters and the beacon in its body (gzip-decoded when the request says
 * Content-Encoding: gzip), read in the replay beacon's field layout (2-byte field id; fixed-size fields follow it,
 * the others carry a 4-byte length). The JSON of a visit, or an image, split over several beacons (same beacon id,
 * sequence 1..total) is joined once all parts are in. Answers 200 with an empty JSON object; a body that is no beacon
 * gets 400. The cluster's emergency stop of an app ({@link #emergencyStop}) answers that app's beacons 429.
 */
public final class ReplayUploadStandIn extends PostStandIn {
    /** Byte size of the fixed fields by id; fields not listed carry a length. PROTOCOL (0) is 2 bytes. */
    private static final Map<Short, Integer> FIXED = Map.of((short) 0, 2, (short) 1, 1, (short) 2, 1, (short) 5, 8,
            (short) 6, 8, (short) 7, 4, (short) 8, 4, (short) 13, 2, (short) 14, 1);
    private static final short VISIT = 4, SEQUENCE = 7, TOTAL = 8, IMAGE_ID = 9, IMAGE = 10, JSON = 11,
            BEACON_ID = 12;

    private final Map<String, TreeMap<Integer, byte[]>> parts = new LinkedHashMap<>();
    private final Map<String, Integer> totals = new LinkedHashMap<>();
    private final Map<String, String> visitOf = new LinkedHashMap<>();
    private final Map<String, String> imageOf = new LinkedHashMap<>();
    private final Set<String> stoppedApps = new HashSet<>();

    public ReplayUploadStandIn() throws IOException {
        super("/replay");
    }

    /** Stops taking the beacons of an app id (the "app" query parameter), as the cluster's emergency stop does. */
    public synchronized void emergencyStop(String appId) {
        stoppedApps.add(appId);
    }

    @Override
    protected boolean stopped(Map<String, String> query) {
        return stoppedApps.contains(query.get("app"));
    }

    /** The complete JSON documents received for a visit, in order. */
    public synchronized List<String> json(String visitId) {
        List<String> docs = new ArrayList<>();
        for (String id : parts.keySet()) {
            byte[] doc = joined(id);
            if (visitId.equals(visitOf.get(id)) && !imageOf.containsKey(id) && doc != null) {
                docs.add(new String(doc, StandardCharsets.UTF_8));
            }
        }
        return docs;
    }

    /** The complete image received under an image id, or null. */
    public synchronized byte[] image(String imageId) {
        for (String id : parts.keySet()) {
            if (imageId.equals(imageOf.get(id)) && joined(id) != null) return joined(id);
        }
        return null;
    }

    private byte[] joined(String id) {
        if (parts.get(id).size() != totals.get(id)) return null;
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (byte[] part : parts.get(id).values()) joined.write(part, 0, part.length);
        return joined.toByteArray();
    }

    @Override
    protected void receive(byte[] body) {
        Map<Short, byte[]> fields = read(ByteBuffer.wrap(body));
        if (fields.containsKey(JSON) || fields.containsKey(IMAGE)) {
            String id = new String(fields.get(BEACON_ID), StandardCharsets.UTF_8);
            int seq = fields.containsKey(SEQUENCE) ? ByteBuffer.wrap(fields.get(SEQUENCE)).getInt() : 1;
            totals.put(id, fields.containsKey(TOTAL) ? ByteBuffer.wrap(fields.get(TOTAL)).getInt() : 1);
            visitOf.put(id, new String(fields.get(VISIT), StandardCharsets.UTF_8));
            byte[] payload = fields.containsKey(JSON) ? fields.get(JSON) : fields.get(IMAGE);
            parts.computeIfAbsent(id, k -> new TreeMap<>()).put(seq, payload);
            if (fields.containsKey(IMAGE_ID)) {
                imageOf.put(id, new String(fields.get(IMAGE_ID), StandardCharsets.UTF_8));
            }
        }
    }

    private static Map<Short, byte[]> read(ByteBuffer body) {
        Map<Short, byte[]> fields = new LinkedHashMap<>();
        while (body.hasRemaining()) {
            short id = body.getShort();
            byte[] value = new byte[FIXED.containsKey(id) ? FIXED.get(id) : body.getInt()];
            body.get(value);
            fields.put(id, value);
        }
        if (!fields.containsKey((short) 0) || !fields.containsKey((short) 2)) throw new IllegalArgumentException("no beacon");
        return fields;
    }
}
