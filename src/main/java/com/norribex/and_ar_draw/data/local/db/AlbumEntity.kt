package com.norribex.and_ar_draw.data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table of AlbumDao, written and read as Album.
 */
@Entity(tableName = "albums")
data class AlbumEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val url: String,
    val isLocal: Boolean,
    val isSelect: Boolean
)
