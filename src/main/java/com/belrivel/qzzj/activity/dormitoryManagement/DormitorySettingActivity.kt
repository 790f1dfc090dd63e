package com.belrivel.qzzj.activity.dormitoryManagement

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.databinding.ActivityDormitorySettingBinding

/**
 * 宿舍设置：新增考勤设备、教官设置
 */
class DormitorySettingActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    private val mBinding by lazy { ActivityDormitorySettingBinding.inflate(LayoutInflater.from(mContext)) }
    private val building by lazy { intent.getStringExtra(BUILDING_NAME) ?: "" }
    override fun createPresenter(): BasePresenter<BaseView>? = null

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.titleBar.tvTitle.text = "宿舍设置"
        mBinding.tvTitle.text = building
        mBinding.tvBtnManualAdd.setOnClickListener {
            KaoQinDeviceInfoActivity.startActivity(this, "", building)
        }
        mBinding.tvBtnTeacherAdd.setOnClickListener {
            KaoQinDeviceInfoActivity.startActivity(this, "", building, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2308 && resultCode == Activity.RESULT_OK) setResult(Activity.RESULT_OK)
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
