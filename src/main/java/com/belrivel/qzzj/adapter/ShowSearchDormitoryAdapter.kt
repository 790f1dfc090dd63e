/*
 * Formats each match like DormitorySearchListAdapter but in the shared popup row: building, a
 * dash, then title or else dormitory_name. A null building with title 3 shows -3.
 */
package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DormitoryItem

/**
 * Dormitory matches in the attached search popup, shown as "building-room".
 */
class ShowSearchDormitoryAdapter :
    BaseQuickAdapter<DormitoryItem, BaseViewHolder>(R.layout.item_show_search_user, null) {
    override fun convert(holder: BaseViewHolder, item: DormitoryItem) {
        holder.setText(R.id.tvName, "${item.building ?: ""}-${item.title ?: item.dormitory_name ?: ""}")
    }
}
