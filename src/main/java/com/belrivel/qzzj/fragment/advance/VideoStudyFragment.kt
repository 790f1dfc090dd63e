/*
 * Builds a tabbed pager of video-list pages and broadcasts which category page is selected.
 * initResView sets up a popup of all titles and asks the presenter for page 1 of the video list
 * with an empty type. When VideoListHome receives a non-empty type_list, the fragment rebuilds its
 * titles, category ids and pages in step, then installs them in the ViewPager2 and links the tabs.
 * Once the pages are set, it posts an EventType on the default EventBus carrying the selected
 * index and the whole id list: first for index 0, then on every page change. The pages themselves
 * get no arguments.
 */
package com.belrivel.qzzj.fragment.advance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cc.runa.rsupport.base.fragment.BaseRxFragment
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.bean.VideoListBean
import com.belrivel.qzzj.bean.VideoListSearchBean
import com.belrivel.qzzj.contract.VideoListView
import com.belrivel.qzzj.databinding.FragmentVideoListBinding
import com.belrivel.qzzj.fragment.home.VideoListFragment
import com.belrivel.qzzj.net.BaseBean
import com.belrivel.qzzj.present.VideoListPresent
import com.belrivel.qzzj.util.EventType
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.view.dialog.StudyTitleDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator
import org.greenrobot.eventbus.EventBus

class VideoStudyFragment : BaseRxFragment<VideoListPresent>(), VideoListView {

    var binding: FragmentVideoListBinding? = null
    private var titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * ids[i] is the category id for page i, aligned with titles and fragments. The whole list is
     * sent with every page event.
     */
    private var ids: MutableList<String> = ArrayList()

    override fun bindLayoutView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentVideoListBinding.inflate(inflater!!, container, false)
        return binding!!.root
    }

    override fun initResView(view: View?) {
        binding?.ivShowAllCategory?.setOnClickListener {
            XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .atView(binding?.vPlaceHolder)
                .customAnimator(
                    EmptyAnimator(
                        binding?.vPlaceHolder,
                        0
                    )
                )
                .asCustom(
                    StudyTitleDialog(
                        requireContext(), titles,
                        binding?.viewPage2?.currentItem ?: 0
                    ) { position ->
                        binding?.viewPage2?.setCurrentItem(position, false)
                    }
                )
                .show()
        }
        // With state saving off, the pager does not restore its own page state, and pages are
        // rebuilt from the response.
        binding?.viewPage2?.setSaveEnabled(false)
        val map = HashMap<String, String>()
        map["token"] = SPUtil.getString(mContext, "token", "")
        map["page"] = "1"
        map["type"] = ""
        // The response's type_list supplies the tabs; a null or empty list means no pages are
        // built here.
        mPresenter.VideoList(map)
    }

    override fun createPresenter() = VideoListPresent()

    override fun VideoListHome(data: VideoListBean?) {
        val typeList = data?.data?.type_list
        if (!typeList.isNullOrEmpty()) {
            fragments.clear()
            titles.clear()
            // All three lists are cleared together so indexes stay aligned if this callback runs
            // again.
            ids.clear()
            // Pages are created without arguments, so a page can learn its category only from the
            // ids list in the posted events.
            fragments.add(VideoListFragment())
            titles.add("全部")
            ids.add("")
            for (i in typeList.indices) {
                titles.add(typeList[i].title)
                // The id is turned into a string through a template, whatever its declared type.
                ids.add("${typeList[i].id}")
                val videoListFragment = VideoListFragment()
                fragments.add(videoListFragment)
            }
            val adapter =
                FragmentForVp2Adapter(requireActivity(), fragments)
            binding?.viewPage2?.adapter = adapter
            binding!!.tabLayout.let {
                TabLayoutMediator(it, binding!!.viewPage2) { tab, position ->
                    val customView = LayoutInflater.from(requireContext()).inflate(R.layout.item_tab, null)
                    tab.customView = customView
                    customView.findViewById<TextView>(R.id.tvTabTitle).text = titles[position]
                    tab.view.setPadding(0, 0, ConvertUtils.dp2px(12f), 0)
                }.attach()
            }
            // This posts once for index 0, so listeners get the id list before any swipe.
            EventBus.getDefault().post(EventType(0, "videoList",ids))
            binding?.viewPage2?.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Example: with ids "", "5" and "8", selecting position 2 posts index 2, and a
                    // receiver can read ids[2] to get "8".
                    EventBus.getDefault().post(EventType(position, "videoList",ids))
                }
            })
            // With five or more titles the tabs scroll; with up to four they share the width.
            if (titles.size > 4) {
                binding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                binding?.tabLayout?.tabMode = TabLayout.MODE_FIXED
            }
        }
    }

    override fun VideoListSearch(data: VideoListSearchBean?) {
    }

    override fun Collect(result: BaseBean?) {
        TODO("Not yet implemented")
    }

}
