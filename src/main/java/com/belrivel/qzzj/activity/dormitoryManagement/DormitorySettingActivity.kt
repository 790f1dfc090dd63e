/*
 * Manages one building's attendance devices and supervising teachers. The building name arrives as
 * an intent extra. Both lists load through two independent encrypted requests, and tapping a row
 * in either list opens KaoQinDeviceInfoActivity for that entry. Devices are added through a new
 * dialog each time that posts to the save endpoint. Teachers are found through one reused dialog
 * whose search calls searchTeacher, which feeds the results back into that same dialog instance.
 * Every request body is built by param(), and after an add or an OK result on 2308 both lists
 * reload and this screen's result becomes RESULT_OK.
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
import cc.runa.rsupport.network.BaseResult
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.adapter.DormitoryDeviceListAdapter
import com.belrivel.qzzj.adapter.DormitoryTeacherListAdapter
import com.belrivel.qzzj.bean.DormitoryDeviceListResultBean
import com.belrivel.qzzj.bean.DormitoryTeacherListResultBean
import com.belrivel.qzzj.bean.SearchAddResultBean
import com.belrivel.qzzj.databinding.ActivityDormitorySettingBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.view.dialog.DormitoryDeviceAddDialog
import com.belrivel.qzzj.view.dialog.DormitoryUserAddDialog
import com.lxj.xpopup.XPopup
import io.reactivex.disposables.Disposable

/**
 * 宿舍设置：楼栋的考勤设备和管理教官
 */
class DormitorySettingActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    private val mBinding by lazy { ActivityDormitorySettingBinding.inflate(LayoutInflater.from(mContext)) }
    /**
     * A missing extra becomes an empty string, which is then shown as the heading and sent as the
     * building of every request.
     */
    private val building by lazy { intent.getStringExtra(BUILDING_NAME) ?: "" }
    private val deviceAdapter by lazy {
        DormitoryDeviceListAdapter().apply {
            // Both adapters pass the tapped row's id as a string together with the building; the
            // teacher list's call differs only by the extra true argument.
            setOnItemClickListener { _, _, position ->
                KaoQinDeviceInfoActivity.startActivity(this@DormitorySettingActivity, getItem(position).id.toString(), building)
            }
        }
    }
    private val teacherAdapter by lazy {
        DormitoryTeacherListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                KaoQinDeviceInfoActivity.startActivity(this@DormitorySettingActivity, getItem(position).id.toString(), building, true)
            }
        }
    }
    /**
     * Kept as one lazy instance because searchTeacher writes its results back into it through
     * showUser and searchNoUser. It is also shown without destroy-on-dismiss, so those calls reach
     * the dialog that is on screen. Its second callback opens KaoQinDeviceInfoActivity in the same
     * way a teacher row tap does.
     */
    private val teacherAddDialog by lazy {
        DormitoryUserAddDialog(this, ::searchTeacher, {
            KaoQinDeviceInfoActivity.startActivity(this, it, building, true)
        }, 1)
    }

    override fun createPresenter(): BasePresenter<BaseView>? = null

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.titleBar.tvTitle.text = "宿舍设置"
        mBinding.tvTitle.text = building
        mBinding.rvContentDevice.adapter = deviceAdapter
        mBinding.rvContentTeacher.adapter = teacherAdapter
        mBinding.tvBtnManualAdd.setOnClickListener {
            // Destroyed on dismiss, so each click builds a new dialog; its callback hands the
            // entered name and code to addDevice.
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(DormitoryDeviceAddDialog(this, "") { name, code -> addDevice(name, code) })
                .show()
        }
        mBinding.tvBtnTeacherAdd.setOnClickListener {
            XPopup.Builder(this).asCustom(teacherAddDialog).show()
        }
        requestData()
    }

    /**
     * Merges token and building with the extra pairs, and a pair with the same key would replace
     * them. The map then becomes JSON, is AES-encrypted in ECB mode and is returned as the single
     * field param. For example, param("mobile" to text, "type" to 2) encrypts the four keys token,
     * building, mobile and type.
     */
    private fun param(vararg pairs: Pair<String, Any>): HashMap<String, Any> {
        val map = hashMapOf<String, Any>("token" to SPUtil.getString(mContext, "token", ""), "building" to building)
        map.putAll(pairs)
        return hashMapOf("param" to AesUtils.encryptECB(GsonUtil.toJson(map)))
    }

    private fun requestData() {
        // The two requests run independently and may finish in either order; each one fills only
        // its own adapter, and a missing data or list is passed straight to setList.
        RetrofitUtils.getInstance().getservice().onGetDormitoryDeviceList(param())
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<DormitoryDeviceListResultBean>() {
                override fun onHandleSuccess(result: DormitoryDeviceListResultBean?) {
                    deviceAdapter.setList(result?.data?.list)
                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onHandleComplete() {
                }

                override fun onHandlePrepare(d: Disposable?) {
                }
            })
        RetrofitUtils.getInstance().getservice().onGetDormitoryTeacherList(param())
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<DormitoryTeacherListResultBean>() {
                override fun onHandleSuccess(result: DormitoryTeacherListResultBean?) {
                    teacherAdapter.setList(result?.data?.list)
                }

                override fun onHandleError(code: Int, msg: String?) {
                }

                override fun onHandleComplete() {
                }

                override fun onHandlePrepare(d: Disposable?) {
                }
            })
    }

    /** 新增设备：先保存名称和编号，所属宿舍在设备设置里选择 */
    private fun addDevice(name: String, code: String) {
        // Loading is hidden in the error and complete callbacks. On success the lists reload
        // instead, and the result is marked OK so that the opener sees a change once this screen
        // closes.
        showLoading()
        // Only name and number come from the user; the other fields are sent with the fixed values
        // below for every device added here.
        val map = param("id" to "", "name" to name, "number" to code, "is_sign" to 0, "status" to 1,
            "start_time" to "", "end_time" to "", "dormitoryIds" to "")
        RetrofitUtils.getInstance().getservice().onSaveDormitoryDeviceSetting(map)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>() {
                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                    requestData()
                    setResult(Activity.RESULT_OK)
                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                    hideLoading()
                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }
            })
    }

    private fun searchTeacher(text: String) {
        showLoading()
        // Sends the typed text as mobile, with type 2, through the same encrypted param.
        RetrofitUtils.getInstance().getservice().onSearchUserForAdd(param("mobile" to text, "type" to 2))
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<SearchAddResultBean>() {
                override fun onHandleSuccess(result: SearchAddResultBean?) {
                    val users = result?.data?.user
                    // A null result, null data or an empty list all count as no match. The server
                    // message is shown if there is one, otherwise a fixed text, and the dialog is
                    // told nothing was found.
                    if (users.isNullOrEmpty()) {
                        ToastUtils.showShort(result?.msg ?: "没有搜索到人员")
                        teacherAddDialog.searchNoUser()
                    } else {
                        teacherAddDialog.showUser(users)
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {
                    // A failed search also resets the dialog through searchNoUser, so it is not
                    // left waiting for results.
                    ToastUtils.showShort(msg)
                    teacherAddDialog.searchNoUser()
                    hideLoading()
                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2308 is also the code startActivity below uses to open this screen. An OK on it reloads
        // both lists and passes RESULT_OK on to this screen's own opener.
        if (requestCode == 2308 && resultCode == Activity.RESULT_OK) {
            requestData()
            setResult(Activity.RESULT_OK)
        }
    }

    companion object {
        private const val BUILDING_NAME = "BUILDING_NAME"
        fun startActivity(context: Activity, building: String) {
            val intent = Intent(context, DormitorySettingActivity::class.java)
            intent.putExtra(BUILDING_NAME, building)
            context.startActivityForResult(intent, 2308)
        }
    }
}
