package com.norribex.admodule.data

/**
 * The "configs" section of the ads config. Every field may be absent from the JSON, so all are
 * nullable.
 */
data class AdManagement(
    val isEnable: Boolean? = null,
    /** Minimum time between two app-open ads, in ms. */
    val openInterval: Long? = null,
    val placementList: Map<String, Placement>? = null
)

/**
 * One placement: the unit keys (names in the "units" section) tried in order, and its switches.
 */
data class Placement(
    val enable: Boolean? = null,
    val showDirect: Boolean? = null,
    val units: List<String>? = null
)
