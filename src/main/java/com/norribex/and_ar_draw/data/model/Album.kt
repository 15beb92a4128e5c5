/*
 * An image entry with an id and a url, plus local and selection flags, that Android components can
 * pass to each other through a Parcel.
 */
package com.norribex.and_ar_draw.data.model

import android.os.Parcel
import android.os.Parcelable

data class Album(
    var id: Int =0,
    var url: String="",
    var isLocal: Boolean = false,
    var isSelect: Boolean = false
): Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them: id, url, isLocal, isSelect. The
     * booleans come back from the 1/0 ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Any change to this order must be matched in the Parcel constructor, or the fields come back
     * shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(url)
        parcel.writeInt(if (isLocal) 1 else 0)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through a static field named CREATOR, which this named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<Album> {
        override fun createFromParcel(parcel: Parcel): Album {
            return Album(parcel)
        }

        override fun newArray(size: Int): Array<Album?> {
            return arrayOfNulls(size)
        }
    }

}
