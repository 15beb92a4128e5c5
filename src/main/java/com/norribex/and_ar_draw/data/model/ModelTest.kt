/*
 * Title plus a nullable HomeData list; id is declared in the body, so equals and copy ignore it.
 */
package com.norribex.and_ar_draw.data.model

data class ModelTest(
    var title : String = "",
    var list: List<HomeData>?= null
) {
    var id : Int = 0
}
