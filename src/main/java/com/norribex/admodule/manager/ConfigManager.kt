package com.norribex.admodule.manager

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.norribex.admodule.data.AdManagement
import com.norribex.admodule.ext.ConstAd
import com.norribex.firebase_module.config.RemoteConfigImpl

/**
 * The ads config: a JSON object whose "configs" section is an AdManagement and whose "units"
 * section maps unit keys to ad unit ids. It comes from the remote key ConstAd.ADS_REMOTE; while that
 * is unset or unreadable, from the assets file (the test file in debuggable builds).
 */
class ConfigManager private constructor(private val context: Context) {
    private var country: String? = null
    private var remoteJson: String? = null
    private var remoteConfig: AdsConfig? = null
    private val assetConfig: AdsConfig? by lazy {
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val name = if (debuggable) ConstAd.ADS_CONFIG_TEST else ConstAd.ADS_CONFIG
        runCatching { context.assets.open(name).bufferedReader().use { it.readText() } }
            .getOrNull()?.let { parse(it) }
    }

    private class AdsConfig(val configs: AdManagement?, val units: Map<String, String>?)

    /**
     * Keeps the country AppLovin reports.
     */
    fun setCountry(country: String) {
        this.country = country
        Log.d(TAG, "setCountry: $country")
    }

    /** False when no config could be read, so no ad is requested. */
    val isEnable: Boolean
        get() = config()?.configs?.isEnable ?: false

    val adManagement: AdManagement?
        get() = config()?.configs

    /**
     * The ad unit ids for a placement, in the order they are tried. A key that is not a placement is
     * looked up as a unit key. A placement switched off, or one naming no known unit, gives none.
     */
    fun unitIds(key: String): List<String> {
        val config = config() ?: return emptyList()
        val placement = config.configs?.placementList?.get(key)
        if (placement?.enable == false) return emptyList()
        val unitKeys = placement?.units ?: listOf(key)
        return unitKeys.mapNotNull { config.units?.get(it) }
    }

    /**
     * True when the config has the placement and does not switch it off.
     */
    fun isPlacementEnabled(key: String): Boolean {
        val placement = config()?.configs?.placementList?.get(key) ?: return false
        return placement.enable != false
    }

    private fun config(): AdsConfig? {
        val json = RemoteConfigImpl.getString(ConstAd.ADS_REMOTE)
        if (json != remoteJson) {
            remoteJson = json
            remoteConfig = json?.let { parse(it) }
        }
        return remoteConfig ?: assetConfig
    }

    private fun parse(json: String): AdsConfig? = try {
        val root = JsonParser.parseString(json).asJsonObject
        val gson = Gson()
        AdsConfig(
            gson.fromJson(root.get(ConstAd.configs), AdManagement::class.java),
            gson.fromJson(root.get(ConstAd.units), object : TypeToken<Map<String, String>>() {}.type)
        )
    } catch (e: Exception) {
        Log.d(TAG, "parse: ${e.message}")
        null
    }

    companion object {
        const val TAG = "ConfigManager"
        private var INSTANCE: ConfigManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ConfigManager {
            val app = context.applicationContext
            return INSTANCE?.takeIf { it.context === app } ?: ConfigManager(app).also { INSTANCE = it }
        }
    }
}
