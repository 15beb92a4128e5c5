package com.norribex.admodule.enums

/**
 * The ad network that served a full-screen ad, reported to show callbacks.
 */
enum class AdNetwork {
    ADMOB
}
