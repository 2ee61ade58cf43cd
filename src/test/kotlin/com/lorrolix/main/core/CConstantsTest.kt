package com.lorrolix.main.core

import com.lorrolix.main.extensions.decodeCConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Without the native "constants" library the getters answer (empty, nothing hidden shown) instead of failing. */
@RunWith(RobolectricTestRunner::class)
class CConstantsTest {
    @Test
    fun gettersAnswerWithoutTheNativeLibrary() {
        assertEquals("", CConstants.getObsalioApiKeyProd().decodeCConstants())
        assertEquals("", CConstants.getAdjustAppToken().decodeCConstants())
    }
}
