/*
 * Shows the teacher's view of the mailbox history as three tabs in a ViewPager2. Each tab is its
 * own HistoryFeedbackForTeacherFragment. The first has no arguments, the second has "type" set to
 * "0" and the third has "type" set to "1". The tabs are labelled in that order from the tags list.
 * Returning with RESULT_OK and request code 0x911 refreshes only the fragment whose tab is
 * currently selected.
 */
package com.belrivel.qzzj.activity.campusMailbox

import android.app.Activity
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
import com.belrivel.qzzj.databinding.ActivityHistoryForTeacherFeedbackBinding
import com.belrivel.qzzj.fragment.HistoryFeedbackForTeacherFragment

class TeacherHistoryFeedbackActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TeacherHistoryFeedbackActivity::class.java))
        }
    }

    private val mBinding by lazy {
        ActivityHistoryForTeacherFeedbackBinding.inflate(
            LayoutInflater.from(
                mContext
            )
        )
    }
    /**
     * The order of this list must match the tags list in initResView, because tab labels and the
     * refresh in onActivityResult are both looked up by position.
     */
    private val fragments by lazy {
        mutableListOf<Fragment>(
            HistoryFeedbackForTeacherFragment(), HistoryFeedbackForTeacherFragment().apply {
                arguments = Bundle().apply { putString("type", "0") }
            }, HistoryFeedbackForTeacherFragment().apply {
                arguments = Bundle().apply { putString("type", "1") }
            }
        )
    }
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "校长信箱"
        val tags =mutableListOf("全部","待回复","已回复")
        // The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2
        // has no adapter.
        mBinding.viewPage2.adapter =
            FragmentForVp2Adapter(this@TeacherHistoryFeedbackActivity, fragments)
        // The position indexes tags directly, so there must be exactly as many labels as
        // fragments.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage2) { tab, position ->
            tab.text = tags[position]
        }.attach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // currentItem picks the visible tab's fragment; the other tabs are not refreshed here.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x911) {
            (fragments[mBinding.viewPage2.currentItem] as HistoryFeedbackForTeacherFragment).refreshData()
        }
    }
}
