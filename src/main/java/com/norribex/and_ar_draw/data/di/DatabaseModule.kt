/*
 * Hilt singleton module that exposes the Room database and its DAOs. provideContext binds the
 * application-qualified Context as a plain Context so provideDatabase can take it. The database
 * comes from AppRoomDatabase.getDatabase and is cached as a singleton, and every DAO is read from
 * it. AppDao and UserDao are unscoped, while the other DAOs are cached once.
 */
package com.norribex.and_ar_draw.data.di

import android.content.Context
import com.norribex.and_ar_draw.data.local.dao.AlbumDao
import com.norribex.and_ar_draw.data.local.dao.AppDao
import com.norribex.and_ar_draw.data.local.dao.ArFavoriteDao
import com.norribex.and_ar_draw.data.local.dao.FreeDao
import com.norribex.and_ar_draw.data.local.dao.LessonFavoriteDao
import com.norribex.and_ar_draw.data.local.dao.UserDao
import com.norribex.and_ar_draw.data.local.db.AppRoomDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(context: Context): AppRoomDatabase {
        return AppRoomDatabase.getDatabase(context)
    }

    /**
     * The database is built from this application Context rather than an Activity context.
     */
    @Provides
    @Singleton
    fun provideContext(@ApplicationContext context: Context) = context

    /**
     * Unscoped: each injection site calls database.appDao() again.
     */
    @Provides
    fun provideAppDao(database: AppRoomDatabase): AppDao {
        return database.appDao()
    }

    @Provides
    fun provideUserDao(database: AppRoomDatabase): UserDao {
        return database.userDao()
    }

    @Provides
    @Singleton
    fun provideArChildDao(database: AppRoomDatabase): ArFavoriteDao {
        return database.arDao()
    }

    @Provides
    @Singleton
    fun provideAlbum(database: AppRoomDatabase): AlbumDao {
        return database.album()
    }

    @Provides
    @Singleton
    fun provideLessonDao(database: AppRoomDatabase): LessonFavoriteDao {
        return database.lessonDao()
    }
    @Provides
    @Singleton
    fun provideFreeDao(database: AppRoomDatabase): FreeDao {
        return database.freeDao()
    }
}
