/*
 * Renders one score record per row: its notice name, date, result text, signed score and optional
 * picture strip. Deductions and additions get different colours and backgrounds. The undo button
 * shows only for teacher users whose module permission has been granted. setModulePermission
 * rebinds every row so the button updates at once.
 */
package com.belrivel.qzzj.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.base.Constant
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.ScoreListItem
import com.belrivel.qzzj.util.SPUtil

class MoralEducationStudentScoreAdapter :
    BaseQuickAdapter<ScoreListItem, BaseViewHolder>(R.layout.item_student_score) {
    /**
     * Starts false, so the undo button stays hidden until setModulePermission(true) is called.
     */
    private var modulePermission = false

    override fun convert(holder: BaseViewHolder, item: ScoreListItem) {
        holder.setText(R.id.tvScoreItem, item.noticeName ?: "未知")
        holder.setText(
            R.id.tvTime,
            TimeUtils.millis2String(
                (item.accessTime ?: 0L) * 1000,
                "yyyy-MM-dd"
            )
        )

        holder.setText(R.id.tvScoreDesc, item.result ?: "未知")

        // The user type is read from preferences on every bind, not cached in the adapter.
        val userType = SPUtil.getInt(context, "userType", -1)
        if (userType == Constant.APP_TYPE_TEACHER) {
            holder.setGone(R.id.tvBtnUndo, modulePermission.not())
        } else {
            holder.setGone(R.id.tvBtnUndo, true)
        }

        // A row counts as a deduction when type is 0 or when the score text already carries a
        // minus sign.
        if (item.type == 0 || item.score?.startsWith("-") == true) {
            holder.setTextColorRes(R.id.tvScore, R.color.t_color_f24326)

            // This avoids a double sign. "-5" is shown as is, while type 0 with "5" is shown as
            // "-5".
            if (item.score?.startsWith("-") == true) {
                holder.setText(R.id.tvScore, item.score)
            } else {
                holder.setText(R.id.tvScore, "-${item.score}")
            }

            holder.setBackgroundResource(R.id.clContent, R.drawable.bg_red_fff9f8_10)
        } else {
            holder.setTextColorRes(R.id.tvScore, R.color.t_c_blue_669bfd)
            // For example, a score of "3" is shown as "+3".
            holder.setText(R.id.tvScore, "+${item.score}")
            holder.setBackgroundResource(R.id.clContent, R.drawable.bg_blue_f2f7fd_10)
        }

        val rvPic = holder.getView<RecyclerView>(R.id.rvPic)
        if (item.picUrl.isNullOrBlank()) {
            rvPic.visibility = View.GONE
        } else {
            rvPic.visibility = View.VISIBLE

            // picUrl is a comma-separated list. For example, "a.jpg,b.jpg" gives two thumbnails.
            val picList = item.picUrl?.split(",")
            // A fresh picture adapter and layout manager are attached on every bind, replacing the
            // previous ones.
            val picAdapter = PicShowAdapter(R.layout.item_dorm_pic_small)
            picAdapter.setList(picList)

            rvPic.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvPic.adapter = picAdapter
        }
    }

    fun setModulePermission(permission: Boolean) {
        modulePermission = permission
        notifyDataSetChanged()
    }
}
