/*
 * Holds an HMS call status together with the location settings states it reported.
 */
package location;

import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.support.api.client.Status;

public final class LocationSettingsResult {
    public Status status;

    public LocationSettingsStates locationSettingsStates;
}
