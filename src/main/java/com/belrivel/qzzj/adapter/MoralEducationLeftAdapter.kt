/*
 * Shows grades as a left-side selectable column, where positionChecked marks the selected grade
 * and getGradeChecked returns its value.
 */
package com.belrivel.qzzj.adapter

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.GradesItem

/**
 * 德教----积分 左侧adapter
 */
class MoralEducationLeftAdapter : BaseQuickAdapter<GradesItem, BaseViewHolder>(R.layout.item_grade) {
    var positionChecked = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: GradesItem) {
        // The grade text is shown with a fixed suffix appended.
        holder.setText(R.id.tvGradeName, item.grade+"级")
        val flContent = holder.getView<FrameLayout>(R.id.flContent)
        // Only the first row uses the rounded-corner background.
        if (holder.bindingAdapterPosition == 0) {
            flContent.setBackgroundResource(R.drawable.bg_selector_blue_white_rt_corner)
        } else {
            flContent.setBackgroundResource(R.drawable.bg_selector_blue_white)
        }
        flContent.isSelected = (positionChecked == holder.bindingAdapterPosition)
    }

    /**
     * positionChecked must index an existing item; a null grade returns a fixed placeholder text.
     */
    fun getGradeChecked(): String = getItem(positionChecked).grade ?: "未知"

}
