/*
 * Describes a folder by parent path, name, image path list, optional creation time and favourite
 * flag, and flattens it into a Parcel; the Parcel constructor must read the fields in the same
 * order writeToParcel writes them.
 */
package com.norribex.and_ar_draw.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo

data class FolderItem(
    val parentPath:String,
    @ColumnInfo(name = "name") val folderName: String,
    val imagePaths: MutableList<String> ,
    var timeCreate:Long? = null,
    var isFavourite:Boolean = false
): Parcelable {
    /**
     * Not in the primary constructor, so id is ignored by equals and copy and is not parcelled.
     */
    var id:Int = 0
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parentPath)
        dest.writeString(folderName)
        dest.writeStringList(imagePaths)
        // Writes 1 followed by the timestamp when one is present, or a lone 0 when it is null; the
        // reader checks this flag before calling readLong.
        dest.writeInt(if (timeCreate == null) 0 else 1)
        timeCreate?.let { dest.writeLong(it) }
        dest.writeInt(if (isFavourite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FolderItem> {
        override fun createFromParcel(parcel: Parcel): FolderItem {
            return FolderItem(parcel)
        }

        override fun newArray(size: Int): Array<FolderItem?> {
            return arrayOfNulls(size)
        }
    }

}
