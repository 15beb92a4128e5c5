/*
 * Room access to LESSON_table for favorite lessons, identified by folder name. It offers a REPLACE
 * insert of a FolderItem, a flow of all rows, delete by name and an existence check by name.
 */
package com.norribex.and_ar_draw.data.local.dao

import androidx.room.Dao
import com.norribex.and_ar_draw.data.local.db.LessonEntity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norribex.and_ar_draw.data.model.FolderItem
import kotlinx.coroutines.flow.Flow

@Dao
interface LessonFavoriteDao {
    @Insert(entity = LessonEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertLesson(item: FolderItem)


    /**
     * There is no ORDER BY, so the list comes in whatever order SQLite returns.
     */
    @Query("SELECT * FROM LESSON_table")
    fun getAll(): Flow<List<FolderItem>>


    @Query("DELETE FROM LESSON_table  WHERE name ==:folderName")
    fun deleteByID(folderName: String)

    @Query("SELECT EXISTS(SELECT * FROM LESSON_table WHERE name = :folderName)")
    fun isArExist(folderName: String): Boolean
}
