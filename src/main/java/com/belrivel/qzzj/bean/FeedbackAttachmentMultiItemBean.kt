/*
 * Holds one feedback attachment for a multi-type list; itemType returns type, so the TYPE_
 * constants pick each row's view kind.
 */
package com.belrivel.qzzj.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FeedbackAttachmentMultiItemBean(
    val title: String,
    val url: String,
    val type: Int
) : MultiItemEntity {
    companion object {
        const val TYPE_PIC = 1
        const val TYPE_VOICE = 2
        const val TYPE_VIDEO = 3
    }

    override val itemType: Int
        get() = type
}
