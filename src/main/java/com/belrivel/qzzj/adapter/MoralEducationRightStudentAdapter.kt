/*
 * Shows one student per row with name, score and avatar. Tapping a row opens that student's moral
 * education list through the owning fragment.
 */
package com.belrivel.qzzj.adapter

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.moralEducation.StudentMoralEducationListActivity
import com.belrivel.qzzj.bean.StudentUser
import com.belrivel.qzzj.view.GlideUtil

class MoralEducationRightStudentAdapter(private val fragment: Fragment) :
    BaseQuickAdapter<StudentUser, BaseViewHolder>(R.layout.item_student) {

    init {
        // The listener is registered once, at construction. It looks up the tapped student by the
        // position the click reports.
        setOnItemClickListener { adapter, view, position ->
            StudentMoralEducationListActivity.startActivity(this.fragment, getItem(position).id.toString())
        }
    }

    override fun convert(holder: BaseViewHolder, item: StudentUser) {
        holder.setText(R.id.tvName, item.truename)
        // A null fraction is shown as 0.0.
        holder.setText(R.id.tvScore, (item.fraction ?: 0F).toString())

        // The threshold is inclusive: a fraction of 100 gets the first colour, and 99.5 or a null
        // fraction gets the second.
        if ((item.fraction ?: 0F) >= 100) {
            holder.setTextColorRes(R.id.tvScore, R.color.t_color_2ec3a9)
        } else {
            holder.setTextColorRes(R.id.tvScore, R.color.t_color_f24326)
        }

        GlideUtil.loadImage(context, item.avatar, holder.getView<ImageView>(R.id.ivAvatar))
    }
}
