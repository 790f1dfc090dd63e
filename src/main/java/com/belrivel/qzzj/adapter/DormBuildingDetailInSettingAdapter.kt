/*
 * Binds the dormitory rooms of one building for a rating-settings screen, choosing the star or
 * plain row layout once at construction. Two mode flags decide whether taps toggle a room's
 * checked state and which selector image each row shows. settingFlag, settingCultureDorm and
 * resetDormitory change these flags, and each call rebinds every row. Checked states live on the
 * items, and getCheckIds joins the checked rooms' ids into a comma list.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.DormitoryListBeanV2
import com.belrivel.qzzj.fragment.DormitoryRateSettingFragment

/**
 * 楼栋详情的adapter
 */
class DormBuildingDetailInSettingAdapter(
    private val isStarSetting: Boolean,
    private val weekId: String,
    private val building: String,
    private val clickEvent: DormitoryRateSettingFragment.SettingClickEvent
) : BaseQuickAdapter<DormitoryListBeanV2.Data.Dormitory.DormitoryList, BaseViewHolder>(
    if (isStarSetting) R.layout.item_dorm_setting_star else R.layout.item_dorm_setting) {
    /**
     * While both modes are false, item taps do nothing and rows show the default background.
     */
    private var setFlag  = false
    private var setCultureDorm = false
    init {
        setOnItemClickListener { _, _, position ->
            getItem(position).run {
            // A tap flips the item's own isChecked, reports the item to clickEvent, then rebinds
            // only that row so its selector picks up the new state.
            if(setFlag || setCultureDorm){
                    this.isChecked  = !this.isChecked
                    clickEvent.onItemClick(this)
                    notifyItemChanged(position)
                }
            }
        }
    }
    override fun convert(holder: BaseViewHolder, item: DormitoryListBeanV2.Data.Dormitory.DormitoryList) {
        val ivBgCulture = holder.getView<ImageView>(R.id.ivBgCulture)
        if(setFlag || setCultureDorm){
            if(setFlag){
                holder.setImageResource(R.id.ivBgCulture,R.drawable.ic_bg_culture_oringe_selector)
            }
            // When both modes are on, this later call wins and the row shows the blue selector.
            if(setCultureDorm){
                holder.setImageResource(R.id.ivBgCulture,R.drawable.ic_bg_culture_blue_selector)
            }
        }else{
            holder.setImageResource(R.id.ivBgCulture, R.drawable.ic_bg_culture_default)
        }
        ivBgCulture.isSelected = item.isChecked
        holder.setText(R.id.tvDormName,building + item.title)
        if(!isStarSetting){
            holder.setVisible(R.id.ivCultureFlag,item.is_culture==1)
            val llStar = holder.getView<LinearLayout>(R.id.llStar)
            llStar.removeAllViews()
            // One star icon is added per red_num, and a red_num of 0 adds none. The container is
            // cleared first because rows are recycled and would otherwise keep the old stars.
            for (index in 1..item.red_num){
                val imageView = ImageView(context)
                imageView.setImageResource(R.mipmap.ic_culture_star)
                llStar.addView(imageView)
            }
        }
        // This applies to both layouts: the star row is visible only when is_red is 1.
        holder.setVisible(R.id.llStar,item.is_red==1)
        holder.setText(R.id.tvScore,item.score.toString() + "分")
    }

    /**
     * 设置切换状态
     */
    fun settingFlag(flag:Boolean){
        this.setFlag = flag
        notifyDataSetChanged()
    }

    /**
     * 专门设置文化区
     */
    fun settingCultureDorm(set:Boolean){
        this.setCultureDorm = set
        notifyDataSetChanged()
    }

    /**
     * 重置状态
     */
    fun resetDormitory(){
        this.setFlag  = false
        this.setCultureDorm = false
        notifyDataSetChanged()
    }

    /**
     * 获取选中的选项
     */
    fun getCheckIds():String{
        val builder = StringBuilder()
        data.forEach {
            if(it.isChecked){
                builder.append(",")
                builder.append(it.id)
            }
        }
        val ids = builder.toString()
        // Dropping the leading comma turns checked ids 5 and 9 into "5,9". With nothing checked,
        // the result is an empty string.
        return if(builder.isBlank()){
            ids
        }else{
            ids.substring(1)
        }
    }
}
