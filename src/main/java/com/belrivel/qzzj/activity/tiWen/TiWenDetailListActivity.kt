/*
 * Shows a paged list in a recycler view, loaded through a presenter and extended by
 * pull-to-refresh and load-more gestures. initResView wires the adapter and the refresh listener,
 * then asks for the first page. Every request passes the shared page counter to the presenter, and
 * its result comes back in onGetTiWenDetailList. That callback decides, by the current page,
 * whether to replace or append rows and which refresh gesture to finish.
 */
package com.belrivel.qzzj.activity.tiWen

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cc.runa.rsupport.base.activity.BaseRxActivity

import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.TiWenDetailAdapter
import com.belrivel.qzzj.bean.TiWenDetailListBean
import com.belrivel.qzzj.contract.TiWenDetailListView
import com.belrivel.qzzj.databinding.ActivityTiWenDetailListBinding
import com.belrivel.qzzj.present.TiWenDetailListPresent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class TiWenDetailListActivity : BaseRxActivity<TiWenDetailListPresent>(), TiWenDetailListView {

    companion object{
        fun startActivity(context: Context){
            context.startActivity(Intent(context,TiWenDetailListActivity::class.java))
        }
    }

    /**
     * Next page to request: it starts at 1, refreshData sets it back to 1, and it advances only
     * after a non-empty page, so loading pages 1 and 2 leaves it at 3.
     */
    private var page = 1

    private val adapter by lazy { TiWenDetailAdapter() }

    private val mBinding by lazy { ActivityTiWenDetailListBinding.inflate(LayoutInflater.from(mContext)) }

    override fun bindLayoutView(): View {
        ImmersionBar
            .with(this)
            .reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.toolbarTitle.findViewById<TextView>(R.id.tv_title).text = "体温记录"

        mBinding.rvContent.adapter = adapter

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData()
            }
        })

        // The first load runs only after the listener and adapter are attached, with page still at
        // 1.
        requestData()
    }

    private fun requestData() {
        mPresenter.getTiWenDetailList(page)
    }

    /**
     * A refresh requests page 1 again, and the callback then clears the old rows before adding the
     * new ones.
     */
    fun refreshData() {
        page = 1
        requestData()
    }

    override fun createPresenter(): TiWenDetailListPresent = TiWenDetailListPresent()

    override fun onGetTiWenDetailList(result: TiWenDetailListBean?) {
        // A null or empty list ends the refresh when page is 1 and the load-more otherwise, marks
        // no more data, and leaves page unchanged.
        if (result?.data?.list.isNullOrEmpty()){
            if (page == 1)mBinding.refreshLayout.finishRefreshWithNoMoreData()
            else mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            mBinding.refreshLayout.setNoMoreData(true)
        }else{
            if (page == 1){
                // Clearing on page 1 keeps a refresh from duplicating rows that are already shown.
                adapter.data.clear()
                mBinding.refreshLayout.finishRefresh()
            }
            else mBinding.refreshLayout.finishLoadMore()
            adapter.addData(result?.data?.list.orEmpty())
            page++
        }
        // The empty layout is set again after every response, whether or not it brought data.
        adapter.setEmptyView(R.layout.empty_layout)
    }
}
