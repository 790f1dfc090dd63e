/*
 * Shows a screen that only carries a toolbar. bindLayoutView sets a transparent status bar with
 * dark icons and returns the root of the binding, which is inflated lazily on first use.
 * initResView then sets the title and makes the back button finish the activity.
 */
package com.belrivel.qzzj.activity.mine

import android.view.LayoutInflater
import android.view.View
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.databinding.ActivityMarketBinding

/**
 *跳蚤市场
 */
class MarketActivity : BaseRxActivity<BasePresenter<BaseView>>() {

    private val mBinding by lazy { ActivityMarketBinding.inflate(LayoutInflater.from(mContext)) }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.toolbar.tvTitle.text = "跳蚤市场"
        mBinding.toolbar.back.setOnClickListener {
            finish()
        }
    }

    /**
     * No presenter is created, since this screen makes no requests.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

}
