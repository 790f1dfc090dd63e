/*
 * Carries four integer fields from a notice payload, type_id, info_id, type and status, each
 * defaulting to 0 when Gson finds no value.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * A zero here cannot be told apart from an absent key.
 */
data class ResponseNoticeBean(@SerializedName("type_id")
                              val typeId:Int=0,
                              @SerializedName("info_id")
                              val infoId:Int=0,
                              @SerializedName("type")
                              val type:Int=0,
                              @SerializedName("status")
                              val status:Int=0
)
