/*
 * Wraps Firebase Remote Config behind RemoteConfigInterface. Each typed getter returns null
 * instead of throwing, and fetch-and-activate is exposed as a Flow of Booleans. The init block
 * sets a one-hour minimum fetch interval when the object is constructed.
 */
package com.norribex.admodule.firebase.config

import com.norribex.firebase_module.config.RemoteConfigInterface
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class MyRemoteConfig: RemoteConfigInterface {

    init {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600 // Interval for fetching configs from the server (in seconds)
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * This is a getter with no backing field, so the init block above can use it, and every access
     * reads Firebase.remoteConfig.
     */
    private val remoteConfig get() = Firebase.remoteConfig

    override fun getString(value: String): String? = kotlin.runCatching {
        val s = remoteConfig.getString(value)
        // An empty string becomes null, so callers cannot tell a missing key from a key set to an
        // empty value.
        if (s.isEmpty()) null else s
    }.getOrNull()

    override fun getLong(value: String): Long? = kotlin.runCatching {
        remoteConfig.getLong(value)
    }.getOrNull()

    override fun getBoolean(value: String): Boolean? = kotlin.runCatching {
        remoteConfig.getBoolean(value)
    }.getOrNull()

    override fun getDouble(value: String): Double? = kotlin.runCatching {
        remoteConfig.getDouble(value)
    }.getOrNull()

    override fun getInt(value: String): Int? = kotlin.runCatching {
        // Reads a long and truncates it with toInt, so 2147483648 becomes -2147483648 instead of
        // failing.
        remoteConfig.getLong(value).toInt()
    }.getOrNull()

    override fun fetchConfig(): Flow<Boolean> {
        return channelFlow<Boolean> {
            // On success, sends the fetchAndActivate result and closes the channel. On failure,
            // sends false and closes with the error, which catch below turns into an emitted
            // false.
            remoteConfig.fetchAndActivate()
                .addOnSuccessListener { fetchResult ->
                    trySend(fetchResult)
                    close()
                }
                .addOnFailureListener {
                    trySend(false)
                    close(it)
                }
            // Keeps the flow open until a listener closes it or the collector cancels.
            awaitClose {
                close()
            }
        }.flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .catch { emit(false) }
    }
}
