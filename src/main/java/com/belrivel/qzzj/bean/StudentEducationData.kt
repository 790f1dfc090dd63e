/*
 * Gson model pairing one student with a score list; absent keys leave nulls.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class StudentEducationData(
    @SerializedName("user")
    val user: StudentUser? = null,

    @SerializedName("score_list")
    val scoreList: List<ScoreListItem>? = null
)
