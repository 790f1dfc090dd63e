/*
 * Renders department rows in a node-tree list and handles their check and expand behaviour. When
 * the row is bound, it shows either a checked-user count (type 0) or a select-all toggle (any
 * other type), both worked out by walking the row's loaded child nodes recursively. Tapping the
 * toggle pushes the new checked state down the whole subtree, then posts a full adapter refresh. A
 * click loads children through queryToBeDoneList when the child list is empty and expands only
 * once the caller runs the completion lambda; otherwise it expands or collapses at once.
 */
package com.belrivel.qzzj.adapter.taskDepartmentSection.toBeDoneProvider

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.TaskDepartmentListItem
import com.belrivel.qzzj.bean.TaskUserListItem

/**
 * type 0 selects count mode; any other value selects toggle mode. queryToBeDoneList gets
 * hasChilden, the id as a string, the position and a completion lambda that must be invoked after
 * loading for the row to expand.
 */
class TaskDepartmentRootNodeProvider(
        private val type: Int,
        private val queryToBeDoneList: (Int, String, Int, () -> Int) -> Unit
) : BaseNodeProvider() {
    /**
     * The adapter routes rows to this provider by this value; user rows use 2 in the sibling
     * provider.
     */
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_task_department


    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val ivArrow = helper.getView<ImageView>(R.id.ivArrow)
        val item = data as TaskDepartmentListItem

        helper.setText(R.id.tvName, item?.name)

        val tvChooseNumber = helper.getView<TextView>(R.id.tvChooseNumber)
        val ivBtnCheck = helper.getView<ImageView>(R.id.ivBtnCheck)
        if (type == 0) {
            ivBtnCheck.visibility = View.GONE
            tvChooseNumber.visibility = View.VISIBLE
        } else {
            ivBtnCheck.visibility = View.VISIBLE
            tvChooseNumber.visibility = View.GONE
        }

        if (item.isExpanded) {
            ivArrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_donw_black))
        } else {
            ivArrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right_black))
        }

        // Example: two direct users, one checked, plus a subdepartment holding one checked user
        // gives 2.
        tvChooseNumber.setText("已经勾选${isCheckNumber(data as TaskDepartmentListItem)}人")

        ivBtnCheck.setSelected(isCheckAll(data))

        // The tap flips the toggle, stores the flag on the node and cascades it. The refresh is
        // posted to run after the handler returns, so child rows and ancestor counts redraw.
        ivBtnCheck.setOnClickListener {
            ivBtnCheck.isSelected = !(ivBtnCheck.isSelected)

            data?.isChecked = ivBtnCheck.isSelected

            opearateAll(data, ivBtnCheck.isSelected)

            Handler().post(Runnable {
                getAdapter()?.notifyDataSetChanged()
            })
        }
    }

    /**
     * Sets the flag on entity and on every descendant department and user; child nodes of any
     * other type are skipped.
     */
    private fun opearateAll(entity: TaskDepartmentListItem?, isChecked: Boolean) {
        entity?.isChecked = isChecked
        if (entity != null && entity.childNode != null && entity.childNode!!.isNotEmpty()) {
            val nodeList = entity.childNode
            nodeList!!.forEach {
                if (it is TaskDepartmentListItem) {
                    it.isChecked = isChecked
                    opearateAll(it, isChecked)
                } else if (it is TaskUserListItem) {
                    it.isChecked = isChecked
                }
            }
        }
    }

    /**
     * Counts only checked users anywhere in the subtree; department flags add nothing. A null or
     * empty child list yields 0.
     */
    private fun isCheckNumber(entity: TaskDepartmentListItem?): Int {
        var checkNumber = 0
        if (entity != null && entity.childNode != null && entity.childNode!!.isNotEmpty()) {
            val nodeList = entity.childNode
            nodeList!!.forEach {
                if (it is TaskDepartmentListItem) {
                    if (it.childNode != null && it.childNode!!.isNotEmpty()) {
                        checkNumber += isCheckNumber(it)
                    }

                }
                if (it is TaskUserListItem) {
                    if (it.isChecked) {
                        checkNumber++
                    }
                }
            }
        }

        return checkNumber
    }


    /**
     * True only if every user is checked and every department without children has its own flag
     * set; a department with children is judged by its subtree. Any unchecked one returns false
     * early. A null or empty child list, or children of other types only, yields false.
     */
    private fun isCheckAll(entity: TaskDepartmentListItem?): Boolean {
        var isCheckAll = false
        if (entity != null && entity.childNode != null && entity.childNode!!.isNotEmpty()) {
            val nodeList = entity.childNode
            nodeList!!.forEach {
                if (it is TaskDepartmentListItem) {
                    if(it.childNode != null && it.childNode!!.isNotEmpty()){
                        if (!isCheckAll(it)) {
                            return false
                        }
                        isCheckAll = true
                    }else{
                        if (!it.isChecked) {
                            return false
                        } else {
                            isCheckAll = true
                        }
                    }


                }
                if (it is TaskUserListItem) {
                    if (!it.isChecked) {
                        return false
                    } else {
                        isCheckAll = true
                    }
                }
            }
        }

        return isCheckAll
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val item = data as TaskDepartmentListItem

        // Children not loaded yet: fetch them first, then expand
        if (item.childNode?.isEmpty() == true) {
            queryToBeDoneList.invoke(item.hasChilden, item.id.toString(), position) {
                getAdapter()!!.expandOrCollapse(position)
            }
        } else {
            getAdapter()!!.expandOrCollapse(position)
        }

    }


}
