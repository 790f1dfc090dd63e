/*
 * Shows a supplied list of menu entries in a RecyclerView through HomePageAdapter and forwards
 * taps to a listener handed in by the creator. The data only arrives through the secondary
 * constructor; the no-argument one leaves an empty list and no listener.
 */
package com.belrivel.qzzj.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.runa.rsupport.base.fragment.BaseRxFragment
import com.belrivel.qzzj.adapter.HomePageAdapter
import com.belrivel.qzzj.bean.MenuIndexBean
import com.belrivel.qzzj.contract.HomeBtnView
import com.belrivel.qzzj.databinding.FragmentHomeBtnBinding
import com.belrivel.qzzj.present.HomeBtnPresent

class HomeBtnFragment() : BaseRxFragment<HomeBtnPresent>(), HomeBtnView {
    private var mbinding: FragmentHomeBtnBinding? = null
    private var btnList: List<MenuIndexBean.DataBean?> = ArrayList()
    private var itemClick: HomePageAdapter.OnItemClickListener? = null

    /**
     * Stores the list and listener as given. They are read in initResView, so they must be set
     * before the view is built.
     */
    constructor(btnList: List<MenuIndexBean.DataBean?>, itemClick: HomePageAdapter.OnItemClickListener) : this() {
        this.btnList = btnList
        this.itemClick = itemClick
    }

    override fun bindLayoutView(inflater: LayoutInflater, container: ViewGroup?):View? {
        mbinding = FragmentHomeBtnBinding.inflate(inflater, container, false)
        return mbinding?.root
    }

    override fun initResView(view: View?) {

        // A new adapter is built each time the view is created, from whatever btnList holds at
        // that moment.
        val adapter = HomePageAdapter(requireContext(), btnList)
        adapter.setOnItemClickListener(itemClick)
        mbinding?.rvHomeBtn?.adapter = adapter

    }

    override fun createPresenter(): HomeBtnPresent {
        return HomeBtnPresent()
    }
}
