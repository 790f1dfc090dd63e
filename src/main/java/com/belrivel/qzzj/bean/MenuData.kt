/*
 * Payload holding the tools_list array, which Gson leaves null when the key is absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class MenuData(
    @SerializedName("tools_list") val toolsList: List<ToolsListItem>? = null
)
