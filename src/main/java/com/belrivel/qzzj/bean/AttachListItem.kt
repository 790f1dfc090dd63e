package com.belrivel.qzzj.bean

/**
 * 附件列表
 *
 * @param truename 原始文件名字
 * @param id 附件id
 * @param type 附件类型
 * @param url 下载url
 */
data class AttachListItem(
    val truename: String? = null,
    val id: Int = 0,
    val type: Int = 0,
    val title: String? = null,
    val url: String? = null
)
