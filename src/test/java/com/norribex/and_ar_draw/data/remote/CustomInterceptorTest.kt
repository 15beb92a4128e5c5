/*
 * Sends real OkHttp calls through CustomInterceptor. A call to a port with nothing listening must
 * come back as a response with code 999 and a fixed message rather than as an exception. A picture
 * fetched from the local ContentServer must match the file under stubs/content byte for byte.
 */
package com.norribex.and_ar_draw.data.remote

import com.norribex.and_ar_draw.data.remote.intercepter.CustomInterceptor
import com.norribex.and_ar_draw.stub.ContentServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import java.net.ServerSocket

class CustomInterceptorTest {
    private val client = OkHttpClient.Builder().addInterceptor(CustomInterceptor()).build()

    @Test
    fun failedCallBecomesResponse999() {
        // Binding port 0 takes any free port, and closing the socket at once leaves that port with
        // no listener, so the connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }

        val response = client.newCall(Request.Builder().url("http://127.0.0.1:$closedPort/").build()).execute()

        assertEquals(999, response.code)
        assertEquals("Server is unreachable, please try again later.", response.message)
    }

    @Test
    fun aPictureComesThroughByteForByte() {
        val server = ContentServer().start()
        try {
            val response = client.newCall(Request.Builder().url(server.baseUrl + "ARDraw/animals/thumb/03.png").build()).execute()

            assertArrayEquals(File("stubs/content/ARDraw/animals/thumb/03.png").readBytes(), response.body!!.bytes())
        } finally {
            server.stop()
        }
    }
}
