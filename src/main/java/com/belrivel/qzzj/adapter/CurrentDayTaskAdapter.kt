/*
 * Binds a day-task row whose look depends first on the adapter-wide status and then, for status 1,
 * on the item's end flag and task type. Status 1 rows show an unchecked, enabled task button. Any
 * other status greys the row and shows a checked, disabled button.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.CurrentDayTaskListItem

/**
 * status defaults to 1 and applies to every row this adapter binds, not to single items.
 */
class CurrentDayTaskAdapter(val status: Int = 1) :
    BaseQuickRefreshAdapter<CurrentDayTaskListItem, BaseViewHolder>(R.layout.item_current_day_task) {
    override fun convert(holder: BaseViewHolder, item: CurrentDayTaskListItem) {
        val ivBtnTask = holder.getView<ImageView>(R.id.ivBtnTask)
        holder.setText(R.id.tvTaskTitle, item.title)

        val llContent = holder.getView<LinearLayout>(com.belrivel.qzzj.teacher.R.id.llContent)
        val tvTaskTitle = holder.getView<TextView>(R.id.tvTaskTitle)

        if (status == 1) {
            tvTaskTitle.setTextColor(ContextCompat.getColor(context, R.color.c_text_232427))
            // An unended task picks its background by taskType: types 2 and 3 each have their own
            // drawable, and any other type falls back to a third. An ended task (isEnd not 0) uses
            // the red background whatever its type.
            if (item.isEnd == 0) {
                when (item.taskType) {
                    2 -> llContent.setBackgroundResource(R.drawable.bg_blue_dbf1ff_10)
                    3 -> llContent.setBackgroundResource(R.drawable.bg_cbf6f3_10)
                    else -> llContent.setBackgroundResource(R.drawable.bg_ff1e3_10)
                }
            } else {
                llContent.setBackgroundResource(R.drawable.bg_red_fe2132_10)
            }
            ivBtnTask.setImageResource(R.mipmap.ic_schedule_un_checked)
            ivBtnTask.isEnabled = true
        } else {
            tvTaskTitle.setTextColor(ContextCompat.getColor(context, R.color.t_color_hint))
            llContent.setBackgroundResource(R.drawable.bg_e3_10)
            ivBtnTask.setImageResource(R.mipmap.ic_schedule_checked)
            ivBtnTask.isEnabled = false
        }
    }
}
