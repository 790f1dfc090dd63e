/*
 * Holds one record of a list response as Gson reads it from JSON. Each property is bound to its
 * snake_case key by @SerializedName. Every property is nullable and defaults to null, so a key
 * missing from the payload leaves that property null instead of failing the parse.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * Time fields are Long and id-like fields are Int. The morning, afternoon, evening and both code
 * fields stay as raw strings, with no parsing or checking here.
 */
data class TiWenDetailDetail(
    @SerializedName("create_time")
    val createTime: Long? = null,
    @SerializedName("class_id")
    val classId: Int? = null,
    @SerializedName("lc_del")
    val lcDel: Int? = null,
    @SerializedName("days")
    val days: Int? = null,
    @SerializedName("insert_time")
    val insertTime: Long? = null,
    @SerializedName("is_health")
    val isHealth: Int? = null,
    @SerializedName("morning")
    val morning: String? = null,
    @SerializedName("afternoon")
    val afternoon: String? = null,
    @SerializedName("update_time")
    val updateTime: Long? = null,
    @SerializedName("health_code")
    val healthCode: String? = null,
    @SerializedName("school_id")
    val schoolId: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("is_go_out")
    val isGoOut: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("evening")
    val evening: String? = null,
    @SerializedName("route_code")
    val routeCode: String? = null
)
