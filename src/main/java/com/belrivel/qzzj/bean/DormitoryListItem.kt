/*
 * Dormitory list entry that Gson fills from JSON and Android passes between components as a
 * Parcelable; writeToParcel and CREATOR share one field order and must change together.
 */
package com.belrivel.qzzj.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DormitoryListItem(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("student")
    val student: Int = 0,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("building")
    val building: String? = null,

    @SerializedName("capacity")
    val capacity: Int = 0

):Parcelable {

    /**
     * createFromParcel reads id, student, title, building, capacity in this same order; a field
     * added or moved here without the same change there shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(student)
        parcel.writeString(title)
        parcel.writeString(building)
        parcel.writeInt(capacity)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Equality only considers id and title
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DormitoryListItem

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Mirrors equals by hashing only id and title, so equal items share a hash; e.g. id 5 with a
     * null title gives 31*5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DormitoryListItem> = object : Parcelable.Creator<DormitoryListItem> {
            override fun createFromParcel(parcel: Parcel): DormitoryListItem {
                return DormitoryListItem(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DormitoryListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
