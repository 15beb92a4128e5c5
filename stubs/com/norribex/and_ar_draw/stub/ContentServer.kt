// Stand-in for the app's content server (the categories JSON and the drawing images under ARDraw/):
// a small HTTP server on this machine's loopback that serves a data folder, stubs/content by default.
package com.norribex.and_ar_draw.stub

import com.norribex.and_ar_draw.data.remote.api.ContentHost
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class ContentServer(private val root: File = File("stubs/content"), port: Int = 0) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { serve(it) }
    }

    val baseUrl: String
        get() = "http://${server.address.hostString}:${server.address.port}/"

    /**
     * Starts serving and points the app at this server (ContentHost's setting).
     */
    fun start(): ContentServer {
        server.start()
        System.setProperty(ContentHost.PROPERTY, baseUrl)
        return this
    }

    fun stop() {
        server.stop(0)
    }

    private fun serve(exchange: HttpExchange) {
        exchange.use {
            if (it.requestMethod != "GET" && it.requestMethod != "HEAD") {
                it.sendResponseHeaders(405, -1)
                return
            }
            val base = root.canonicalFile
            val file = File(base, it.requestURI.path.trimStart('/')).canonicalFile
            // Only files inside the data folder are served.
            if (!file.isFile || !file.path.startsWith(base.path + File.separator)) {
                it.sendResponseHeaders(404, -1)
                return
            }
            it.responseHeaders.add("Content-Type", contentType(file.name))
            if (it.requestMethod == "HEAD") {
                it.sendResponseHeaders(200, -1)
                return
            }
            val bytes = file.readBytes()
            it.sendResponseHeaders(200, bytes.size.toLong())
            it.responseBody.write(bytes)
        }
    }

    private fun contentType(name: String) = when (name.substringAfterLast('.').lowercase()) {
        "json" -> "application/json"
        "png" -> "image/png"
        else -> "application/octet-stream"
    }

    companion object {
        /**
         * Serves a folder until stopped: [data folder] [port], by default stubs/content and 8089.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ContentServer(File(args.getOrElse(0) { "stubs/content" }), args.getOrElse(1) { "8089" }.toInt()).start()
            println("Content server at ${server.baseUrl}")
        }
    }
}
