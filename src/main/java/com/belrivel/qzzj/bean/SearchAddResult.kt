/*
 * Gson fills this from the response's "user" array of person-search entries, leaving it null when
 * that key is absent.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult
import com.google.gson.annotations.SerializedName

data class SearchAddResult(
    @SerializedName("user")
    val user:List<SearchAddData>? = null
): BaseResult()
