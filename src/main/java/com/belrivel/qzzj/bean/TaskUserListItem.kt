/*
 * Represents one user in a task's user list: decoded from JSON, shown as a leaf node in an
 * expandable tree adapter, and passed between components as a Parcelable. Identity rests only on
 * departId and id, so the mutable isChecked flag and the text fields play no part in equality or
 * hashing. The parcel write order and the read order in CREATOR must match field for field.
 */
package com.belrivel.qzzj.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class TaskUserListItem(
        var isChecked: Boolean = false,
        @SerializedName("truename")
        val truename: String? = null,
        @SerializedName("avatar")
        val avatar: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("depart_id")
        val departId: Int = 0,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("username")
        val username: String? = null
) : BaseExpandNode(), Parcelable {

    init {
        // Starts collapsed; since childNode returns null, the node has no children to expand.
        isExpanded = false
    }

    override val childNode: MutableList<BaseNode>?
        get() = null

    /**
     * Two items are equal when departId and id both match; isChecked, names and avatar are
     * ignored, so toggling selection keeps an item equal to its copies.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as TaskUserListItem

        if (departId != other.departId) {
            return false
        }
        if (id != other.id) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields used by equals, e.g. departId 2 and id 5 give 31 * 2 + 5 =
        // 67.
        var result = departId
        result = 31 * result + id
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The Boolean is stored as int 1 or 0, and this field order must match the constructor
        // argument order read back in CREATOR.
        writeInt((if (isChecked) 1 else 0))
        writeString(truename)
        writeString(avatar)
        writeString(name)
        writeInt(departId)
        writeInt(id)
        writeString(username)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskUserListItem> = object : Parcelable.Creator<TaskUserListItem> {
            // Reads values back in the same order as writeToParcel; any non-zero first int becomes
            // isChecked = true.
            override fun createFromParcel(source: Parcel): TaskUserListItem = TaskUserListItem(
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<TaskUserListItem?> = arrayOfNulls(size)
        }
    }
}
