/*
 * Sets up two ad SDKs through separate entry points. initialize sets AppLovin's do-not-sell flag,
 * then, if a key exists, starts AppLovin with the MAX mediation provider on a one-off background
 * thread. Its completion callback saves the reported country code in ConfigManager. initFan starts
 * Audience Network only when it is not yet initialized.
 */
package com.norribex.admodule.ext

import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.norribex.admodule.data.Configuration
import com.norribex.admodule.manager.ConfigManager
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.BuildConfig
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic

object AppLovinConfig {
    var TAG = "AppLovinSdk"

    @JvmStatic
    fun initialize(app: Context, configuration: Configuration) {
        // The flag is set before the key check, so it applies even when AppLovin is never
        // initialized.
        AppLovinPrivacySettings.setDoNotSell(true, app)
        if (configuration.sdkKeyAppLovin.isNullOrEmpty()) return
        // Each call makes its own single-thread executor, and the task shuts it down once it has
        // issued the initialize call.
        val service = Executors.newSingleThreadExecutor()
        service.execute {
            val initConfigBuilder = AppLovinSdkInitializationConfiguration.builder(
                configuration.sdkKeyAppLovin,
                app
            )
            initConfigBuilder.mediationProvider = "max"
            AppLovinSdk.getInstance(app).initialize(initConfigBuilder.build()
            ) { config: AppLovinSdkConfiguration ->
                // Store the country reported by AppLovin for later ad configuration
                ConfigManager.getInstance(app).setCountry(config.countryCode.lowercase(Locale.US))
            }
            service.shutdown()
        }
    }

    @JvmStatic
    fun initFan(context: Context) {
        // Repeated calls skip setup once the SDK reports itself initialized, so initialization
        // runs only once.
        if (!AudienceNetworkAds.isInitialized(context)) {
            if (BuildConfig.DEBUG) {
                AdSettings.turnOnSDKDebugger(context)
            }
            AudienceNetworkAds.buildInitSettings(context).initialize()
        }
    }
}
