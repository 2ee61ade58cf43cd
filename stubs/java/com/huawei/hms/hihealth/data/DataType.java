// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
// Health Kit's data type: the continuous step delta and its field.
package com.huawei.hms.hihealth.data;

import java.util.Collections;
import java.util.List;

public final class DataType {
    public static final DataType DT_CONTINUOUS_STEPS_DELTA =
            new DataType("com.huawei.continuous.steps.delta", Field.FIELD_STEPS_DELTA);

    private final String name;
    private final List<Field> fields;

    private DataType(String name, Field field) {
        this.name = name;
        this.fields = Collections.singletonList(field);
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }
}
