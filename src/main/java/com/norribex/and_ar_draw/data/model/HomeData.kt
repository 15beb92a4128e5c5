/*
 * Holds three mutable strings, each defaulting to empty, so construction without arguments works.
 */
package com.norribex.and_ar_draw.data.model

data class HomeData(
    var name : String = "",
    var title : String = "",
    var age : String = ""
) {
}
