/*
 * Shows building names as a selectable list in which only the row at positionChecked is
 * highlighted, and setting positionChecked redraws all rows.
 */
package com.belrivel.qzzj.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DormitoryListBean

/**
 * 宿舍----文明宿舍---楼栋命名 的适配器
 */
class DormBuildingAdapter : BaseQuickAdapter<DormitoryListBean.Data.Dormitory, BaseViewHolder>(R.layout.item_culture_building) {
    var positionChecked = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: DormitoryListBean.Data.Dormitory) {
        holder.setText(R.id.tvBuildingName, item.building)
        // Both the label and its container get the selected state, so their selector backgrounds
        // and text colours switch together; position 0 is highlighted by default.
        holder.getView<TextView>(R.id.tvBuildingName).isSelected = positionChecked == holder.bindingAdapterPosition
        holder.getView<FrameLayout>(R.id.flContent).isSelected = positionChecked == holder.bindingAdapterPosition
    }

}
