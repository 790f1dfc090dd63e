/*
 * Binds one floor per row: its floor label, up to eight Bluetooth icons, and a five-column grid of
 * that floor's dormitories. Each bind builds a fresh nested adapter for the grid. Tapping a
 * dormitory opens DormitoryDetailManagerActivity with the dormitory id, the constructor's
 * building, and this adapter's whole floor list.
 */
package com.belrivel.qzzj.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.dormitoryManagement.DormitoryDetailManagerActivity
import com.belrivel.qzzj.bean.FloorlistItem

/**
 * 宿舍楼详情List适配器
 */
class DormitoryBuildingFloorListAdapter( private val building: String) :
    BaseQuickAdapter<FloorlistItem, BaseViewHolder>(R.layout.item_building_manager, null) {
    override fun convert(holder: BaseViewHolder, item: FloorlistItem) {
        holder.setText(R.id.tvTitle, item.floor)
        val llContent = holder.getView<LinearLayout>(com.belrivel.qzzj.teacher.R.id.llContent)
        // Rows are recycled, so icons from an earlier bind are cleared first; without this each
        // rebind would append more icons.
        llContent.removeAllViews()
        // 蓝牙图标最多显示8个
        for (i in 1..if (item.bluetooth < 8)  item.bluetooth else 8) {
            // The range runs from 1 to min(bluetooth, 8). So 12 gives 8 icons, 3 gives 3, and 0 or
            // less gives an empty range and no icons.
            val imageView: ImageView = ImageView(context)
            imageView.setPadding(ConvertUtils.dp2px(10f), 0, 0, 0)
            imageView.setImageResource(R.mipmap.ic_lan_ya)
            llContent.addView(imageView)
        }

        val adapter = DormitoryBuildingDormorityListAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val dormitoryListItem = adapter.getItem(position)
            // Here data resolves to this outer adapter's floor list, not the nested one. The cast
            // requires the list to be hosted in an Activity context.
            DormitoryDetailManagerActivity.startActivity(adapter.context as Activity, dormitoryListItem.id.toString(), building, data)
        }
        val rvContent = holder.getView<RecyclerView>(R.id.rvContent)
        rvContent.layoutManager = GridLayoutManager(context, 5)
        adapter.setList(item.dormitoryList)
        rvContent.adapter = adapter
    }
}
