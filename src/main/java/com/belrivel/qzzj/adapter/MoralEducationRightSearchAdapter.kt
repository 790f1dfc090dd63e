/*
 * Shows search results as class rows, each with a nested student list that can expand or collapse.
 * It uses the same flip-on-next-bind mark as the non-search class adapter. Students here come from
 * each item's users instead of a position-keyed cache.
 */
package com.belrivel.qzzj.adapter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.SearchListItem

class MoralEducationRightSearchAdapter(private val fragment: Fragment) :
    BaseQuickAdapter<SearchListItem, BaseViewHolder>(R.layout.item_class_student) {

    /**
     * A value of -1 means no flip is pending. convert resets it after flipping the marked row.
     */
    private var showPosition = -1

    override fun convert(holder: BaseViewHolder, item: SearchListItem) {
        holder.setText(R.id.tvClassName, item.classname)
        val rvStudent = holder.getView<RecyclerView>(R.id.rvStudent)
        if (rvStudent.adapter == null) {
            rvStudent.adapter = MoralEducationRightStudentAdapter(fragment)
        }
        (rvStudent.adapter as MoralEducationRightStudentAdapter).setList(item.users)
        if (showPosition == holder.bindingAdapterPosition) {
            // An empty list keeps the row collapsed instead of flipping it.
            if ((rvStudent.adapter as MoralEducationRightStudentAdapter).data.isEmpty()) {
                item.showView = false
            } else {
                // For example, showView null becomes true (expanded), and true becomes false.
                item.showView = (item.showView == null || item.showView == false)
            }
            showPosition = -1
        }
        val tvTitle = holder.getView<TextView>(R.id.tvClassName)
        if (item.showView == true) {
            rvStudent.visibility = View.VISIBLE
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up_white, 0)
        } else {
            rvStudent.visibility = View.GONE
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_white, 0)
        }
    }


    /**
     * Unlike the class adapter, there is no check for missing students, so any position is marked
     * and rebound.
     */
    fun showPosition(postion: Int) {
        this.showPosition = postion
        notifyItemChanged(postion)
    }
}
