/*
 * Renders scoring records as expandable rows and supports paged loading through LoadMoreModule.
 * Each row shows a date, category, score and result, plus a nested horizontal list of photos.
 */
package com.belrivel.qzzj.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.base.Constant
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DormIntegralDetaiListItem
import com.belrivel.qzzj.util.SPUtil

/**
 * 宿舍---积分信息---详细的数据列表
 */
class DormIntegralDetailAdapter : BaseQuickAdapter<DormIntegralDetaiListItem, BaseViewHolder>(R.layout.item_dorm_compare), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DormIntegralDetaiListItem) {
        // accessTime is taken as seconds and converted to milliseconds. For example, 1700000000
        // becomes 1700000000000 before formatting. A null value becomes 0, which formats as the
        // epoch date.
        holder.setText(R.id.tvTime, TimeUtils.millis2String((item.accessTime ?: 0L) * 1000, "yyyy-MM-dd"))
        holder.setText(R.id.dormRule, item.className)
        holder.setText(R.id.dormRuleScore, item.score)
        holder.setText(R.id.dormRuleScroeDesc, item.result)
        holder.setText(R.id.dormRuleScore, item.score)
        // userType 为 2 时才显示删除积分按钮
        holder.setGone(R.id.tvBtnDeleteIntegral,SPUtil.getInt(context,"userType",-1) != Constant.APP_TYPE_TEACHER)

        // 初始化评价详情---右侧照片rv
        val adapter = PicShowAdapter()
        // picarr holds comma-separated picture entries, and each entry becomes one photo cell.
        adapter.setList(item.picarr?.split(","))
        val rvPic = holder.getView<RecyclerView>(R.id.rvPic)
        rvPic.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvPic.adapter = adapter
        // 展开或者收缩详情
        val ivArrow = holder.getView<ImageView>(R.id.ivArrow)
        val dormRuleScroeDesc = holder.getView<TextView>(R.id.dormRuleScroeDesc)
        // The photo list's current visibility serves as the expanded state. The result text and
        // photos are shown or hidden together, and the arrow turns 180 degrees while they are
        // open.
        ivArrow.setOnClickListener {
            if (rvPic.visibility == View.VISIBLE) {
                ivArrow.rotation = 0f
                rvPic.visibility = View.GONE
                dormRuleScroeDesc.visibility = View.GONE
            } else {
                ivArrow.rotation = 180f
                rvPic.visibility = View.VISIBLE
                dormRuleScroeDesc.visibility = View.VISIBLE
            }

        }

    }
}
