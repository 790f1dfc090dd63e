/*
 * Binds one line of text per found dormitory into the change-list row layout.
 */
package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DormitoryItem

/**
 * Dormitories found by the search screen, shown as "building-room".
 */
class DormitorySearchListAdapter :
    BaseQuickAdapter<DormitoryItem, BaseViewHolder>(R.layout.item_dormitory_list_for_change, null) {
    override fun convert(holder: BaseViewHolder, item: DormitoryItem) {
        // Nulls become empty strings, and title is preferred over dormitory_name: building A with
        // a null title and dormitory_name 101 shows A-101.
        holder.setText(R.id.tvName, "${item.building ?: ""}-${item.title ?: item.dormitory_name ?: ""}")
    }
}
