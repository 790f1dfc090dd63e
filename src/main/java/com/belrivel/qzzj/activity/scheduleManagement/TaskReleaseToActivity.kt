/*
 * Lets the user choose the teachers a task is published to, from a department tree that the server
 * returns. The screen starts with the users the caller already chose. It loads the tree through
 * the search call with an empty keyword, then fills in branches on demand when the adapter asks
 * for a department's users or sub-departments. Each request sends the token and its arguments as
 * JSON, encrypted with AesUtils.encryptECB, under the single key "param". Confirm merges the
 * adapter's checked users into the starting list and returns them to the caller as a JSON string.
 */
package com.belrivel.qzzj.activity.scheduleManagement

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.adapter.taskDepartmentSection.TaskDepartmentNodeSectionAdapter
import com.belrivel.qzzj.bean.TaskDepartmentListItem
import com.belrivel.qzzj.bean.TaskDepartmentListResultBean
import com.belrivel.qzzj.bean.TaskUserListItem
import com.belrivel.qzzj.bean.TaskUserListResultBean
import com.belrivel.qzzj.databinding.ActivityTaskReleaseToBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil

import io.reactivex.disposables.Disposable

class TaskReleaseToActivity : BaseRxActivity<BasePresenter<BaseView>>() {
    /**
     * Holds the users checked before this screen opened, read from the "list" parcelable extra, or
     * an empty list when the extra is missing. removeUnCheckedItem and the confirm handler change
     * it in place, and setCheckedList reads it to pre-check matching users.
     */
    private val checkedList :ArrayList<TaskUserListItem> by lazy {
        intent.getParcelableArrayListExtra<TaskUserListItem>("list") ?: arrayListOf()
    }

    companion object {
        /**
         * Opens the screen for a result with request code 2310. The result comes back as a JSON
         * string under "list", not as the parcelable list passed in here.
         */
        fun startActivity(context: Activity, checkedTeacherList: ArrayList<TaskUserListItem>){
            val intent = Intent(context, TaskReleaseToActivity::class.java)
            intent.putParcelableArrayListExtra("list",checkedTeacherList)
            context.startActivityForResult(intent,2310)
        }
    }
    /**
     * The first callback loads a node's children on demand: i equal to 0 fetches the department's
     * users, and any other value fetches its sub-departments. Position is the adapter index of the
     * node whose children get replaced. The second callback reports a user that was unchecked in
     * the adapter.
     */
    private val adapter: TaskDepartmentNodeSectionAdapter by lazy {
        TaskDepartmentNodeSectionAdapter(1,{i, dId ,position,requestEnd->
            if (i==0){
                requestDataUser(dId,position,requestEnd)
            }else{
                requestDataDepartment(dId,position,requestEnd)
            }
        },{
            removeUnCheckedItem(it)
        })
    }
    /**
     * Removes every occurrence of the user from checkedList. ArrayList.remove drops only the first
     * equal element, so the method calls itself while another equal entry remains; a list holding
     * the same user twice takes two passes. Nothing happens when the user is absent.
     */
    internal fun removeUnCheckedItem(it: TaskUserListItem) {
        if (checkedList.contains(it)){
            checkedList.remove(it)
            // 列表中可能存在重复项，需要一并移除
            if (checkedList.contains(it)){
                removeUnCheckedItem(it)
            }
        }
    }



    private val mBinding: ActivityTaskReleaseToBinding by lazy {
        ActivityTaskReleaseToBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun bindLayoutView(): View {
        // Makes the status bar transparent with dark icons before the root view is handed to the
        // base activity.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        return mBinding.root
    }

    /**
     * There is no presenter; this activity makes every network call itself.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun initResView() {
        mBinding.title1.tvTitle.text = "发布给"
        mBinding.rvContent.adapter = adapter
        mBinding.tvBtnSearch.setOnClickListener { onSearchTeacher(mBinding.etSearch.text.toString())}
        mBinding.tvBtnConfirm.setOnClickListener {
            // An empty result blocks confirming, even when checkedList already holds users from
            // the caller.
            val list = adapter.getCheckedTeacherListForSearch()

            if (list.isNotEmpty()){
                // Dropping equal entries first and then appending keeps each confirmed user once;
                // starting with [A, B] and confirming [B, C] gives [A] and then [A, B, C].
                checkedList.removeAll(list.toSet())
                checkedList.addAll(list)
                val intent = Intent()
                // The result is Gson JSON text, so the caller must parse it rather than read a
                // parcelable list.
                intent.putExtra("list",Gson().toJson(checkedList))
                setResult(RESULT_OK,intent)
                finish()
            }else{
                ToastUtils.showShort("请选择至少一个发送者")
            }
        }
        // The first load uses the search endpoint with an empty keyword, which leaves every node
        // collapsed in setCheckedList.
        onSearchTeacher("")
    }

    /**
     *@Describe: 请求数据接口
     **/
    fun requestData(){
        // Loads the top-level departments with id "0" and replaces the adapter's whole list.
        // Unlike onSearchTeacher, it neither expands nodes nor pre-checks users.
        val map = HashMap<String, String>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["id"] = "0"
        val paramMap = HashMap<String, String>()
        // The map is serialized to JSON and encrypted; only the ciphertext is sent, under "param".
        var encrypted = AesUtils.encryptECB(GsonUtil.toJson(map))
        paramMap["param"] = encrypted
        RetrofitUtils.getInstance().service
            .getTaskDepartmentList(paramMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<TaskDepartmentListResultBean>(){
                override fun onHandlePrepare(disposable: Disposable?) {
                }

                override fun onHandleSuccess(result: TaskDepartmentListResultBean?) {
                    adapter.setList(result?.data?.branchList)
                }

                override fun onHandleError(code: Int, msg: String?) {
                }

                override fun onHandleComplete() {
                }

            })
    }

    /**
     * 搜索老师
     */
    fun onSearchTeacher(keyword:String){
        val map = HashMap<String, String>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        // A blank keyword asks for the whole tree; the result has the same department shape as
        // getTaskDepartmentList.
        map["keyword"] = keyword
        val paramMap = HashMap<String, String>()
        var encrypted = AesUtils.encryptECB(GsonUtil.toJson(map))
        paramMap["param"] = encrypted
        RetrofitUtils.getInstance().service
            .onSearchTaskUserListToRelease(paramMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<TaskDepartmentListResultBean>(){
                override fun onHandlePrepare(disposable: Disposable?) {
                }

                override fun onHandleSuccess(t: TaskDepartmentListResultBean?) {

                    // A missing branch list is treated as empty for marking, but the possibly null
                    // list is still passed to setList below.
                    val listresult = t?.data?.branchList ?: arrayListOf()
                    listresult.forEach { item ->
                        // 设置展开和选中状态
                        setCheckedList(item, keyword)
                    }
                    // Nodes are changed before setList, so the adapter receives them already
                    // expanded and checked.
                    adapter.setList(t?.data?.branchList)
                }

                // Failures are ignored, so the previous list stays on screen.
                override fun onHandleError(code: Int, msg: String?) {
                }

                override fun onHandleComplete() {

                }

            })
    }

    /**
     * 设置展开和级联选中
     */
    private fun setCheckedList(item: TaskDepartmentListItem, keyword: String) {
        // 是否需要展开
        item.isExpanded = keyword.isNotBlank()

        (item.childNode ?: arrayListOf()).forEach { childNode ->
            if (childNode is TaskDepartmentListItem){
                // 是否需要展开
                childNode.isExpanded = keyword.isNotBlank()
                // Walks sub-departments depth first, so users at any depth are expanded and
                // pre-checked.
                setCheckedList(childNode, keyword)
            }else if (childNode is TaskUserListItem){
                // Any non-blank keyword expands every node; for example, "" collapses them all and
                // "Li" expands them all.
                childNode.isExpanded = keyword.isNotBlank()
                if (checkedList.isNotEmpty()){
                    for (item in checkedList) {
                        // A user becomes checked when some checkedList entry has the same id and
                        // is itself checked. Matching is by id only, and this pass never unchecks
                        // a user.
                        if (childNode.id == item.id && item.isChecked) {
                            childNode.isChecked = true
                            break
                        }
                    }
                }
            }

        }
    }

    /**
     *@Describe: 请求数据接口
     **/
    fun requestDataDepartment(departmentId:String,position:Int,requestEnd:()->Int){
        val map = HashMap<String, String>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["id"] = departmentId
        val paramMap = HashMap<String, String>()
        var encrypted = AesUtils.encryptECB(GsonUtil.toJson(map))
        paramMap["param"] = encrypted
        RetrofitUtils.getInstance().service
            .getTaskDepartmentList(paramMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<TaskDepartmentListResultBean>(){
                override fun onHandlePrepare(disposable: Disposable?) {
                }

                override fun onHandleSuccess(result: TaskDepartmentListResultBean?) {
                    // The department with the given id supplies the sub-departments that replace
                    // the children of the node at position.
                    var list =result?.data?.branchList
                    if (list!=null) {
                        // Children are swapped in place before the row is redrawn, and requestEnd
                        // runs only afterward, so the adapter sees the filled node; requestEnd's
                        // Int result is ignored.
                        adapter.getItem(position).childNode?.clear()
                        adapter.getItem(position).childNode?.addAll(list)
                        adapter.notifyItemChanged(position)
                        requestEnd()

                    }else{
                        // With no list, the node keeps its old children and requestEnd is not
                        // called.
                        ToastUtils.showShort("暂无数据")
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {
                }

                override fun onHandleComplete() {
                }

            })
    }
    /**
     *@Describe: 请求数据接口
     **/
    fun requestDataUser(departmentId:String,position:Int,requestEnd:()->Int){
        val map = HashMap<String, String>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["id"] = departmentId
        val paramMap = HashMap<String, String>()
        var encrypted = AesUtils.encryptECB(GsonUtil.toJson(map))
        paramMap["param"] = encrypted
        RetrofitUtils.getInstance().service
            .getTaskDepartmentUserList(paramMap)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<TaskUserListResultBean>(){
                override fun onHandlePrepare(disposable: Disposable?) {
                }

                override fun onHandleSuccess(result: TaskUserListResultBean?) {
                    // The same replacement as requestDataDepartment, but the children are the
                    // department's users from the user-list endpoint.
                    var list =result?.data?.userList
                    if (list!=null) {
                        adapter.getItem(position).childNode?.clear()
                        adapter.getItem(position).childNode?.addAll(list)
                        adapter.notifyItemChanged(position)
                        requestEnd()

                    }else{
                        // A null userList leaves the node unchanged and skips requestEnd.
                        ToastUtils.showShort("暂无数据")
                    }
                }

                override fun onHandleError(code: Int, msg: String?) {
                }

                override fun onHandleComplete() {
                }

            })
    }
}
