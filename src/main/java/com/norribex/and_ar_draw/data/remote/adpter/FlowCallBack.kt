/*
 * Completes a suspended continuation from Retrofit's asynchronous callback. Non-2xx responses and
 * empty bodies resume it with an exception. Network or conversion failures resume it with
 * ServerException. Otherwise the decoded body resumes the waiting coroutine.
 */
package com.norribex.and_ar_draw.data.remote.adpter

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FlowCallBack<T>(
    private val continuation: CancellableContinuation<T>
): Callback<T> {
    override fun onResponse(call: Call<T?>, response: Response<T?>) {
        if(response.isSuccessful.not()) {
            continuation.resumeWithException(Exception("loi roi"))
            return
        }

        val body = response.body()
        // A 2xx reply such as 204 can still have no body, so it is reported as an error rather
        // than resuming with null.
        if (body == null) {
            continuation.resumeWithException(NullPointerException("loi roi"))
            return
        }
        continuation.resume(body)
    }

    /**
     * Builds the exception from t's message, with t as its cause.
     */
    override fun onFailure(call: Call<T?>, t: Throwable) {
        continuation.resumeWithException(
            ServerException(t.message, t)
        )
    }

}
