/*
 * Pairs a file's display name with its link.
 */
package com.belrivel.qzzj.bean

data class FileShowBean(
    val name: String, val link: String
)
