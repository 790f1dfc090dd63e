/*
 * Wraps the list of uploaded pictures read from the lc_pic key.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class FileImgUploadData(

	@field:SerializedName("lc_pic")
	val lcPic: List<FileImgUploadDataItem>? = null
)
