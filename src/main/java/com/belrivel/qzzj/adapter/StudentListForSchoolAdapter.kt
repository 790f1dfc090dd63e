/*
 * Binds a student row: the avatar is loaded into ivAvatar through GlideUtil, then the name and a
 * bracketed dormitory location are set.
 */
package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.StudentListForSchoolListItem
import com.belrivel.qzzj.view.GlideUtil

class StudentListForSchoolAdapter :
    BaseQuickRefreshAdapter<StudentListForSchoolListItem, BaseViewHolder>(R.layout.item_student_list_for_school) {
    override fun convert(
        holder: BaseViewHolder,
        item: StudentListForSchoolListItem
    ) {
        GlideUtil.loadImage(context,item.avatar,holder.getView(
            R.id.ivAvatar))
        holder.setText(R.id.tvName,item.truename)
        // building and dormitoryName are joined with no separator. For example, "A3" and "201"
        // show as "(A3201)".
        holder.setText(R.id.tvClassName,"(${item.building}${item.dormitoryName})")

        holder.setText(R.id.tvName,item.truename)
    }
}
