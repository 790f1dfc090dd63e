/*
 * Draws a list of level titles in which only one row is highlighted. checkPosition starts at 0, so
 * the first row is selected before any call.
 */
package com.belrivel.qzzj.adapter

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.ScoreLevelItem

class ScoreLevel1Adapter :
    BaseQuickAdapter<ScoreLevelItem, BaseViewHolder>(R.layout.item_score_level_1) {

    private var checkPosition = 0

    override fun convert(holder: BaseViewHolder, item: ScoreLevelItem) {
        holder.setText(R.id.tvContentName, item.title)
        holder.getView<FrameLayout>(R.id.flContent).isSelected =
            checkPosition == holder.bindingAdapterPosition
    }

    fun setPositionChecked(position: Int) {
        checkPosition = position
        // Every row is rebound so the previously highlighted row loses its highlight, not only the
        // new one.
        notifyDataSetChanged()
    }

    fun getPositionChecked() = checkPosition
}
