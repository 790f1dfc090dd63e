/*
 * Binds one task search result per row. The row's text colours, its background and its status
 * label are chosen from status, isEnd and taskType. The title and begin and end times are then
 * filled in the same way for every row.
 */
package com.belrivel.qzzj.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.TaskSearchListItem

class SearchTaskAdapter :
    BaseQuickRefreshAdapter<TaskSearchListItem, BaseViewHolder>(R.layout.item_task_search) {
    override fun convert(holder: BaseViewHolder, item: TaskSearchListItem) {
        val clContent = holder.getView<ConstraintLayout>(R.id.clContent)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvStartTime = holder.getView<TextView>(R.id.tvStartTime)
        val tvEndTime = holder.getView<TextView>(R.id.tvEndTime)
        val tvTaskStatus = holder.getView<TextView>(R.id.tvTaskStatus)

        // A status of 1 takes this branch and every other value takes the else branch. Each branch
        // sets all four text colours, the background and the label, so a recycled row never keeps
        // styling from the item it showed before.
        if (item.status==1){
            tvTitle.setTextColor(ContextCompat.getColor(context,R.color.c_text_232427))
            tvStartTime.setTextColor(ContextCompat.getColor(context,R.color.c_text_232427))
            tvEndTime.setTextColor(ContextCompat.getColor(context,R.color.c_text_232427))
            tvTaskStatus.setTextColor(Color.parseColor("#FF9F3E"))

            // When isEnd is 0 the background depends on taskType. For example, taskType 3 gives
            // bg_cbf6f3_10, while taskType 5 falls to the else case and gives bg_ff1e3_10.
            if (item.isEnd==0){
                when(item.taskType){
                    2 ->{
                        clContent.setBackgroundResource(R.drawable.bg_blue_dbf1ff_10)
                    }
                    3 ->{
                        clContent.setBackgroundResource(R.drawable.bg_cbf6f3_10)
                    }
                    else ->{
                        clContent.setBackgroundResource(R.drawable.bg_ff1e3_10)
                    }
                }
            }else{
                // Any isEnd other than 0 gets this background, whatever the taskType.
                clContent.setBackgroundResource(R.drawable.bg_red_fe2132_10)
            }
            tvTaskStatus.text="未完成"
        }else{
            // Here the title takes the hint colour, while the times and the label use the normal
            // text colour.
            tvTitle.setTextColor(ContextCompat.getColor(context,R.color.t_color_hint))
            tvStartTime.setTextColor(ContextCompat.getColor(context,R.color.c_text_232427))
            tvEndTime.setTextColor(ContextCompat.getColor(context,R.color.c_text_232427))
            tvTaskStatus.setTextColor(ContextCompat.getColor(context,R.color.c_text_232427))

            clContent.setBackgroundResource(R.drawable.bg_e3_10)
            tvTaskStatus.text="已完成"
        }

        // These texts are the same for both branches, so they are set after the styling.
        tvTitle.text = item.title
        tvStartTime.text = item.beginTime
        tvEndTime.text = item.endTime
    }
}
