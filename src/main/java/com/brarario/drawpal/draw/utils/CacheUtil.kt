/*
 * Holds a cache subfolder for exported images and writes bitmaps to files as PNG. init has to run
 * first, because until then the folder path is empty and the folder may not exist.
 */
package com.brarario.drawpal.draw.utils

import android.app.Application
import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object CacheUtil {

    private lateinit var mContext: Application

    var TEMP_EXPORT_IMAGE_FOLDER: String = ""

    fun init(application: Application) {
        mContext = application
        TEMP_EXPORT_IMAGE_FOLDER = StringBuilder()
            .append(mContext.cacheDir.path)
            .append(File.separator)
            .append("export")
            .append(File.separator)
            .toString()
        // Makes sure the folder exists so later writes into it do not fail for a missing parent
        // directory.
        FileUtils.createOrExistsDir(TEMP_EXPORT_IMAGE_FOLDER)
    }

    fun bitmapSaveToLocal(bitmap: Bitmap, path: String): Boolean {
        var os: OutputStream? = null
        try {
            os = FileOutputStream(path)
            // PNG is lossless, so Android ignores the quality value of 100.
            val saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
            os.flush()
            return saved
        } catch (e: Exception) {
        } finally {
            runCatching { os?.close() }
        }
        // Reached after any exception while opening, compressing or flushing. A failure in close
        // is swallowed by runCatching and does not change the result.
        return false
    }
}
