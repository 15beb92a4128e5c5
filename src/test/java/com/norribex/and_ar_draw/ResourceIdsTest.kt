/*
 * Checks that the generated R ids resolve to the expected resource names in the app's package, for
 * a string, the theme style and the launcher mipmap.
 */
package com.norribex.and_ar_draw

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {

    @Test
    fun shippedIdsNameTheirResources() {
        val resources = RuntimeEnvironment.getApplication().resources
        // getResourceName includes the package and type; getResourceEntryName, used below, returns
        // only the entry.
        assertEquals("com.norribex.and_ar_draw:string/app_name", resources.getResourceName(R.string.app_name))
        assertEquals("Theme_And_AR_Draw", resources.getResourceEntryName(R.style.Theme_And_AR_Draw))
        assertEquals("ic_launcher", resources.getResourceEntryName(R.mipmap.ic_launcher))
    }
}
