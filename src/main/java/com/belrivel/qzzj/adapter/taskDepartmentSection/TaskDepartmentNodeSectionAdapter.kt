/*
 * Shows a department and teacher picker tree and reads the selection back out. getItemType maps
 * each node to one of three registered providers: departments with parentId 0 go to type 0, other
 * departments to type 1 and TaskUserListItem to type 2, with type and the query callback going to
 * the department providers and the count callback to the teacher provider. The read methods differ
 * in scope: getCheckedTeacherList and getCheckedTeacherDepartmentList look only at nodes in the
 * adapter's flat data list, while getCheckedTeacherListForSearch walks the full child trees below
 * each root department.
 */
package com.belrivel.qzzj.adapter.taskDepartmentSection

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.belrivel.qzzj.adapter.taskDepartmentSection.toBeDoneProvider.TaskDepartmentMiddleNodeProvider
import com.belrivel.qzzj.adapter.taskDepartmentSection.toBeDoneProvider.TaskDepartmentRootNodeProvider
import com.belrivel.qzzj.adapter.taskDepartmentSection.toBeDoneProvider.TaskDepartmentSecondNodeProvider
import com.belrivel.qzzj.bean.TaskDepartmentListItem
import com.belrivel.qzzj.bean.TaskUserListItem

class TaskDepartmentNodeSectionAdapter(type: Int,
                                       queryToBeDoneList: (Int, String, Int, () -> Int) -> Unit,
                                       caculateCheckNumber: (TaskUserListItem) -> Unit) :
    BaseNodeAdapter() {

    init {
        // Root and middle department rows take the full span in a grid layout, while teacher rows
        // use the normal span.
        addFullSpanNodeProvider(TaskDepartmentRootNodeProvider(type, queryToBeDoneList))
        addFullSpanNodeProvider(TaskDepartmentMiddleNodeProvider(type, queryToBeDoneList))
        addNodeProvider(TaskDepartmentSecondNodeProvider(type, caculateCheckNumber))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Any node that is neither of these two classes gets -1, for which no provider is
        // registered.
        return when (val node = data[position]) {
            is TaskDepartmentListItem -> {
                when (node.parentId) {
                    0 -> {
                        0
                    }
                    else -> 1
                }
            }
            is TaskUserListItem -> {
                2
            }
            else -> -1
        }
    }

    /**
     * 得到确定选择的老师的列表
     */
    public fun getCheckedTeacherList(): ArrayList<TaskUserListItem> {
        val teacherList = arrayListOf<TaskUserListItem>()
        // Only nodes present in data are scanned, so teachers inside collapsed departments are not
        // counted.
        data.forEach { node ->
            when (node) {
                is TaskUserListItem -> {
                    if (node.isChecked) teacherList.add(node)
                }
            }
        }
        return teacherList
    }

    public fun getCheckedTeacherListForSearch(): ArrayList<TaskUserListItem> {
        val teacherList = arrayListOf<TaskUserListItem>()
        // Starting only from root departments (parentId 0) and recursing through childNode reaches
        // every teacher below them, whether expanded or not.
        data.forEach { node ->
            when (node) {
                is TaskDepartmentListItem -> {

                    when (node.parentId) {
                        0 -> {
                            getCheckedList(node, teacherList)
                        }
                    }

                }
            }
        }
        return teacherList
    }


    private fun getCheckedList(
        item: BaseNode,
        teacherList: ArrayList<TaskUserListItem>
    ) {
        // Depth-first: teachers are appended in child order, a nested department's teachers are
        // inserted where that department sits, and a null childNode adds nothing.
        item.childNode?.forEach { node ->
            when (node) {
                is TaskUserListItem -> {
                    if (node.isChecked) teacherList.add(node)
                }
                is TaskDepartmentListItem -> {
                    getCheckedList(node, teacherList)

                }
            }
        }
        return
    }

    /**
     * 得到确定选择的老师对应的组别列表,就反向查找
     */
    public fun getCheckedTeacherDepartmentList(): ArrayList<BaseNode> {
        val parentList = arrayListOf<BaseNode>()
        // Each checked teacher adds its root department once, so a root with two checked teachers
        // appears twice in the result.
        data.forEach { node ->
            when (node) {
                is TaskUserListItem -> {
                    if (node.isChecked) {
                        findParentNode(node, parentList)
                    }
                }
            }
        }


        parentList.forEach { parent ->
            if (!parent.childNode.isNullOrEmpty()) {
                if (parent.childNode!![0] is TaskUserListItem) {
                    for (childNode in parent.childNode!!) {
                        val userItem = childNode as TaskUserListItem
                        userItem.isChecked
                    }
                }
            }
        }
        return parentList

    }


    private fun findParentNode(item: BaseNode, parentList: ArrayList<BaseNode>) {
        // The base adapter's findParentNode returns the parent's index in data, or -1 at the top,
        // which ends the recursion.
        val parentIndex = findParentNode(item)
        if (parentIndex > -1) {
            val parent = getItem(parentIndex)
            // Climbing before the check means only ancestors with parentId 0 are added; e.g. a
            // teacher under middle M (parentId 5) under root R yields [R]. Every ancestor is cast
            // to TaskDepartmentListItem.
            findParentNode(parent, parentList)
            when ((parent as TaskDepartmentListItem).parentId) {
                0 -> {
                    parentList.add(parent)
                }
            }
        }
        return
    }


}
