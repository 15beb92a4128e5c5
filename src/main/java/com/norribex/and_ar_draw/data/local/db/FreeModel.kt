package com.norribex.and_ar_draw.data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table of FreeDao (items unlocked for good, since version 3), written as DataFree, whose
 * urlOrPath is the img column.
 */
@Entity(tableName = "free_table")
data class FreeModel(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val img: String?
)
