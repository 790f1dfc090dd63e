/*
 * Holds one sign record's fields, and sign_mac may be null.
 */
package com.belrivel.qzzj.bean

data class BackSignBean(
    val username: String,
    val avatar: String,
    val reason:String,
    val rest_time:String,
    val address:String,
    val sign_mac:List<String>?
)
