/*
 * Shows scoring categories as a single-choice radio list, where the checked row is the one whose
 * adapter position equals positionChecked.
 */
package com.belrivel.qzzj.adapter

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.CategoryListItem

/**
 * 宿舍---底部选择积分标准 适配器
 */
class DormBottomIntergralCompareStandardAdapter :
    BaseQuickAdapter<CategoryListItem, BaseViewHolder>(R.layout.item_bottom_intergral_compare) {
    var positionChecked = 0
        set(value) {
            field = value
            // Rebinds every row so the previously checked radio is cleared.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: CategoryListItem) {
        holder.setText(R.id.tvDesc, item.title)
        val rbCheck = holder.getView<RadioButton>(R.id.rbCheck)
        rbCheck.isChecked = (positionChecked == holder.bindingAdapterPosition)
        // Mirrors the displayed state into the item, so the list data records which category is
        // selected.
        item.isChecked = rbCheck.isChecked
    }

}
