/*
 * Wraps a transport or conversion failure reported through Retrofit's onFailure.
 */
package com.norribex.and_ar_draw.data.remote.adpter

class ServerException(message: String?, cause: Throwable?): Exception(message, cause)
