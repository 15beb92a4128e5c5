/*
 * A generic wrapper holding a single T value under one data field.
 */
package com.norribex.and_ar_draw.data.model

data class ApiRepoObject<T>(
    var data: T
)
