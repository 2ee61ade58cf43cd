/*
 * Serializes a beacon into one or more byte arrays from the public fields set on the instance.
 * buildBeacons validates the fields for the chosen type and takes the raw payload from
 * getPayloadBytes. For IMAGE, JSON and REASON it splits that payload into chunks when the
 * estimated header size plus payload exceeds maxBeaconSize. Each chunk goes through buildPayload,
 * which writes the shared header fields and then one payload field. All chunks of one call carry
 * the same random UUID as beacon id.
 */
package app.beacon;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import beaconerrors.BeaconSizeException;
import beaconerrors.BeaconValidationException;
import beaconerrors.InvalidTypeException;
import beaconmodel.PayloadFormat;

/**
 * Builder for the bytes of the beacon
 */
public final class PayloadBuilder {
    /**
     * Width of the big-endian short field identifier that starts every field.
     */
    private static final int NUMBER_FIELD_HEADER_BYTES = 2;
    /**
     * Width of the big-endian int length written before each variable-length value.
     */
    private static final int NUMBER_FIELD_HEADER_FULL_BYTES = 4;

    /**
     * Any value of 0 or less turns off both splitting and the self-monitoring size check.
     */
    public int maxBeaconSize = -1;
    public String visitorId;
    public String visitId;
    public PayloadFormat type;
    public Long endTime;
    public Long startTime;
    public String json = null;
    public String imageId = null;
    public String fullSessionPriteRel = null;
    public beaconmodel.ReportReason reason = null;
    public byte[] image = null;
    /**
     * Written only for JSON beacons, after the payload field.
     */
    public short dataVersion = 0;

    /**
     * Builds the beacon
     *
     * @return bytes of the created beacon
     * @throws BeaconValidationException when any field of the beacon is wrong or the maximum beacon size
     *                                   does not exceed the headers size
     * @throws BeaconSizeException       when a self-monitoring beacon is larger than the maximum beacon size
     */
    public final List<byte[]> buildBeacons() throws BeaconValidationException, BeaconSizeException, InvalidTypeException {
        // Throws on a null type, so the switch below never sees null.
        validateFields(type);
        byte[] visitorIdBytes;
        byte[] visitIdBytes;
        // -1 means "not split"; buildPayload leaves out SEQUENCE_NUMBER and TOTAL when either is
        // -1.
        Integer totalSize = -1;
        Integer sequenceNumber = -1;
        byte[] beaconPayload;
        List<byte[]> beacons = new ArrayList<>();
        switch (type) {
            case IMAGE:
            case JSON:
            case REASON:
                // Encoded the same way buildPayload encodes them, so these lengths match the bytes
                // that are actually written.
                visitorIdBytes = visitorId.getBytes();
                visitIdBytes = visitId.getBytes();

                beaconPayload = getPayloadBytes();
                // The 36-character UUID string is used both in the size estimate and as the id of
                // every chunk.
                String beaconId = UUID.randomUUID().toString();

                // Fixed parts sum to 106 bytes (protocol 4, visitor and visit headers 6 each, type
                // 3, visit store 3, start and end 10 each, sequence and total 6 each, beacon id
                // 42, data version 4, payload header 6). With 10-byte visitor and visit ids this
                // gives 126.
                int actualBeaconSize = BeaconField.PROTOCOL.getSize() + NUMBER_FIELD_HEADER_BYTES + NUMBER_FIELD_HEADER_BYTES + NUMBER_FIELD_HEADER_FULL_BYTES + visitorIdBytes.length + NUMBER_FIELD_HEADER_BYTES + NUMBER_FIELD_HEADER_FULL_BYTES + visitIdBytes.length + NUMBER_FIELD_HEADER_BYTES + BeaconField.TYPE.getSize() + NUMBER_FIELD_HEADER_BYTES + BeaconField.VISIT_STORE.getSize() + NUMBER_FIELD_HEADER_BYTES + BeaconField.START_TIME.getSize() + NUMBER_FIELD_HEADER_BYTES + BeaconField.END_TIME.getSize() + NUMBER_FIELD_HEADER_BYTES + BeaconField.SEQUENCE_NUMBER.getSize() + NUMBER_FIELD_HEADER_BYTES + BeaconField.TOTAL.getSize() + NUMBER_FIELD_HEADER_BYTES + NUMBER_FIELD_HEADER_FULL_BYTES + beaconId.length() + NUMBER_FIELD_HEADER_BYTES + BeaconField.DATA_VERSION.getSize() + NUMBER_FIELD_HEADER_BYTES + NUMBER_FIELD_HEADER_FULL_BYTES;
                if (type == PayloadFormat.IMAGE)
                    actualBeaconSize += imageId.getBytes().length + NUMBER_FIELD_HEADER_BYTES + NUMBER_FIELD_HEADER_FULL_BYTES;
                // Splitting happens only when a positive limit is set and the payload plus headers
                // would exceed it.
                if (maxBeaconSize > 0 && (beaconPayload.length + actualBeaconSize) > maxBeaconSize) {
                    int remainSize = maxBeaconSize - actualBeaconSize;
                    // No room is left for any payload bytes in a chunk.
                    if (remainSize <= 0) {
                        throw new BeaconValidationException("Max beacon size less or equal to headers size");
                    }
                    // Ceiling division, e.g. a 1000-byte payload with 374 bytes per chunk gives
                    // 2.67, rounded up to 3 chunks.
                    totalSize = new BigDecimal(beaconPayload.length).divide(new BigDecimal(remainSize), RoundingMode.UP).intValue();
                    int from = 0;
                    for (int i = 0; i < totalSize; i++) {
                        // In that example, chunks cover 0–374, 374–748 and 748–1000, so the last
                        // one holds only 252 bytes.
                        int to = Math.min(beaconPayload.length, from + remainSize);
                        sequenceNumber = i + 1;
                        beacons.add(buildPayload(Arrays.copyOfRange(beaconPayload, from, to), beaconId, sequenceNumber, totalSize));
                        from = to;
                    }
                } else {
                    // sequenceNumber and totalSize are still -1 here, so the single beacon carries
                    // no sequence fields.
                    beacons.add(buildPayload(beaconPayload, beaconId, sequenceNumber, totalSize));
                }
                return beacons;
            // Self-monitoring beacons are never split; the whole beacon is built first and then
            // checked against the limit.
            case SELF_MONITORING:
                beaconPayload = getPayloadBytes();
                String beacon = UUID.randomUUID().toString();
                byte[] bytes = buildPayload(beaconPayload, beacon, sequenceNumber, totalSize);
                if (maxBeaconSize > 0 && bytes.length > maxBeaconSize) {
                    throw new BeaconSizeException();
                }
                return Collections.singletonList(bytes);
            default:
                throw new InvalidTypeException("Type should be Valid");
        }
    }

    /**
     * Writes fields in a fixed order: protocol, visitor, visit, visit store, type, times, sequence
     * and total, beacon id, then the type-specific fields. Any change here must be mirrored in the
     * size estimate in buildBeacons.
     */
    public final byte[] buildPayload(byte[] beaconPayload, String beaconId, Integer sequenceNumber, Integer totalSize) throws BeaconValidationException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try {
            writeFieldHeader(buffer, BeaconField.PROTOCOL);
            // The protocol value 5 is written as a two-byte big-endian short.
            buffer.write(ByteBuffer.allocate(2).putShort((short) 5).array());
            if (visitorId != null) {
                byte[] visitorIdBytes = visitorId.getBytes();
                writeField(buffer, BeaconField.VISITOR, visitorIdBytes);
            }
            if (visitId != null) {
                byte[] visitIdBytes = visitId.getBytes();
                writeField(buffer, BeaconField.VISIT, visitIdBytes);
            }
            // Self-monitoring beacons carry no visit store field.
            if (!PayloadFormat.SELF_MONITORING.equals(type)) {
                writeFieldHeader(buffer, BeaconField.VISIT_STORE);
                buffer.write(beaconmodel.VisitStoreId.VISIT_STORE_TWO.getVisitStoreId());
            }
            writeFieldHeader(buffer, BeaconField.TYPE);
            buffer.write(type.getSerializedId());
            if (startTime != null) {
                writeFieldHeader(buffer, BeaconField.START_TIME);
                // Unboxing is done only after the null check above.
                long startTime = this.startTime;
                buffer.write(ByteBuffer.allocate(8).putLong(startTime).array());
            }
            if (endTime != null) {
                writeFieldHeader(buffer, BeaconField.END_TIME);
                long endTime = this.endTime;
                buffer.write(ByteBuffer.allocate(8).putLong(endTime).array());
            }
            // Both values are -1 unless buildBeacons split the payload.
            if (sequenceNumber != -1 && totalSize != -1) {
                writeFieldHeader(buffer, BeaconField.SEQUENCE_NUMBER);
                buffer.write(ByteBuffer.allocate(4).putInt(sequenceNumber).array());
                writeFieldHeader(buffer, BeaconField.TOTAL);
                buffer.write(ByteBuffer.allocate(4).putInt(totalSize).array());
            }
            writeField(buffer, BeaconField.BEACON_ID, beaconId.getBytes());
            // IMAGE and JSON payloads get a length prefix; REASON and SELF_MONITORING write theirs
            // further down.
            if (type == PayloadFormat.IMAGE) {
                if (imageId != null) {
                    writeField(buffer, BeaconField.IMAGE_ID, imageId.getBytes());
                }
                writeField(buffer, BeaconField.IMAGE, beaconPayload);
            } else if (type == PayloadFormat.JSON) {
                writeField(buffer, BeaconField.JSON, beaconPayload);
            }
        } catch (IOException e) {
            throw new BeaconValidationException("Impossible serialization. There was a problem trying to convert to bytes one of the fields");
        }
        // OutputStream.write(byte[]) is declared to throw IOException, so each group of writes is
        // wrapped and rethrown as a validation error.
        try {
            if (type == PayloadFormat.JSON) {
                writeFieldHeader(buffer, BeaconField.DATA_VERSION);
                buffer.write(ByteBuffer.allocate(2).putShort(dataVersion).array());
            }
        } catch (IOException e) {
            throw new BeaconValidationException("Impossible serialization. There was a problem trying to convert to bytes data version");
        }
        try {
            if (type == PayloadFormat.SELF_MONITORING) {
                // The value is re-read from the field rather than taken from beaconPayload, which
                // buildBeacons filled from the same field.
                byte[] fullSessionPriteRelBytes = fullSessionPriteRel.getBytes();
                writeField(buffer, BeaconField.FULL_SESSION_SELF_MONITORING, fullSessionPriteRelBytes);
            }
        } catch (IOException e) {
            throw new BeaconValidationException("Impossible serialization. There was a problem trying to convert to bytes full session metrics");
        }
        try {
            // REASON is written as its header plus the single payload byte, with no length prefix,
            // matching its fixed size of 1.
            if (type == PayloadFormat.REASON) {
                if (reason != null) {
                    writeFieldHeader(buffer, BeaconField.REASON);
                    buffer.write(beaconPayload);
                }
            }
        } catch (IOException e) {
            throw new BeaconValidationException("Impossible serialization. There was a problem trying to convert to bytes reason tag");
        }

        return buffer.toByteArray();
    }

    /**
     * Selects the raw payload by type; any type other than IMAGE, JSON or REASON uses
     * fullSessionPriteRel. The image array is returned as is.
     */
    public final byte[] getPayloadBytes() {
        byte[] beaconPayload;
        if (type == PayloadFormat.IMAGE) {
            beaconPayload = image;
        } else if (type == PayloadFormat.JSON) {
            beaconPayload = json.getBytes();
        } else if (type == PayloadFormat.REASON) {
            // A single byte, so a REASON payload never exceeds one chunk.
            beaconPayload = new byte[]{reason.getSerializedId()};
        } else {
            beaconPayload = fullSessionPriteRel.getBytes();
        }
        return beaconPayload;
    }

    /**
     * IMAGE, JSON and REASON need visitor, visit, start and end time plus their own payload field.
     * SELF_MONITORING needs only fullSessionPriteRel.
     */
    private void validateFields(PayloadFormat type) throws BeaconValidationException {
        // Self-monitoring needs no visitor, visit or times; buildPayload writes those only when
        // they are non-null.
        if (type == null) {
            throw new BeaconValidationException("Please specify Beacon type");
        }
        // For IMAGE, JSON and REASON, any null among visitor, visit, start or end time, or that
        // type's own payload field, rejects the beacon.
        if ((type == PayloadFormat.IMAGE || type == PayloadFormat.JSON || type == PayloadFormat.REASON) && (this.visitorId == null || this.visitId == null || this.endTime == null || this.startTime == null || (type == PayloadFormat.IMAGE && (this.imageId == null || this.image == null)) || (type == PayloadFormat.JSON && this.json == null) || (type == PayloadFormat.REASON && this.reason == null))
        ) {
            throw new BeaconValidationException("Wrong fields for " + this.type + " beacon type");
        }
        if (type == PayloadFormat.SELF_MONITORING && this.fullSessionPriteRel == null) {
            throw new BeaconValidationException("Wrong fields for priterel beacon type");
        }
    }

    public static void writeFieldHeader(ByteArrayOutputStream buffer, BeaconField beaconField) throws IOException {
        // Two bytes, big-endian, which is ByteBuffer's default order.
        byte[] beaconFieldIdentifier = ByteBuffer.allocate(NUMBER_FIELD_HEADER_BYTES).putShort(beaconField.getIdentifier()).array();
        buffer.write(beaconFieldIdentifier);
    }

    public static void writeField(ByteArrayOutputStream buffer, BeaconField beaconField, byte[] data) throws IOException {
        writeFieldHeader(buffer, beaconField);
        // For example, a 36-byte beacon id takes 2 + 4 + 36 = 42 bytes in total.
        buffer.write(ByteBuffer.allocate(NUMBER_FIELD_HEADER_FULL_BYTES).putInt(data.length).array());
        buffer.write(data);
    }
}
