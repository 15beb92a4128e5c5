/*
 * Generic result: onSuccess with data, or onFailure with an optional exception.
 */
package com.norribex.admodule.inter

interface Callback<T> {
    fun onSuccess(data: T)

    fun onFailure(e: Exception?)
}
