/*
 * Turns a Retrofit Call into a cold Flow. Collecting it enqueues the call and suspends until
 * FlowCallBack resumes with the decoded body or an exception. It then emits that single value.
 */
package com.norribex.and_ar_draw.data.remote.adpter

import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.CallAdapter

class BodyCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Flow<out T>> {
    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<T>): Flow<T> {
        return flow {
            val data = suspendCancellableCoroutine<T> { cxt->
                call.enqueue(FlowCallBack(cxt))


                // If the collector is cancelled while it waits, the HTTP call is cancelled too.
                cxt.invokeOnCancellation {
                    call.cancel()
                }
            }

            emit(data)
        }
    }

}
