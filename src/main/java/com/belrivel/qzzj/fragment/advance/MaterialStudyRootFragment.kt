/*
 * Builds a tabbed pager of material-study pages from a category list that the presenter fetches.
 * initResView sets up a popup listing every tab title, then sends the stored token to the
 * presenter. When the presenter calls setMaterialCatrogy with a non-empty list, the fragment
 * rebuilds its titles and pages in step: one leading page with an empty MATERIAL_STUDY_ID, then
 * one page per category. It then puts the pages into the ViewPager2 and links the tabs to it. The
 * popup reads the shared titles list each time it opens and moves the pager to the chosen index.
 */
package com.belrivel.qzzj.fragment.advance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cc.runa.rsupport.base.fragment.BaseRxFragment
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.bean.VideoListBean
import com.belrivel.qzzj.contract.MaterialRootView
import com.belrivel.qzzj.databinding.FragmentVideoListBinding
import com.belrivel.qzzj.present.MaterialRootPresent
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.view.dialog.StudyTitleDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator

class MaterialStudyRootFragment : BaseRxFragment<MaterialRootPresent>(), MaterialRootView {

    var binding: FragmentVideoListBinding? = null
    /**
     * titles and fragments stay index-aligned: titles[i] labels fragments[i], and both the tab
     * mediator and the popup index titles by pager position.
     */
    private var titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun bindLayoutView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentVideoListBinding.inflate(inflater!!, container, false)
        return binding!!.root
    }

    override fun initResView(view: View?) {
        // The popup marks the current page, or 0 when the binding is gone, and jumps without a
        // smooth scroll. Until the category list arrives, titles is empty.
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
        // With state saving off, the pager does not restore its own page state, and pages come
        // only from the fetched list.
        binding?.viewPage2?.setSaveEnabled(false)
        val map = HashMap<String, String>()
        map["token"] = SPUtil.getString(mContext, "token", "")
        mPresenter.getMaterialCategoryList(map)
    }

    override fun createPresenter() = MaterialRootPresent()

    override fun setMaterialCatrogy(typeList: MutableList<VideoListBean.Data.TypeList>?) {
        // A null or empty list leaves the current pages and titles as they are.
        if (!typeList.isNullOrEmpty()) {
            // Both lists are cleared together so they stay aligned if this callback runs again.
            fragments.clear()
            titles.clear()
            fragments.add(MaterialStudyFragment().apply {
                arguments = Bundle().apply {
                    putString("MATERIAL_STUDY_ID", "")
                }
            })
            titles.add("全部")
            // Example: two categories with ids 5 and 8 give three pages with ids "", "5" and "8",
            // and three titles.
            for (i in typeList.indices) {
                titles.add(typeList[i].title)
                fragments.add(MaterialStudyFragment().apply {
                    arguments = Bundle().apply {
                        putString("MATERIAL_STUDY_ID", typeList[i].id.toString())
                    }
                })
            }
            val adapter = FragmentForVp2Adapter(requireActivity(), fragments)
            binding?.viewPage2?.adapter = adapter
            binding!!.tabLayout.let {
                // Each tab's label is read from titles by position, so tabs and pages match only
                // while both lists have the same length.
                TabLayoutMediator(it, binding!!.viewPage2) { tab, position ->
                    val customView = LayoutInflater.from(requireContext()).inflate(R.layout.item_tab, null)
                    tab.customView = customView
                    customView.findViewById<TextView>(R.id.tvTabTitle).text = titles[position]
                    tab.view.setPadding(0, 0, ConvertUtils.dp2px(12f), 0)
                }.attach()
            }
            // Example: three categories give four titles, so the tabs use fixed mode; a fifth
            // title switches them to scrolling.
            if (titles.size > 4) {
                binding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                binding?.tabLayout?.tabMode = TabLayout.MODE_FIXED
            }
        }
    }

}
