/*
 * Carries the data field as a BaseResult list whose list and items may be null.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class CampusBoxFeedbackBeanResult(
    @SerializedName("data")
    val `data`: List<CampusBoxFeedbackDataItem?>? = null
) : BaseResult()
