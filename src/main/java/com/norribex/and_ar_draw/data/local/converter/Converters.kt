/*
 * Room type converters that turn lists of HomeData and lists of String into Gson JSON text and
 * back. This lets Room store each list field as a single text column.
 */
package com.norribex.and_ar_draw.data.local.converter

import androidx.room.TypeConverter
import com.norribex.and_ar_draw.data.model.HomeData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class Converters {
    private val gson = Gson()

    @TypeConverter
    fun listModel(value: String): List<HomeData> {
        // The nullable type arguments only shape the token. If the stored JSON is the literal
        // null, Gson returns null at runtime even though the signature is non-null.
        val listType: Type = object : TypeToken<List<HomeData?>?>() {}.type
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun listModelToString(list: List<HomeData>): String {
        return gson.toJson(list)
    }
    @TypeConverter
    fun stringToListString(value: String): List<String> {
        val listType: Type = object : TypeToken<List<String?>?>() {}.type
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun listToString(list: List<String>): String {
        return gson.toJson(list)
    }
}
