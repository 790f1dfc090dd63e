/*
 * Declares a view contract with no members beyond those inherited from BaseView.
 */
package com.belrivel.qzzj.contract

import cc.runa.rsupport.frame.BaseView

interface HomeBtnView : BaseView
