/*
 * Maps the JSON "user_list" array to a nullable list of TaskUserListItem entries.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class TaskUserData(
        @SerializedName("user_list")
        val userList: List<TaskUserListItem>? = null
)
