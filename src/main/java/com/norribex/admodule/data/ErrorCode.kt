package com.norribex.admodule.data

/**
 * Why an interstitial could not be loaded.
 */
enum class ErrorCode {
    /** Nothing was requested: the user is VIP, ads are off, or the placement names no unit. */
    NO_AD,

    /** Every unit of the placement failed to load. */
    LOAD_FAILED
}
