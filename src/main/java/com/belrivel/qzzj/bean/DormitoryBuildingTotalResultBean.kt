/*
 * Response body extending BaseResult with a "data" object, null when that key is absent.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class DormitoryBuildingTotalResultBean(@SerializedName("data")
                                            val data: Data? = null) : BaseResult()
