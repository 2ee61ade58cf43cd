// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
package com.huawei.hms.location;

/** What location updates are wanted: how often, how many and how precise. */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private int numUpdates = Integer.MAX_VALUE;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public static LocationRequest create() { return new LocationRequest(); }

    public long getInterval() { return interval; }
    public LocationRequest setInterval(long millis) { interval = millis; return this; }
    public long getFastestInterval() { return fastestInterval; }
    public LocationRequest setFastestInterval(long millis) { fastestInterval = millis; return this; }
    public int getNumUpdates() { return numUpdates; }
    public LocationRequest setNumUpdates(int count) { numUpdates = count; return this; }
    public int getPriority() { return priority; }
    public LocationRequest setPriority(int value) { priority = value; return this; }
}
