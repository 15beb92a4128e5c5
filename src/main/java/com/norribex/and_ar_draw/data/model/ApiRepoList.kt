/*
 * A generic response wrapper pairing a status string with a list of T items.
 */
package com.norribex.and_ar_draw.data.model

data class ApiRepoList<T>(
    var status: String,
    var datas: List<T>
)
