/*
 * Hosts three pages (the conversation list, an organization page and the group page) in a
 * ViewPager2 tied to a TabLayout, with swiping turned off so that pages change only through the
 * tabs. A tab listener swaps each title between a 14sp bold selected style and a 12sp normal
 * style. The add button opens an attached popup that either starts group chat creation or, once
 * the camera permission is held, starts a scan under request code 2307. The conversation and group
 * pages live in lazy fields so that onResume and onActivityResult reach the same instances the
 * pager shows.
 */
package com.belrivel.qzzj.fragment.fsConnection

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.belrivel.qzzj.R
import com.belrivel.qzzj.activity.fsConnection.GroupChatCreateActivity
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.databinding.FragmentFSConnectonBinding
import com.belrivel.qzzj.fragment.socialcontact.hx.ConversationListFragment
import com.lxj.xpopup.XPopup

class FSConnectionFragment : BaseRxFragment<BasePresenter<*>>() {

    /**
     * Set in bindLayoutView and dereferenced with !! in initResView, so that method must run after
     * the view is inflated.
     */
    private var binding: FragmentFSConnectonBinding? = null

    // 群组fragment
    private val messageGroupFragment by lazy { MessageGroupFragment() }

    //消息fragment
    private val conversationListFragment by lazy { ConversationListFragment() }

    override fun bindLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        // Inflated without attaching to container; the root is returned for the caller to attach.
        binding = FragmentFSConnectonBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun initResView(view: View) {
        binding!!.viewPage2.isUserInputEnabled = false
        // The pager view's own state is not saved or restored with the view hierarchy.
        binding!!.viewPage2.isSaveEnabled = false

        val titles = mutableListOf<String>().apply {
            this.add("消息")
            this.add("组织")
            this.add("群组")
        }
        // A limit of 3 covers all three pages, so no page is dropped when switching between them.
        binding!!.viewPage2.offscreenPageLimit = titles.size

        // The order must match titles, since the mediator labels tab position n with titles[n]: 0
        // is conversations, 1 is organization and 2 is groups.
        val fragments = mutableListOf<Fragment>().apply {
            this.add(conversationListFragment)
            this.add(MessageOrganizationFragment())
            this.add(messageGroupFragment)
        }

        val adapter = FragmentForVp2Adapter(requireActivity(), fragments)
        binding!!.viewPage2.adapter = adapter

        TabLayoutMediator(binding!!.tabBar, binding!!.viewPage2) { tab, position ->
            tab.text = titles[position]
        }.attach()

        binding?.tabBar?.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                setSelectTabTitle(titles, tab)
            }

            override fun onTabUnselected(tab: Tab?) {
                // A null tab falls back to position 0, so the text built is titles[0], and the
                // assignment on the null tab does nothing.
                val tabTitle = SpannableString(titles[tab?.position ?: 0])
                tabTitle.setSpan(
                    AbsoluteSizeSpan(12, true),
                    0,
                    tabTitle.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tabTitle.setSpan(
                    StyleSpan(Typeface.NORMAL),
                    0,
                    tabTitle.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tab?.text = tabTitle
            }

            override fun onTabReselected(tab: Tab?) {

            }

        })

        // Tab 0 is selected by attach() before the listener exists, so its bold style is applied
        // here directly.
        val tab = binding?.tabBar?.getTabAt(0)
        setSelectTabTitle(titles, tab)

        binding?.ivBtnAdd?.setOnClickListener {
            // The click handler compares the item text; any item other than "创建群聊" leads to the
            // camera permission check and then the scan.
            XPopup.Builder(requireContext()).atView(binding?.ivBtnAdd)
                .asAttachList(
                    arrayOf("创建群聊", "扫一扫"),
                    intArrayOf(R.mipmap.ic_create_group_chat, R.mipmap.ic_scan_to_group),
                    { _, text ->
                        if (text == "创建群聊") {
                            GroupChatCreateActivity.startActivity(this)
                        } else {
                            requestPermission()
                        }
                    },
                    0,
                    0,
                    3
                )
                .show()
        }
    }

    /**
     * For example, the tab at position 2 gets "群组" at 14sp bold over its whole length.
     */
    private fun setSelectTabTitle(titles: MutableList<String>, tab: Tab?) {
        val tabTitle =
            SpannableString(titles[tab?.position ?: 0])
        tabTitle.setSpan(
            AbsoluteSizeSpan(14, true),
            0,
            tabTitle.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tabTitle.setSpan(StyleSpan(Typeface.BOLD), 0, tabTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tab?.text = tabTitle
    }

    override fun onResume() {
        super.onResume()
        // the 消息 page gets its view when the pager first lays out, after the first resume
        if (conversationListFragment.view != null) conversationListFragment.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 9 with RESULT_OK reloads the group page, which is the same instance
        // the pager holds.
        if (requestCode == 9 && resultCode == AppCompatActivity.RESULT_OK) {
            messageGroupFragment.requestData()
        }
    }


    /**
     * 动态权限
     */
    private fun requestPermission() {
        // With the permission already held the scan starts at once; otherwise the answer arrives
        // in onRequestPermissionsResult under code 2307.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startScan()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                2307
            )
        }
    }

    /**
     * 开始扫码
     */
    private fun startScan() {
        val options = HmsScanAnalyzerOptions.Creator().create()
        // The scan is started on the host activity with code 2307 and default analyzer options.
        ScanUtil.startScan(
            requireActivity(),
            2307,
            options
        )
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A first grant result other than PERMISSION_DENIED counts as granted; empty arrays, as on
        // a cancelled request, fall through to the toast. A grant under any code other than 2307
        // returns without doing anything.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty() && grantResults.getOrNull(0) != PackageManager.PERMISSION_DENIED) {
            when (requestCode) {
                2307 -> startScan()
            }
            return
        }
        ToastUtils.showShort("请授权相机权限，才能扫码")
    }


    /**
     * No presenter is created; this fragment makes its calls directly.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }
}
