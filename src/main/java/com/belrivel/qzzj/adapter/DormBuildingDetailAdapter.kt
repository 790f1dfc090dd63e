/*
 * Lists dormitory buildings by their building name, and setWeekIdData stores a week id alongside
 * the list it loads.
 */
package com.belrivel.qzzj.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DormitoryListBean

/**
 *  楼栋适配器
 */
class DormBuildingDetailAdapter : BaseQuickAdapter<DormitoryListBean.Data.Dormitory, BaseViewHolder>(R.layout.item_culture_building_dorm) {
    private var weekId: String = ""
    override fun convert(holder: BaseViewHolder, item: DormitoryListBean.Data.Dormitory) {
        holder.setText(R.id.tvFloor, item.building)
        val rvFloor = holder.getView<RecyclerView>(R.id.rvFloor)
    }

    /**
     * Stores the id before replacing the list, so it is already set when the new rows are bound.
     */
    fun setWeekIdData(id: String, data: List<DormitoryListBean.Data.Dormitory>) {
        weekId = id
        this.setList(data)
    }

}
