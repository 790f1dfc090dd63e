/*
 * Fills one row per temperature record: a date, the morning, afternoon and evening readings, and
 * two yes-or-no flags.
 */
package com.belrivel.qzzj.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.TiWenDetailDetail
import java.util.Date

class TiWenDetailAdapter :
    BaseQuickAdapter<TiWenDetailDetail, BaseViewHolder>(R.layout.item_ti_wen_detail) {

    override fun convert(holder: BaseViewHolder, item: TiWenDetailDetail) {
        holder.setText(
            R.id.tvTiWenDate,
            TimeUtils.date2String(
                Date((item.createTime ?: 0L) * 1000),
                "yyyy-MM-dd"
            )
        )
        holder.setText(
            R.id.tvTiWenZao,
            if (item.morning.isNullOrBlank()) {
                "无"
            } else {
                "${item.morning}℃"
            }
        )
        holder.setText(
            R.id.tvTiWenWu,
            if (item.afternoon.isNullOrBlank()) {
                "无"
            } else {
                "${item.afternoon}℃"
            }
        )
        holder.setText(
            R.id.tvTiWenWan,
            if (item.evening.isNullOrBlank()) {
                "无"
            } else {
                "${item.evening}℃"
            }
        )
        // Only the value 1 counts as yes. Null, 0 or any other value shows the no text.
        holder.setText(R.id.tvIsHealth, if (item.isHealth == 1) "是" else "否")
        holder.setText(R.id.tvIsOut, if (item.isGoOut == 1) "是" else "否")
    }
}
