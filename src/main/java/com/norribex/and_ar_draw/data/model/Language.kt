/*
 * Carries an icon Int, a name and a code between Android components by writing them to a Parcel
 * and rebuilding them in the same order.
 */
package com.norribex.and_ar_draw.data.model

import android.os.Parcel
import android.os.Parcelable

data class Language(var icon : Int, var name : String , var code : String) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            // The reads must follow the write order in writeToParcel (Int, then name, then code);
            // a null string read makes the !! assertion throw.
            return Language(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Language?> {
            return arrayOfNulls(size)
        }
    }


}
