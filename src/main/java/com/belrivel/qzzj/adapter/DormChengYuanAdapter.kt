/*
 * Lists dormitory members by name and class, and marks the dormitory leader.
 */
package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DormListItem

/**
 * 宿舍---成员 adapter
 */
class DormChengYuanAdapter : BaseQuickAdapter<DormListItem, BaseViewHolder>(R.layout.item_dorm_cheng_yuan) {
    override fun convert(holder: BaseViewHolder, item: DormListItem) {
        holder.setText(R.id.tv_name, item.username)
        // A null title falls back to a fixed placeholder text.
        holder.setText(R.id.tv_class_name, item.title ?: "未知")
        // The leader label appears only when isleader is exactly 1; null or any other value hides
        // it.
        holder.setVisible(R.id.tv_dorm_manager, item.isleader != null && item.isleader == 1)
    }
}
