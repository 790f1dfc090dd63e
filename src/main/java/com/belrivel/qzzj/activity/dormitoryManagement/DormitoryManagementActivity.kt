/*
 * Shows dormitory totals across all buildings in a list header, followed by one row per building,
 * and opens BuildingManagerActivity for a tapped row. initResView attaches the adapter and then
 * starts two independent requests. requestData fetches the totals and owns the loading dialog.
 * requestDataList fetches the buildings and sets the empty view. Both send only the stored token,
 * JSON-encoded and encrypted into a "param" field. BuildingManagerActivity is launched with
 * request code 2308 and returns RESULT_OK after its own reload, so a RESULT_OK under that code
 * reruns both requests here.
 */
package com.belrivel.qzzj.activity.dormitoryManagement

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.DormitoryManagerListAdapter
import com.belrivel.qzzj.bean.DormitoryBuildingListResultBean
import com.belrivel.qzzj.bean.DormitoryBuildingTotalResultBean
import com.belrivel.qzzj.databinding.ActivityDormitoryManagementBinding
import com.belrivel.qzzj.databinding.HeaderDormitoryManagerBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import io.reactivex.disposables.Disposable

/**
 *Description:宿舍管理
 */
class DormitoryManagementActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    /**
     * Inflated when the adapter first adds it as a header; its texts stay at their layout defaults
     * until requestData succeeds.
     */
    private val headerBinding by lazy {
        HeaderDormitoryManagerBinding.inflate(LayoutInflater.from(mContext))
    }
    private val adapter by lazy {
        DormitoryManagerListAdapter().apply {
            addHeaderView(headerBinding.root)
            headerWithEmptyEnable = true
            // Passes the tapped row's building name, or an empty string when it is null;
            // BuildingManagerActivity.startActivity launches for a result, which comes back
            // through onActivityResult.
            setOnItemClickListener { _, _, position ->
                getItem(position).run {
                    BuildingManagerActivity.startActivity(
                        context = this@DormitoryManagementActivity,
                        building = this.building ?: ""
                    )
                }

            }
        }
    }
    private val mBinding by lazy { ActivityDormitoryManagementBinding.inflate(LayoutInflater.from(mContext)) }
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.titleBar.tvTitle.text = "宿舍管理"
        // Attaching the adapter before any data arrives lets the header show at once and lets a
        // later empty view appear.
        mBinding.rvContent.adapter = adapter
        requestData()
        requestDataList()
    }

    private fun requestData() {
        // Only this request shows the loading dialog, and its completion hides it, so the dialog
        // does not wait for requestDataList.
        showLoading()
        // The token comes from shared preferences and defaults to an empty string.
        val mMap = hashMapOf(
            "token" to SPUtil.getString(mContext, "token", "")
        )
        val mRequestMap = hashMapOf(
            "param" to AesUtils.encryptECB(GsonUtil.toJson(mMap))
        )
        RetrofitUtils.getInstance()
            .getservice()
            .onGetBuindingTotal(mRequestMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<DormitoryBuildingTotalResultBean>() {
                override fun onHandleSuccess(result: DormitoryBuildingTotalResultBean?) {
                    // Inside run, this is the totals object, and each count is converted with
                    // toString; when total is null the header keeps its previous texts.
                    result?.data?.total?.run {
                        headerBinding.tvBuildingNums.text = this.building.toString()
                        headerBinding.tvDormitoryAllNums.text = this.dormitory.toString()
                        headerBinding.tvDormitoryCanNums.text = this.capacity.toString()
                        headerBinding.tvCheckInNums.text = this.student.toString()
                        headerBinding.tvIdelNumbers.text = this.empty.toString()
                        headerBinding.tvLeftNumbers.text = this.remain.toString()
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {

                }

                override fun onHandlePrepare(d: Disposable?) {

                }

                override fun onHandleComplete() {
                    hideLoading()
                }
            })

    }
    /**
     * Runs alongside requestData without a loading dialog; the two responses may arrive in either
     * order because each fills its own views.
     */
    private fun requestDataList() {
        val mMap = hashMapOf(
            "token" to SPUtil.getString(mContext, "token", "")
        )
        val mRequestMap = hashMapOf(
            "param" to AesUtils.encryptECB(GsonUtil.toJson(mMap))
        )
        RetrofitUtils.getInstance()
            .getservice()
            .onGetBuindingList(mRequestMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<DormitoryBuildingListResultBean>() {
                override fun onHandleSuccess(result: DormitoryBuildingListResultBean?) {
                    // The null check on result.data allows the smart cast in the next line; the
                    // rows are replaced only when data is present.
                    if (result?.data != null) {
                        adapter.setList(result.data.list)

                    }
                }

                override fun onHandleError(code: Int, msg: String?) {

                }

                override fun onHandlePrepare(d: Disposable?) {

                }

                override fun onHandleComplete() {
                    // The empty layout appears below the header because headerWithEmptyEnable is
                    // set on the adapter.
                    if (adapter.data.isEmpty())adapter.setEmptyView(R.layout.empty_layout)
                }
            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when{
            // 2308 matches the request code used by BuildingManagerActivity.startActivity, so a
            // successful return reloads both the totals and the building list.
            requestCode== 2308&&resultCode== Activity.RESULT_OK->{
                requestData()
                requestDataList()
            }
        }
    }

}
