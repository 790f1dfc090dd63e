package com.belrivel.qzzj.activity.scheduleManagement

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.bean.TaskUserListItem
import com.belrivel.qzzj.databinding.ActivityDailyJobBinding

/**
 * 添加日程: type 1 个人日程, 2 工作日程 (from BottomTaskAddDialog). The receivers are picked in
 * TaskReleaseToActivity, which answers on request code 2310.
 */
class DailyJobAddActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    private val type: Int by lazy { intent.getIntExtra("type", 1) }

    private var checkedList = arrayListOf<TaskUserListItem>()

    companion object {
        fun startActivity(context: Activity, type: Int) {
            val intent = Intent(context, DailyJobAddActivity::class.java)
            intent.putExtra("type", type)
            context.startActivityForResult(intent, 2309)
        }
    }

    private val mBinding: ActivityDailyJobBinding by lazy {
        ActivityDailyJobBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = if (type == 1) "个人日程" else "工作日程"
        mBinding.clReleaseTo.setOnClickListener {
            TaskReleaseToActivity.startActivity(this, checkedList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2310 && resultCode == RESULT_OK) {
            checkedList = Gson().fromJson(data?.getStringExtra("list"),
                object : TypeToken<ArrayList<TaskUserListItem>>() {}.type) ?: arrayListOf()
            mBinding.tvReleaseNumber.text = "${checkedList.size}人"
        }
    }
}
