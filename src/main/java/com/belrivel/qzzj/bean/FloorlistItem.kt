/*
 * Carries one floor with its dormitory list and bluetooth value, read by Gson and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order: list presence, list items, floor, then bluetooth.
 */
package com.belrivel.qzzj.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FloorlistItem(

        @SerializedName("dormitoryList")
        val dormitoryList: List<DormitoryListItem>? = null,

        @SerializedName("floor")
        val floor: String? = null,

        @SerializedName("bluetooth")
        val bluetooth: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the size and each item
        if (dormitoryList == null) {
            // A null list writes only 0, so the reader goes straight on to floor.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dormitoryList.size)
            for (item in dormitoryList) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(floor)
        parcel.writeInt(bluetooth)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FloorlistItem> {
            override fun createFromParcel(parcel: Parcel): FloorlistItem {
                val list: ArrayList<DormitoryListItem>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    // For two items the stream holds 1, 2, item, item, floor, bluetooth, and the
                    // size read here sets the list capacity and the loop count.
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        // DormitoryListItem's own creator decodes each item, and it must consume
                        // exactly what that item's writeToParcel wrote.
                        list.add(DormitoryListItem.CREATOR.createFromParcel(parcel))
                    }
                }
                val floor = parcel.readString()
                val bluetooth = parcel.readInt()
                return FloorlistItem(list, floor, bluetooth)
            }

            override fun newArray(size: Int): Array<FloorlistItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
