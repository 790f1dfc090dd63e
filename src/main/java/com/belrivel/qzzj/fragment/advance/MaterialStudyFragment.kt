/*
 * Shows a paged list of study items whose type comes from the MATERIAL_STUDY_ID argument, with
 * pull-to-refresh and load-more. Each request sends token, page and type through HomeStudyPresent,
 * and the reply arrives in HomeStudy. The page field is the shared cursor between them. It
 * advances only after a non-empty page is appended and is reset to 1 by refreshData.
 */
package com.belrivel.qzzj.fragment.advance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrivel.qzzj.R
import cc.runa.rsupport.base.fragment.BaseRxFragment
import com.belrivel.qzzj.adapter.HomeANewsAdapter
import com.belrivel.qzzj.bean.StudyHomeBean
import com.belrivel.qzzj.contract.HomeStudyView
import com.belrivel.qzzj.databinding.FragmentMaterialStudyBinding
import com.belrivel.qzzj.present.HomeStudyPresent
import com.belrivel.qzzj.util.SPUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MaterialStudyFragment : BaseRxFragment<HomeStudyPresent>(), HomeStudyView {
    private var mBinding: FragmentMaterialStudyBinding? = null
    override fun bindLayoutView(inflater: LayoutInflater?, container: ViewGroup?):View {
        mBinding = FragmentMaterialStudyBinding.inflate(inflater!!, container, false)
        return mBinding?.root!!
    }

    /**
     * The 1-based page number sent with the next request.
     */
    private var page = 1
    private val adapter: HomeANewsAdapter by lazy {
        HomeANewsAdapter()
    }

    private val materialStudyId: String by lazy {
        arguments?.getString("MATERIAL_STUDY_ID") ?: ""
    }

    override fun initResView(view: View?) {
        mBinding?.recyclerView?.adapter = adapter
        mBinding?.refreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData()
            }
        })
        requestData()
    }

    private fun requestData() {
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["page"] = page
        map["type"] = materialStudyId
        // The reply comes back asynchronously through HomeStudy, which decides from page whether
        // this was a refresh or a load-more.
        mPresenter.StudyHome(map)
    }

    fun refreshData() {
        // The list is cleared before requesting, so the screen stays empty until the first page
        // returns.
        page = 1
        adapter.setList(arrayListOf())
        requestData()
    }

    override fun createPresenter(): HomeStudyPresent? {
        return HomeStudyPresent()
    }

    override fun HomeStudy(data: StudyHomeBean?) {
        // A null or empty reply on page 1 ends a refresh; on later pages it ends a load-more. In
        // both cases further loading is marked exhausted and page is not advanced.
        if (data == null || data.data?.learn_list.isNullOrEmpty()) {
            if (page == 1) {
                mBinding?.refreshLayout?.finishRefreshWithNoMoreData()
            } else {
                mBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
            mBinding?.refreshLayout?.setNoMoreData(true)
            adapter.setEmptyView(R.layout.empty_layout)
            return
        }
        // Page 1 drops the old rows before adding. For example, refreshing after reaching page 3
        // shows only the fresh first page.
        if (page == 1) {
            adapter.data.clear()
            mBinding?.refreshLayout?.finishRefresh()
        } else {
            mBinding?.refreshLayout?.finishLoadMore()
        }
        adapter.addData(data.data?.learn_list!!)
        // After page 1 loads, page becomes 2, so the next onLoadMore requests the second page.
        page++
        adapter.setEmptyView(R.layout.empty_layout)
    }
}
