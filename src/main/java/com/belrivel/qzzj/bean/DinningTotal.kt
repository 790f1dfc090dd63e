/*
 * Meal headcounts for morning, noon and evening, both for today and overall, read from JSON by
 * Gson.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * All fields default to 0, so any key missing from the JSON reads as 0.
 */
data class DinningTotal(
    /**
     * 晚上就餐总人数
     */
    @SerializedName("total_evening")
    val totalEvening: Int = 0,
    @SerializedName("today_noon")
    val todayNoon: Int = 0,
    @SerializedName("today_evening")
    val todayEvening: Int = 0,
    @SerializedName("today_morning")
    val todayMorning: Int = 0,
    /**
     * 中午就餐总人数
     */
    @SerializedName("total_noon")
    val totalNoon: Int = 0,
    /**
     * 早上就餐总人数
     */
    @SerializedName("total_morning")
    val totalMorning: Int = 0
)
