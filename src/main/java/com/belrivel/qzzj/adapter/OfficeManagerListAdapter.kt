/*
 * A read-only list of people, showing each one's avatar (loaded through GlideUtil), name and
 * phone. Unlike OfficeAssiterListAdapter, it has no checkbox or selection state.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.StudentOfficeMangerBean
import com.belrivel.qzzj.view.GlideUtil

class OfficeManagerListAdapter :
    BaseQuickAdapter<StudentOfficeMangerBean, BaseViewHolder>(R.layout.item_office_manager) {

    /**
     * Every view is set from the item alone, so a recycled row needs no reset.
     */
    override fun convert(holder: BaseViewHolder, item: StudentOfficeMangerBean) {
        GlideUtil.loadImage(context, item.avatar, holder.getView<ImageView>(R.id.ivAvatar))

        holder.setText(R.id.tvName,item.username)
        holder.setText(R.id.tvPhone,item.mobile)
    }
}
