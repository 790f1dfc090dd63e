/*
 * Carries one task entry that can travel as a Parcel or through Java serialization, and its Gson
 * annotations give the key for each field. writeToParcel writes eight Ints and then the title.
 * CREATOR rebuilds an instance by reading those values back in the same order.
 */
package com.belrivel.qzzj.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TaskItem(
        @SerializedName("day_num")
        val dayNum: Int = 0,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("is_first")
        val isFirst: Int = 0,
        @SerializedName("is_sunday")
        val isMonday: Int = 0,
        @SerializedName("isMoreWeek")
        val isMoreWeek: Int = 0,
        @SerializedName("type")
        val type: Int = 0,
        @SerializedName("task_type")
        val taskType: Int = 0,
        @SerializedName("is_end")
        val isEnd: Int = 0,
        @SerializedName("title")
        val title: String? = null
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match both the constructor's parameter order and the reads in
        // createFromParcel; a mismatch puts values in the wrong fields without any error.
        with(parcel) {
            writeInt(dayNum)
            writeInt(id)
            writeInt(isFirst)
            writeInt(isMonday)
            writeInt(isMoreWeek)
            writeInt(type)
            writeInt(taskType)
            writeInt(isEnd)
            writeString(title)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskItem> = object : Parcelable.Creator<TaskItem> {
            // Reads by position: eight readInt calls fill dayNum through isEnd, then readString
            // fills the nullable title.
            override fun createFromParcel(source: Parcel) = with(source) {
                TaskItem(
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readString()
                )
            }

            override fun newArray(size: Int): Array<TaskItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
