// Stand-in for Google Fit's Value (not served on Maven Central): one integer reading of a field.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int value;

    public Value(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }
}
