package com.norribex.and_ar_draw.data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norribex.and_ar_draw.data.model.HomeData

/**
 * Table of AppDao, written as ModelTest.
 */
@Entity(tableName = "model_test")
data class ModelTestEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val title: String,
    val list: List<HomeData>?
)
