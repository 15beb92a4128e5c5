package com.norribex.and_ar_draw.data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table of LessonFavoriteDao (favourite lessons, since version 2), written and read as FolderItem,
 * whose folderName is the name column.
 */
@Entity(tableName = "LESSON_table")
data class LessonEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String,
    val imagePaths: List<String>,
    val parentPath: String,
    val isFavourite: Boolean,
    val timeCreate: Long?
)
