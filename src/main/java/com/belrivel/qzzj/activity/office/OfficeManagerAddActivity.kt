/*
 * Builds the form for adding or editing one office manager. The user picks a manager and
 * assistants through keyword searches, sets three permission checkboxes, a duty name and a remark,
 * and submits them. Callers launch the screen through one of the two companion helpers, which pass
 * the type, the branch id and, optionally, an existing manager to prefill. Every request puts the
 * stored token into a parameter map, serializes it with GsonUtil, encrypts the JSON with
 * AesUtils.encryptECB and sends it under the single key "param". The fields manager and
 * assiterList hold the current selection: searches and the shared dialog update them, and the
 * confirm button reads them.
 */
package com.belrivel.qzzj.activity.office

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import cc.runa.rsupport.network.BaseResult
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.bean.StudentOfficeMangerBean
import com.belrivel.qzzj.bean.StudentOfficeMangerListResultBean
import com.belrivel.qzzj.databinding.ActivityOfficeManagerAddBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.belrivel.qzzj.view.dialog.OfficeAssitersListDialog
import com.belrivel.qzzj.view.dialog.OfficeManagerListDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic

class OfficeManagerAddActivity : BaseRxActivity<BasePresenter<BaseView>>() {

    companion object {

        /**
         * Starts the screen in add mode. No detail extra is passed, so manager stays null until
         * the user picks one, and confirm refuses to save until then.
         */
        @JvmStatic
        fun startActivity(context: Activity, type: Int, id: Int) {
            val start = Intent(context, OfficeManagerAddActivity::class.java)
            start.putExtra("OFFICE_MANAGER_TYPE", type)
            start.putExtra("OFFICE_MANAGER_BRANCH_ID", id)
            context.startActivityForResult(start, 2306)

        }

        /**
         * Starts the screen in edit mode. The bean travels as a parcelable extra and initResView
         * reads it back to prefill every field.
         */
        @JvmStatic
        fun startActivity(context: Activity, officeMangerBean: StudentOfficeMangerBean, type: Int, id: Int) {

            val start = Intent(context, OfficeManagerAddActivity::class.java)
            start.putExtra("OFFICE_MANAGER_DETAIL", officeMangerBean)
            start.putExtra("OFFICE_MANAGER_TYPE", type)
            start.putExtra("OFFICE_MANAGER_BRANCH_ID", id)

            context.startActivityForResult(start, 2306)

        }



    }

    /**
     * Holds the currently chosen manager. Null means nothing has been picked yet, which blocks the
     * confirm button; setManger replaces it from either search dialog.
     */
    private var manager: StudentOfficeMangerBean? = null
    /**
     * Created once, on first use, in createAssiterListDialog. It is then reused for both manager
     * and assistant searches, with the mode switched through setIsAssiter.
     */
    private var assiterDialog: OfficeAssitersListDialog? = null
    /**
     * Holds the assistants sent as assistant_ids on confirm. setAssiterList replaces it as a
     * whole; new picks are never merged into the old list.
     */
    private var assiterList: List<StudentOfficeMangerBean> = mutableListOf()

    private val mBinding: ActivityOfficeManagerAddBinding by lazy {
        ActivityOfficeManagerAddBinding.inflate(
            LayoutInflater.from(
                mContext
            )
        )
    }

    /**
     * Defaults to 1 when the extra is missing. With 1 the assistant field is relabelled and
     * assistant searches send type 2; any other value makes them send 1.
     */
    private val type: Int by lazy {
        intent.getIntExtra("OFFICE_MANAGER_TYPE", 1)
    }


    /**
     * Defaults to 1 when the extra is missing, and is only sent, as branch_id, when saving.
     */
    private val branchId: Int by lazy {
        intent.getIntExtra("OFFICE_MANAGER_BRANCH_ID", 1)
    }



    /**
     * Accessing mBinding here inflates the layout for the first time. The status bar is made
     * transparent with dark icons before the root view is returned.
     */
    override fun bindLayoutView(): View {

        ImmersionBar.with(this).reset().transparentStatusBar()
            .statusBarDarkFont(true).init()
        return mBinding.root

    }

    override fun initResView() {
        // Stays null in add mode, so the prefill block below is skipped.
        manager = getIntent()?.getParcelableExtra("OFFICE_MANAGER_DETAIL")
        assiterList = manager?.assistantList ?: mutableListOf()

        mBinding.apply {
            title1.tvTitle.text = "人员管理"


            // The arrow button and the keyboard search action run the same manager search. With
            // isAssister false, requestAssistList takes its keyword from the manager field.
            ivBtnShow.setOnClickListener {
                requestAssistList(isAssister = false);
            }

            etSearchTeacher.setOnEditorActionListener(OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    requestAssistList(isAssister = false);

                }
                // Returning false lets the editor carry on with its default handling of the
                // action.
                false
            })

            ivBtnShow2.setOnClickListener {
                requestAssistList(isAssister = true)
            }

            etAssister.setOnEditorActionListener(OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    requestAssistList(isAssister = true)

                }
                false
            })



            manager?.apply {

                etSearchTeacher.setText(username)

                etDutyName.setText(duties)

                // Expects exactly three comma-separated flags, in the order sign, DeYu, dormitory;
                // for example "1,0,1" checks the first and third boxes. Any other count leaves all
                // boxes untouched, and any flag other than "0" counts as checked.
                var permissionStr = manageModule?.split(",")
                if (permissionStr?.isNotEmpty() == true && permissionStr.size == 3) {
                    cbPermissionSign.isChecked = permissionStr[0] != "0"
                    cbPermissionDeYu.isChecked = permissionStr[1] != "0"
                    cbPermissionDomitory.isChecked = permissionStr[2] != "0"
                }


                // Joins assistant usernames with commas; for example, assistants A and B give
                // "A,B,", which is then trimmed to "A,B".
                var assiterStr = ""
                assistantList?.apply {

                    assiterList = assistantList

                    for (bean in this) {
                        assiterStr += "${bean.username},"
                    }

                }

                if (assiterStr.isNotBlank()) {
                    assiterStr = assiterStr.substring(0, assiterStr.length - 1)
                }

                etAssister.setText(assiterStr)

                etRemark.setText(remark)


            }

            tvBtnConfirm.setOnClickListener {


                // Guard: with no manager chosen, only a toast is shown and no request is sent.
                manager?:let {
                    ToastUtils.showShort("管理人员必须选择")
                    return@setOnClickListener
                }


                var params = mutableMapOf<String, Any?>()

                params["token"] = SPUtil.getString(mContext, "token", "")
                params["type"] = type
                params["user_id"] = manager?.userId.toString()
                params["branch_id"] = branchId

                // Encodes the checkboxes in the same order the prefill parses them, so a saved
                // value round-trips; for example, only dormitory checked gives "0,0,1".
                var permissionStr =
                    (if (cbPermissionSign.isChecked) "1" else "0") + "," +
                            (if (cbPermissionDeYu.isChecked) "1" else "0") + "," +
                                    (if (cbPermissionDomitory.isChecked) "1" else "0")
                params["manage_module"] = permissionStr

                // Builds comma-joined user ids; for example, ids 12 and 7 give "12,7". An empty
                // list still sends the key, with an empty string.
                var assiterStr = ""
                assiterList?.apply {
                    for (bean in this) {
                        assiterStr += "${bean.userId},"
                    }
                }

                if (assiterStr.isNotBlank()) {
                    assiterStr = assiterStr.substring(0, assiterStr.length - 1)

                    params["assistant_ids"] = assiterStr
                } else {
                    params["assistant_ids"] = ""
                }

                params["duties"] = etDutyName.text.toString()

                params["remark"] = etRemark.text.toString()

                // The whole parameter map is serialized and encrypted, so the server receives no
                // plain fields, only "param".
                var map: MutableMap<String, Any> = mutableMapOf()
                var data = GsonUtil.toJson(params)
                map.put("param", AesUtils.encryptECB(data))
                RetrofitUtils.getInstance().getservice().addEditOfficeManger(map)
                    .compose(RxUtils.applySchedulers<BaseResult>())
                    .subscribe(object : BaseObserver<BaseResult>() {
                        override fun onHandleSuccess(t: BaseResult?) {
                            ToastUtils.showShort(t?.msg)

                            // RESULT_OK reaches the caller that started this screen with request
                            // code 2306, which can then refresh.
                            setResult(RESULT_OK)
                            finish()

                        }

                        override fun onHandleComplete() {

                        }

                        override fun onHandleError(code: Int, msg: String?) {
                            // Shows the server message when there is one, otherwise a fixed
                            // fallback text.
                            ToastUtils.showShort(if (msg.isNullOrBlank()) "保存失败" else msg)
                        }

                        override fun onHandlePrepare(d: Disposable?) {
                        }



                    })

            }


            // For type 1 only the label and hint of the assistant field change; the field behaves
            // the same.
            if (type == 1) {
                tvTitle4.text = "归属："
                etAssister.hint = "请选择归属"

            }


        }

    }


    /**
     * Searches managers using the manager field's text and shows the hits in a popup anchored
     * under that field. A blank keyword only shows a toast; picking a row calls setManger.
     */
    fun requestMangerList() {

        var keyword = mBinding.etSearchTeacher.text.toString()
        if (keyword.isBlank()) {
            ToastUtils.showShort("请输入关键字");
            return
        }

        var params = mutableMapOf<String, Any?>()
        params["token"] = SPUtil.getString(mContext, "token", "")
        params["type"] = type
        params["keyword"] = keyword

        var map: MutableMap<String, Any> = mutableMapOf()
        var data = GsonUtil.toJson(params)
        map.put("param", AesUtils.encryptECB(data))

        RetrofitUtils.getInstance().getservice().searchOfficeMangerList(map)
            .compose(RxUtils.applySchedulers<StudentOfficeMangerListResultBean>())
            .subscribe(object : BaseObserver<StudentOfficeMangerListResultBean>() {
                override fun onHandleSuccess(t: StudentOfficeMangerListResultBean?) {

                    var list = t?.data

                    // A null or empty result shows a toast and no popup.
                    if (list?.isNotEmpty() == true) {
                        //创建pop dialog进行选择
                        val xPopup =
                            XPopup.Builder(this@OfficeManagerAddActivity)
                                .customAnimator(EmptyAnimator(null, 0))
                                .isDestroyOnDismiss(true)
                                .atView(mBinding.etSearchTeacher)
                                .asCustom(OfficeManagerListDialog(this@OfficeManagerAddActivity, list, { bean ->

                                    setManger(bean)

                                }))

                        xPopup.show()
                    } else {
                        ToastUtils.showShort("搜索不到结果，请换个关键字")

                    }


                }

                override fun onHandleComplete() {

                }

                override fun onHandleError(code: Int, msg: String?) {

                    ToastUtils.showShort("搜索出错了，请换个关键字")

                }

                override fun onHandlePrepare(d: Disposable?) {
                }
            })

    }

    /**
     * Replaces the chosen manager and shows its username in the field. Both the anchored popup and
     * the shared dialog's callback use it, and it leaves the assistant list unchanged.
     */
    fun setManger(bean: StudentOfficeMangerBean) {
        manager = bean
        mBinding.etSearchTeacher.setText(bean.username)

    }

    /**
     * Shared search for managers (isAssister false) and assistants (true). The keyword is
     * searchWord when that is non-blank, otherwise the text of the matching field; for example, a
     * call from the dialog with "li" ignores the field text. A blank keyword skips the network and
     * opens the dialog with a null list.
     */
    fun requestAssistList(searchWord:String="",isAssister: Boolean = true) {


        var keyword = if (isAssister) {
            mBinding.etAssister.text.toString()
        } else {
            mBinding.etSearchTeacher.text.toString()
        }

        if (searchWord.isNotBlank()){
            keyword = searchWord
        }

        if (keyword.isBlank()) {
            createAssiterListDialog(null, isAssister)
            return
        }

        var params = mutableMapOf<String, Any?>()
        params["token"] = SPUtil.getString(mContext, "token", "")

        // Assistant searches send the opposite type (1 becomes 2, anything else becomes 1);
        // manager searches pass type unchanged.
        if (isAssister) {
            params["type"] = if (type == 1) 2 else 1
        } else {
            params["type"] = type
        }


        params["keyword"] = keyword
        var map: MutableMap<String, Any> = mutableMapOf()
        var data = GsonUtil.toJson(params)

        map.put("param", AesUtils.encryptECB(data))

        // The two modes call different endpoints, but both pass the result to createDialog with
        // the same arguments.
        if (isAssister) {
            RetrofitUtils.getInstance().getservice().searchOfficeAssiterList(map)
                .compose(RxUtils.applySchedulers<StudentOfficeMangerListResultBean>())
                .subscribe(object : BaseObserver<StudentOfficeMangerListResultBean>() {
                    override fun onHandleSuccess(t: StudentOfficeMangerListResultBean?) {


                        createDialog(searchWord, t, keyword, isAssister)


                    }

                    override fun onHandleComplete() {

                    }

                    override fun onHandleError(code: Int, msg: String?) {

                        ToastUtils.showShort("搜索出错了，请换个关键字")

                    }

                    override fun onHandlePrepare(d: Disposable?) {
                    }
                })


        } else {
            RetrofitUtils.getInstance().getservice().searchOfficeMangerList(map)
                .compose(RxUtils.applySchedulers<StudentOfficeMangerListResultBean>())
                .subscribe(object : BaseObserver<StudentOfficeMangerListResultBean>() {
                    override fun onHandleSuccess(t: StudentOfficeMangerListResultBean?) {


                        createDialog(searchWord, t, keyword, isAssister)


                    }

                    override fun onHandleComplete() {

                    }

                    override fun onHandleError(code: Int, msg: String?) {

                        ToastUtils.showShort("搜索出错了，请换个关键字")

                    }

                    override fun onHandlePrepare(d: Disposable?) {
                    }
                })

        }

    }

    /**
     * Hides the keyboard only when the search started from a screen field (searchWord empty), not
     * from the dialog's own search. It then refreshes the dialog's list and shows the dialog if it
     * is hidden.
     */
    private fun createDialog(
        searchWord: String,
        t: StudentOfficeMangerListResultBean?,
        keyword: String,
        isAssister: Boolean
    ) {
        if (searchWord.isEmpty()) {
            KeyboardUtils.hideSoftInput(this)
        }
        // Only an empty list triggers the toast; a null list shows none.
        if (t?.data != null && t?.data?.isEmpty() == true) {
            ToastUtils.showShort("搜索不到结果，请换个关键字")
        }
        // On the very first search assiterDialog is still null, so this is skipped and the list
        // reaches the dialog through its constructor instead.
        assiterDialog?.setDataList(keyword, t?.data, isAssister)
        createAssiterListDialog(t?.data, isAssister)
    }


    /**
     * Builds the dialog once, using the field text, list and mode at that moment. Its callbacks
     * send chosen assistants to setAssiterList, new searches back into requestAssistList and a
     * picked manager to setManger.
     */
    private fun createAssiterListDialog(
        list: List<StudentOfficeMangerBean>?,
        isAssister: Boolean
    ) {


        if (assiterDialog == null) {
            assiterDialog = XPopup.Builder(this)
                .isViewMode(true)
                .asCustom(
                    OfficeAssitersListDialog(
                        this,
                        if (isAssister) {
                            mBinding.etAssister.text.toString();
                        } else {
                            mBinding.etSearchTeacher.text.toString();
                        }, list, { list ->

                            setAssiterList(list, isAssister);

                        }, { searchWord, isAssister ->

                            requestAssistList(searchWord, isAssister)

                        }, isAssister, {
                            setManger(it)
                        })
                ) as OfficeAssitersListDialog
        }

        // Runs only while the dialog is hidden. If it is already open, mode and keyword are not
        // reset here; only the list passed through setDataList changes.
        if (assiterDialog?.isShow == false) {
            assiterDialog?.setIsAssiter(
                isAssister, if (isAssister) mBinding.etAssister.text.toString() else mBinding.etSearchTeacher
                    .text.toString()
            )
            assiterDialog?.show()
        }

    }

    /**
     * Replaces the stored assistants and writes their comma-joined usernames into the field; an
     * empty list clears the field.
     */
    private fun setAssiterList(
        list: List<StudentOfficeMangerBean>,
        isAssister: Boolean
    ) {

        assiterList = list
        var assiterStr = ""
        for (bean in list) {
            assiterStr += "${bean.username},"
        }
        // drop the trailing separator, if any
        if (assiterStr.isNotEmpty()) {
            assiterStr = assiterStr.substring(0, assiterStr.length - 1)
        }
        mBinding.etAssister.setText(assiterStr)


    }

    /**
     * No presenter is used; every request runs directly in this activity.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }
}
