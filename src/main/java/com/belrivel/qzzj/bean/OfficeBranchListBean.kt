/*
 * Branch-list response: BaseResult fields plus branch_list, read into branchListItem as
 * OfficeBranchListItem entries.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class OfficeBranchListBean(

	@field:SerializedName("branch_list")
	val branchListItem: List<OfficeBranchListItem>? = null
) : BaseResult()
