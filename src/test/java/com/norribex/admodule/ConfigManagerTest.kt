/*
 * Checks ConfigManager against the bundled asset config. The config is on, the app-open interval
 * is 10000 ms, and unitIds maps a key to its ordered list of ad unit ids. Unknown keys and
 * switched-off placements give an empty list. CemAdManager's native enable check follows the same
 * setting per placement.
 */
package com.norribex.admodule

import android.app.Application
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.ConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication().also { startFirebase(it) }

    @Test
    fun theAssetConfigGivesPlacementsTheirUnitsInOrder() {
        val config = ConfigManager.getInstance(app)

        assertTrue(config.isEnable)
        assertEquals(10000L, config.adManagement?.openInterval)
        // A placement lists its unit, then its backup; a unit key stands for itself.
        assertEquals(
            listOf("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000003"),
            config.unitIds("native_list")
        )
        assertEquals(listOf("ca-app-pub-0000000000000000/0000000014"), config.unitIds("open_ads"))
        // An unknown key gives an empty list rather than null.
        assertEquals(emptyList<String>(), config.unitIds("no_such_key"))
    }

    @Test
    fun aPlacementSwitchedOffGivesNoUnitAndPicksTheOtherNative() {
        assertEquals(emptyList<String>(), ConfigManager.getInstance(app).unitIds("native_detail_banner"))
        // native_detail_banner is switched off, so it has no units and is not enabled, while
        // native_detail stays enabled.
        assertFalse(CemAdManager.getInstance(app).getNativeEnablePlaceKey("native_detail_banner"))
        assertTrue(CemAdManager.getInstance(app).getNativeEnablePlaceKey("native_detail"))
    }
}
