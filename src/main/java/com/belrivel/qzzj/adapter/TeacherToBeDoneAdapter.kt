/*
 * Binds a to-do entry for a teacher: time, description and icon come from the item. The heading is
 * derived from type and the button text from status.
 */
package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.TeacherToBeDoneItem
import com.belrivel.qzzj.view.GlideUtil

class TeacherToBeDoneAdapter : BaseQuickRefreshAdapter<TeacherToBeDoneItem, BaseViewHolder>(R.layout.item_to_be_done) {
    override fun convert(holder: BaseViewHolder, item: TeacherToBeDoneItem) {
        holder.setText(R.id.tvTime,item.createTime)
        holder.setText(R.id.tvDesc,item.title)
        GlideUtil.loadImage(context,item.icon,holder.getView(R.id.ivAvatar))
        // Types 1 to 5 map to fixed headings. Any other value, including 0, shows "未知".
        val title=when(item.type){
            1 ->{
                "请假"
            }
            2 ->{
                "留校"
            }
            3 ->{
                "离校"
            }
            4 ->{
                "积分申诉"
            }
            5 ->{
                "宿舍申诉"
            }
            else ->{
                "未知"
            }
        }
        // Only status 0 shows "去处理>>". Every other status shows "查看>>".
        if (item.status==0){
            holder.setText(R.id.tvBtn,"去处理>>")
        }else{
            holder.setText(R.id.tvBtn,"查看>>")
        }
        holder.setText(R.id.tvTitle,title)
    }
}
