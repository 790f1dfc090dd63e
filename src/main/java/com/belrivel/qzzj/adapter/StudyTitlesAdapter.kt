/*
 * Draws tab titles with one selected tab.
 */
package com.belrivel.qzzj.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R

/**
 * checkedPosition is fixed at construction, so showing another selected tab needs a new adapter.
 */
class StudyTitlesAdapter(private val checkedPosition: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_tab2
    ) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTabTitle, item)
        holder.getView<TextView>(R.id.tvTabTitle).isSelected = checkedPosition == (holder.bindingAdapterPosition)
        // Both the title and its container are marked selected, so either one's selector drawable
        // can react.
        holder.getView<FrameLayout>(R.id.flContent).isSelected = checkedPosition == (holder.bindingAdapterPosition)
    }
}
