/*
 * Gson maps a response's "user_list" array onto a nullable list, left null when absent, alongside
 * the fields inherited from BaseResult.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

import com.google.gson.annotations.SerializedName

data class OfficeManagerListBean(@SerializedName("user_list")
                               val userList:List<StudentOfficeMangerBean>?=null):BaseResult()
