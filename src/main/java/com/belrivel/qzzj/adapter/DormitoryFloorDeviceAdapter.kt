/*
 * Binds one floor per row: a five-column grid of device entries that toggle isSet when tapped,
 * plus a select-all checkbox derived from them. The checkbox is recomputed on every bind. When a
 * tap could change the checkbox, the whole outer row is rebound rather than just the cell.
 */
package com.belrivel.qzzj.adapter

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.KaoQinDeviceInfoFloorlistItem

class DormitoryFloorDeviceAdapter() :
    BaseQuickAdapter<KaoQinDeviceInfoFloorlistItem, BaseViewHolder>(R.layout.item_device_dormitory, null) {
    override fun convert(holder: BaseViewHolder, item: KaoQinDeviceInfoFloorlistItem) {
        holder.setText(R.id.tvFloorName, item.floor)
        val adapter:DormitoryDeviceAdapter = DormitoryDeviceAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Toggle: 0 becomes 1, and any nonzero value becomes 0.
            item.isSet = if (item.isSet == 0){
                1
            }else{
                0
            }
            // 其他设备仍有未设置时只刷新当前设备，否则刷新整层以更新全选框
            for (deviceListItem in adapter.data) {
                // Example: devices [1,0,0], tap the second gives [1,1,0]; the third is still 0, so
                // only the cell refreshes. If the tapped device turns 0 while all others are 1,
                // nothing matches and the row rebinds, unchecking the box.
                if (deviceListItem !== item && deviceListItem.isSet == 0){
                    adapter.notifyItemChanged(position)
                    return@setOnItemClickListener
                }
            }
            // The rebind rebuilds the nested adapter from item.dormitoryList, whose elements are
            // the toggled objects, and recomputes the checkbox.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        adapter.setList(item.dormitoryList)


        val rvContent = holder.getView<RecyclerView>(R.id.rvContent)
        rvContent.layoutManager = GridLayoutManager(context,5)
        rvContent.adapter = adapter

        val cbCheckAll = holder.getView<AppCompatCheckBox>(R.id.cbCheckAll)
        // The box starts checked and is cleared at the first device with isSet 0, so an empty
        // floor leaves it checked.
        cbCheckAll.isChecked = true
        for (kaoQinDeviceInfoListItem in adapter.data) {
            if (kaoQinDeviceInfoListItem.isSet == 0){
                cbCheckAll.isChecked = false
                break
            }
        }
    }
}
