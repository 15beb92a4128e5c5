package com.norribex.and_ar_draw.data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norribex.and_ar_draw.data.model.Address

/**
 * Table of UserDao, written and read as User.
 */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String,
    val addresses: List<Address>
)
