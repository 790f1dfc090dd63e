/*
 * Day task entry filled from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because the
 * parcel is read back by position.
 */
package com.belrivel.qzzj.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CurrentDayTaskListItem(
    var isCompete: Boolean = false, //是否完成 true已完成 false未完成

    @SerializedName("day_num")
    val dayNum: Int =0,
    @SerializedName("id")
    val id: Int =0,
    @SerializedName("type")
    val type: Int = 1,
    @SerializedName("task_type")
    val taskType: Int = 0,
    @SerializedName("is_end")
    val isEnd: Int = 0, //是否结束
    @SerializedName("title")
    val title: String? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isCompete) 1 else 0)
        parcel.writeInt(dayNum)
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeInt(taskType)
        parcel.writeInt(isEnd)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentDayTaskListItem> {
        override fun createFromParcel(parcel: Parcel): CurrentDayTaskListItem {
            // Reads in write order: flag, dayNum, id, type, taskType, isEnd, then title; a new
            // field must be added at the same spot in both methods.
            return CurrentDayTaskListItem(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CurrentDayTaskListItem?> {
            return arrayOfNulls(size)
        }
    }


}
