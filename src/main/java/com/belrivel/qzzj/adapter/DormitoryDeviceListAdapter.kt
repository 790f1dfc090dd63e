/*
 * Shows each dormitory device's name and number. Both text views are marked selected only when
 * status is 0; any other status shows the unselected style.
 */
package com.belrivel.qzzj.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DormitoryDeviceListItem

class DormitoryDeviceListAdapter: BaseQuickAdapter<DormitoryDeviceListItem, BaseViewHolder>(R.layout.item_dormitory_device, null) {
    override fun convert(holder: BaseViewHolder, item: DormitoryDeviceListItem) {
        holder.setText(R.id.tvDeviceName, item.name)
        holder.setText(R.id.tvDeviceCode, item.number)
        // Both views use the same condition, so the name and code always switch style together.
        holder.getView<TextView>(R.id.tvDeviceName).isSelected = item.status == 0
        holder.getView<TextView>(R.id.tvDeviceCode).isSelected = item.status == 0
    }
}
