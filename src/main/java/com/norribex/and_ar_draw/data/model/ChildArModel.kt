/*
 * Describes one item: a texture url, an optional original url, a like flag, a category, an item
 * number and a nullable premium flag. It flattens these into a Parcel, and the secondary
 * constructor rebuilds the object by reading the fields back in the exact order writeToParcel
 * writes them. The url is stored under the Room column name urlTexture.
 */
package com.norribex.and_ar_draw.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo

data class ChildArModel (
    @ColumnInfo(name = "urlTexture") var url:String,
    var urlOri:String? = null,
    var isLike:Boolean = false,
    var category:String = "",
    var item:Int = 0,
    var isPremium:Boolean? = false
): Parcelable {
    /**
     * Declared in the body, so id is left out of equals, hashCode and copy; it is also never
     * written to the Parcel, so an unparcelled copy has id 0.
     */
    var id:Int = 0
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.url)
        dest.writeString(this.urlOri)
        dest.writeInt(if (isLike) 1 else 0)
        dest.writeString(this.category)
        dest.writeInt(this.item)
        // Presence flag for the nullable isPremium, followed by its value when present
        dest.writeInt(
            isPremium?.run {
                1
            } ?:0
        )
        isPremium?.let {
            dest.writeInt(if (isPremium!!) 1 else 0)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ChildArModel> {
        override fun createFromParcel(parcel: Parcel): ChildArModel {
            return ChildArModel(parcel)
        }
        override fun newArray(size: Int): Array<ChildArModel?> {
            return arrayOfNulls(size)
        }
    }
}
