/*
 * Binds student search results with the same fields and formatting as DormitoryStudentListAdapter,
 * but on the search item layout. A change to the student row format needs edits in both adapters.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.UserInfoBean
import com.belrivel.qzzj.view.GlideUtil

class DormitoryStudentSearchListAdapter :
    BaseQuickAdapter<UserInfoBean.DataBean.UserShowBean, BaseViewHolder>(R.layout.item_dormitory_search_student, null) {
    override fun convert(holder: BaseViewHolder, item: UserInfoBean.DataBean.UserShowBean) {
        GlideUtil.loadImage(context, item.avatar, holder.getView<ImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvName, item.truename)
        holder.setText(R.id.tvClassName, item.class_name)
        // As in the resident list, a null st_number renders as the word null after the label.
        holder.setText(R.id.tvNumber, "学号：${item.st_number}")
    }
}
