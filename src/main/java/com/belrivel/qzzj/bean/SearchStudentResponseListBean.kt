/*
 * Adds the student search data to a BaseResult response, read by property name.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

data class SearchStudentResponseListBean(val data: SearchData? = null) : BaseResult()
