/*
 * Models one group member as a leaf tree node, with a mutable selection flag beside identity,
 * contact and profile fields mapped from JSON by Gson.
 */
package com.belrivel.qzzj.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class GroupUserItem(
    var checked: Boolean,
    @SerializedName("truename")
    val truename: String? = null,
    @SerializedName("uuid_password")
    val uuidPassword: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("st_number")
    val stNumber: String? = null,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("is_silence")
    val isSilence: Int = 0,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("username")
    val username: String? = null
) : BaseNode() {
    /**
     * Returns null, so a member has no children and shows as a leaf beneath its group.
     */
    override val childNode: MutableList<BaseNode>? get() = null
}
