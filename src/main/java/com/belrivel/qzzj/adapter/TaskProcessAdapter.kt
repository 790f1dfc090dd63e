/*
 * Binds a scheduled task's person row with an avatar and a title. One of two row layouts is picked
 * once, from the constructor's status.
 */
package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.SheduleTaskListItem
import com.belrivel.qzzj.view.GlideUtil

/**
 * status 0 uses item_task_process_not and any other value uses item_task_process_yes. convert
 * expects both layouts to contain ivAvatar and tvTitle.
 */
class TaskProcessAdapter(val status: Int = 0) :
    BaseQuickRefreshAdapter<SheduleTaskListItem, BaseViewHolder>(
        if (status == 0) R.layout.item_task_process_not
        else R.layout.item_task_process_yes
    ) {
    override fun convert(
        holder: BaseViewHolder,
        item: SheduleTaskListItem
    ) {
        GlideUtil.loadImage(context,item.avatar,holder.getView(R.id.ivAvatar))
        // When className is non-null the title reads "truename(className)". Otherwise the title is
        // truename alone.
        item.className?.let {
            holder.setText(R.id.tvTitle,item.truename + "(${it})")
        }?:holder.setText(R.id.tvTitle,item.truename.toString())
    }
}
