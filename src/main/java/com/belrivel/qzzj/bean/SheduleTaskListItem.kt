/*
 * Holds one schedule-task list entry that Gson fills from JSON and that can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same four fields in the same order: truename, className, id, avatar.
 */
package com.belrivel.qzzj.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SheduleTaskListItem(
    @SerializedName("truename")
    val truename: String? = null,
    @SerializedName("className")
    val className: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("avatar")
    val avatar: String? = null
) : Parcelable {
    /**
     * Reads the fields back in the order writeToParcel wrote them. A present id takes two ints
     * (flag 1, then the value) and a null id takes one (flag 0). If only one side changes, every
     * later read shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null id
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(truename)
        parcel.writeString(className)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework uses this to rebuild single items and arrays of items from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SheduleTaskListItem> {
        override fun createFromParcel(parcel: Parcel): SheduleTaskListItem {
            return SheduleTaskListItem(parcel)
        }

        override fun newArray(size: Int): Array<SheduleTaskListItem?> {
            return arrayOfNulls(size)
        }
    }
}
