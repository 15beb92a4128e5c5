/*
 * Holds a hex color string with id, alpha and brightness values and flattens them into a Parcel;
 * reading back follows the write order long, string, int, int.
 */
package com.norribex.and_ar_draw.data.model

import android.os.Parcel
import android.os.Parcelable

data class ColorPicker(
    val id:Long = 0,
    var color:String = "#FF0000",
    var alpha: Int = 0,
    var brightness: Int = 0
) : Parcelable {
    /**
     * readString()!! throws if the Parcel holds a null string, which writeToParcel never writes
     * because color is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(this.color)
        dest.writeInt(alpha)
        dest.writeInt(brightness)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ColorPicker> {
        override fun createFromParcel(parcel: Parcel): ColorPicker {
            return ColorPicker(parcel)
        }
        override fun newArray(size: Int): Array<ColorPicker?> {
            return arrayOfNulls(size)
        }
    }
}
