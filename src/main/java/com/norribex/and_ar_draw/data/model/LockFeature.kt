/*
 * Five boolean flags, all false by default, so an instance built without arguments has every flag
 * off.
 */
package com.norribex.and_ar_draw.data.model

data class LockFeature(
    var uploadFromCamera : Boolean = false,
    var uploadFromGallery : Boolean = false ,
    var camera : Boolean = false ,
    var video: Boolean = false,
    var item: Boolean = false,
    ) {
}
