/*
 * Binds one order row inside a QRCodePayResultAdapter row, putting truename, className and payTime
 * straight from the item into their text views.
 */
package com.belrivel.qzzj.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.OrderListItem

class QRCodePayResultDetailAdapter : BaseQuickAdapter<OrderListItem, BaseViewHolder>(R.layout.item_pay_record) {

    override fun convert(helper: BaseViewHolder, item: OrderListItem) {
        item.run {
            helper.setText(R.id.tvName,truename)
            helper.setText(R.id.tvClassName,className)
            helper.setText(R.id.tvTIme,payTime)
        }
    }

}
