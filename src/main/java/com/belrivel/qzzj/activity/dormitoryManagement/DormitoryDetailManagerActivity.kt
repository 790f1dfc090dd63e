/*
 * Shows the residents of one dormitory and lets a manager add, move, unbind or mark students as
 * having left school. The caller opens the screen through startActivity in the companion, which
 * puts the dormitory id and other data into the Intent; initResView then wires the list and the
 * add button and calls requestData to load the title and the residents. Every server call builds a
 * map holding the stored token plus its own fields, turns it into JSON with GsonUtil, passes that
 * through AesUtils.encryptECB and sends the result as the single "param" entry. Each call also
 * pairs showLoading with hideLoading in onHandleComplete, and successful changes set RESULT_OK so
 * the calling activity can refresh.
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
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.DormitoryStudentListAdapter
import com.belrivel.qzzj.bean.DormitoryItem
import com.belrivel.qzzj.bean.DormitoryListItem
import com.belrivel.qzzj.bean.DormitorySearchResultBean
import com.belrivel.qzzj.bean.DormitoryStudentListResultBean
import com.belrivel.qzzj.bean.FloorlistItem
import com.belrivel.qzzj.bean.SearchAddResultBean
import com.belrivel.qzzj.databinding.ActivityDormitoryDetailBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.view.dialog.DormitoryChangeDialog
import com.belrivel.qzzj.view.dialog.DormitorySwitchLeaveDialog
import com.belrivel.qzzj.view.dialog.DormitoryUserAddDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import io.reactivex.disposables.Disposable

/**
 * Network requests are made directly in this activity rather than through a presenter, which is
 * why createPresenter returns null.
 */
class DormitoryDetailManagerActivity :
    BaseRxActivity<BasePresenter<BaseView>>() {

    override fun bindLayoutView(): View {
        // Makes the status bar transparent with dark icons before the root view is handed to the
        // base class.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true)
            .init()
        // Reading mBinding here inflates the lazy binding if it has not been created yet.
        return mBinding.root
    }

    /**
     * Null if the extra is missing; requestData and onAddUser send dormitoryId.toString(), which
     * turns null into the text "null".
     */
    private val dormitoryId: String? by lazy {
        intent.getStringExtra(DORMITORY_ID)
    }

    private val building: String? by lazy {
        intent.getStringExtra(BUILDING_NAME)
    }

    /**
     * Filled by startActivity with the dormitories of every floor, joined into one flat list.
     */
    private val dormitoryList: ArrayList<DormitoryListItem>? by lazy {
        intent.getParcelableArrayListExtra(DORMITORY_LIST)
    }

    /**
     * Inflated from mContext without a parent, so its root is the whole content view returned by
     * bindLayoutView.
     */
    private val mBinding: ActivityDormitoryDetailBinding by lazy {
        ActivityDormitoryDetailBinding.inflate(
            LayoutInflater.from(mContext)
        )
    }

    override fun initResView() {
        mBinding.titleBar.tvTitle.text = "宿舍管理"
        // The adapter is attached before requestData runs, so the loaded rows have a place to go.
        mBinding.rvContent.adapter = adapter
        mBinding.tvBtnAdd.setOnClickListener {
            userAddDialog.show()
        }
        requestData()
    }

    /**
     * Created once and kept between shows, with no isDestroyOnDismiss. The dialog calls
     * checkUserExits with a mobile number to search and onAddUser with the chosen user's id.
     * checkUserExits casts this value back to DormitoryUserAddDialog to push results into it.
     */
    private val userAddDialog: BasePopupView by lazy {
        XPopup.Builder(this@DormitoryDetailManagerActivity)
            .asCustom(
                DormitoryUserAddDialog(
                    this@DormitoryDetailManagerActivity,
                    ::checkUserExits,
                    ::onAddUser
                )
            )
    }

    private val adapter: DormitoryStudentListAdapter by lazy {
        DormitoryStudentListAdapter().apply {
            // Only these three child views send clicks to the listener below.
            addChildClickViewIds(
                R.id.tvDormSwitch,
                R.id.tvDormLeave,
                R.id.tvDormUnbind
            )
            // The row position seen at click time is passed on to the request and later to
            // removeAt, so it must still point at the same row when the server answers.
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    //切换宿舍
                    R.id.tvDormSwitch -> {
                        // A new dialog is built on each click and destroyed on dismiss. Its first
                        // lambda gets the typed keyword and a display callback and forwards both
                        // to searchDormitory. Its second lambda gets the chosen DormitoryItem and
                        // moves the student there by its id.
                        XPopup.Builder(this@DormitoryDetailManagerActivity)
                            .isDestroyOnDismiss(true)
                            .asCustom(
                                DormitoryChangeDialog(
                                    this@DormitoryDetailManagerActivity,
                                    item.truename,
                                    { input: String, showSearchResult: (List<DormitoryItem>) -> Unit ->
                                        searchDormitory(input) {
                                            showSearchResult(it)
                                        }
                                    }, {
                                        changeDormitory(
                                            position,
                                            it.id.toString()
                                        )
                                    })
                            ).show()
                    }
                    //取消绑定
                    R.id.tvDormUnbind -> {
                        // Uses the same dialog class as the leave action below. Here it receives
                        // the extra argument 1, which the leave action leaves out, and confirming
                        // runs unbingPhone.
                        XPopup.Builder(this@DormitoryDetailManagerActivity)
                            .isDestroyOnDismiss(true)
                            .asCustom(
                                DormitorySwitchLeaveDialog(
                                    this@DormitoryDetailManagerActivity,
                                    item.truename,
                                    {
                                        unbingPhone(position)
                                    }, 1
                                )
                            ).show()
                    }
                    //离校
                    R.id.tvDormLeave -> {
                        // Confirming runs switchLeave for the clicked row.
                        XPopup.Builder(this@DormitoryDetailManagerActivity).isDestroyOnDismiss(true)
                            .asCustom(
                                DormitorySwitchLeaveDialog(this@DormitoryDetailManagerActivity, item.truename, {
                                    switchLeave(position)
                                })
                            ).show()
                    }
                }
            }
        }
    }

    //请求数据
    private fun requestData() {
        // Loads this dormitory's header and student list. The request carries only the token and
        // dormitory_id.
        showLoading()
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        // A null dormitoryId is sent as the text "null".
        map["dormitory_id"] = dormitoryId.toString()
        val login = HashMap<String, Any>()
        val param = AesUtils.encryptECB(GsonUtil.toJson(map))
        login["param"] = param

        RetrofitUtils.getInstance().getservice()
            .onGetDormitoryStudentList(login)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<DormitoryStudentListResultBean>() {
                override fun onHandleSuccess(result: DormitoryStudentListResultBean?) {
                    result?.data?.dormitory?.let {
                        // Builds the title as building and name joined by a dash, for example "A"
                        // and "101" give "A-101".
                        mBinding.tvTitle.text = "${it.building}-${it.dormitory_name}"
                    }
                    result?.data?.list?.let {
                        // setList replaces all rows. A missing list leaves the old rows and the
                        // old count label in place.
                        adapter.setList(it)
                        // The count follows the list size, so 4 students give "宿舍人员列表(4)".
                        mBinding.tvDormPeopleCounts.text = "宿舍人员列表(${it.size})"
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onHandleComplete() {
                    // Checks for emptiness after the response is handled, so the empty layout
                    // appears only when the loaded list has no rows.
                    checkEmpty()
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }
            })
    }

    private fun checkEmpty() {
        // Only ever sets the empty view; it is never cleared here.
        if (adapter.data.isEmpty()) {
            adapter.setEmptyView(R.layout.empty_layout)
        }
    }

    //离校
    private fun switchLeave(position: Int) {
        showLoading()
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        // The student is taken from the adapter by position when the request is built.
        val userItem = adapter.getItem(position)
        map["user_id"] = userItem.id
        val login = HashMap<String, Any>()
        val param = AesUtils.encryptECB(GsonUtil.toJson(map))
        login["param"] = param
        RetrofitUtils.getInstance().getservice()
            .onDomitorySwitchLeave(login)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>() {
                override fun onHandleSuccess(result: BaseResult?) {
                    // Removes the row on the client instead of reloading, for example 5 rows with
                    // position 2 removed leave 4. checkEmpty then shows the empty layout if this
                    // was the last one.
                    adapter.removeAt(position)
                    checkEmpty()
                    ToastUtils.showShort(result?.msg)
                    // Tells the activity that started this screen for result that the dormitory
                    // changed.
                    setResult(RESULT_OK)
                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }
            })
    }

    //切换宿舍
    private fun changeDormitory(position: Int, id: String) {
        showLoading()
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        val userItem = adapter.getItem(position)
        map["user_id"] = userItem.id
        // This is the target dormitory picked in the switch dialog, not this screen's dormitoryId.
        map["dormitory_id"] = id
        val login = HashMap<String, Any>()
        val param = AesUtils.encryptECB(GsonUtil.toJson(map))
        login["param"] = param
        RetrofitUtils.getInstance().getservice()
            .onDomitoryChange(login)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>() {
                override fun onHandleSuccess(result: BaseResult?) {
                    // The moved student no longer belongs to this dormitory, so the row is dropped
                    // on the client.
                    adapter.removeAt(position)
                    checkEmpty()
                    ToastUtils.showShort(result?.msg)
                    setResult(RESULT_OK)
                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }
            })
    }

    //取消绑定
    private fun unbingPhone(position: Int) {
        showLoading()
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        val userItem = adapter.getItem(position)
        map["user_id"] = userItem.id
        val login = HashMap<String, Any>()
        val param = AesUtils.encryptECB(GsonUtil.toJson(map))
        login["param"] = param
        // Unlike leaving or switching, success here only shows a toast. The row stays in the list
        // and no result is set.
        RetrofitUtils.getInstance().getservice()
            .onDomitoryUnbindPhone(login)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>() {
                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }
            })
    }

    //搜索要添加的用户
    private fun checkUserExits(mobile: String) {
        showLoading()
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["mobile"] = mobile
        // Sent as a fixed value with every search.
        map["type"] = 1
        val login = HashMap<String, Any>()
        val param = AesUtils.encryptECB(GsonUtil.toJson(map))
        login["param"] = param
        RetrofitUtils.getInstance().getservice()
            .onSearchUserForAdd(login)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<SearchAddResultBean>() {
                override fun onHandleSuccess(result: SearchAddResultBean?) {
                    // A user found in the response is shown inside the add dialog; showUser
                    // returns Unit, so the toast runs only when data or user is null.
                    result?.data?.user?.let {
                        (userAddDialog as DormitoryUserAddDialog).showUser(it)
                    }?:ToastUtils.showShort("没有搜索到人员")
                }

                // Besides the toast, the dialog is told that no user was found so it can reset its
                // display.
                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                    (userAddDialog as DormitoryUserAddDialog).searchNoUser()
                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }
            })
    }

    //增加用户
    private fun onAddUser(userId: String) {
        showLoading()
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["user_id"] = userId
        // Adds the user to this screen's dormitory.
        map["dormitory_id"] = dormitoryId.toString()
        val login = HashMap<String, Any>()
        val param = AesUtils.encryptECB(GsonUtil.toJson(map))
        login["param"] = param
        RetrofitUtils.getInstance().getservice()
            .onDomitoryUserAdd(login)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>() {
                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort(result?.msg)
                    setResult(RESULT_OK)
                    // Reloads the whole list rather than inserting a row, so the header and count
                    // come from the server.
                    requestData()
                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }
            })
    }

    //搜索宿舍
    private fun searchDormitory(
        keyword: String,
        searchCallback: (List<DormitoryItem>) -> Unit
    ) {
        showLoading()
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["keyword"] = keyword
        val login = HashMap<String, Any>()
        val param = AesUtils.encryptECB(GsonUtil.toJson(map))
        login["param"] = param
        RetrofitUtils.getInstance().getservice()
            .onSearchDormitoryList(login)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<DormitorySearchResultBean>() {
                override fun onHandleSuccess(result: DormitorySearchResultBean?) {
                    // The dialog's callback runs only when the response has a list; on error only
                    // a toast is shown.
                    result?.data?.list?.let { searchCallback(it) }
                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onHandleComplete() {
                    hideLoading()
                }

                override fun onHandlePrepare(d: Disposable?) {
                }
            })
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    companion object {
        private const val DORMITORY_ID = "DORMITORY_ID"
        private const val BUILDING_NAME = "BUILDING_NAME"
        private const val DORMITORY_LIST = "DORMITORY_LIST"

        /**
         * Joins every floor's dormitory list into one list, treating a null list as empty. For
         * example, floors holding 3 dormitories, null and 2 dormitories give 5 items.
         */
        fun startActivity(
            context: Activity,
            dormitoryId: String,
            building: String,
            floorList: List<FloorlistItem>
        ) {
            val itemList = arrayListOf<DormitoryListItem>()
            floorList.forEach {
                itemList.addAll(it.dormitoryList ?: arrayListOf())
            }
            // Started for result with request code 2308, so the caller receives the RESULT_OK that
            // the add, switch and leave actions set.
            context.startActivityForResult(
                Intent(
                    context,
                    DormitoryDetailManagerActivity::class.java
                ).apply {
                    putExtra(DORMITORY_ID, dormitoryId)
                    putExtra(BUILDING_NAME, building)
                    // Passes a new ArrayList built from itemList, as putParcelableArrayListExtra
                    // requires.
                    putParcelableArrayListExtra(DORMITORY_LIST, ArrayList(itemList))
                },2308
            )
        }
    }
}
