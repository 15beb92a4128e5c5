/*
 * Star count, comment and infor have no defaults, so every constructor call must supply all three.
 */
package com.norribex.and_ar_draw.data.model

data class Review(
    var star :Int,
    var comment :String,
    var infor: String
) {
}
