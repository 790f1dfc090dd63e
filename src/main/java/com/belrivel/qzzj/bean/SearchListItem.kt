/*
 * Describes one class group in search results, with its students; the mutable showView flag
 * defaults to true.
 */
package com.belrivel.qzzj.bean

data class SearchListItem(//展示或隐藏显示内容
                          var showView: Boolean? = true,
                          val classname: String? = null,
                          val grade: String? = null,
                          val id: Int? = null,
                          val users: List<StudentUser>? = null)
