/*
 * Implements the drawing repository by sending each call to one source: the remote category API,
 * DAOs for favourites, albums, lessons and free items, bundled assets for lessons, and the ad
 * manager's counters. The two network-gated flows check connectivity once, when collected, and
 * swap upstream errors for an empty list. The insert methods for favourites, albums and lessons
 * act as toggles: an existing entry is removed and a missing one is added, so two calls in a row
 * restore the starting state.
 */
package com.norribex.and_ar_draw.data.remote.impl

import android.content.Context

import com.norribex.admodule.manager.CemAdManager
import com.norribex.and_ar_draw.data.local.dao.AlbumDao
import com.norribex.and_ar_draw.data.local.dao.ArFavoriteDao
import com.norribex.and_ar_draw.data.local.dao.FreeDao
import com.norribex.and_ar_draw.data.local.dao.LessonFavoriteDao
import com.norribex.and_ar_draw.data.model.Album
import com.norribex.and_ar_draw.data.model.ArModel
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.data.model.DataFree
import com.norribex.and_ar_draw.data.model.FolderItem
import com.norribex.and_ar_draw.data.remote.api.ApiService
import com.norribex.and_ar_draw.data.remote.repository.DrawingRepository
import com.norribex.and_ar_draw.utils.getAllFoldersWithImagesFromAssets
import com.norribex.and_ar_draw.utils.NetworkHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DrawingImpl @Inject constructor(
    private val networkHelper: NetworkHelper, private val apiService: ApiService,
    private val arDao: ArFavoriteDao, private val album: AlbumDao,
    private val lessonDao: LessonFavoriteDao, private val freeDao: FreeDao, private val context: Context,
) : DrawingRepository {

    // Emits nothing while offline and an empty list when loading fails; a collector's own
    // failure is not caught here.
    override fun getListCategory(): Flow<List<ArModel>> = flow {
        if (networkHelper.isNetworkConnected()) {
            // catch comes after map, so an error in the request or while mapping to data is
            // replaced by one empty list.
            apiService.getDataDrawing().map { it.data }.catch { emit(ArrayList()) }.collect {
                emit(it)
            }
        }
    }

    override fun getDataFavorite(): Flow<List<ChildArModel>> = flow {
        // Favourites come from the local DAO, yet like the categories they are emitted only while
        // a network connection is present.
        if (networkHelper.isNetworkConnected()) {
            arDao.getAll().catch { emit(ArrayList()) }.collect {
                emit(it)
            }
        }
    }

    /**
     * Favourites are keyed by url: a model whose url is already stored is deleted, and any other
     * model is inserted.
     */
    override fun insertData(data: ChildArModel) {
        if (arDao.isArExist(data.url))
            arDao.deleteByID(data.url)
        else
            arDao.insertAr(data)
    }

    override fun isArExits(data: ChildArModel): Boolean {
        return arDao.isArExist(data.url)
    }

    override fun getDataAlbum(): Flow<List<Album>> {
        return album.getAll()
    }

    /**
     * Presence is checked by url, while removal goes by id, so both fields must identify the same
     * stored album.
     */
    override fun insertAlbum(data: Album) {
        if (album.isAlbumExist(data.url))
            album.deleteByID(data.id)
        else
            album.insertAr(data)
    }

    override fun isAlbumExits(data: Album): Boolean {
        return album.isAlbumExist(data.url)
    }

    override fun deleteAlbum(data: Album) {
        album.deleteByID(data.id)
    }

    /**
     * Both counters are read from the shared ad manager instance rather than from any DAO.
     */
    override fun getCountDraw(): Int {
        return CemAdManager.getInstance(context).countDraw
    }

    override fun getTimeDraw(): Long {
        return CemAdManager.getInstance(context).timeDraw
    }

    /**
     * Lessons come from the bundled assets for the given type, online or not; a read exception
     * becomes an empty list.
     */
    override fun getDataLesson(type: String): Flow<List<FolderItem>> = flow {
        // The assets are read inside the flow builder, so every new collection reads them again.
        val lessons = try {
            context.getAllFoldersWithImagesFromAssets(type)
        } catch (e: Exception) {
            ArrayList()
        }
        emit(lessons)
    }

    /**
     * Lessons are keyed by folder name, the same key that insertLesson checks and deletes by.
     */
    override fun isLessonExists(data: FolderItem): Boolean {
        return lessonDao.isArExist(data.folderName)
    }

    override fun insertLesson(data: FolderItem) {
        if (lessonDao.isArExist(data.folderName))
            lessonDao.deleteByID(data.folderName)
        else lessonDao.insertLesson(data)
    }

    /**
     * The string is wrapped in DataFree for storage, and checkExistFree looks it up by the same
     * string.
     */
    override fun insertDataFree(data: String) {
        freeDao.insertDataFree(DataFree(data))
    }

    override fun checkExistFree(data: String) = freeDao.isFree(data)

}
