/*
 * Mutable holder for a load result. Status starts as CREATED, and loading, success and error
 * overwrite status, data and message in place, then return the same instance for chaining.
 */
package com.norribex.and_ar_draw.data.listener.statelivedata

@Suppress("unused", "UNCHECKED_CAST")
class StatusData<T> {

    private var status: DataStatus = DataStatus.CREATED
    private var data: T? = null
    private var errorMsg: String? = null
    private var errorDataL: T? = null

    enum class DataStatus {
        CREATED, SUCCESS, ERROR, LOADING
    }

    fun loading(): StatusData<T> {
        status = DataStatus.LOADING
        data = null
        errorMsg = null
        return this
    }

    /**
     * Clears errorMsg so that a success after an error leaves no stale message.
     */
    fun success(data: T): StatusData<T> {
        status = DataStatus.SUCCESS
        this.data = data
        errorMsg = null
        return this
    }

    fun error(error: String): StatusData<T> {
        status = DataStatus.ERROR
        data = null
        errorMsg = error
        return this
    }

    fun getStatus(): DataStatus {
        return status
    }

    fun getData(): T? {
        return data
    }

}
