/*
 * The same Flow bridge as BodyCallAdapter, chosen for Flow<Response<Foo>>. Its response type is
 * Foo, and because FlowCallBack resumes with the body, the emitted value is the decoded Foo.
 */
package com.norribex.and_ar_draw.data.remote.adpter

import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.CallAdapter

class ResponseCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Flow<out T>> {

    override fun adapt(call: Call<T>): Flow<T> {
        return flow {
            val data = suspendCancellableCoroutine<T> { cxt->
                call.enqueue(FlowCallBack(cxt))


                // Cancelling the collector cancels the call that is still in flight.
                cxt.invokeOnCancellation {
                    call.cancel()
                }
            }

            emit(data)
        }
    }


    override fun responseType(): Type {
        return responseType
    }

}
