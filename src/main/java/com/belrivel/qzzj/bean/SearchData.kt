/*
 * Holds the list of class groups that a student search returns.
 */
package com.belrivel.qzzj.bean

data class SearchData(val list: List<SearchListItem>? = null)
