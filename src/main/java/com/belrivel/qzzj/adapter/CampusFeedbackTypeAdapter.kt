package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.CampusFeedbackTypeDataItem

/**
 * Feedback types offered in the bottom sheet of the mailbox screen.
 */
class CampusFeedbackTypeAdapter :
    BaseQuickAdapter<CampusFeedbackTypeDataItem, BaseViewHolder>(R.layout.item_campus_feedback_type) {
    override fun convert(holder: BaseViewHolder, item: CampusFeedbackTypeDataItem) {
        holder.setText(R.id.tvTitle, item.title)
    }
}
