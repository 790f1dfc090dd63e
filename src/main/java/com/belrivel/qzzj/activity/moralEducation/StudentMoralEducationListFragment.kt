/*
 * Shows a paged list of a student's moral-education score records inside
 * StudentMoralEducationListActivity, which it casts requireActivity() to, so it must be hosted
 * there. The user id and score type come from the fragment arguments and go to the presenter with
 * the current page. Pull-to-refresh resets page to 1 and clears the list, while load-more requests
 * the current page again. Replies arrive in getStudentMoralEducationData, which appends rows and
 * advances page only when rows came back. Undo on a row asks for confirmation, calls the
 * presenter, and on success tells the host activity through fragmentDataChange.
 */
package com.belrivel.qzzj.activity.moralEducation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.network.BaseResult
import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.MoralEducationStudentScoreAdapter
import com.belrivel.qzzj.bean.StudentMoralEducationListResponseBean
import com.belrivel.qzzj.contract.MoralEducationListFragmentnView
import com.belrivel.qzzj.databinding.FragmentMoralEducationListBinding
import com.belrivel.qzzj.present.MoralEducationListFragmentPresent
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class StudentMoralEducationListFragment : BaseRxFragment<MoralEducationListFragmentPresent>(),
    MoralEducationListFragmentnView {
    /**
     * Inflated without a parent; bindLayoutView hands its root to the base fragment.
     */
    private val mBinding by lazy { FragmentMoralEducationListBinding.inflate(LayoutInflater.from(mContext)) }

    private val userId by lazy {
        arguments?.getString("USER_ID")
    }

    /**
     * getInt gives 0 when the key is absent, so this is null only when there are no arguments at
     * all; requestData also falls back to 0.
     */
    private val type by lazy {
        arguments?.getInt("SCORE_TYPE")
    }

    /**
     * Next page to request; starts at 1 and rises by one only after a non-empty reply.
     */
    private var page = 1

    private val adapter by lazy {
        MoralEducationStudentScoreAdapter().apply {
            addChildClickViewIds(R.id.tvBtnUndo)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tvBtnUndo -> {
                        // The row's id is sent to the confirm dialog and then the presenter as a
                        // string.
                        unDoScoreSetting(getItem(position).id.toString())
                    }
                }
            }
        }
    }

    private fun unDoScoreSetting(id:String) {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asConfirm("","确定要撤销吗?"){
                mPresenter.onUndoScroeSetting(id)
            }.show()
    }

    override fun bindLayoutView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return mBinding.root
    }

    override fun initResView(view: View?) {
        mBinding.rvScore.adapter = adapter
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData()
            }

        })
        requestData()
    }

    /**
     * Clearing the rows before the request keeps stale entries from mixing with the new first
     * page.
     */
    fun refreshData() {
        this.page = 1
        adapter.setList(arrayListOf())
        requestData()
    }

    fun setModulePermision(permission:Boolean){
        adapter.setModulePermission(permission)
    }

    private fun requestData() {
        mPresenter.getMoralEducationList(userId, type ?: 0, page)
    }

    override fun createPresenter(): MoralEducationListFragmentPresent {
        return MoralEducationListFragmentPresent()
    }

    override fun getStudentMoralEducationData(result: StudentMoralEducationListResponseBean?) {
        // Only the first page's reply is used to fill the student header in the host activity.
        if (page == 1) {
            (requireActivity() as StudentMoralEducationListActivity).setStudentData(result?.data?.user)
        }
        // A null or empty list ends paging; for example, an empty page 3 calls
        // finishLoadMoreWithNoMoreData, and page stays 3.
        if (result?.data?.scoreList?.isEmpty() == true || result?.data?.scoreList == null) {
            if (page == 1) {
                mBinding.refreshLayout.finishRefreshWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            mBinding.refreshLayout.setNoMoreData(true)
            adapter.setEmptyView(R.layout.empty_layout)
        } else {

            if (page == 1) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            // The list is non-null here because the branch above caught null; after page 1 is
            // filled, the next load-more asks for page 2.
            adapter.addData(result?.data?.scoreList!!)
            page++
            adapter.setEmptyView(R.layout.empty_layout)
        }
    }

    override fun onUndoScoreSetting(result: BaseResult?) {
        ToastUtils.showShort("撤销成功")
        (requireActivity() as StudentMoralEducationListActivity).fragmentDataChange()
    }
}
