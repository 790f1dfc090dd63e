/*
 * Shows a teacher's to-do items as two tabbed pages in a ViewPager2, each page a
 * TeacherToBeDoneFragment given a "status" argument of 0 or 1. Callers go through startActivity,
 * whose "page" extra picks the tab that opens first. initResView builds the fragments, the adapter
 * and the TabLayoutMediator. It then adds a listener that styles the selected title 16dp bold and
 * the others 14dp normal. Last, it styles the starting tab and moves the pager to it.
 */
package com.belrivel.qzzj.activity.two

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.activity.two.fragment.TeacherToBeDoneFragment
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.databinding.ActivityTeacherToBeDoneBinding

class TeacherToBeDoneActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, page: Int) {
            // The index is read back by the lazy page property. It is expected to be 0 or 1 to
            // match a tab.
            context.startActivity(Intent(context, TeacherToBeDoneActivity::class.java).putExtra("page", page))
        }
    }

    override fun createPresenter(): BasePresenter<BaseView>? = null

    private val mBinding by lazy { ActivityTeacherToBeDoneBinding.inflate(LayoutInflater.from(mContext)) }

    /**
     * Defaults to 0, the first tab, when the extra is absent.
     */
    private val page: Int by lazy { intent.getIntExtra("page", 0) }

    override fun bindLayoutView(): View {
        // The status bar is made transparent with dark icons before the root view is returned.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "待办事项"
        // The list order fixes each page's status and must match the order of titles below.
        val fragments = arrayListOf<Fragment>(
            TeacherToBeDoneFragment().apply { arguments = Bundle().apply { putInt("status", 0) } },
            TeacherToBeDoneFragment().apply { arguments = Bundle().apply { putInt("status", 1) } },
        )
        val adapter = FragmentForVp2Adapter(this, fragments)
        mBinding.viewPage2.adapter = adapter
        // This stops the pager from saving and restoring its own state.
        mBinding.viewPage2.isSaveEnabled = false
        // A limit equal to the page count keeps both pages created once either is shown.
        mBinding.viewPage2.offscreenPageLimit = fragments.size
        val titles = arrayListOf("待处理", "已处理")
        // The titles set here are plain text. The listener below restyles them as spans.
        TabLayoutMediator(mBinding.tabBar, mBinding.viewPage2) { tab, position -> tab.text = titles[position] }.attach()
        mBinding.tabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectTabTitle(titles, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // A null tab falls back to the first title, but the assignment below then does
                // nothing.
                val spannable = SpannableString(titles[tab?.position ?: 0])
                // The true flag makes 14 a dp size rather than pixels.
                spannable.setSpan(AbsoluteSizeSpan(14, true), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.NORMAL), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tab?.text = spannable
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // When page is 0, that tab is already selected at attach time, before the listener
        // existed, so no onTabSelected call styles it. This call covers that case. If page has no
        // tab, getTabAt gives null and nothing changes.
        setSelectTabTitle(titles, mBinding.tabBar.getTabAt(page))
        // For page 1, this change of item also fires onTabSelected and onTabUnselected through the
        // listener.
        mBinding.viewPage2.currentItem = page
    }

    private fun setSelectTabTitle(titles: ArrayList<String>, tab: TabLayout.Tab?) {
        val spannable = SpannableString(titles[tab?.position ?: 0])
        spannable.setSpan(AbsoluteSizeSpan(16, true), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tab?.text = spannable
    }
}
