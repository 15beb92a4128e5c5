package com.norribex.and_ar_draw.data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table of ArFavoriteDao (favourite drawings), written and read as ChildArModel, whose url is the
 * urlTexture column. isPremium came with version 3.
 */
@Entity(tableName = "fav_table")
data class ArModelEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val urlTexture: String,
    val urlOri: String?,
    val isLike: Boolean,
    val category: String,
    val item: Int,
    val isPremium: Boolean?
)
