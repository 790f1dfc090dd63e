/*
 * Upload response that extends BaseResult and adds the payload parsed from the data key.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class FileImgUploadResultBean(

	@field:SerializedName("data")
	val data: FileImgUploadData? = null
): BaseResult()
