/*
 * Shows a search screen with a keyword field and three tabbed pages, each a TaskSearchFragment
 * built with a different type argument, and sends every search to whichever page is current. The
 * fragments list is built lazily once and shared by the pager adapter and requestData, so a page's
 * index in the pager, in tabTitle and in the list always match. A search runs when the screen
 * starts, when the search button is tapped, on each page change and after a result with request
 * code 2309 and RESULT_OK.
 */
package com.belrivel.qzzj.activity.scheduleManagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.databinding.ActivityTaskSearchBinding

class TaskSearchActivity : BaseRxActivity<BasePresenter<BaseView>>() {

    companion object {
        /**
         * Uses a plain intent with no extras, so the type values the pages see come only from the
         * fragments list below.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, TaskSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * List order sets page order: the fragment at each index is the pager page at that index and
     * takes the tab title at the same index, and its type argument (0, 1 or 2) is read by the
     * fragment when it first needs it.
     */
    private val fragments: List<Fragment> by lazy {
        mutableListOf<Fragment>(
            TaskSearchFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", 0)
                }
            },
            TaskSearchFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", 1)
                }
            },
            TaskSearchFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", 2)
                }
            },
        )
    }

    private val mBinding: ActivityTaskSearchBinding by lazy {
        ActivityTaskSearchBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun bindLayoutView(): View {
        // The status bar is set up before the root view is returned, giving a transparent bar with
        // dark icons.
        ImmersionBar.with(this)
            .reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "日程搜索"
        val tabTitle = mutableListOf(
            "全部",
            "个人日程",
            "工作日程"
        )
        val adapter = FragmentForVp2Adapter(this, fragments)
        mBinding.viewPage2.adapter = adapter
        // Tabs are labelled by position from tabTitle, so tabTitle needs at least as many entries
        // as fragments, three each here.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPage2,
            { tab, position ->
                tab.text = tabTitle[position]
            }
        ).attach()
        mBinding.tvBtnSearch.setOnClickListener {
            requestData()
        }
        mBinding.viewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //切换刷新
                requestData()
            }
        })
        requestData()
    }

    private fun requestData() {
        // An empty field yields an empty keyword, which is still sent.
        val keyword = mBinding.etSearch.text.toString()
        val fragment =
            fragments[mBinding.viewPage2.currentItem] as TaskSearchFragment
        fragment.requestData(keyword)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK refreshes, and only the current page is reloaded.
        if (requestCode == 2309 && resultCode == RESULT_OK) {
            requestData()
        }
    }
}
