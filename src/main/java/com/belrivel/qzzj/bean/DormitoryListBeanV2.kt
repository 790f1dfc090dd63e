/*
 * Defines the dormitory rating rows as Kotlin data classes that Gson fills through @SerializedName
 * and that can travel between screens as Parcelables. A Floor holds a building name and its
 * Dormitory groups, and each group holds DormitoryList rows. Each level writes its children with
 * writeTypedList and rebuilds them through the child's CREATOR. In every class, createFromParcel
 * must read the fields in the same order that writeToParcel writes them.
 */
package com.belrivel.qzzj.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Holder of the dormitory rating types: floors of a building, their dormitory groups and the
 * dormitories. The dormitory rows are also the items of BuildingDormitoryData's rank_list.
 */
class DormitoryListBeanV2 {

    class Data {

        /** One building floor; passed between screens, so Parcelable. */
        data class Floor(
            @SerializedName("building")
            val building: String? = null,
            @SerializedName("floorlist")
            val floorlist: ArrayList<Dormitory>? = null
        ) : Parcelable {

            /**
             * Writes building before the list. A null floorlist is written as a -1 marker, and
             * createTypedArrayList turns that marker back into null, so a null list survives the
             * round trip.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(building)
                parcel.writeTypedList(floorlist)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Floor> {
                    override fun createFromParcel(parcel: Parcel): Floor {
                        val building = parcel.readString()
                        val list = parcel.createTypedArrayList(Dormitory.CREATOR)
                        return Floor(building, list)
                    }

                    override fun newArray(size: Int): Array<Floor?> = arrayOfNulls(size)
                }
            }
        }

        data class Dormitory(
            @SerializedName("dormitoryList")
            val dormitoryList: List<DormitoryList> = emptyList()
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeTypedList(dormitoryList)
            }

            override fun describeContents(): Int = 0

            /** A dormitory with its score, red flag count and rating flags; isChecked is local. */
            data class DormitoryList(
                @SerializedName("id")
                val id: Int = 0,
                @SerializedName("title")
                val title: String = "",
                @SerializedName("score")
                val score: BigDecimal = BigDecimal.ZERO,
                @SerializedName("red_num")
                val red_num: Int = 0,
                @SerializedName("is_red")
                val is_red: Int = 0,
                @SerializedName("is_culture")
                val is_culture: Int = 0
            ) : Parcelable {

                /**
                 * Declared outside the constructor, so it is left out of equals, hashCode, copy
                 * and toString, and it starts false. The parcel carries it as one trailing int.
                 */
                var isChecked: Boolean = false

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(id)
                    parcel.writeString(title)
                    // The score travels as a plain decimal string, so no digits are lost. For
                    // example, 87.50 is written as "87.50" and read back with scale 2.
                    parcel.writeString(score.toPlainString())
                    parcel.writeInt(red_num)
                    parcel.writeInt(is_red)
                    parcel.writeInt(is_culture)
                    parcel.writeInt(if (isChecked) 1 else 0)
                }

                override fun describeContents(): Int = 0

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<DormitoryList> {
                        override fun createFromParcel(parcel: Parcel): DormitoryList {
                            // Kotlin evaluates these arguments left to right, so the reads line up
                            // with writeToParcel: id, title, score, red_num, is_red, is_culture.
                            val item = DormitoryList(
                                parcel.readInt(),
                                parcel.readString() ?: "",
                                BigDecimal(parcel.readString() ?: "0"),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt()
                            )
                            // Read last, after construction, to match the final writeInt. Any
                            // value other than 1 counts as false.
                            item.isChecked = parcel.readInt() == 1
                            return item
                        }

                        override fun newArray(size: Int): Array<DormitoryList?> = arrayOfNulls(size)
                    }
                }
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Dormitory> {
                    override fun createFromParcel(parcel: Parcel): Dormitory {
                        // A null list from the parcel becomes an empty list, which keeps
                        // dormitoryList non-null as its type requires.
                        return Dormitory(parcel.createTypedArrayList(DormitoryList.CREATOR) ?: emptyList())
                    }

                    override fun newArray(size: Int): Array<Dormitory?> = arrayOfNulls(size)
                }
            }
        }
    }
}
