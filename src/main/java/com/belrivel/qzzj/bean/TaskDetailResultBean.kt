/*
 * Response bean that adds an optional TaskDetailData payload to BaseResult.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

data class TaskDetailResultBean(
        val data: TaskDetailData? = null
) : BaseResult()
