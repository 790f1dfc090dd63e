/*
 * Binds a floor row showing its title and a students/capacity ratio. It picks a background
 * drawable and a highlight color for the student count from four occupancy cases.
 */
package com.belrivel.qzzj.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DormitoryListItem

/**
 * 楼层列表
 */
class DormitoryBuildingDormorityListAdapter : BaseQuickAdapter<DormitoryListItem, BaseViewHolder>(R.layout.item_building_floor) {
    override fun convert(holder: BaseViewHolder, item: DormitoryListItem) {
        holder.setText(R.id.tvFLoorTitle,item.title)

        var drawId : Int
        var colorId : Int
        // The cases are checked in order: 0/0 gives 4 (gray), and 0 students with some capacity
        // gives 3 (green). Capacity above students gives 1 (blue), and anything else gives 2
        // (red), including a full 4/4 or an over-full 5/4.
        val isFull = if(item.student==0 && item.capacity==0) {
            4
        }else if(item.student==0){
            3
        }else if(item.capacity>item.student){
            1
        }else{
            2
        }
        when (isFull) {
            1 -> {
                drawId= R.drawable.ic_bg_builing_floor_blue
                 colorId = Color.parseColor("#2B72E4")
            }
            3 -> {
                drawId = R.drawable.ic_bg_builing_floor_green
                colorId = Color.parseColor("#2EC3A9")
            }
            4 -> {
                drawId = R.drawable.ic_bg_builing_floor_gray
                colorId = Color.parseColor("#999999")
            }
            else -> {
                drawId = R.drawable.ic_bg_builing_floor_red
                colorId = Color.parseColor("#F24326")
            }
        }
         val tabsUnMapSp = SpannableString(item.student.toString() + "/"+ item.capacity.toString())
        // The span covers only the text before the slash, so in "3/4" only "3" takes the case
        // color.
        tabsUnMapSp.setSpan(ForegroundColorSpan(colorId),0,tabsUnMapSp.indexOf("/"),Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        holder.setText(R.id.tvBedsStatus,tabsUnMapSp)
        holder.getView<View>(R.id.vBg).setBackgroundResource(drawId)
    }
}
