/*
 * Room access to free_table: a REPLACE insert that maps a DataFree onto FreeModel, and a check for
 * whether an image url is stored.
 */
package com.norribex.and_ar_draw.data.local.dao

import androidx.room.Dao
import com.norribex.and_ar_draw.data.local.db.FreeModel
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norribex.and_ar_draw.data.model.DataFree

@Dao
interface FreeDao {
    @Insert(entity = FreeModel::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertDataFree(item: DataFree)


    /**
     * True when at least one row's img equals url. It is a blocking, non-suspend call.
     */
    @Query("SELECT EXISTS(SELECT * FROM free_table WHERE img = :url)")
    fun isFree(url: String): Boolean
}
