/*
 * Holds one user record read from JSON by Gson, each property taking the snake_case key in its
 * annotation, and serves as a leaf node in a node-tree list adapter.
 */
package com.belrivel.qzzj.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing JSON key leaves null or 0.
 */
class UserListItem(
    @SerializedName("uuid_password")
    val uuidPassword: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("st_number")
    val stNumber: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("is_silence")
    val isSilence: Int = 0,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("username")
    val username: String? = null
) : BaseNode() {
    /**
     * Returning null gives each item no children, so it stays a leaf.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
