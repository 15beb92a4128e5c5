/*
 * Room type converter that stores a List<Address> column as one Gson JSON string and parses it
 * back.
 */
package com.norribex.and_ar_draw.data.local.converter

import androidx.room.TypeConverter
import com.norribex.and_ar_draw.data.model.Address
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AddressTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromAddressList(addresses: List<Address>): String {
        return gson.toJson(addresses)
    }

    @TypeConverter
    fun toAddressList(data: String): List<Address> {
        // The TypeToken keeps the generic element type, which a plain List class would lose, so
        // Gson builds Address objects instead of generic maps.
        val listType = object : TypeToken<List<Address>>() {}.type
        return gson.fromJson(data, listType)
    }

}
