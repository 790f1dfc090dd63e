/*
 * Lists payment results. Each outer row shows its payDate above an inner vertical list of that
 * result's orderList, bound through a new QRCodePayResultDetailAdapter.
 */
package com.belrivel.qzzj.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.QRCodePayResultItem

class QRCodePayResultAdapter :
    BaseQuickRefreshAdapter<QRCodePayResultItem, BaseViewHolder>(R.layout.item_qr_code_buy) {

    override fun convert(helper: BaseViewHolder, item: QRCodePayResultItem) {
        item.run {
            helper.setText(R.id.tvTime, payDate)

            val rvContent = helper.getView<RecyclerView>(R.id.rvContent)
            // A fresh inner adapter replaces the one left from the row's previous item on every
            // bind.
            val detailAdapter = QRCodePayResultDetailAdapter().also {
                rvContent.adapter = it
            }
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(context, R.drawable.divider_for_recylcer)?.let {
                decoration.setDrawable(it)
            }
            // A recycled row already has its divider, so adding one only when none exists keeps
            // dividers from stacking.
            if (rvContent.itemDecorationCount == 0) {
                rvContent.addItemDecoration(decoration)
            }

            detailAdapter.setList(orderList)
        }
    }
}
