/*
 * Exercises the album screens under Robolectric. The tests add gallery images to MyAlbumFragment
 * and delete a selection, share an image from PreviewAlbumActivity, and open the privacy page from
 * InApp1Activity. Pictures are small files written into filesDir. Gallery picks are answered
 * through the activity shadow's receiveResult, and the tests check the adapter's current list
 * rather than the screen pixels.
 */
package com.norribex.and_ar_draw.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.norribex.and_ar_draw.R
import com.norribex.and_ar_draw.ui.activity.MyAlbumActivity
import com.norribex.and_ar_draw.ui.activity.PreviewAlbumActivity
import com.norribex.and_ar_draw.ui.activity.InApp1Activity
import com.norribex.and_ar_draw.ui.fragment.CompanyInfoFragment
import com.norribex.and_ar_draw.ui.fragment.MyAlbumFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AlbumTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Only the file's path is checked later, never its image content.
     */
    private fun picture(name: String) = File(app.filesDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }

    @Test
    fun anAlbumImageIsAddedListedSelectedAndDeleted() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(MyAlbumActivity::class.java).setup().get()
        val album = activity.supportFragmentManager.fragments.filterIsInstance<MyAlbumFragment>().single()
        // Row 0 is the tile that starts a pick, so an empty album already counts one item. Each
        // added image raises the count by one: 2 after the first and 3 after the second.
        waitFor { album.adapter!!.itemCount == 1 }

        val files = listOf(picture("drawing.png"), picture("sketch.png"))
        files.forEachIndexed { i, file ->
            tap(album.binding.rcvSeeAll.row(0).itemView)
            // The tile must have started an ACTION_PICK for a result; reading
            // nextStartedActivityForResult takes it off the shadow's queue.
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            // The result carries a file URI, and the assertion below expects the album to store
            // the file's absolute path as the item url.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            waitFor { album.adapter!!.itemCount == i + 2 }
        }
        val urls = album.adapter!!.differ.currentList.map { it.url }
        assertTrue(urls.containsAll(files.map { it.absolutePath }))
        // Positions come from the list as it stands after both adds, so its order must not change
        // before the taps below.
        fun row(file: File) = album.binding.rcvSeeAll.row(urls.indexOf(file.absolutePath)).itemView

        // A selection given up is not deleted with the next one.
        tap(album.binding.tvSelect)
        tap(row(files[0]))
        tap(album.binding.tvCancel)
        tap(album.binding.tvSelect)
        // By now only files[1] is selected, and the delete button must be enabled for it.
        tap(row(files[1]))
        assertTrue(album.binding.btnDelete.isEnabled)
        tap(album.binding.btnDelete)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The confirm dialog's own btnDelete performs the deletion, so the count falls from 3 to 2
        // and files[0] must remain.
        tap(confirm.findViewById(R.id.btnDelete)!!)
        waitFor { album.adapter!!.itemCount == 2 }
        assertTrue(album.adapter!!.differ.currentList.any { it.url == files[0].absolutePath })
    }

    @Test
    fun shareSendsTheImageAsAContentUri() {
        val file = picture("shared.png")
        // PreviewAlbumActivity takes the image path from its MODEL extra.
        val intent = Intent(app, PreviewAlbumActivity::class.java).putExtra(PreviewAlbumActivity.MODEL, file.absolutePath)
        val preview = Robolectric.buildActivity(PreviewAlbumActivity::class.java, intent).setup().get()
        tap(preview.binding.btnShare)

        val chooser = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // ACTION_CHOOSER wraps the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The stream must be a content URI under the app's fileprovider authority that keeps the
        // file name as its last segment, not a raw file path.
        assertEquals("com.norribex.and_ar_draw.fileprovider", uri.authority)
        assertEquals("shared.png", uri.lastPathSegment)
    }

    @Test
    fun thePolicyPageLoadsItsAsset() {
        val paywall = Robolectric.buildActivity(InApp1Activity::class.java).setup().get()
        tap(paywall.binding.tvPrivacy)
        val page = paywall.supportFragmentManager.fragments.filterIsInstance<CompanyInfoFragment>().single()
        // lastLoadedUrl is the last URL the shadowed WebView was told to load. The asset listing
        // below confirms that this file is actually bundled.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page.binding.wvPrivacyPolicy).lastLoadedUrl)
        assertEquals(app.getString(R.string.privacy_policy), page.binding.tvTitle.text.toString())
        assertTrue(app.assets.list("")!!.contains("privacy_policy.html"))
    }
}
