/*
 * Adds the score-level data object to a BaseResult response.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class ScoreLevelResultBean(@SerializedName("data") val data: ScoreLevelData? = null) : BaseResult()
