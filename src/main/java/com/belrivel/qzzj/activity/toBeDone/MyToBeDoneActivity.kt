/*
 * Hosts the to-do screen: two ToBeDoneFragment pages in a ViewPager2 with matching tabs, the first
 * built with STATUS 0 and the second with STATUS 1. Callers open it through the companion
 * startActivity. Its done flag decides whether the second page is shown first.
 */
package com.belrivel.qzzj.activity.toBeDone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView

import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.databinding.ActivityMyToBeDoneBinding

class MyToBeDoneActivity : BaseRxActivity<BasePresenter<BaseView>>() {

    private val done by lazy {
        intent.getBooleanExtra("done", false)
    }

    override fun createPresenter(): BasePresenter<BaseView>? = null
    private val mBinding by lazy { ActivityMyToBeDoneBinding.inflate(LayoutInflater.from(mContext)) }

    companion object {
        /**
         * 跳转到代办列表页面，默认为待办页面
         * @param context
         */
        @JvmStatic
        fun startActivity(context: Context) {
            // Defaults to the pending page by passing done as false.
            startActivity(context, false)
        }

        /**
         * 跳转到代办列表页面，如果done为true，则展示已办页面
         * @param context
         * @param done 是否展示已办页面
         */
        @JvmStatic
        fun startActivity(context: Context, done: Boolean) {
            val intent = Intent(context, MyToBeDoneActivity::class.java)
            intent.putExtra("done", done)
            context.startActivity(intent)
        }
    }


    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "我的待办"
        // Titles are matched to pages by index, so this list must keep the same order as the
        // fragments added below.
        val titleList = mutableListOf("待处理", "已处理")
        val fragments = arrayListOf<Fragment>()
        val fragment0 = ToBeDoneFragment().apply {
            // The two pages differ only by this STATUS argument: 0 for this first page, 1 for the
            // second.
            arguments = Bundle().apply { putInt("STATUS", 0) }
        }
        fragments.add(fragment0)
        val fragment1 = ToBeDoneFragment().apply {
            arguments = Bundle().apply { putInt("STATUS", 1) }
        }
        fragments.add(fragment1)

        // The adapter serves the fragments in list order, so index 0 is the pending page and index
        // 1 the handled page.
        val adapter = FragmentForVp2Adapter(this, fragments)
        mBinding.viewPage2.adapter = adapter
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage2) { tab, position ->
            tab.text = titleList[position]
        }.attach()
        // Runs after the mediator is attached, so moving the pager to index 1 also selects the
        // second tab.
        if (done) {
            mBinding.viewPage2.setCurrentItem(1)
        }
    }
}
