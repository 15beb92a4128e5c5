/*
 * Checks that AppRoomDatabase.getDatabase can open a database file written in an older layout,
 * that the DAOs read back the rows it kept, and that they can write into the tables the older file
 * lacked. writeOldFile builds the file directly with SQLiteDatabase under the name app_database
 * and stamps its user version. Each test then calls getDatabase, which opens that file. The
 * singleton held in the INSTANCE field is cleared before and after every test, and tearDown closes
 * the opened database, so each test opens its own instance.
 */
package com.norribex.and_ar_draw.data.local

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.norribex.and_ar_draw.data.local.db.AppRoomDatabase
import com.norribex.and_ar_draw.data.model.DataFree
import com.norribex.and_ar_draw.data.model.FolderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's database file opened at version 3 over a version-1 and a version-2 file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppRoomDatabaseMigrationTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set by each test as soon as getDatabase returns, so tearDown can close it; it stays null if
     * a test fails before opening.
     */
    private var db: AppRoomDatabase? = null

    @Before
    fun setUp() {
        resetInstance()
    }

    @After
    fun tearDown() {
        db?.close()
        resetInstance()
    }

    // getDatabase keeps one instance per process; each test opens its own file.
    private fun resetInstance() {
        // Writes null into the private static INSTANCE field through reflection. If that field is
        // renamed, getDeclaredField throws NoSuchFieldException and every test fails in setUp.
        AppRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun writeOldFile(version: Int) {
        // mkdirs makes sure the databases directory exists before openOrCreateDatabase creates the
        // file inside it.
        val file = context.getDatabasePath("app_database").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE albums (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, url TEXT NOT NULL, isLocal INTEGER NOT NULL, isSelect INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE fav_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, urlTexture TEXT NOT NULL, urlOri TEXT, isLike INTEGER NOT NULL, category TEXT NOT NULL, item INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE users (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, addresses TEXT NOT NULL)")
            it.execSQL("CREATE TABLE model_test (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT NOT NULL, list TEXT)")
            // One favourite row with isLike 0 and urlOri 'o/01.png'. The version-1 test reads it
            // back, and the version-2 test checks that this urlOri is not reported free.
            it.execSQL("INSERT INTO fav_table (urlTexture, urlOri, isLike, category, item) VALUES ('t/01.png', 'o/01.png', 0, 'animals', 1)")
            // Only a version-2 file already has LESSON_table, with one lesson row whose imagePaths
            // holds a one-element list.
            if (version == 2) {
                it.execSQL("CREATE TABLE LESSON_table (id INTEGER NOT NULL, name TEXT NOT NULL, imagePaths TEXT NOT NULL, parentPath TEXT NOT NULL, isFavourite INTEGER NOT NULL DEFAULT 0, timeCreate INTEGER, PRIMARY KEY(id))")
                it.execSQL("INSERT INTO LESSON_table (id, name, imagePaths, parentPath) VALUES (1, 'cat_1', '[\"lesson/easy/cat_1/1.png\"]', 'easy')")
            }
            // Sets SQLite's user_version, which Room treats as the schema version of the file when
            // it decides which migrations to run.
            it.version = version
        }
    }

    @Test
    fun version1FileMigratesToVersion3() = runBlocking(Dispatchers.IO) {
        writeOldFile(1)
        val database = AppRoomDatabase.getDatabase(context).also { db = it }

        // single() fails unless exactly one favourite row came through the migration.
        val favourite = database.arDao().getAll().first().single()
        assertEquals("t/01.png", favourite.url)
        assertEquals(false, favourite.isPremium)
        // These writes succeed only if the migration created the lesson and free-item tables the
        // version-1 file lacked.
        database.lessonDao().insertLesson(FolderItem("easy", "cat_2", mutableListOf("lesson/easy/cat_2/1.png")))
        assertTrue(database.lessonDao().isArExist("cat_2"))
        database.freeDao().insertDataFree(DataFree("o/01.png"))
        assertTrue(database.freeDao().isFree("o/01.png"))
    }

    @Test
    fun version2FileKeepsItsLessons() = runBlocking(Dispatchers.IO) {
        writeOldFile(2)
        val database = AppRoomDatabase.getDatabase(context).also { db = it }

        val lesson = database.lessonDao().getAll().first().single()
        assertEquals("cat_1", lesson.folderName)
        assertEquals(listOf("lesson/easy/cat_1/1.png"), lesson.imagePaths)
        // No free items were written, so the favourite's urlOri must not be reported free after
        // migration.
        assertFalse(database.freeDao().isFree("o/01.png"))
    }
}
