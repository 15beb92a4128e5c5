/*
 * Carries a brush type label with two integer values, preview and idBrush, and flattens them into
 * a Parcel so they can be passed between Android components.
 */
package com.norribex.and_ar_draw.data.model

import android.os.Parcel
import android.os.Parcelable

data class BrushModel (
    var type:String,
    var preview:Int,
    var idBrush:Int
): Parcelable {
    /**
     * Fields must be read in the same order that writeToParcel writes them: the string, then
     * preview, then idBrush.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.type)
        dest.writeInt(preview)
        dest.writeInt(idBrush)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<BrushModel> {
        override fun createFromParcel(parcel: Parcel): BrushModel {
            return BrushModel(parcel)
        }
        override fun newArray(size: Int): Array<BrushModel?> {
            return arrayOfNulls(size)
        }
    }
}
