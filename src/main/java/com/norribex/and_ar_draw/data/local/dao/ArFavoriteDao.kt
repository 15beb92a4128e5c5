/*
 * Room access to fav_table for favorite AR items. Rows are listed by id but removed and looked up
 * by urlTexture. It offers a REPLACE insert, a flow of all rows, delete by texture url and an
 * existence check.
 */
package com.norribex.and_ar_draw.data.local.dao

import androidx.room.Dao
import com.norribex.and_ar_draw.data.local.db.ArModelEntity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norribex.and_ar_draw.data.model.ChildArModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ArFavoriteDao {
    @Insert(entity = ArModelEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertAr(item: ChildArModel)


    @Query("SELECT * FROM fav_table ORDER BY id ASC")
    fun getAll(): Flow<List<ChildArModel>>


    /**
     * Matches on urlTexture, so every row with that url is removed.
     */
    @Query("DELETE FROM fav_table  WHERE urlTexture ==:url")
    fun deleteByID(url: String)

    @Query("SELECT EXISTS(SELECT * FROM fav_table WHERE urlTexture = :url)")
    fun isArExist(url: String): Boolean
}
