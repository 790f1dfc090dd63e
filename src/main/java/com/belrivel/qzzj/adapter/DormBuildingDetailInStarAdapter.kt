package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R

/**
 * One star per entry (the entries carry no data).
 */
class DormBuildingDetailInStarAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cultrue_star) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.setBackgroundResource(R.mipmap.ic_culture_star)
    }
}
