package com.norribex.and_ar_draw.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norribex.and_ar_draw.data.model.FolderItem
import java.io.File
import java.io.FileOutputStream

private const val FILE_PROVIDER_AUTHORITY = "com.norribex.and_ar_draw.fileprovider"
private const val LESSON_ASSETS = "lesson"
private val IMAGE_EXTENSIONS = setOf("png", "jpg", "jpeg", "webp")

/**
 * Loads an image from a url, a file path or a content uri into the view.
 */
fun loadAnyGlide(context: Context, url: String, imageView: ImageView) {
    Glide.with(context).load(url).into(imageView)
}

@JvmName("loadAnyGlideExt")
fun Context.loadAnyGlide(url: String, imageView: ImageView) = loadAnyGlide(this, url, imageView)

/**
 * Loads the image at url as a bitmap and hands it to onLoaded on the main thread; nothing is
 * called when the load fails.
 */
fun loadBitmapFromUrl(context: Context, url: String, onLoaded: (Bitmap) -> Unit) {
    Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            onLoaded(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

@JvmName("loadBitmapFromUrlExt")
fun Context.loadBitmapFromUrl(url: String, onLoaded: (Bitmap) -> Unit) = loadBitmapFromUrl(this, url, onLoaded)

/**
 * Shows an image kept in the app's assets (a path such as "lesson/easy/cat_1/1.png").
 */
fun loadFileFromAsset(context: Context, path: String, imageView: ImageView) {
    Glide.with(context).load(Uri.parse("file:///android_asset/$path")).into(imageView)
}

@JvmName("loadFileFromAssetExt")
fun Context.loadFileFromAsset(path: String, imageView: ImageView) = loadFileFromAsset(this, path, imageView)

/**
 * Calls onMore each time the list is scrolled to its end (downwards or to the right).
 */
fun RecyclerView.onLoadMore(onMore: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if ((dy > 0 && !recyclerView.canScrollVertically(1)) || (dx > 0 && !recyclerView.canScrollHorizontally(1))) {
                onMore()
            }
        }
    })
}

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

/**
 * The file path of a picked or captured image. A uri whose file the media store does not name
 * (another app's provider, a photo picker) is copied into the app's files, and that copy's path is
 * given. Null when the uri cannot be read.
 */
fun getPath(context: Context, uri: Uri): String? {
    if (uri.scheme == null || uri.scheme == "file") return uri.path
    val column = MediaStore.Images.Media.DATA
    val path = runCatching {
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(column)) else null
        }
    }.getOrNull()
    if (path != null && File(path).canRead()) return path
    return runCatching {
        val dir = File(context.filesDir, "images").apply { mkdirs() }
        val file = File(dir, "img_${System.currentTimeMillis()}.png")
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        } ?: return null
        file.absolutePath
    }.getOrNull()
}

@JvmName("getPathExt")
fun Context.getPath(uri: Uri): String? = getPath(this, uri)

/**
 * Saves the bitmap as a PNG in the shared Pictures folder and gives its media store uri, or null
 * when it could not be written.
 */
fun Context.saveBitmap(bitmap: Bitmap): Uri? {
    val name = "AR_Draw_${System.currentTimeMillis()}.png"
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, name)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    } else {
        @Suppress("DEPRECATION")
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        @Suppress("DEPRECATION")
        values.put(MediaStore.Images.Media.DATA, File(dir, name).absolutePath)
    }
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    return try {
        contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ?: throw IllegalStateException("no output stream for $uri")
        uri
    } catch (e: Exception) {
        contentResolver.delete(uri, null, null)
        null
    }
}

/**
 * Offers the image file to other apps (ACTION_SEND through the app's FileProvider).
 */
fun shareFile(context: Context, file: File) {
    val uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(intent, null))
}

/**
 * Seconds as hours, minutes and seconds: 3725 gives "01:02:05".
 */
fun convertTimeHms(seconds: Long): String {
    return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}

/**
 * The lessons of one level: each folder under assets "lesson/<type>" with its step images in step
 * order (the number in the file name). parentPath is the level type; folders without images are
 * left out. An asset manager that lists nested files ("cat_1/1.png") instead of folders gives the
 * same lessons.
 */
fun Context.getAllFoldersWithImagesFromAssets(type: String): List<FolderItem> {
    val levelPath = "$LESSON_ASSETS/$type"
    return (assets.list(levelPath) ?: emptyArray()).map { it.substringBefore('/') }.distinct().sorted().mapNotNull { folder ->
        val steps = (assets.list("$levelPath/$folder") ?: emptyArray())
            .map { it.substringAfterLast('/') }
            .filter { it.substringAfterLast('.', "").lowercase() in IMAGE_EXTENSIONS }
            .sortedWith(compareBy({ it.filter(Char::isDigit).toIntOrNull() ?: 0 }, { it }))
            .map { "$levelPath/$folder/$it" }
        if (steps.isEmpty()) null else FolderItem(type, folder, steps.toMutableList())
    }
}
