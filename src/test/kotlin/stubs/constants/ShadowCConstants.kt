package stubs.constants

import com.lorrolix.main.core.CConstants
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/*
 * Stand-in for the native "constants" library behind com.lorrolix.main.core.CConstants (libconstants.so is not in
 * the repository and can't be had). robolectric.properties has Robolectric instrument CConstants, so its
 * System.loadLibrary call does nothing and its external getters answer here: each answers an empty value. The
 * hidden values are not known here and nothing is decoded; the program starts without them.
 */
@Implements(value = CConstants::class, isInAndroidSdk = false)
class ShadowCConstants {
    @Implementation fun getAdjustAppToken(): String = ""
    @Implementation fun getObsalioApiKeyProd(): String = ""
    @Implementation fun getObsalioApiKeyTest(): String = ""
    @Implementation fun getFirebaseProjectNumberProd(): String = ""
    @Implementation fun getFirebaseProjectNumberTest(): String = ""
    @Implementation fun getHmsProjectAppIdStaging(): String = ""
    @Implementation fun getHmsProjectAppIdProd(): String = ""
}
