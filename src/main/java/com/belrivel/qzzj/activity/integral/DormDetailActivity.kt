/*
 * Shows one dormitory's summary for a chosen week, with a paged list of its assessment records
 * that can be deleted. On start the activity asks the presenter for the module permission and the
 * week list. setWeekResult then picks the week whose id matches the WEEK_ID extra and requests the
 * dorm summary and the first page of records. Choosing another week, deleting a record, or coming
 * back from the add screen all run refreshData, which resets paging and reloads. The page counter
 * is shared by the load-more listener and the list result callback.
 */
package com.belrivel.qzzj.activity.integral

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.base.Constant
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.DormChengYuanAdapter
import com.belrivel.qzzj.adapter.DormIntegralDetailAdapter
import com.belrivel.qzzj.bean.CheckModulePermissionBeanResult
import com.belrivel.qzzj.bean.DormDetailResultBean
import com.belrivel.qzzj.bean.DormIntegralDetailResultBean
import com.belrivel.qzzj.bean.TeamWeekListBean
import com.belrivel.qzzj.contract.DormDetailView
import com.belrivel.qzzj.databinding.ActivityDormDetailBinding
import com.belrivel.qzzj.databinding.HeaderDormDetailBinding
import com.belrivel.qzzj.present.DormDetailPresent
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.util.wheel.WheelDialog
import com.lxj.xpopup.XPopup
import cc.runa.rsupport.base.activity.BaseRxActivity

class DormDetailActivity : BaseRxActivity<DormDetailPresent>(), DormDetailView {

    private lateinit var binding: ActivityDormDetailBinding
    private lateinit var headerBinding: HeaderDormDetailBinding
    private var mTeamBean: TeamWeekListBean.Data.bean? = null
    private var wheelDialog: WheelDialog? = null
    /**
     * Built on first use. Tapping a row's delete button asks for confirmation, then sends the
     * item's id and position to the presenter. The position is not used to remove the row;
     * deleteIntegralSuccess reloads the whole list instead.
     */
    private val intergralDetailAdapter: DormIntegralDetailAdapter by lazy {
        DormIntegralDetailAdapter().apply {
            addChildClickViewIds(R.id.tvBtnDeleteIntegral)
            setOnItemChildClickListener { adapter, view, position ->
                XPopup.Builder(this@DormDetailActivity).isDestroyOnDismiss(true)
                    .asConfirm("", "确定要删除这条考核吗？") {
                        val data = getItem(position)
                        mPresenter.dormitoryIntegralDel(data.id.toString(),position)
                    }
                    .show()

            }

        }

    }


    /**
     * Holds the next page number to request. It starts at 1, goes up after every list result and
     * is set back to 1 only by refreshData.
     */
    private var page = 1
    private var mTeamList: List<TeamWeekListBean.Data.bean> = ArrayList()
    private var dormitoryId = ""

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar()
            .statusBarDarkFont(true).init()
        binding = ActivityDormDetailBinding.inflate(LayoutInflater.from(mContext))
        headerBinding = HeaderDormDetailBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun initResView() {
        // The user type is read from preferences, with -1 when absent. The visibility chosen here
        // is overwritten once onCheckModulePermission returns.
        val userType = SPUtil.getInt(mContext, "userType", -1)

        if (userType == Constant.APP_TYPE_TEACHER) {
            binding.tvBtn.visibility = View.VISIBLE
        } else {
            binding.tvBtn.visibility = View.GONE
        }
        binding.toolbarTitle.tvTitle.text = "宿舍详情"
        binding.toolbarTitle.back.setOnClickListener {
            finish()
        }
        headerBinding.tvChooseWeek.setOnClickListener {
            val list = ArrayList<String>()
            list.clear()
            for (i in mTeamList.indices) {
                list.add(mTeamList[i].title)
            }
            // The wheel is built once from the titles of the current mTeamList. setWeekResult
            // nulls it so that a new week list rebuilds it. The selected index maps straight back
            // into mTeamList because the titles were added in the same order.
            if (wheelDialog == null) {
                wheelDialog = WheelDialog(mContext, list)
            }
            wheelDialog?.DialogShow("请选择") { index, text ->
                mTeamBean = mTeamList[index]
                val s = mTeamList[index].title
                headerBinding.tvChooseWeek.text = s
                refreshData()
            }
        }
        binding.rvDormCompare.adapter = intergralDetailAdapter
        intergralDetailAdapter.loadMoreModule.isEnableLoadMore = true
        // With auto load-more off, the next page is requested only through the load-more view,
        // which calls requestDormIntegralList with the current page.
        intergralDetailAdapter.loadMoreModule.isAutoLoadMore = false
        intergralDetailAdapter.loadMoreModule.setOnLoadMoreListener {
            requestDormIntegralList()
        }
        dormitoryId = intent.getStringExtra("DORMITORY_ID") ?: ""

        intergralDetailAdapter.addHeaderView(headerBinding.root)
        binding.tvBtn.setOnClickListener {
            // If no week has been matched yet, mTeamBean is null and the week id sent is the
            // string "null".
            DormCompareItemActivity.startActivity(this, mTeamBean?.id.toString(), dormitoryId)
        }
        requestData()
    }

    private fun requestData() {
        mPresenter.onCheckModulePermission()
        mPresenter.getWeekList()

    }

    override fun createPresenter(): DormDetailPresent =
        DormDetailPresent()

    override fun getDormDetail(result: DormDetailResultBean) {
        val list = result.data?.list
        binding.tvDormBuilding.text = list?.title
        // A missing record or redNum shows zero stars.
        binding.ratingBar.rating = list?.redNum?.toFloat() ?: 0F
        val isRed = list?.isRed ?: 0
        val isWenMing = list?.isCulture ?: 0
        if (isRed > 0) {
            binding.tvFlagTip.visibility = View.VISIBLE
        } else {
            binding.tvFlagTip.visibility = View.GONE
        }

        if (isWenMing > 0) {
            binding.tvWenMingTip.visibility = View.VISIBLE
        } else {
            binding.tvWenMingTip.visibility = View.GONE
        }

        binding.tvScore.text = list?.score.toString()
        // A fresh member adapter is created on every summary result, so the member list is
        // replaced rather than appended.
        val adapter = DormChengYuanAdapter()
        adapter.setList(list?.list)
        headerBinding.rvChengYuan.adapter = adapter
    }

    override fun getDormIntegralDetailList(result: DormIntegralDetailResultBean) {
        val list = result.data?.list ?: ArrayList()
        intergralDetailAdapter.addData(list)
        // The page advances even when the result is empty.
        page++
        if (result.data?.list.isNullOrEmpty()) {
            intergralDetailAdapter.loadMoreModule.loadMoreEnd(true)
        } else {
            // The end of the list is inferred from a short page. With 7 rows, loading ends; with
            // 10 rows, loading completes and the next request uses the incremented page.
            if ((result.data?.list?.size ?: 0) < 10) {
                intergralDetailAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                intergralDetailAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun setWeekResult(results: TeamWeekListBean?) {

        mTeamList = results?.data?.list ?: ArrayList()
        // The old dialog holds the previous titles, so it is dropped here and rebuilt on the next
        // tap.
        wheelDialog = null
        if (mTeamList.isNotEmpty()) {
            for (i in mTeamList) {
                // The ids are compared as strings with the WEEK_ID extra. If no week matches,
                // nothing further is requested and the screen stays empty.
                if (i.id.toString() == intent.getStringExtra("WEEK_ID")){
                    mTeamBean = i
                    headerBinding.tvChooseWeek.text = mTeamBean?.title
                    requestDormDetail()
                }
            }

        }
    }

    override fun deleteIntegralSuccess(adapterPosition: Int) {
        refreshData()
    }

    override fun onCheckModulePermission(results: CheckModulePermissionBeanResult?) {
        // The button is shown only when data is exactly true; a null result or null data hides it.
        val isShow = results?.data == true
        if (isShow) {
            binding.tvBtn.visibility = View.VISIBLE
        } else {
            binding.tvBtn.visibility = View.GONE
        }
    }

    private fun requestDormDetail() {
        mPresenter.getDormDetail(mTeamBean?.id.toString(), dormitoryId)
        requestDormIntegralList()
    }

    private fun requestDormIntegralList() {
        mPresenter.getDormDetailList(page, mTeamBean?.id.toString(), dormitoryId)
    }

    /**
     * The adapter is emptied before the request because getDormIntegralDetailList appends with
     * addData. Without this, the reloaded page 1 would be added after the old rows.
     */
    private fun refreshData() {
        page = 1
        intergralDetailAdapter.setList(ArrayList())
        requestDormDetail()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when a screen returns RESULT_OK for request code Constant.ADD_INTEGRAL.
        if (requestCode == Constant.ADD_INTEGRAL && resultCode == Activity.RESULT_OK) {
            refreshData()

        }
    }

    companion object {


        /**
         * 转接方法
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            weekId:String,
            dormitoryId: String
        ) {
            // initResView reads DORMITORY_ID from this intent, and setWeekResult reads WEEK_ID.
            val intent = Intent(context, DormDetailActivity::class.java)
            intent.putExtra("WEEK_ID", weekId)
            intent.putExtra("DORMITORY_ID", dormitoryId)
            context.startActivity(intent)
        }
    }
}
