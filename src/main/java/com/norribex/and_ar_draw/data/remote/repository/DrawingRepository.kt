/*
 * Contract for the app's drawing data: categories, free items marked by a string key, draw count
 * and time, favourite drawings, albums and lessons. List reads come back as Flow so that callers
 * can collect updates, while exists checks, inserts and counters are plain non-suspending calls.
 */
package com.norribex.and_ar_draw.data.remote.repository

import com.norribex.and_ar_draw.data.model.Album
import com.norribex.and_ar_draw.data.model.ArModel
import com.norribex.and_ar_draw.data.model.ChildArModel
import com.norribex.and_ar_draw.data.model.FolderItem
import kotlinx.coroutines.flow.Flow

interface DrawingRepository {
    fun getListCategory(): Flow<List<ArModel>>
    fun checkExistFree(data: String): Boolean
    fun insertDataFree(data: String)
    fun getCountDraw(): Int
    fun getTimeDraw(): Long

    /*Data Drawing*/
    fun insertData(data: ChildArModel)
    fun getDataFavorite(): Flow<List<ChildArModel>>
    fun isArExits(data: ChildArModel): Boolean
    /*Album*/
    fun insertAlbum(data: Album)
    fun getDataAlbum(): Flow<List<Album>>
    fun isAlbumExits(data: Album): Boolean
    fun deleteAlbum(data: Album)

    /*Lesson*/
    fun insertLesson(data: FolderItem)
    /**
     * Lessons are read per type string.
     */
    fun getDataLesson(type: String): Flow<List<FolderItem>>
    fun isLessonExists(data: FolderItem): Boolean
}
