/*
 * Room access to the albums table. It offers REPLACE inserts, a flow of all rows by ascending id
 * that emits again when the table changes, delete by id, and an existence check by url.
 */
package com.norribex.and_ar_draw.data.local.dao

import androidx.room.Dao
import com.norribex.and_ar_draw.data.local.db.AlbumEntity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norribex.and_ar_draw.data.model.Album
import kotlinx.coroutines.flow.Flow

@Dao
interface AlbumDao {
    @Insert(entity = AlbumEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertAr(item: Album)


    @Query("SELECT * FROM albums ORDER BY id ASC")
    fun getAll(): Flow<List<Album>>


    /**
     * Deleting an id that is not present affects no rows and raises no error.
     */
    @Query("DELETE FROM albums  WHERE id ==:id")
    fun deleteByID(id: Int)

    /**
     * This call is not suspend and returns a plain Boolean, so it blocks the calling thread; Room
     * rejects it on the main thread by default.
     */
    @Query("SELECT EXISTS(SELECT * FROM albums WHERE url = :url)")
    fun isAlbumExist(url: String): Boolean
}
