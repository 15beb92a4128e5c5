package com.norribex.and_ar_draw.data.remote

import com.norribex.and_ar_draw.data.remote.intercepter.CustomInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.ServerSocket

class CustomInterceptorTest {

    @Test
    fun failedCallBecomesResponse999() {
        val closedPort = ServerSocket(0).use { it.localPort }
        val client = OkHttpClient.Builder().addInterceptor(CustomInterceptor()).build()

        val response = client.newCall(Request.Builder().url("http://127.0.0.1:$closedPort/").build()).execute()

        assertEquals(999, response.code)
        assertEquals("Server is unreachable, please try again later.", response.message)
    }
}
