/*
 * Holds one uploaded file's name and path, both null if the JSON omits them.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class FileImgUploadDataItem(

	@field:SerializedName("file_name")
	val fileName: String? = null,

	@field:SerializedName("file_path")
	val filePath: String? = null
)
