/*
 * Lets the user pick students, parents and teachers to add to a group, then submits them in one
 * request. Three tabs each host a GroupUserAddFragment built with a type and the group id. When a
 * fragment posts the add-to-group event, the handler rebuilds the shared result list from every
 * fragment's selection and refreshes the count on the title button. Pressing that button sends the
 * selected ids encrypted, and on success returns RESULT_OK to the caller that started this screen
 * with startActivityForResult.
 */
package com.belrivel.qzzj.activity.socialcontact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import cc.runa.rsupport.network.BaseResult
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.adapter.FragmentForVp2Adapter
import com.belrivel.qzzj.base.DefaultEvent
import com.belrivel.qzzj.bean.GroupUserItem
import com.belrivel.qzzj.databinding.ActivityGroupUserAddBinding
import com.belrivel.qzzj.fragment.fsConnection.GroupUserAddFragment
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Has no presenter, so the network call and the event handling are done directly in the activity.
 */
class GroupUserAddActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Activity, groupId: String) {
            with(Intent(context, GroupUserAddActivity::class.java)) {
                putExtra("groupId", groupId)
                // The caller gets RESULT_OK in onActivityResult under this request code only after
                // a successful add.
                context.startActivityForResult(this, REQUEST_CODE)
            }
        }

        private const val REQUEST_CODE = 2312
    }

    /**
     * Holds the selection from all tabs together; it is cleared and refilled on each selection
     * event, never updated in place.
     */
    private val result:MutableList<GroupUserItem> by lazy { mutableListOf() }
    private val groupId by lazy {
        // A missing extra becomes an empty group id, which is still sent as group_id.
        intent.getStringExtra("groupId") ?: ""
    }
    private val fragmentList:MutableList<Fragment> by lazy { mutableListOf() }
    private val mBinding: ActivityGroupUserAddBinding by lazy {
        ActivityGroupUserAddBinding.inflate(LayoutInflater.from(mContext))
    }
    override fun bindLayoutView(): View? {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun createPresenter(): BasePresenter<BaseView>? = null
    override fun registerEvent() = true
    override fun initResView() {
        mBinding.title1.apply {
            tvTitle.text = "添加群成员"
            tvRightTitle.visibility = View.VISIBLE
            tvRightTitle.text = "完成添加(0)"
            tvRightTitle.setOnClickListener {
                // This guard means result is never empty when addGroupUserList runs, so its
                // leading-comma strip always has a comma to drop.
                if (result.isEmpty()){
                    ToastUtils.showShort("请选择要添加的成员")
                    return@setOnClickListener
                }
               addGroupUserList()
            }
        }
        var titles: MutableList<String> = mutableListOf()
        titles.add("学生")
        titles.add("家长")
        titles.add("老师")

        // Fragment order must match the titles order: position 0 gets type 1 under the first
        // title, position 1 gets type 2, position 2 gets type 3.
        GroupUserAddFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            bundle.putString("groupId", groupId)
            arguments = bundle
            fragmentList.add(this)
        }
        GroupUserAddFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putString("groupId", groupId)
            arguments = bundle
            fragmentList.add(this)
        }
        GroupUserAddFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", 3)
            bundle.putString("groupId", groupId)
            arguments = bundle
            fragmentList.add(this)
        }
        val fragmentAdapter = FragmentForVp2Adapter(this, fragmentList)
        mBinding.viewPage2.adapter = fragmentAdapter
        mBinding.viewPage2.isSaveEnabled = false
        // With the limit equal to the page count, all three fragments stay loaded after being
        // created.
        mBinding.viewPage2.offscreenPageLimit = titles.size
        // The mediator labels each tab from titles by position, so titles and fragmentList must
        // stay the same length.
        TabLayoutMediator(mBinding.tabBar, mBinding.viewPage2) { tab: TabLayout.Tab, position: Int -> tab.text = titles[position] }.attach()
    }

    private fun addGroupUserList(){
        var map = HashMap<String, String>()
        map["token"] = SPUtil.getString(mContext, "token","")
        var ids = ""
        result.forEach {
            // Each id is prefixed with a comma, so ids 5 then 9 build ",5,9".
            ids = "$ids,${it.id}"
        }
        // Dropping the first character turns ",5,9" into "5,9".
        map["userIds"] = ids.substring(1)
        map["group_id"] = groupId
        // The request carries the AES-encrypted JSON of the parameters
        var map3 = HashMap<String, String>()
        map3["param"] = AesUtils.encryptECB(GsonUtil.toJson(map))
        RetrofitUtils.getInstance()
            .getservice()
            .onAddGroupUser(map3)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>() {
                override fun onHandlePrepare(disposable: Disposable?) {
                }

                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                    // Only this path sets a result and closes the screen; an error shows the
                    // message and keeps the selection for another try.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onHandleComplete() {
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserToAddGroup(event: DefaultEvent<Int>) {
        // Only this message is handled; other DefaultEvent messages are ignored, and the Int
        // payload is not read.
        when (event.msg) {
            "EVENT_USER_TO_ADD_GROUP" -> {
                result.clear()
                fragmentList.forEach {
                    // The cast holds because fragmentList contains only the three
                    // GroupUserAddFragment instances added in initResView.
                    val fragment = it as GroupUserAddFragment
                    result.addAll(fragment.userListToAdd())
                }
                // The button label shows the combined count across all tabs, for example 2
                // students plus 1 teacher gives 3.
                mBinding.title1.tvRightTitle.text = "完成添加(${result.size})"
            }
        }
    }
}
