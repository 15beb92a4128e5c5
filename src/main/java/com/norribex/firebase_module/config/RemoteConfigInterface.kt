/*
 * Declares remote-config lookups by key that may return null, plus a fetch that reports its result
 * as Flow<Boolean>.
 */
package com.norribex.firebase_module.config

import kotlinx.coroutines.flow.Flow

interface RemoteConfigInterface {
    fun getString(value: String): String?

    fun getLong(value: String): Long?

    fun getBoolean(value: String): Boolean?

    fun getDouble(value: String): Double?

    fun getInt(value: String): Int?
    fun fetchConfig(): Flow<Boolean>


}
