/*
 * Lists options with radio buttons in which only one is checked. checkPosition starts at 0, so the
 * first option is checked initially.
 */
package com.belrivel.qzzj.adapter

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.ScoreLevelItem

class ScoreStandardLevel3Adapter :
    BaseQuickAdapter<ScoreLevelItem, BaseViewHolder>(R.layout.item_bottom_intergral_compare) {

    private var checkPosition = 0

    override fun convert(holder: BaseViewHolder, item: ScoreLevelItem) {
        holder.setText(R.id.tvDesc, item.title)
        val rbCheck = holder.getView<RadioButton>(R.id.rbCheck)
        rbCheck.isChecked = checkPosition == holder.bindingAdapterPosition
        // The check state is copied into the item, so the data records the selection. This happens
        // only when a row is bound, so items whose rows have not been bound keep their earlier
        // value.
        item.isChecked = rbCheck.isChecked
    }

    fun setPositionChecked(position: Int) {
        checkPosition = position
        // A full rebind is needed to uncheck the previously checked row.
        notifyDataSetChanged()
    }

    fun getPositionChecked() = checkPosition
}
