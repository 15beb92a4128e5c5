/*
 * Wraps each OkHttp call so that exceptions thrown by the chain reach the caller as a response
 * instead. On success the body is read fully into memory and rebuilt. On failure the exception is
 * logged and mapped to a short message, and a made-up HTTP/1.1 response with code 999 is returned
 * whose body is the exception's text.
 */
package com.norribex.and_ar_draw.data.remote.intercepter

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class CustomInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        try {
            // Body bytes are read only on success, and inside the try, so a failure while reading
            // the body also ends up in the catch below.
            var response = chain.proceed(originalRequest)
            // bytes() reads the whole body, as it came, and consumes the original, so it is
            // rebuilt with the same content type for later readers.
            return response.newBuilder()
                .body(response.body?.contentType().let {
                    ResponseBody.create(
                        it,
                        response.body?.bytes() ?: ByteArray(0)
                    )
                }).build()

        } catch (e: Exception) {
            e.printStackTrace()
            // Order matters here: SocketTimeoutException and UnknownHostException both extend
            // IOException, so they must be tested before it or they would get the generic server
            // message. For an exception with no message, e.message.toString() gives the text
            // "null".
            val msgError: String = when (e) {
                is SocketTimeoutException ->
                    "Timeout - Please check your internet connection"
                is UnknownHostException ->
                    "Unable to make a connection"
                is IOException ->
                    "Server is unreachable, please try again later."
                is java.lang.IllegalStateException ->
                    "IllegalState Exception please try again"
                else -> {
                    e.message.toString()
                }
            }
            // The synthetic response is tied to the original request. Its status line holds
            // msgError, while its body holds e.toString() with no content type.
            return Response.Builder()
                .request(originalRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(msgError)
                .body(
                    ResponseBody.create(
                        null,
                        e.toString()
                    )
                ).build()
        }
    }

}
