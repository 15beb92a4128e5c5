/*
 * Declares the Room database at schema version 3 over six entity classes, with one abstract getter
 * per DAO that Room implements. getDatabase builds one shared instance on first use: it reads
 * INSTANCE without locking, then locks the companion and checks again before building. That way
 * concurrent first callers all get the same database. The two migrations are registered on the
 * builder so that files at version 1 or 2 are upgraded step by step to version 3.
 */
package com.norribex.and_ar_draw.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norribex.and_ar_draw.data.local.converter.AddressTypeConverter
import com.norribex.and_ar_draw.data.local.converter.Converters
import com.norribex.and_ar_draw.data.local.dao.AlbumDao
import com.norribex.and_ar_draw.data.local.dao.AppDao
import com.norribex.and_ar_draw.data.local.dao.ArFavoriteDao
import com.norribex.and_ar_draw.data.local.dao.FreeDao
import com.norribex.and_ar_draw.data.local.dao.LessonFavoriteDao
import com.norribex.and_ar_draw.data.local.dao.UserDao

@Database(
    entities = [AlbumEntity::class, ArModelEntity::class, LessonEntity::class, UserEntity::class, FreeModel::class, ModelTestEntity::class],
    version = 3,
    exportSchema = false
)
@TypeConverters(Converters::class, AddressTypeConverter::class)
abstract class AppRoomDatabase: RoomDatabase() {

    abstract fun album(): AlbumDao
    abstract fun arDao(): ArFavoriteDao
    abstract fun lessonDao(): LessonFavoriteDao
    abstract fun appDao(): AppDao
    abstract fun userDao(): UserDao
    abstract fun freeDao(): FreeDao

    companion object {
        @Volatile
        private var INSTANCE: AppRoomDatabase? = null

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Errors are printed and then rethrown, so a failing migration still makes the
                // database open fail.
                try {
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `LESSON_table` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`imagePaths` TEXT NOT NULL, " +
                            "`parentPath` TEXT NOT NULL," +
                            "'isFavourite' INTEGER NOT NULL DEFAULT 0, " +
                            "`timeCreate` INTEGER, " +
                            "PRIMARY KEY(`id`))"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // The DEFAULT clause gives each existing row 0 in the new column.
                    database.execSQL("ALTER TABLE fav_table ADD COLUMN isPremium INTEGER DEFAULT 0")
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `free_table` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`img` TEXT, " +
                            "PRIMARY KEY(`id`))"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }
            }
        }

        fun getDatabase(context: Context): AppRoomDatabase {
            // Copying to a local means the null check and the return see the same value.
            val tempInstance = INSTANCE
            if (tempInstance != null) return tempInstance

            synchronized(this) {
                // Another thread may have built it while this one waited for the lock.
                INSTANCE?.let { return it }
                // Using the application context means the long-lived instance doesn't hold the
                // caller's Activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppRoomDatabase::class.java,
                    "app_database"
                )
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                    .build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
