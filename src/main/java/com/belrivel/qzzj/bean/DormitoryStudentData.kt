/*
 * Pairs a "list" of UserShowBean entries with a single "dormitory" item; either one is null when
 * its key is missing.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class DormitoryStudentData(
        @SerializedName("list")
        val list: List<UserInfoBean.DataBean.UserShowBean>?=null,
    @SerializedName("dormitory")
    val dormitory: DormitoryItem? = null
)
