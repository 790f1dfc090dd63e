/*
 * A tab strip of news categories with one selected position. setChoosedPosition moves the
 * selection, and choosedItem returns the category at that position.
 */
package com.belrivel.qzzj.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.NewsCategoryItem
import com.chad.library.adapter.base.BaseQuickAdapter

class NewsCategoryListAdapter :
    BaseQuickAdapter<NewsCategoryItem, BaseViewHolder>(R.layout.item_tab) {

    /**
     * Starts at 0, so the first tab is selected before setChoosedPosition is ever called.
     */
    private var choosedPosition = 0

    override fun convert(helper: BaseViewHolder, item: NewsCategoryItem) {
        item.run {
            helper.setText(R.id.tvTabTitle, title)
            val tvTabTitle = helper.getView<TextView>(R.id.tvTabTitle)
            val flContent = helper.getView<FrameLayout>(R.id.flContent)
            // The text and its container both get isSelected, so the two views change state
            // together.
            tvTabTitle.isSelected = choosedPosition == helper.bindingAdapterPosition
            flContent.isSelected = choosedPosition == helper.bindingAdapterPosition
        }
    }

    fun setChoosedPosition(choosed: Int) {
        this.choosedPosition = choosed
        // Rebinds every row. This is needed because both the old and the new selected row must
        // redraw.
        notifyDataSetChanged()
    }

    fun choosedItem(): NewsCategoryItem {
        return this.getItem(choosedPosition)
    }
}
