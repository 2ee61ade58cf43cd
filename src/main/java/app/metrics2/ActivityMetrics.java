/*
 * Holds an immutable snapshot of screen width, height, density factor and density dpi. The values
 * are copied from a mutable Builder whose public fields the caller fills in first. equals and
 * hashCode both use all four values, so snapshots with the same values compare and hash alike.
 */
package app.metrics2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final public class ActivityMetrics {
    final public int screenWidth;
    final public int screenHeight;
    final public float screenDensityFactor;
    final public int screenDensityDpi;

    /**
     * Copies the values, so later changes to the builder do not affect this instance.
     */
    public ActivityMetrics(@NonNull Builder builder) {
        screenWidth = builder.screenWidth;
        screenHeight = builder.screenHeight;
        screenDensityFactor = builder.screenDensityFactor;
        screenDensityDpi = builder.screenDensityDpi;
    }

    @Override
    public final boolean equals(@Nullable Object otherObj) {
        if (this == otherObj) return true;
        // Requires the exact class rather than instanceof.
        if (otherObj == null || ActivityMetrics.class != otherObj.getClass()) return false;

        final ActivityMetrics other = (ActivityMetrics) otherObj;
        if (screenWidth != other.screenWidth) return false;
        if (screenHeight != other.screenHeight) return false;
        if (screenDensityDpi != other.screenDensityDpi) return false;
        // Float.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0.
        return Float.compare(other.screenDensityFactor, screenDensityFactor) == 0;
    }

    @Override
    public final int hashCode() {
        int result = screenWidth;
        result = 31 * result + screenHeight;
        result = 31 * result + screenDensityDpi;
        // -0.0f equals +0.0f under !=, so both hash to 0; floatToIntBits maps every NaN to one
        // value.
        result = 31 * result + (screenDensityFactor != +0.0f ? Float.floatToIntBits(screenDensityFactor) : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ActivityMetrics{" +
                "screenWidth=" + screenWidth +
                ", screenHeight=" + screenHeight +
                ", screenDensityDpi=" + screenDensityDpi +
                ", screenDensityFactor=" + screenDensityFactor +
                '}';
    }

    public final static class Builder {
        public int screenWidth;
        public int screenHeight;
        public int screenDensityDpi;
        public float screenDensityFactor;
    }
}
