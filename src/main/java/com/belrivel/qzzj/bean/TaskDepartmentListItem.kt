/*
 * Models one node of a department tree that Gson fills from JSON, an expandable-node adapter
 * displays, and Android can pass through a Parcel. Its children come from either the user list or
 * the sub-department list, chosen again on each read of childNode. writeToParcel and CREATOR
 * mirror each other field by field, recursing into nested departments and handing users to
 * TaskUserListItem, so both sides must keep the same order.
 */
package com.belrivel.qzzj.bean

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class TaskDepartmentListItem(var isChecked: Boolean = false, @SerializedName("parent_id") val parentId: Int = 0, @SerializedName("name") val name: String? = null, @SerializedName("id") val id: Int = 0,
                                  @SerializedName("has_child") val hasChilden: Int = 0,  // 是否有子部门
                                  @SerializedName("sub_list") var departmentUserNodes: MutableList<TaskDepartmentListItem>? = ArrayList(), @SerializedName("user_list") var userList: MutableList<TaskUserListItem>? = ArrayList()) : BaseExpandNode(), Parcelable {
    // Users take precedence over sub-departments as child nodes
    override val childNode: MutableList<BaseNode>?
        get() = if (userList.isNullOrEmpty()) {
            // The cast returns the field's own list, so a department whose userList is empty or
            // null shows its sub-departments; for example, two sub_list entries give two children.
            departmentUserNodes as MutableList<BaseNode>?
        } else {

            userList as MutableList<BaseNode>?
        }


    /**
     * Nodes start collapsed until the adapter expands them.
     */
    init {
        isExpanded = false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and createFromParcel reads every value back in exactly
        // this order.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(parentId)
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeInt(hasChilden)
        // A 0 flag marks null; otherwise 1, then the size, then each item follow, so an empty list
        // (1, 0) stays distinct from null.
        if (departmentUserNodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(departmentUserNodes!!.size)
            for (item in departmentUserNodes!!) {
                // Nested departments are written inline, depth first.
                item.writeToParcel(parcel, flags)
            }
        }

        if (userList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userList!!.size)
            for (item in userList!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskDepartmentListItem> = object : Parcelable.Creator<TaskDepartmentListItem> {
            override fun createFromParcel(parcel: Parcel): TaskDepartmentListItem {
                return TaskDepartmentListItem(
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() != 0) {
                            // The size follows the presence flag, just as writeToParcel emitted
                            // it.
                            val size = parcel.readInt()
                            ArrayList<TaskDepartmentListItem>(size).apply {
                                for (i in 0 until size) {
                                    // Recurses to rebuild each nested department from the current
                                    // position in the same parcel.
                                    add(TaskDepartmentListItem.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else null,
                        if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            ArrayList<TaskUserListItem>(size).apply {
                                for (i in 0 until size) {
                                    add(TaskUserListItem.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else null)
            }

            override fun newArray(size: Int): Array<TaskDepartmentListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
