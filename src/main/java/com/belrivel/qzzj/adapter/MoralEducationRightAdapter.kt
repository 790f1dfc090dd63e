/*
 * Shows class rows, each with a nested student list that can expand or collapse. Student lists are
 * cached by adapter position in dataList. showPosition marks the one row whose expanded state
 * flips on its next bind. setPositionData and showPosition both store that mark and rebind the
 * row, and convert applies the flip and then clears the mark.
 */
package com.belrivel.qzzj.adapter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.ClassesItem
import com.belrivel.qzzj.bean.StudentUser

class MoralEducationRightAdapter(private val fragment: Fragment) :
    BaseQuickAdapter<ClassesItem, BaseViewHolder>(R.layout.item_class_student) {

    /**
     * A value of -1 means no flip is pending. Any other value names the row that convert will flip
     * once.
     */
    private var showPosition = -1
    private var dataList = HashMap<Int, List<StudentUser>?>()

    override fun convert(holder: BaseViewHolder, item: ClassesItem) {
        holder.setText(R.id.tvClassName, item.title + "(" + item.num + ")")
        val rvStudent = holder.getView<RecyclerView>(R.id.rvStudent)
        // The nested adapter is created once per view holder and reused on every rebind.
        if (rvStudent.adapter == null) {
            rvStudent.adapter = MoralEducationRightStudentAdapter(fragment)
        }
        (rvStudent.adapter as MoralEducationRightStudentAdapter).setList(dataList[holder.bindingAdapterPosition])
        if (showPosition == holder.bindingAdapterPosition) {
            // An empty student list keeps the row collapsed instead of flipping it.
            if ((rvStudent.adapter as MoralEducationRightStudentAdapter).data.isEmpty()) {
                item.showView = false
            } else {
                // Null or false becomes true and true becomes false, so null counts as collapsed.
                item.showView = (item.showView == null || item.showView == false)
            }
            // Clearing the mark keeps later rebinds, such as from scrolling, from flipping the row
            // again.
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

    fun setPositionData(postion: Int, dataList: List<StudentUser>?) {
        this.dataList[postion] = dataList
        showPosition = postion
        notifyItemChanged(postion)
    }

    /**
     * Does nothing when the position has no cached entry or holds null. Only rows already filled
     * through setPositionData can flip.
     */
    fun showPosition(postion: Int) {
        if (this.getStudentList(postion) == null) {
            return
        }
        this.showPosition = postion
        notifyItemChanged(postion)
    }

    fun getStudentList(postion: Int) = dataList[postion]
}
