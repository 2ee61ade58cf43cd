/*
 * Decodes each configuration value from CConstants through decodeCConstants once, when the object
 * is first accessed. The HMS, Obsalio and Firebase values each exist in a non-prod and a prod
 * variant, and the public fields expose only the prod ones.
 */
package com.lorrolix.main.util

import com.lorrolix.main.core.CConstants
import com.lorrolix.main.extensions.decodeCConstants

object ApplicationConstants {
    val ADJUST_APP_TOKEN = CConstants.getAdjustAppToken().decodeCConstants()

    private val FIREBASE_PROJECT_NUMBER_TEST = CConstants.getFirebaseProjectNumberTest().decodeCConstants()
    private val FIREBASE_PROJECT_NUMBER_PROD = CConstants.getFirebaseProjectNumberProd().decodeCConstants()

    private val OBSALIO_API_KEY_TEST = CConstants.getObsalioApiKeyTest().decodeCConstants()
    private val OBSALIO_API_KEY_PROD = CConstants.getObsalioApiKeyProd().decodeCConstants()

    private val HMS_PROJECT_APP_ID_STAGING = CConstants.getHmsProjectAppIdStaging().decodeCConstants()
    private val HMS_PROJECT_APP_ID_PROD = CConstants.getHmsProjectAppIdProd().decodeCConstants()


    /**
     * To select another environment, point these three fields at the other private variants. The
     * unused variants are still decoded at initialization.
     */
    val HMS_PROJECT_APP_ID = HMS_PROJECT_APP_ID_PROD

    val OBSALIO_API_KEY = OBSALIO_API_KEY_PROD
    val FIREBASE_PROJECT_NUMBER = FIREBASE_PROJECT_NUMBER_PROD
}
