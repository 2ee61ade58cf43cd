// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
package com.huawei.hms.location;

/** A circular region whose crossings (conversions) are reported. */
public interface Geofence {
    int ENTER_GEOFENCE_CONVERSION = 1;
    int EXIT_GEOFENCE_CONVERSION = 2;
    int DWELL_GEOFENCE_CONVERSION = 4;
    long GEOFENCE_NEVER_EXPIRE = -1L;

    String getUniqueId();

    final class Builder {
        private String uniqueId;

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setRoundArea(double latitude, double longitude, float radius) {
            return this;
        }

        public Builder setValidContinueTime(long millis) {
            return this;
        }

        public Builder setConversions(int conversions) {
            return this;
        }

        public Builder setNotificationInterval(int millis) {
            return this;
        }

        public Builder setDwellDelayTime(int millis) {
            return this;
        }

        public Geofence build() {
            if (uniqueId == null) throw new IllegalArgumentException("Geofence needs a unique id");
            final String id = uniqueId;
            return () -> id;
        }
    }
}
