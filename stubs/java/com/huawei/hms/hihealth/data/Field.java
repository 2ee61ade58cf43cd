// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
// Health Kit's field: a named integer field of a data type.
package com.huawei.hms.hihealth.data;

public final class Field {
    public static final Field FIELD_STEPS_DELTA = new Field("steps_delta");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
