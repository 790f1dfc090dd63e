/*
 * Lists months to choose from, one row per MonthListItem, and writes only its title into tvMonth;
 * no click handling is set here.
 */
package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.MonthListItem

class MonthListForChooseAdapter :
    BaseQuickAdapter<MonthListItem, BaseViewHolder>(R.layout.item_month_for_choose) {
    override fun convert(holder: BaseViewHolder, item: MonthListItem) {
        holder.setText(R.id.tvMonth, item.title)
    }
}
