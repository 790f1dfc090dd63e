/*
 * Wraps a BackSignBean as the data of a BaseResult response.
 */
package com.belrivel.qzzj.bean

import cc.runa.rsupport.network.BaseResult

data class BackSignResult(
    val data: BackSignBean
) : BaseResult()
