/*
 * Gson-mapped dormitory building counts, each JSON key bound to a same-named nullable Int.
 */
package com.belrivel.qzzj.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null rather than 0; check for
 * null before arithmetic such as capacity minus student.
 */
data class DormitoryBuildingTotal(@SerializedName("student")
                                  val student: Int? = null,
                                  @SerializedName("remain")
                                  val remain: Int? = null,
                                  @SerializedName("dormitory")
                                  val dormitory: Int? = null,
                                  @SerializedName("building")
                                  val building: Int? = null,
                                  @SerializedName("capacity")
                                  val capacity: Int? = null,
                                  @SerializedName("empty")
                                  val empty: Int? = null)
