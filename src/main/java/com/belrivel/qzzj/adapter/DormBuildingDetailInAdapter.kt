/*
 * Binds the dormitories of one floor as tiles showing a background, name, culture badge and a row
 * of stars. Two flags, set through settingFlag and settingCultureDorm, decide how a tile behaves.
 * With both flags off, a tap opens the dormitory's detail page using the stored week id. With
 * either flag on, a tap toggles the item's isChecked, reports the item through clickEvent and
 * rebinds that one row. The week id stays empty until setWeekIdData supplies it.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.integral.DormDetailActivity
import com.belrivel.qzzj.activity.integral.DormitoryRateActivity
import com.belrivel.qzzj.bean.DormitoryListBean

/**
 *  楼栋下 楼层adapter 的适配器
 *  此页面使用时有2中情况
 *
 *  1.使用在  "总评概览"板块   点击进入宿舍  详情
 *  2.使用在 "参评列表"中      点击选中或取消宿舍
 *
 */
class DormBuildingDetailInAdapter(private val clickEvent: DormitoryRateActivity.ClickEvent) : BaseQuickAdapter<DormitoryListBean.Data.Dormitory.DormitoryList, BaseViewHolder>(R.layout.item_culture_dorm) {
    private var weekId: String = ""

    //判断当前页面是否是参评列表页面
    private var setFlag = false

    //判断当前页面是否是 文明宿舍页面
    private var setCultureDorm = false

    fun getSetFlag() = setFlag
    fun getSetCulture() = setCultureDorm


    init {
        setOnItemClickListener { adapter, view, position ->
            val root = getItem(position)
            // Detail mode needs both flags off; either flag alone switches taps to selection.
            if (!setFlag && !setCultureDorm) {
                DormDetailActivity.startActivity(context, weekId, dormitoryId = root.id.toString())
            } else {
                // The item is flipped before clickEvent runs, so the receiver sees the new state.
                root.isChecked = !root.isChecked
                clickEvent.onItemClick(root)
                notifyItemChanged(position)
            }
        }
        weekId = ""
    }

    override fun convert(holder: BaseViewHolder, item: DormitoryListBean.Data.Dormitory.DormitoryList) {
        // 初始化宿舍的图片背景   ---- 2中情况
        val ivBgCulture = holder.getView<ImageView>(R.id.ivBgCulture)
        // The blue selector is applied after the orange one, so if both flags are true the blue
        // one wins.
        if (setFlag || setCultureDorm) {
            if (setFlag) {
                holder.setImageResource(R.id.ivBgCulture, R.drawable.ic_bg_culture_oringe_selector)
            }
            if (setCultureDorm) {
                holder.setImageResource(R.id.ivBgCulture, R.drawable.ic_bg_culture_blue_selector)
            }
        } else {
            holder.setImageResource(R.id.ivBgCulture, R.mipmap.ic_bg_culture_default)
        }
        // The selector drawables show their checked look through isSelected, which follows the
        // item's isChecked.
        ivBgCulture.isSelected = item.isChecked
        //宿舍号
        holder.setText(R.id.tvDormName, item.title)
        //是否是文明宿舍
        val cultureType = item.is_culture
        holder.setVisible(R.id.ivCultureFlag, cultureType == 1)
        //评星等级
        val rvStar = holder.getView<RecyclerView>(R.id.rvStar)
        // Each bind creates a fresh star adapter and layout manager for the nested list.
        val adapter = DormBuildingDetailInStarAdapter()
        rvStar.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvStar.adapter = adapter
        val star = mutableListOf<String>()
        // One empty string is added per star; for example, red_num 3 gives three entries and three
        // stars, and 0 gives none.
        for (i in 0 until item.red_num) {
            star.add("")
        }
        adapter.setList(star)

    }

    fun settingFlag(flag: Boolean) {
        setFlag = flag
        notifyDataSetChanged()
    }

    /**
     * Redraws every tile so backgrounds and click behaviour reflect the new mode.
     */
    fun settingCultureDorm(flag: Boolean) {
        setCultureDorm = flag
        notifyDataSetChanged()
    }

    fun setWeekIdData(id: String, data: List<DormitoryListBean.Data.Dormitory.DormitoryList>?) {
        weekId = id
        this.setList(data)
    }

}
