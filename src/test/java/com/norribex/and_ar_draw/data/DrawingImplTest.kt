/*
 * Each test starts from a fresh in-memory Room database and a running content server. Both are
 * created in setUp and released in tearDown, and the tests call DrawingImpl directly. Reads come
 * back as flows, so tests take the first value inside runBlocking. Favourite and lesson inserts
 * act as toggles: the first insert stores the item and the second removes it.
 */
package com.norribex.and_ar_draw.data

import android.app.Application
import android.graphics.Color
import com.brarario.drawpal.draw.core.entity.PvsTextLayer
import androidx.room.Room
import com.norribex.and_ar_draw.data.di.ApiModule
import com.norribex.and_ar_draw.data.local.db.AppRoomDatabase
import com.norribex.and_ar_draw.data.model.Album
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.data.model.FolderItem
import com.norribex.and_ar_draw.data.remote.impl.DrawingImpl
import com.norribex.and_ar_draw.stub.ContentServer
import com.norribex.and_ar_draw.ui.online
import com.norribex.and_ar_draw.utils.NetworkHelper
import com.norribex.and_ar_draw.viewmodel.DrawingViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * DrawingImpl as the app builds it (ApiModule's Retrofit, Room's DAOs), against the stand-in
 * content server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawingImplTest {
    private lateinit var server: ContentServer
    private lateinit var db: AppRoomDatabase
    private lateinit var impl: DrawingImpl

    @Before
    fun setUp() {
        online()
        server = ContentServer().start()
        val context = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries lets non-suspending DAO calls such as insertLesson run on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()
        // The API service is built from ApiModule's own client builder, so requests use the same
        // setup as the app.
        val api = ApiModule().let { it.provideApiService(it.provideOkHttpClientBuilder()) }
        impl = DrawingImpl(NetworkHelper(context), api, db.arDao(), db.album(), db.lessonDao(), db.freeDao(), context)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    @Test
    fun categoriesAndImagesComeFromTheContentServer() = runBlocking {
        val categories = impl.getListCategory().first()

        assertEquals(listOf("animals", "flowers", "vehicles"), categories.map { it.folder })
        assertEquals(listOf(3, 5), categories[0].premium)
        // Item 3 maps to thumb/03.png under the category folder, so the number is padded to two
        // digits.
        val thumb = categories[0].getPathThumbImage(3)
        assertEquals(server.baseUrl + "ARDraw/animals/thumb/03.png", thumb)
        // Fetching the thumbnail checks that the server actually serves it as a PNG.
        OkHttpClient().newCall(Request.Builder().url(thumb).build()).execute().use {
            assertEquals("image/png", it.header("Content-Type"))
        }
    }

    @Test
    fun categoriesAreEmptyWhenTheServerIsDown() = runBlocking {
        // With the server stopped, getListCategory should emit an empty list instead of throwing.
        server.stop()

        assertEquals(emptyList<Any>(), impl.getListCategory().first())
    }

    @Test
    fun favouriteTogglesByUrl() = runBlocking {
        val item = ChildArModel("u1", "o1", category = "animals", item = 1, isPremium = true)

        impl.insertData(item)
        assertTrue(impl.isArExits(item))
        assertEquals(listOf(item), impl.getDataFavorite().first())
        // Inserting an equal copy removes the stored favourite, so isArExits becomes false.
        impl.insertData(item.copy())
        assertFalse(impl.isArExits(item))
    }

    @Test
    fun albumRowsAreAddedAndDeleted() = runBlocking {
        impl.insertAlbum(Album(url = "a.png"))
        impl.insertAlbum(Album(url = "b.png"))
        val stored = impl.getDataAlbum().first()
        assertEquals(listOf("a.png", "b.png"), stored.map { it.url })

        // Deleting the first stored row keeps the other one. Existence is checked with new Album
        // objects built from the url alone.
        impl.deleteAlbum(stored[0])
        assertFalse(impl.isAlbumExits(Album(url = "a.png")))
        assertTrue(impl.isAlbumExits(Album(url = "b.png")))
    }

    @Test
    fun lessonFavouriteTogglesByFolderName() {
        val lesson = FolderItem("easy", "cat_1", mutableListOf("lesson/easy/cat_1/1.png", "lesson/easy/cat_1/2.png"))

        impl.insertLesson(lesson)
        assertTrue(impl.isLessonExists(lesson))
        // A second insert of the same lesson removes it.
        impl.insertLesson(lesson)
        assertFalse(impl.isLessonExists(lesson))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTextLayerHasRoomForEachLine() = runBlocking {
        val viewModel = DrawingViewModel(impl)
        // Two lines of text on a 1080×1920 canvas.
        viewModel.addTextLayer("one\ntwo", Color.RED, 1080, 1920)

        val layer = viewModel.preLayerFlow.filterNotNull().first() as PvsTextLayer
        // The layer's maximum height must exceed two text sizes, one for each line.
        assertTrue(layer.maxHeight > 2 * layer.textSize)
    }

    @Test
    fun unlockedItemIsKept() {
        assertFalse(impl.checkExistFree("http://x/ori/01.png"))
        // After insertDataFree stores the url, checkExistFree finds it.
        impl.insertDataFree("http://x/ori/01.png")
        assertTrue(impl.checkExistFree("http://x/ori/01.png"))
    }
}
