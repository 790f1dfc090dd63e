/*
 * Lists dormitories for a change screen. Each row is labelled as the constructor's building, a
 * hyphen, then the dormitory title, so building "A" with title "101" reads "A-101".
 */
package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DormitoryListItem

class DormitoryForChangeAdapter(private val building: String) :
    BaseQuickAdapter<DormitoryListItem, BaseViewHolder>(R.layout.item_dormitory_list_for_change, null) {
    override fun convert(holder: BaseViewHolder, item: DormitoryListItem) {
        holder.setText(R.id.tvName, "$building-" + item.title)
    }
}
