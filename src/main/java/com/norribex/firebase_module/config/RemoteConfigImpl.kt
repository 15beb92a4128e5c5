/*
 * Exposes typed remote-config lookups by key and a config fetch through a single object. Every
 * call is passed on to one MyRemoteConfig that is created along with the object.
 */
package com.norribex.firebase_module.config

import com.norribex.admodule.firebase.config.MyRemoteConfig
import kotlinx.coroutines.flow.Flow

object RemoteConfigImpl {
    val firebaseConfig: MyRemoteConfig = MyRemoteConfig()

    fun getString(value: String): String? {
        return firebaseConfig.getString(value)
    }

    fun getLong(value: String): Long? {
        return firebaseConfig.getLong(value)
    }

    fun getBoolean(value: String): Boolean {
        // getBoolean is the only getter that turns null into a value, so it returns false here.
        return firebaseConfig.getBoolean(value) ?: false
    }

    fun getDouble(value: String): Double? {
        return firebaseConfig.getDouble(value)
    }

    fun getInt(value: String): Int? {
        return firebaseConfig.getInt(value)
    }

    fun fetchConfig(): Flow<Boolean> {
        return firebaseConfig.fetchConfig()
    }
}
