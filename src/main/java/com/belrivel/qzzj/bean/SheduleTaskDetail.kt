package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * schedule 日程
 */
data class SheduleTaskDetail(
    @SerializedName("truename")
    val truename: String? = null,
    @SerializedName("from_user_name")
    val fromUserName: String? = null,
    @SerializedName("from_avatar")
    val fromAvatar: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("is_assign")
    val isAssign: Int = 0,
    @SerializedName("teacher_id")
    val teacherId: Int = 0,
    @SerializedName("file_list")
    val fileList: List<SheduleTaskFileItem>? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("day_num")
    val dayNum: Int = 0,
    @SerializedName("lc_del")
    val lcDel: Int = 0,
    @SerializedName("link_list")
    val linkList: List<SheduleTaskFileItem>? = null,
    @SerializedName("begin_time")
    val beginTime: String? = null,
    @SerializedName("unfinishNum")
    val unfinishNum: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("finishNum")
    val finishNum: Int = 0,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("finish_time")
    val finishTime: String? = null,
    @SerializedName("update_time")
    val updateTime: String? = null,
    @SerializedName("lc_time")
    val lcTime: String? = null,
    @SerializedName("parent_id")
    val parentId: Int = 0,
    @SerializedName("finish_list")
    val finishList: ArrayList<SheduleTaskListItem>? = null,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("unfinish_list")
    val unfinishList: ArrayList<SheduleTaskListItem>? = null,
    @SerializedName("pic_list")
    val picList: List<SheduleTaskFileItem>? = null,
    @SerializedName("status")
    val status: Int = 0
)
