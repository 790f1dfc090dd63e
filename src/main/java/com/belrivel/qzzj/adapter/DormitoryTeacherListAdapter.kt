/*
 * Lists the teachers managing a dormitory, with each avatar loaded via GlideUtil and a display
 * name.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DormitoryTeacherListListItem
import com.belrivel.qzzj.view.GlideUtil

/**
 * 宿舍管理-当前管理老师
 */
class DormitoryTeacherListAdapter
    : BaseQuickAdapter<DormitoryTeacherListListItem, BaseViewHolder>(R.layout.item_dormitory_teacher, null) {
    override fun convert(holder: BaseViewHolder, item: DormitoryTeacherListListItem) {
        GlideUtil.loadImage(context, item.avatar, holder.getView<ImageView>(R.id.ivAvatar))
        // Falls back to username when realname is null, empty or only whitespace; for example, a
        // realname of "  " shows the username.
        holder.setText(R.id.tvName, if (item.realname.isNullOrBlank()) item.username else item.realname)
    }
}
