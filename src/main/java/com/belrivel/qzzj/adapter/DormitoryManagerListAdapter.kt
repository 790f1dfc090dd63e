/*
 * Shows one dormitory building per row: its picture loaded through GlideUtil, its name, and three
 * counts for capacity, students and remaining beds.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DormitoryBuildingListListItem
import com.belrivel.qzzj.view.GlideUtil

/**
 * 宿舍管理列表
 */
class DormitoryManagerListAdapter :
    BaseQuickAdapter<DormitoryBuildingListListItem, BaseViewHolder>(R.layout.item_dormitory_manager, null) {
    override fun convert(holder: BaseViewHolder, item: DormitoryBuildingListListItem) {
        GlideUtil.loadImage(context, item.picurl, holder.getView<ImageView>(R.id.ivDormLogo))
        // toString is needed because an Int argument would pick the setText overload that takes a
        // string resource id.
        holder.setText(R.id.tvAllBedNum, item.capacity.toString())
        holder.setText(R.id.tvCheckInBedNum, item.student.toString())
        holder.setText(R.id.tvIdelBedNum, item.remain.toString())
        holder.setText(R.id.tvBuildingName, item.building)
    }
}
