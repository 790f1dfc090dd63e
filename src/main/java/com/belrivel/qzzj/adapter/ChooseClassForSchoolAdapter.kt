/*
 * Binds a class row showing the class title and its count of items awaiting approval. The count
 * switches the divider, the count text and the card background together between a blue scheme and
 * a red scheme.
 */
package com.belrivel.qzzj.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.ToBeDoneClassListItem

class ChooseClassForSchoolAdapter : BaseQuickRefreshAdapter<ToBeDoneClassListItem, BaseViewHolder>(R.layout.item_choose_class) {
    override fun convert(holder: BaseViewHolder, item: ToBeDoneClassListItem) {
        val ivDivider = holder.getView<View>(R.id.ivDivider)
        val tvToDoNum = holder.getView<TextView>(R.id.tvToDoNum)
        val clContent = holder.getView<ConstraintLayout>(R.id.clContent)
        // A count of zero or below uses the blue scheme with hint-colored count text, and any
        // positive count, such as 3, switches all three views to red.
        if(item.num<=0){
            ivDivider.setBackgroundResource(R.color.blue_btn)
            tvToDoNum.setTextColor(ContextCompat.getColor(context,R.color.t_color_hint))
            clContent.setBackgroundResource(R.drawable.bg_choose_class_blue)
        }else{
            ivDivider.setBackgroundResource(R.color.red_color)
            tvToDoNum.setTextColor(ContextCompat.getColor(context,R.color.red_color))
            clContent.setBackgroundResource(R.drawable.bg_choose_class_red)
        }

        holder.setText(R.id.tvClassName, item.title)
        // The label is followed by the raw number, so a count of 3 shows 待审批：3.
        tvToDoNum.text = "待审批：" + item.num
    }
}
