/*
 * Lists the beacon's field kinds, each with a short wire identifier and a value size in bytes.
 * PayloadBuilder writes the identifier as a two-byte field header before each field's value. Every
 * field it writes with a nonzero size is written as a bare value of that width, and every field
 * with size 0 is written with a four-byte length prefix. fromIdentifier maps an identifier back to
 * its constant.
 */
package app.beacon;

/**
 * Defines fields and its sizes
 */
public enum BeaconField {
    PROTOCOL((short) 0, 2),
    /**
     * Still written by PayloadBuilder for every beacon type except SELF_MONITORING.
     */
    @Deprecated
    VISIT_STORE((short) 1, 1),
    TYPE((short) 2, 1),
    VISITOR((short) 3, 0),
    VISIT((short) 4, 0),
    START_TIME((short) 5, 8),
    END_TIME((short) 6, 8),
    SEQUENCE_NUMBER((short) 7, 4),
    TOTAL((short) 8, 4),
    IMAGE_ID((short) 9, 0),
    IMAGE((short) 10, 0),
    JSON((short) 11, 0),
    BEACON_ID((short) 12, 0),
    DATA_VERSION((short) 13, 2),
    REASON((short) 14, 1),
    FULL_SESSION_SELF_MONITORING((short) -32000, 0);

    /**
     * Written as a big-endian short, so a negative value such as -32000 goes out in two's
     * complement.
     */
    private final short identifier;
    /**
     * Byte width of a fixed-size value; 0 marks a length-prefixed value.
     */
    private final int size;

    BeaconField(short identifier, int size) {
        this.identifier = identifier;
        this.size = size;
    }

    /**
     * Finds a BeaconField by its id, or returns null when no field has that id
     */
    public static BeaconField fromIdentifier(short id) {
        // Each case must match an identifier given in the constant list above, so a new constant
        // also needs a case here, or it maps to null.
        switch (id) {
            case 0:
                return PROTOCOL;
            case 1:
                return VISIT_STORE;
            case 2:
                return TYPE;
            case 3:
                return VISITOR;
            case 4:
                return VISIT;
            case 5:
                return START_TIME;
            case 6:
                return END_TIME;
            case 7:
                return SEQUENCE_NUMBER;
            case 8:
                return TOTAL;
            case 9:
                return IMAGE_ID;
            case 10:
                return IMAGE;
            case 11:
                return JSON;
            case 12:
                return BEACON_ID;
            case 13:
                return DATA_VERSION;
            case 14:
                return REASON;
            case -32000:
                return FULL_SESSION_SELF_MONITORING;
            default:
                return null;
        }
    }

    public short getIdentifier() {
        return identifier;
    }

    public int getSize() {
        return size;
    }
}
