// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves.
// The "server" is the settings file the app ships in its assets (TEMPLATE_ASSET, a JSON object of key to
// value); fetchAndActivate reads it and makes its values active. Until then, and for keys it lacks, the
// getters give Firebase's own defaults: "", 0, 0.0 and false. Nothing goes over the network.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.json.JSONObject

class FirebaseRemoteConfig private constructor(private val context: Context) {

    @Volatile
    private var active: Map<String, String> = emptyMap()

    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var fetched: Map<String, String>? = null
    private var fetchedAt = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /**
     * Fetches the settings file (within the minimum fetch interval of the last fetch, the values then fetched are reused)
     * and activates it; the result is true only when the active values changed.
     */
    @Synchronized
    fun fetchAndActivate(): Task<Boolean> = try {
        val now = System.currentTimeMillis()
        val values = fetched?.takeIf { now - fetchedAt < settings.minimumFetchIntervalInSeconds * 1000 }
            ?: readTemplate().also { fetched = it; fetchedAt = now }
        val changed = values != active
        active = values
        Tasks.forResult(changed)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun readTemplate(): Map<String, String> {
        val json = JSONObject(context.assets.open(TEMPLATE_ASSET).bufferedReader().use { it.readText() })
        return json.keys().asSequence().filter { !json.isNull(it) }.associateWith { json.get(it).toString() }
    }

    fun getString(key: String): String = active[key] ?: DEFAULT_VALUE_FOR_STRING

    fun getLong(key: String): Long = active[key]?.trim()?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getDouble(key: String): Double = active[key]?.trim()?.toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    fun getBoolean(key: String): Boolean = active[key]?.trim()?.lowercase() in TRUE_VALUES

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val TEMPLATE_ASSET = "remote_config.json"

        // The spellings Firebase reads as true; every other value reads as false.
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")

        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            return instance ?: synchronized(this) {
                instance ?: FirebaseRemoteConfig(app.applicationContext).also { instance = it }
            }
        }
    }
}
