/*
 * Shows and saves the settings of one attendance device in one of two modes: a device mode that
 * edits the device's name, number, sign-in switch, sign-in time window and enabled state, and a
 * teacher mode that only picks the dormitories under a teacher's charge. The launching screen
 * passes the device id, building and mode as extras, and the lazy properties read them.
 * initResView wires the views and loads the current settings into the form and the floor list. The
 * confirm button checks the input, joins the checked dormitory ids and posts them through the save
 * call for the current mode. Every request puts its fields into a map, turns it into JSON,
 * encrypts it and sends it under a single "param" key.
 */
package com.belrivel.qzzj.activity.dormitoryManagement

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import cc.runa.rsupport.network.BaseResult

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.DormitoryFloorDeviceAdapter
import com.belrivel.qzzj.bean.KaoQinDeviceInfoResultBean
import com.belrivel.qzzj.databinding.ActivityKaoQinDeviceInfoBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil

import io.reactivex.disposables.Disposable

import androidx.appcompat.widget.AppCompatCheckBox

/**
 * 设备设置
 */
class KaoQinDeviceInfoActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    /**
     * Both are "HH:mm" strings, set by the time pickers or by the loaded lowStart/lowEnd. In
     * device mode both must be non-null before a save with the sign-in switch on.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    override fun createPresenter(): BasePresenter<BaseView>? = null
    /**
     * The binding is inflated on first use, and bindLayoutView hands its root to the base activity
     * as the content view.
     */
    private val mBinding by lazy { ActivityKaoQinDeviceInfoBinding.inflate(LayoutInflater.from(mContext)) }
    /**
     * Each row is one floor, and its check-all box sets isSet to 1 or 0 on every dormitory of that
     * floor. The row is then redrawn from the changed data. A floor whose dormitoryList is null or
     * empty is only redrawn.
     */
    private val adapter by lazy {
        DormitoryFloorDeviceAdapter().apply {
            addChildClickViewIds(R.id.cbCheckAll)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.cbCheckAll) {
                    val cb = view as AppCompatCheckBox
                    val bean = getItem(position)
                    bean.dormitoryList?.takeIf { it.isNotEmpty() }?.forEach {
                        it.isSet = if (cb.isChecked) 1 else 0
                    }
                    notifyItemChanged(position)
                }
            }
        }
    }
    /**
     * The three values come from the extras written by startActivity in the companion. If
     * BUILDING_NAME or DEVICE_ID is absent, the string templates used in the requests turn it into
     * the text "null".
     */
    private val building by lazy { intent.getStringExtra("BUILDING_NAME") }
    private val deviceId by lazy { intent.getStringExtra("DEVICE_ID") }
    private val isTeacher by lazy { intent.getBooleanExtra("IS_TEACHER", false) }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        return mBinding.root
    }

    /**
     * Sets the titles for the mode and wires the switch, picker and confirm handlers before the
     * first load starts.
     */
    override fun initResView() {
        if (isTeacher) {
            mBinding.titleBar.tvTitle.text = "教官设置"
            mBinding.tvSubTitle.text = "管辖宿舍"
        } else {
            mBinding.titleBar.tvTitle.text = "宿舍设置"
            mBinding.tvSubTitle.text = "所属宿舍"
        }

        mBinding.rvContent.adapter = adapter

        // Only shows or hides the time row. startTime and endTime stay unchanged, and the save
        // method sends them only when the switch is on.
        mBinding.switchWidget.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.llChooseSignTime.visibility = View.VISIBLE
            } else {
                mBinding.llChooseSignTime.visibility = View.GONE
            }
        }
        // 选择签到时间
        mBinding.tvSignTime.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // Confirming the start time opens a second picker for the end time. After the first
            // pick the label reads "07:30~", and after the second, for example "07:30~08:10". If
            // the second picker is dismissed, endTime keeps its old value, which is null the first
            // time.
            TimePickerBuilder(
                this
            ) { date, _ ->
                startTime = TimeUtils.date2String(date, "HH:mm")
                mBinding.tvSignTime.text = "$startTime~"

                TimePickerBuilder(
                    this
                ) { date, _ ->
                    endTime = TimeUtils.date2String(date, "HH:mm")
                    mBinding.tvSignTime.text = "$startTime~$endTime"

                }
                    .setType(booleanArrayOf(false, false, false, true, true, false))//显示时分
                    .setSubmitText("完成")//完成按钮文字
                    .setTitleSize(18)//标题文字大小
                    .setTitleText("请选择签到结束时间")//标题文字
                    .setOutSideCancelable(true)//点击弹窗外是否消失
                    .isCyclic(true)//是否循环滚动
                    .setTitleColor(mContext.resources.getColor(R.color.text_hint))//标题文字颜色
                    .setSubmitColor(mContext.resources.getColor(R.color.text_register))//确定按钮文字颜色
                    .setTitleBgColor(0xFFFFFFFF.toInt())//标题背景颜色
                    .setBgColor(mContext.resources.getColor(R.color.et_line))//滚轮背景颜色
                    .isDialog(false)//是否显示为对话框样式
                    .build().apply {
                        createDialog()

                        show()
                    }
            }
                .setType(booleanArrayOf(false, false, false, true, true, false))//显示时分
                .setSubmitText("完成")//完成按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择签到开始时间")//标题文字
                .setOutSideCancelable(true)//点击弹窗外是否消失
                .isCyclic(true)//是否循环滚动
                .setTitleColor(mContext.resources.getColor(R.color.text_hint))//标题文字颜色
                .setSubmitColor(mContext.resources.getColor(R.color.text_register))//确定按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF.toInt())//标题背景颜色
                .setBgColor(mContext.resources.getColor(R.color.et_line))//滚轮背景颜色
                .isDialog(false)//是否显示为对话框样式
                .build().apply {
                    createDialog()

                    show()
                }

        }

        // Reads the form and validates it, then sends it to the save method for the current mode.
        mBinding.tvBtnConfirm.setOnClickListener {
            val deviceName = mBinding.etDeviceName.text.toString()
            val deviceCode = mBinding.etDeviceNumber.text.toString()

            // Device mode alone requires a name, a number and, with the switch on, both times.
            // Teacher mode needs only a dormitory selection.
            if (!isTeacher) {

                if (deviceName.isBlank()) {
                    ToastUtils.showShort("请输入设备名称")
                    return@setOnClickListener
                }

                if (deviceCode.isBlank()) {
                    ToastUtils.showShort("请输入设备编号")
                    return@setOnClickListener
                }

                if (mBinding.switchWidget.isChecked && (startTime == null || endTime == null)) {
                    ToastUtils.showShort("请选择签到时间")
                    return@setOnClickListener
                }
            }
            // Collects the ids with isSet == 1 across all floors, each with a leading comma. For
            // checked ids 3 and 7 the string is ",3,7", and substring(1) then gives "3,7".
            var dormitoryIds = ""
            adapter.data.forEach {
                it.dormitoryList?.takeIf { it.isNotEmpty() }?.forEach {
                    if (it.isSet == 1) dormitoryIds += ",${it.id}"
                }
            }

            // The blank check runs before substring(1), so the substring never sees an empty
            // string.
            if (dormitoryIds.isBlank()) {
                ToastUtils.showShort("请至少选择一个宿舍")
                return@setOnClickListener
            }
            dormitoryIds = dormitoryIds.substring(1)

            if(isTeacher){
                onSaveTeacherSetting(dormitoryIds)
            }else{
                // 保存配置
                onSaveDormitoryDeviceSetting(deviceName, deviceCode, dormitoryIds)
            }

        }

        // In teacher mode the device form is hidden and the floor list comes from a different
        // endpoint.
        if (isTeacher) {
            findViewById<LinearLayout>(R.id.llContent).visibility = View.GONE
            requestDataForTeacher()
        } else {
            findViewById<LinearLayout>(R.id.llContent).visibility = View.VISIBLE
            requestData()
        }

    }


    /**
     * 查询设备信息
     */
    private fun requestData() {
        // Sends the token and the device id wrapped in the encrypted "param" envelope, then fills
        // the form and the floor list from the reply.
        showLoading()

        val hashMap = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        hashMap["token"] = token
        hashMap["id"] = "$deviceId"
        val param = HashMap<String, Any>()
        param["param"] = AesUtils.encryptECB(GsonUtil.toJson(hashMap))
        RetrofitUtils.getInstance().getservice().onGetDormitoryDeviceInfo(param)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<KaoQinDeviceInfoResultBean>() {
                override fun onHandleSuccess(result: KaoQinDeviceInfoResultBean?) {
                    result?.data?.apply {
                        equipment?.apply {
                            mBinding.etDeviceName.setText(name)
                            mBinding.etDeviceNumber.setText(number)
                            mBinding.tvSignAddress.text = this@KaoQinDeviceInfoActivity.building

                            // The times are prefilled only when both are present. Otherwise
                            // startTime and endTime stay null, and turning the switch on forces
                            // the user to pick them.
                            if (!lowStart.isNullOrBlank() && !lowEnd.isNullOrBlank()
                            ) {
                                startTime = equipment.lowStart
                                endTime = equipment.lowEnd
                                mBinding.tvSignTime.text = "${equipment.lowStart}~${equipment.lowEnd}"
                            }

                            // isSign 1 checks the switch, and its change listener then shows the
                            // time row.
                            mBinding.switchWidget.isChecked = equipment.isSign==1

                            // Status 1 checks "enable" and 0 checks "disable". Any other value
                            // leaves both radio buttons unchecked.
                            mBinding.rbEnable.isChecked = equipment.status == 1
                            mBinding.rbDisable.isChecked = equipment.status==0
                        }
                    }
                    // Replaces the adapter rows with the returned floors, each floor carrying its
                    // dormitories and their isSet flags.
                    result?.data?.floorlist?.apply {
                        adapter.setList(this)
                    }

                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onHandleComplete() {
                    // The empty layout is set only when the request ends with no rows.
                    if (adapter.data.isEmpty())
                        adapter.setEmptyView(R.layout.empty_layout)

                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {

                }
            })
    }

    /**
     * The teacher variant also sends the building, and from the reply it uses only floorlist.
     */
    private fun requestDataForTeacher() {
        showLoading()

        val hashMap = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        hashMap["token"] = token
        hashMap["id"] = "$deviceId"
        hashMap["building"] = "$building"
        val param = HashMap<String, Any>()
        param["param"] = AesUtils.encryptECB(GsonUtil.toJson(hashMap))
        RetrofitUtils.getInstance().getservice().onGetTeacherDormitoryList(param)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<KaoQinDeviceInfoResultBean>() {
                override fun onHandleSuccess(result: KaoQinDeviceInfoResultBean?) {
                    result?.data?.apply {
                        floorlist?.apply {
                            adapter.setList(this)
                        }
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {

                }

                override fun onHandleComplete() {
                    if (adapter.data.isEmpty())
                        adapter.setEmptyView(R.layout.empty_layout)

                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {

                }
            })
    }

    /**
     * 保存配置
     */
    private fun onSaveDormitoryDeviceSetting(
        deviceName: String,
        deviceCode: String,
        dormitoryIds: String
    ) {
        // is_sign and status come from the switch and the enable button. With the switch off,
        // start_time and end_time are sent as empty strings. With it on, the check in the confirm
        // handler has already ensured that neither is null.
        showLoading()

        val hashMap = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        hashMap["token"] = token
        hashMap["id"] = "$deviceId"
        hashMap["name"] = deviceName
        hashMap["number"] = deviceCode
        hashMap["is_sign"] = if (mBinding.switchWidget.isChecked) 1 else 0
        hashMap["status"] = if (mBinding.rbEnable.isChecked) 1 else 0
        hashMap["building"] = "$building"
        if (mBinding.switchWidget.isChecked) {
            hashMap["start_time"] = "$startTime"
            hashMap["end_time"] = "$endTime"
        }else{
            hashMap["start_time"] = ""
            hashMap["end_time"] = ""
        }

        hashMap["dormitoryIds"] = "$dormitoryIds"

        val param = HashMap<String, Any>()

        param["param"] = AesUtils.encryptECB(GsonUtil.toJson(hashMap))

        RetrofitUtils.getInstance().getservice().onSaveDormitoryDeviceSetting(param)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>() {

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                // Shows the server message, sets RESULT_OK and closes the screen, so the caller's
                // onActivityResult sees the save.
                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                    hideLoading()

                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }

            })

    }

    /**
     * 保存配置
     */
    private fun onSaveTeacherSetting(dormitoryIds: String) {
        // The teacher save sends only the token, device id, building and the joined dormitory ids.
        showLoading()

        val hashMap = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        hashMap["token"] = token
        hashMap["id"] = "$deviceId"
        hashMap["building"] = "$building"

        hashMap["dormitoryIds"] = "$dormitoryIds"

        val param = HashMap<String, Any>()

        param["param"] = AesUtils.encryptECB(GsonUtil.toJson(hashMap))

        RetrofitUtils.getInstance().getservice().onSaveTeacherDormtorySetting(param)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>() {

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                    hideLoading()

                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }

            })

    }

    companion object {
        /**
         * Writes the extras that the lazy properties read and starts the screen for a result, so
         * the caller gets it back under request code 2308. teacher defaults to false, which opens
         * device mode.
         */
        fun startActivity(context: Activity, id: String, building: String, teacher: Boolean = false) {
            val intent = Intent(context, KaoQinDeviceInfoActivity::class.java)
            intent.putExtra("DEVICE_ID", id)
            intent.putExtra("BUILDING_NAME", building)
            intent.putExtra("IS_TEACHER", teacher)
            context.startActivityForResult(intent, 2308)
        }
    }
}
