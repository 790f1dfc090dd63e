/*
 * Shows each attendance device entry as its title. The container is marked selected only when
 * isSet equals 1, so the layout's selector shows which devices are set.
 */
package com.belrivel.qzzj.adapter

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.KaoQinDeviceInfoListItem

/**
 * 宿舍设备
 */
class DormitoryDeviceAdapter() :
    BaseQuickAdapter<KaoQinDeviceInfoListItem, BaseViewHolder>(R.layout.item_device, null) {
    override fun convert(holder: BaseViewHolder, item: KaoQinDeviceInfoListItem) {
        holder.setText(R.id.tvTitle, item.title)
        holder.getView<FrameLayout>(R.id.flContent).isSelected = item.isSet == 1
    }
}
