/*
 * Binds middle department rows of the task picker tree: an expand arrow, a name and an optional
 * check box whose state is derived from the checked flags of everything below the row. Tapping the
 * box writes the new state down through the whole child subtree, then refreshes the adapter so
 * every row rebinds from those flags. Tapping the row expands or collapses it, first fetching
 * children through the query callback when the child list is empty.
 */
package com.belrivel.qzzj.adapter.taskDepartmentSection.toBeDoneProvider

import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrivel.qzzj.R
import com.belrivel.qzzj.bean.TaskDepartmentListItem
import com.belrivel.qzzj.bean.TaskUserListItem

/**
 * 中间层级布局提供者
 */
class TaskDepartmentMiddleNodeProvider(
            /**
             * 为0时隐藏选择框
             */
            private val type: Int,
                                       private val queryToBeDoneList: (Int, String, Int, () -> Int) -> Unit
) : BaseNodeProvider() {

    /**
     * Matches the type the section adapter assigns to departments whose parentId is not 0.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_task_department_middle

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val ivArrow = helper.getView<ImageView>(R.id.ivArrow)
        val item = data as TaskDepartmentListItem
        helper.setText(R.id.tvName, item.name)
        val ivCheck = helper.getView<ImageView>(R.id.ivBtnCheck)
        // A type of 0 hides the check box, so the row can only be expanded.
        if (type == 0) {
            ivCheck.visibility = View.GONE
        } else {
            ivCheck.visibility = View.VISIBLE
        }
        if (item.isExpanded) {
            ivArrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_donw_black))
        } else {
            ivArrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right_black))
        }
        // The box state is not stored but recomputed from the subtree on every bind, so a
        // department with no children always binds unselected.
        ivCheck.isSelected = isCheckAll(item)


        // Setting a listener on each bind replaces the one from the row's previous item, so the
        // captured item is always the one being bound now.
        ivCheck.setOnClickListener {
            ivCheck.isSelected = !ivCheck.isSelected
            if (item != null) {
                item.isChecked = ivCheck.isSelected
            }
            // The cascade sets every descendant department and teacher, including those in
            // collapsed branches that are absent from the adapter's data.
            opearateAll(item, ivCheck.isSelected)

            // Posting the refresh defers it until after this click has returned, and the full
            // refresh makes parent and child rows rebind and recompute their own boxes.
            val handler = Handler()
            handler.post {
                getAdapter()?.notifyDataSetChanged()
            }
        }

    }

    private fun checkParent(data: BaseNode?, ivCheck: ImageView) {
        val pi = if (data != null) {
            getAdapter()?.findParentNode(data) ?: -1
        } else {
            -1
        }
        if (pi > -1) {
            val item = getAdapter()?.getItem(pi) as TaskDepartmentListItem?
            if (!ivCheck.isSelected) {
                if (item != null) {
                    item.isChecked = ivCheck.isSelected
                }
            }
            checkParent(item, ivCheck)
        }
    }

    /**
     * Recursion stops at nodes whose childNode is null or empty, and node types other than the two
     * item classes are left untouched.
     */
    private fun opearateAll(entity: TaskDepartmentListItem?, checked: Boolean) {
        if (entity != null) {
            entity.isChecked = checked
        }
        if (entity != null && !entity.childNode.isNullOrEmpty()) {
            entity.childNode?.forEach { baseNode ->
                when (baseNode) {
                    is TaskDepartmentListItem -> {
                        baseNode.isChecked = checked
                        opearateAll(baseNode, checked)
                    }
                    is TaskUserListItem -> {
                        baseNode.isChecked = checked
                    }
                }
            }
        }
    }

    private fun isCheckNumber(entity: TaskDepartmentListItem?): Int {
        var checkNumber = 0
        if (entity != null && !entity.childNode.isNullOrEmpty()) {
            entity.childNode?.forEach { baseNode ->
                when (baseNode) {
                    is TaskDepartmentListItem -> {
                        if (!baseNode.childNode.isNullOrEmpty()) {
                            checkNumber += isCheckNumber(baseNode)
                        }
                    }
                }

                when (baseNode) {
                    is TaskUserListItem -> {
                        if (baseNode.isChecked) {
                            checkNumber += 1
                        }
                    }
                }
            }
        }
        return checkNumber
    }

    /**
     * Returns true only if the subtree has at least one leaf and every leaf is checked, where a
     * leaf is a teacher or a childless department; e.g. teachers [checked, unchecked] return false
     * at the second, and an empty child list returns false.
     */
    private fun isCheckAll(entity: TaskDepartmentListItem?): Boolean {
        var isAll = false
        if (entity != null && !entity.childNode.isNullOrEmpty()) {
            entity.childNode?.forEach { baseNode ->
                when (baseNode) {
                    is TaskDepartmentListItem -> {
                        if (!baseNode.childNode.isNullOrEmpty()) {
                            isAll = isCheckAll(baseNode)
                            if (!isAll) {
                                // forEach is inline, so this return exits isCheckAll itself, not
                                // just the lambda.
                                return false
                            }
                        } else {
                            if (!baseNode.isChecked) {
                                return false
                            }
                            isAll = true
                        }
                    }
                    is TaskUserListItem -> {
                        if (!baseNode.isChecked) {
                            return false
                        }
                        isAll = true
                    }
                }
            }
        }
        return isAll
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val item = data as TaskDepartmentListItem
        // 子节点为空列表时先请求数据,再展开
        if (item.childNode?.isEmpty() != true) {
            getAdapter()!!.expandOrCollapse(position)
        } else {
            // The trailing callback expands the row once the data has arrived, and its Int result
            // is what expandOrCollapse returns; hasChilden, the id as a string and the row
            // position are passed through as given.
            queryToBeDoneList(item.hasChilden, item.id.toString(), position) {
                getAdapter()!!.expandOrCollapse(position)
            }
        }
    }

}
