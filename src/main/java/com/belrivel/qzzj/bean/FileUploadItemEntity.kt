/*
 * Holds a file entry's type, title and URL, with size defaulting to 0.
 */
package com.belrivel.qzzj.bean

data class FileUploadItemEntity(
    val type: Int,
    val title: String,
    val url: String,
    val size: Int = 0
)
