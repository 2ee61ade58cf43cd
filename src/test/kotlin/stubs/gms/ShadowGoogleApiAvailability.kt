package stubs.gms

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/*
 * Stand-in for a device with Google Play services (the Robolectric host has none): the availability check answers
 * SUCCESS. Tests that need it name it in @Config together with instrumentedPackages for GoogleApiAvailability.
 */
@Implements(value = GoogleApiAvailability::class, isInAndroidSdk = false)
class ShadowGoogleApiAvailability {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
