/*
 * Only level, totalStep (12) and the nullable type ("easy") have defaults, so every other field
 * must be supplied.
 */
package com.norribex.and_ar_draw.data.model

data class Lesson( var name : String  , var des: String,
                   var level : Int = 0, var totalStep : Int = 12 , var imgPre : Int , var bgPre : Int,
                   var strokeColor : String , var type : String? = "easy"
) {
}
