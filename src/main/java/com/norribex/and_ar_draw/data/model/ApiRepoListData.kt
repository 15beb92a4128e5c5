/*
 * A generic wrapper holding a list of T under one data field.
 */
package com.norribex.and_ar_draw.data.model

data class ApiRepoListData<T>(
    var data: List<T>
)
