package com.norribex.admodule.data

/**
 * SDK keys for AppLovinConfig.initialize. A null or empty key leaves AppLovin uninitialized.
 */
data class Configuration(val sdkKeyAppLovin: String? = null)
