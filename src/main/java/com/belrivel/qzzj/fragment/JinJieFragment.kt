/*
 * Hosts three child fragments in a ViewPager2 with a TabLayout. The selected tab's title is styled
 * bold at 14dp and the others are normal at 12dp. It registers with the default EventBus while
 * creating its view and unregisters in onDestroy. An EventType whose type is "goDown" moves the
 * pager to the third page. Swiping is turned off, so pages change only through tab taps or that
 * event.
 */
package com.belrivel.qzzj.fragment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.databinding.FragmentAdvcancedBinding
import com.belrivel.qzzj.fragment.advance.HomeDownLoadFragment
import com.belrivel.qzzj.fragment.advance.HomeStudyFragment
import com.belrivel.qzzj.fragment.advance.HomeUtilsFragment
import com.belrivel.qzzj.util.EventType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JinJieFragment : BaseRxFragment<BasePresenter<*>?>() {

    private var binding: FragmentAdvcancedBinding? = null

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun bindLayoutView(inflater: LayoutInflater, container: ViewGroup): View {
        // Registering here means the subscriber only becomes active once the view is first built.
        // onDestroy holds the matching unregister.
        EventBus.getDefault().register(this)
        binding = FragmentAdvcancedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initResView(view: View) {
        // Swipe input is disabled. With isSaveEnabled false, the pager does not save or restore
        // its own view state, such as the current page.
        binding!!.viewPage2.isUserInputEnabled = false
        binding!!.viewPage2.isSaveEnabled = false
        val titles = ArrayList<String>()
        titles.add("学习晋升")
        titles.add("资源下载")
        titles.add("实用工具")
        // Setting the offscreen limit to the page count (3) keeps all three child pages alive once
        // they are created.
        binding!!.viewPage2.offscreenPageLimit = titles.size
        val fragments = ArrayList<Fragment>()
        fragments.add(HomeStudyFragment())
        fragments.add(HomeDownLoadFragment())
        fragments.add(HomeUtilsFragment())
        val adapter =FragmentForVp2Adapter(requireActivity(),fragments)
        binding!!.viewPage2.adapter = adapter
        // The mediator sets plain titles by position. The styling is applied afterwards by the
        // listener and by the explicit call at the end.
        TabLayoutMediator(binding!!.tabBar, binding!!.viewPage2) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
        binding?.tabBar?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setSelectTabTitle(titles,tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // A null tab falls back to titles[0]. The whole title gets 12dp (dip flag true) at
                // normal weight, which reverses what setSelectTabTitle applied.
                val string = SpannableString(titles[tab?.position?:0])
                string.setSpan(
                    AbsoluteSizeSpan(12, true),
                    0,
                    string.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                string.setSpan(
                    StyleSpan(Typeface.NORMAL),
                    0,
                    string.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tab?.text =string
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The listener is added after attach, while the first tab is already selected, so no
        // onTabSelected fires for it. This call styles it directly.
        setSelectTabTitle(titles,binding?.tabBar?.getTabAt(0))
    }

    /**
     * Replaces the tab text with a spanned copy of the title at the tab's position: 14dp and bold
     * across the whole string. A null tab reads titles[0] but sets nothing.
     */
    private fun setSelectTabTitle(titles:List<String>,tab:TabLayout.Tab?){
        val string = SpannableString(titles[tab?.position?:0])
        string.setSpan(
            AbsoluteSizeSpan(14, true),
            0,
            string.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            string.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tab?.text =string
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventType: EventType) {
        // Index 2 is the third page (HomeUtilsFragment), and false skips the scroll animation.
        if ("goDown" == eventType.type) {
            binding!!.viewPage2.setCurrentItem(2,false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
