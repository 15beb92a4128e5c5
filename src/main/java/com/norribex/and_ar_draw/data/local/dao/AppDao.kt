/*
 * Room DAO with one suspend insert that maps a ModelTest onto ModelTestEntity and replaces any row
 * with the same primary key.
 */
package com.norribex.and_ar_draw.data.local.dao

import androidx.room.Dao
import com.norribex.and_ar_draw.data.local.db.ModelTestEntity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.norribex.and_ar_draw.data.model.ModelTest

@Dao
interface AppDao {
    @Insert(entity = ModelTestEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDatabase(model  : ModelTest)

}
