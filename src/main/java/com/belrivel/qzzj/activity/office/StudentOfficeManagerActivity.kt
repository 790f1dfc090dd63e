/*
 * Loads the student office organization list and shows it in a tree-style list, and offers calls
 * that open one manager's details in a popup and delete a manager. Each request puts the stored
 * token (plus any ids) into a map, turns it into JSON, encrypts it with AesUtils.encryptECB and
 * sends it as the single "param" field. Each response is handled through RxUtils.applySchedulers
 * and a BaseObserver callback. A successful delete, or any returning activity that reports
 * RESULT_OK, calls requestData again, so the list is reloaded from the server rather than patched
 * locally.
 */
package com.belrivel.qzzj.activity.office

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
import com.belrivel.qzzj.adapter.studentOffice.NodeTreeAdapter
import com.belrivel.qzzj.bean.StudentOfficeMangerDetailResultBean
import com.belrivel.qzzj.bean.StudentOfficeOrgResultBean
import com.belrivel.qzzj.databinding.ActivityStudentOfficeBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.view.dialog.OfficeManagerDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.disposables.Disposable

class StudentOfficeManagerActivity : BaseRxActivity<BasePresenter<BaseView>?>() {


    /**
     * bindLayoutView and initResView both read this one lazily created binding, so the root handed
     * out as the content view and the title and list set up later come from the same inflated
     * layout.
     */
    private val mBinding: ActivityStudentOfficeBinding by lazy {
        ActivityStudentOfficeBinding.inflate(LayoutInflater.from(mContext))
    }

    private val adapter: NodeTreeAdapter by lazy { NodeTreeAdapter() }

    /**
     * reset() clears any earlier bar settings before the transparent status bar with dark icons is
     * applied.
     */
    override fun bindLayoutView(): View {
        ImmersionBar.with(this)
            .reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "学生科管理"
        mBinding.rvContent.adapter = adapter

        // The first load starts only after the adapter is attached, so the result has a list to
        // fill.
        requestData()
    }

    /**
     * Sends only the token. On success the adapter's items are replaced with result.data rather
     * than appended. The placeholder is set in onHandleComplete only when no items are present, so
     * a non-empty list never shows it.
     */
    fun requestData(){
        val map = HashMap<String, Any>()
        map["token"] = SPUtil.getString(mContext,"token","")
        val map1 = HashMap<String, Any>()
        map1["param"] = AesUtils.encryptECB(GsonUtil.toJson(map))
        RetrofitUtils.getInstance().getservice().getStudentOfficeOrgList(map1)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<StudentOfficeOrgResultBean>(){
                override fun onHandleSuccess(result: StudentOfficeOrgResultBean?) {
                    adapter.setList(result?.data)
                }

                override fun onHandlePrepare(disposable: Disposable) {

                }

                override fun onHandleComplete() {
                    if(adapter.data.isEmpty()){
                        adapter.setEmptyView(R.layout.empty_layout)
                    }
                }

                // On failure, items that were already loaded stay visible. The placeholder is
                // added only if nothing was ever loaded.
                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort("出错了")
                    if(adapter.data.isEmpty()){
                        adapter.setEmptyView(R.layout.empty_layout)
                    }
                }
            })
    }



    /**
     * Only the token and id go to the server. type and branchId are not sent and are only passed
     * on to OfficeManagerDialog with the returned record.
     */
    fun requestMangerDetail(id:String,type:Int,branchId:Int){
        val map = HashMap<String, Any>()
        map["token"] = SPUtil.getString(mContext,"token","")
        map["id"] = id
        val map1 = HashMap<String, Any>()
        map1["param"] = AesUtils.encryptECB(GsonUtil.toJson(map))
        RetrofitUtils.getInstance().getservice().showOfficeMangerDetail(map1)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<StudentOfficeMangerDetailResultBean>(){
                override fun onHandleSuccess(result: StudentOfficeMangerDetailResultBean?) {
                    // view stays null when the result or its data is null. In that case no popup
                    // opens and the retry toast is shown instead.
                    val view: BasePopupView? = result?.data?.let {
                        // isDestroyOnDismiss(true) means each call builds a new dialog instead of
                        // reusing a dismissed one.
                        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(OfficeManagerDialog(it,type,branchId,context)).show()
                    }
                    if (view == null)
                        ToastUtils.showShort("出错了，请稍候重试")
                }

                override fun onHandlePrepare(disposable: Disposable) {

                }

                override fun onHandleComplete() {

                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort("出错了")
                }

            })
    }


    /**
     * Sends the id together with branch_id. On success a full requestData reload follows, so the
     * removed entry disappears from the tree.
     */
    fun deleteOfficeManger(id: String, branchId: Int){
        val map = HashMap<String, Any>()
        map["token"] = SPUtil.getString(mContext,"token","")
        map["id"] = id
        map["branch_id"] = branchId
        val map1 = HashMap<String, Any>()
        map1["param"] = AesUtils.encryptECB(GsonUtil.toJson(map))
        RetrofitUtils.getInstance().getservice().deleteOfficeManger(map1)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<BaseResult>(){
                override fun onHandleSuccess(result: BaseResult?) {
                    ToastUtils.showShort("删除成功")
                    requestData()
                }

                override fun onHandlePrepare(disposable: Disposable) {

                }

                override fun onHandleComplete() {

                }

                override fun onHandleError(code: Int, msg: String?) {
                    ToastUtils.showShort("出错了")
                }

            })
    }


    /**
     * requestCode is not checked, so any child activity finishing with RESULT_OK triggers a
     * reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK)
            requestData()
    }

    /**
     * There is no presenter, so all network calls in this class are made directly from the
     * activity.
     */
    override fun createPresenter(): BasePresenter<BaseView>? = null
}
