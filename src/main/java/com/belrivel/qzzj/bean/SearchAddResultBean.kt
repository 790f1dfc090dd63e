/*
 * Wraps the person-search result found under the response's "data" key.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class SearchAddResultBean(
    @SerializedName("data")
    val data: SearchAddResult
): BaseResult()
