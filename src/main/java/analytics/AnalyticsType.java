package analytics;

public enum AnalyticsType {
    /**
     * OPERATIONAL message
     */
    HIANALYTICS_OPERATION(0),
    /**
     * MAINTENANCE message
     */
    HIANALYTICS_MAINTENANCE(1),
    /**
     * DIFF message
     */
    HIANALYTICS_DIFF(3);
    /**
     * Codes are sent as-is, so they are not ordinal positions; the value 2 is skipped between
     * MAINTENANCE and DIFF.
     */
    private final int type;

    AnalyticsType(int type) {
        this.type = type;
    }

    /*
    Return analytics type code
     */
    public int getCode() {
        return type;
    }
}
