/*
 * Models a manager record that Gson parses and that can nest its own assistants. It serves both as
 * a node for the BaseNode adapter tree and as a Parcelable. Parceling is recursive: writeToParcel
 * writes each assistant with this same layout, and the Parcel constructor rebuilds each one by
 * calling itself. Both sides must therefore keep the same order of eleven fields.
 */
package com.belrivel.qzzj.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

class StudentOfficeMangerBean(
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("duties")
    val duties: String? = null,
    @SerializedName("manage_module")
    val manageModule: String? = null,
    @SerializedName("assistant_list")
    val assistantList: List<StudentOfficeMangerBean>? = null,
    var checked: Boolean = false,
) : BaseNode(), Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Read only when the list flag is non-zero. It must match the size that writeToParcel
            // wrote. For example, two assistants are written as flag 1, size 2, then two full
            // nested records.
            val size = parcel.readInt()
            ArrayList<StudentOfficeMangerBean>(size).apply {
                for (i in 0 until size) {
                    // Each nested call consumes one assistant's whole record, including that
                    // assistant's own list, so reading moves past the entire subtree.
                    add(StudentOfficeMangerBean(parcel))
                }
            }
        } else null,
        parcel.readInt() != 0
    ) {
    }

    /**
     * A nullable Int is written as flag 0 when null, or as flag 1 followed by the value.
     * writeString writes null Strings itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(mobile)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(avatar)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(username)
        parcel.writeString(remark)
        parcel.writeString(duties)
        parcel.writeString(manageModule)
        if (this.assistantList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.assistantList.size)
            this.assistantList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Written as 1 or 0; the constructor reads any non-zero int as true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentOfficeMangerBean> {
        override fun createFromParcel(parcel: Parcel): StudentOfficeMangerBean {
            return StudentOfficeMangerBean(parcel)
        }

        override fun newArray(size: Int): Array<StudentOfficeMangerBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning null gives the node no children in the adapter tree, even when assistantList is
     * non-empty.
     */
    override val childNode: MutableList<BaseNode>? get() {
        return null
    }
}
