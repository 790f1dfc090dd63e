/*
 * Lists the students currently living in a dormitory. Each row shows the avatar via GlideUtil, the
 * real name, the class name, and the student number prefixed with the label 学号：.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.UserInfoBean
import com.belrivel.qzzj.view.GlideUtil

/**
 * 宿舍管理-当前入住人员
 */
class DormitoryStudentListAdapter :
    BaseQuickAdapter<UserInfoBean.DataBean.UserShowBean, BaseViewHolder>(R.layout.item_dormitory_manager_detail, null) {
    override fun convert(holder: BaseViewHolder, item: UserInfoBean.DataBean.UserShowBean) {
        GlideUtil.loadImage(context, item.avatar, holder.getView<ImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvName, item.truename)
        // The number is inserted by string template, so a null st_number would show as the text
        // null.
        holder.setText(R.id.tvNumber, "学号：${item.st_number}")
        holder.setText(R.id.tvClassName, item.class_name)
    }
}
