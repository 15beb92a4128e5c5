package com.norribex.and_ar_draw.data.model

import android.os.Parcel
import android.os.Parcelable
import com.norribex.and_ar_draw.data.remote.api.ContentHost

data class ArModel(
    var isDefault: Boolean = false,
    var listModel: MutableList<ChildArModel> = mutableListOf<ChildArModel>(),
    val from: Int = 0,
    val to: Int = 0,
    val folder: String = "",
    val name: String = "",
    var isNative: Boolean = false,
    var premium: MutableList<Int>? = mutableListOf<Int>()
): Parcelable {
    /**
     * Must read in exactly the order writeToParcel writes: isDefault, list count and items, from,
     * to, folder, name, isNative, then premium.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        mutableListOf<ChildArModel>().apply {
            // The count comes first, e.g. 2 followed by two ChildArModel bodies.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(ChildArModel.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            mutableListOf<Int>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcel.readInt())
                }
            }
        } else {
            null
        }
    ) {
    }

    fun getPathThumbImage(position: Int) : String{
        // Pads single digits to two, e.g. position 5 gives "05" and 12 stays "12".
        val positionString = if (position < 10) {
            "0$position"
        } else {
            "$position"
        }
        // E.g. folder "animal" at position 5 ends in "/animal/thumb/05.png".
        return ContentHost.baseUrl + "ARDraw/" + this.folder + "/thumb/" + positionString + ".png"
    }

    /**
     * Same file naming as the thumbnail, but under "/ori/".
     */
    fun getPathOri(position: Int) : String{
        val positionString = if (position < 10) {
            "0$position"
        } else {
            "$position"
        }
        return ContentHost.baseUrl + "ARDraw/" + this.folder + "/ori/" + positionString + ".png"
    }

    /**
     * This order defines the parcel layout; any change must be mirrored in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isDefault) 1 else 0)  // Ghi isDefault (Boolean)
        parcel.writeInt(listModel.size)  // Ghi số lượng ChildArModel trong list
        for (item in listModel) {
            item.writeToParcel(parcel, flags)  // Ghi từng ChildArModel vào Parcelable
        }
        parcel.writeInt(from)  // Ghi giá trị 'from' (Int)
        parcel.writeInt(to)  // Ghi giá trị 'to' (Int)
        parcel.writeString(folder)  // Ghi folder (String)
        parcel.writeString(name)  // Ghi name (String)
        parcel.writeInt(if (isNative) 1 else 0)  // Ghi isNative (Boolean)
        // Ghi list Int, xử lý trường hợp null
        if (premium == null) {
            parcel.writeInt(0)  // Nếu list null, ghi 0
        } else {
            parcel.writeInt(1)  // Nếu list có dữ liệu, ghi 1
            parcel.writeInt(premium!!.size)  // Ghi số lượng phần tử trong list Int
            for (item in premium!!) {
                parcel.writeInt(item)  // Ghi từng phần tử của list Int
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArModel> {
        override fun createFromParcel(parcel: Parcel): ArModel {
            return ArModel(parcel)
        }

        override fun newArray(size: Int): Array<ArModel?> {
            return arrayOfNulls(size)
        }
    }
}
