/*
 * Binds one campus feedback entry to a list row. It fills the content, type and time text, and
 * styles the status badge from the entry's status code.
 */
package com.belrivel.qzzj.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.CampusBoxFeedbackDataItem

class CampusFeedbackItemAdapter : BaseQuickRefreshAdapter<CampusBoxFeedbackDataItem, BaseViewHolder>(
    R.layout.item_campus_box_feed_back) {
    override fun convert(holder: BaseViewHolder, item: CampusBoxFeedbackDataItem) {
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvStatus, if(item.status==1) "已回复" else "待回复")
        holder.setText(R.id.tvType, item.typeName)
        holder.setText(R.id.tvTime, item.addTime)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        // Status 0 gets the gray badge with hint-colored text, and every other status gets the
        // colored badge with white text. The label above is chosen separately: only status 1 reads
        // 已回复 (replied).
        if(item.status==0){
            tvStatus.setBackgroundResource(R.drawable.bg_gray_circle)
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_hint))
        }else{
            tvStatus.setBackgroundResource(R.drawable.bg_a16222_circle)
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }
}
