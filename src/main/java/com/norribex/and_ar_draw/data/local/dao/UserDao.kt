/*
 * Room access to users: a suspend REPLACE insert that maps a User onto UserEntity, and a flow of
 * all users ordered by ascending id that emits again after each change to the table.
 */
package com.norribex.and_ar_draw.data.local.dao

import androidx.room.Dao
import com.norribex.and_ar_draw.data.local.db.UserEntity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norribex.and_ar_draw.data.model.User
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    @Insert(entity = UserEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: User)

    @Query("SELECT * FROM users ORDER BY id ASC")
    fun getAll(): Flow<List<User>>
}
