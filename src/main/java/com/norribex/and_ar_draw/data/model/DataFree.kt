/*
 * Holds one optional image URL or path, stored under the Room column img, and passes it through a
 * Parcel as a single nullable string.
 */
package com.norribex.and_ar_draw.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo

data class DataFree (
    @ColumnInfo(name = "img") var urlOrPath:String? = null
): Parcelable {
    /**
     * Declared in the body, so id is excluded from equals and copy and is not parcelled; a rebuilt
     * instance gets 0.
     */
    var id:Int = 0
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.urlOrPath)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<DataFree> {
        override fun createFromParcel(parcel: Parcel): DataFree {
            return DataFree(parcel)
        }
        override fun newArray(size: Int): Array<DataFree?> {
            return arrayOfNulls(size)
        }
    }
}
