/*
 * Holds a schedule task's nested "detail" object, which stays null when the JSON omits that key.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class SheduleTaskData(
    @SerializedName("detail")
    val detail:SheduleTaskDetail? = null
)
