/*
 * Holds the parsed branch_list array of department nodes, null when absent.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

data class TaskDepartmentData(@SerializedName("branch_list") val branchList: List<TaskDepartmentListItem>? = null)
