/*
 * Shows one dormitory building's summary and its floor list, for the building name passed in the
 * launching intent. initResView sets the title, wires the search button and calls requestData.
 * requestData shows the loading dialog and posts the token and building name, encrypted into one
 * "param" field. The response fills the header texts and the adapter, and completion adds an empty
 * view when no floors arrived. The screen is opened for a result with request code 2308; a
 * RESULT_OK under that code triggers a reload, and RESULT_OK is passed back to the caller.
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
import com.belrivel.qzzj.adapter.DormitoryBuildingFloorListAdapter
import com.belrivel.qzzj.bean.DormitoryListResultBean
import com.belrivel.qzzj.bean.FloorlistItem
import com.belrivel.qzzj.databinding.ActivityBuildingManagerBinding
import com.belrivel.qzzj.databinding.HeaderBuildingManagerBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import io.reactivex.disposables.Disposable

/**
 *Description:楼层管理
 */
class BuildingManagerActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    private val mBinding by lazy { ActivityBuildingManagerBinding.inflate(LayoutInflater.from(mContext)) }
    /**
     * Inflated on first use, which is when the adapter adds it as a header; the settings icon
     * passes the building name, or an empty string when the intent carried none.
     */
    private val headerBinding by lazy {
        HeaderBuildingManagerBinding.inflate(LayoutInflater.from(mContext)).apply {
            ivSetting.setOnClickListener {
                DormitorySettingActivity.startActivity(this@BuildingManagerActivity, building ?: "")
            }
        }
    }
    /**
     * headerWithEmptyEnable keeps the summary header visible when the empty layout replaces the
     * floor rows.
     */
    private val adapter by lazy {
        DormitoryBuildingFloorListAdapter(building.toString()).apply {
            addHeaderView(headerBinding.root)
            headerWithEmptyEnable = true
        }
    }
    /**
     * Read from the launching intent on first access and null if the extra is absent.
     */
    private val building by lazy { intent.getStringExtra(BUILDING_NAME) }
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.titleBar.tvTitle.text = "楼层管理"
        // The search screen gets the floors already loaded into the adapter rather than fetching
        // them again.
        mBinding.tvSearch.setOnClickListener {
            DormitorySearchActivity.startActivity(
                this,
                building.toString(),
                adapter.data as ArrayList<FloorlistItem>
            )
        }
        requestData()
    }

    private fun requestData() {
        showLoading()
        // The token comes from shared preferences and defaults to an empty string when none is
        // stored.
        val mMap = hashMapOf(
            "token" to SPUtil.getString(mContext, "token", ""),
            "building" to building.toString()
        )
        // The map is serialised to JSON and encrypted as a whole, so the server receives a single
        // "param" entry.
        val mRequestMap = hashMapOf(
            "param" to AesUtils.encryptECB(GsonUtil.toJson(mMap))
        )
        RetrofitUtils.getInstance()
            .getservice()
            .onGetDormitoryList(mRequestMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<DormitoryListResultBean>() {
                override fun onHandleSuccess(result: DormitoryListResultBean?) {
                    // Inside run, this is the response's total object, so this.building is the
                    // name sent by the server, not the activity's building field; the header is
                    // left untouched when total is null.
                    result?.data?.total?.run {
                        headerBinding.tvBuildingTitle.text = this.building
                        headerBinding.tvTeacherName.text = "教官：${this.teacher}"
                        headerBinding.tvDormitoryNums.text = this.total.toString()
                        headerBinding.tvCheckInNums.text = this.student.toString()
                        headerBinding.tvLeftBedsNums.text = this.remain.toString()
                    }
                    // The RecyclerView only gets the adapter, and with it the header, once a floor
                    // list has arrived.
                    result?.data?.floorlist?.run {
                        adapter.setList(this)
                        mBinding.rvContent.adapter = adapter
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {

                }

                override fun onHandlePrepare(d: Disposable?) {

                }

                // Adds the empty layout only when the adapter holds no rows, then closes the
                // loading dialog opened in requestData.
                override fun onHandleComplete() {
                    if (adapter.data.isEmpty())adapter.setEmptyView(R.layout.empty_layout)
                    hideLoading()
                }
            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when{
            // 2308 is the request code used by startActivity in the companion object.
            requestCode== 2308&&resultCode== Activity.RESULT_OK->{
                requestData()
                // Passing RESULT_OK on lets the screen that launched this one refresh its own
                // totals too.
                setResult(Activity.RESULT_OK)
            }
        }
    }
    companion object{
        private const val BUILDING_NAME ="BUILDING_NAME"
        /**
         * Uses startActivityForResult on the given activity, so that activity's onActivityResult
         * receives code 2308 when this screen finishes.
         */
        fun startActivity(context:Activity,building: String){
            context.run {
                val intent = Intent(context, BuildingManagerActivity::class.java)
                intent.putExtra(BUILDING_NAME,building)
                startActivityForResult(intent,2308)
            }
        }
    }

}
