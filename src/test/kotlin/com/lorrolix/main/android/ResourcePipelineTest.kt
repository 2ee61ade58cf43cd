package com.lorrolix.main.android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The build's resource pipeline: aapt2 keeps the committed R.java ids, and library R classes reach the same table. */
@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun committedIdsAndLibraryRClassesResolveInTheResourceApk() {
        assertEquals(0x7f11001c, R.string.app_name)
        assertEquals("com.lorrolix.main:string/app_name", context.resources.getResourceName(R.string.app_name))
        assertEquals("Lorrolix", context.getString(R.string.app_name))
        val appcompatTitle = androidx.appcompat.R.string.abc_action_bar_up_description
        assertEquals("androidx.appcompat resource from the AAR", "Navigate up", context.getString(appcompatTitle))
    }
}
