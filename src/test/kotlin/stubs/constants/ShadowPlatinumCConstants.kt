package stubs.constants

import com.sysabex.platinum.core.CConstants
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/*
 * Stand-in for the native "constants" library behind the 5.2 generation's com.sysabex.platinum.core.CConstants
 * (libconstants.so is not in the repository). robolectric.properties has Robolectric instrument the class, so its
 * System.loadLibrary call does nothing and the three pinning keys answer here: each is a well-formed pin that no
 * certificate has. The hidden keys are not known here and nothing is decoded.
 */
@Implements(value = CConstants::class, isInAndroidSdk = false)
class ShadowPlatinumCConstants {
    @Implementation fun getSslKey(): String = NO_CERTIFICATE_PIN
    @Implementation fun getSslKey2(): String = NO_CERTIFICATE_PIN
    @Implementation fun getSslKey3(): String = NO_CERTIFICATE_PIN

    private companion object {
        const val NO_CERTIFICATE_PIN = "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="
    }
}
