/*
 * Shows the stay and leave student lists for one class as two StudentListForSchoolFragment pages.
 * The left page uses type 1 and the right page type 2, and both receive the classid extra. A
 * calendar sets the day as a yyyy-MM-dd string, starting from today. Selecting a tab or a date
 * passes that day to the fragment of the current page through requestList.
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

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.databinding.ActivityStudentListForSchoolBinding

import java.util.Date

class StudentListForSchoolActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    private val mBinding by lazy {
        ActivityStudentListForSchoolBinding.inflate(
            LayoutInflater.from(mContext)
        )
    }

    /**
     * Shared by both pages: each request sends whichever day was picked last, so switching tabs
     * keeps the chosen date.
     */
    private var day: String = TimeUtils.date2String(Date(), "yyyy-MM-dd")

    private val classId: String? by lazy {
        // The key is lowercase "classid", matching what the companion startActivity puts into the
        // intent.
        intent?.getStringExtra("classid")
    }

    private val pageType: Int? by lazy {
        //1 是 留校 2是离校
        intent?.getIntExtra("type", 1)
    }

    private val titleList: MutableList<String> by lazy {
        mutableListOf("留校", "离校")
    }

    override fun createPresenter(): BasePresenter<BaseView>? = null

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, classId: String, type: Int) {
            val intent = Intent(context, StudentListForSchoolActivity::class.java)
            intent.putExtra("classid", classId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "留校/离校名单"
        val fragments = arrayListOf<Fragment>()
        val fragmentLeft = StudentListForSchoolFragment().apply {
            // Each fragment gets its own bundle, so the two pages differ only by type while
            // sharing the same class id.
            arguments = Bundle().apply {
                putInt("type", 1)
                putString("classid", classId)
            }
        }
        fragments.add(fragmentLeft)
        val fragmentRight = StudentListForSchoolFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 2)
                putString("classid", classId)
            }
        }
        fragments.add(fragmentRight)
        val adapter = FragmentForVp2Adapter(this, fragments)
        mBinding.viewPage2.adapter = adapter
        // With two pages this keeps the off-screen page created as well, so requestList can reach
        // either fragment.
        mBinding.viewPage2.offscreenPageLimit = titleList.size
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage2) { tab, position ->
            tab.text = titleList[position]
        }.attach()

        // Added after the mediator is attached, so the initial selection of the first tab does not
        // trigger a request. Swiping the pager selects tabs through the mediator, so swipes also
        // land here.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                requestList(fragments, tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        mBinding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Month and day are zero-padded to match the yyyy-MM-dd format used for today's
                // date, so month 3 and day 5 become 03 and 05.
                day = "${calendar?.year}-${String.format("%02d", calendar?.month)}-${
                    String.format(
                        "%02d",
                        calendar?.day
                    )
                }"
                // Uses the pager's current item rather than a tab, since picking a date does not
                // change the page.
                requestList(fragments, mBinding.viewPage2.currentItem)
            }

        })
    }

    /**
     * The cast holds because both entries in the list are StudentListForSchoolFragment.
     * selectPosition must be 0 or 1.
     */
    private fun requestList(fragmentList: MutableList<Fragment>, selectPosition: Int) {
        ToastUtils.showShort(day)
        (fragmentList[selectPosition] as StudentListForSchoolFragment).requestDataWithDay(day)
    }

}
