/*
 * Retrofit asks this factory for an adapter for each service method's return type. Non-Flow types
 * get null, so Retrofit tries other factories. Flow<Foo> gets a BodyCallAdapter for Foo, and
 * Flow<Response<Foo>> gets a ResponseCallAdapter for Foo.
 */
package com.norribex.and_ar_draw.data.remote.adpter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow

import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

class FlowCallAdapterFactory private constructor(): CallAdapter.Factory() {
    companion object{
        @JvmStatic
        fun create(): FlowCallAdapterFactory = FlowCallAdapterFactory()
    }

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if(getRawType(returnType) != Flow::class.java) return null
        check(returnType is ParameterizedType){
            "Flow return type must be parameterized as Flow<Foo> or Flow<out Foo>"
        }


        // Takes the upper bound of the first type argument, so Flow<out Foo> and Flow<Foo> both
        // give Foo.
        val t = getParameterUpperBound(0, returnType)
        return if (getRawType(t)!= Response::class.java){
            BodyCallAdapter<Any>(t)
        }else{
            check(t is ParameterizedType){
                "Respone must be parameterized as Response<Foo> or Response<out Foo>"
            }
                // This inner type of Response<Foo> is the type Retrofit's body converter must
                // produce.
                val body = getParameterUpperBound(0, t)
            ResponseCallAdapter<Any>(body)
        }
    }
}
