package com.norribex.and_ar_draw.data.remote.api

/**
 * Base address of the content server, for both the categories call and the image paths in
 * ArModel. Set it with the system property content.base.url (the stand-in server in stubs/ says
 * its own address); without it, the server on this machine.
 */
object ContentHost {
    const val PROPERTY = "content.base.url"

    val baseUrl: String
        get() = System.getProperty(PROPERTY, "http://localhost:8089/").let { if (it.endsWith("/")) it else "$it/" }
}
