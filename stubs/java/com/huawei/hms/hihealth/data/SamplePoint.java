// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
// Health Kit's sample point: the field values of one time slice.
package com.huawei.hms.hihealth.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class SamplePoint {
    private final DataType dataType;
    private final long startMillis;
    private final Map<Field, Value> values = new HashMap<>();

    public SamplePoint(DataType dataType, long startMillis) {
        this.dataType = dataType;
        this.startMillis = startMillis;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    /** A field never set reads as 0. */
    public Value getFieldValue(Field field) {
        Value value = values.get(field);
        return value != null ? value : new Value(0);
    }
}
