/*
 * Gson response wrapper whose data holds a nullable list of office branch items.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class StudentOfficeOrgResultBean(@SerializedName("data") val data: List<OfficeBranchListItem>? = null) : BaseResult()
