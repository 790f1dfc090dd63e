/*
 * Searches one building's dormitories either by room or by resident, using the building name and
 * floor list handed over in the launching intent. A popup selector sets searchType, and the search
 * button sends the query to whichever of the two search calls that type selects. Each search
 * builds a token/keyword/building map, encrypts its JSON into a single "param" field, and binds
 * the returned list to a RecyclerView adapter shared by every search of that type. Tapping a row
 * opens the dormitory detail screen, and an OK result from that screen is passed back to this
 * screen's caller.
 */
package com.belrivel.qzzj.activity.dormitoryManagement

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import cc.runa.rsupport.base.activity.BaseRxActivity
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseObserver
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.DormitorySearchListAdapter
import com.belrivel.qzzj.adapter.DormitoryStudentSearchListAdapter
import com.belrivel.qzzj.bean.DormitorySearchResultBean
import com.belrivel.qzzj.bean.DormitoryStudentListResultBean
import com.belrivel.qzzj.bean.FloorlistItem
import com.belrivel.qzzj.databinding.ActivityDormitorySearchBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import io.reactivex.disposables.Disposable

class DormitorySearchActivity : BaseRxActivity<BasePresenter<BaseView>>() {

    companion object {
        /**
         * Launches with request code 2308, so the caller receives whatever result onActivityResult
         * sets here.
         */
        fun startActivity(context: Activity,building:String,floorList: ArrayList<FloorlistItem>){
            val intent= Intent(context,DormitorySearchActivity::class.java)
            intent.putExtra("BUILDING_NAME",building)
            intent.putParcelableArrayListExtra("FLOOR_LIST",floorList)
            context.startActivityForResult(intent,2308)
        }
    }

    /**
     * Read lazily from the launching intent; stays null if the extra is missing, and row clicks
     * then pass an empty list instead.
     */
    private val floorList: ArrayList<FloorlistItem>? by lazy {
        intent.getParcelableArrayListExtra<FloorlistItem>("FLOOR_LIST")
    }
    /**
     * 0 means dormitory search and 1 means resident search, matching the popup item positions
     * chosen in onSelect.
     */
    private var searchType=0

    /**
     * Serves resident results; a row click opens the detail screen with that row's dormitory_id
     * and building.
     */
    private val adapter: DormitoryStudentSearchListAdapter by lazy {
        DormitoryStudentSearchListAdapter().apply {
            setOnItemClickListener { adapter1, view, position ->
                DormitoryDetailManagerActivity.startActivity(this@DormitorySearchActivity,getItem(position).dormitory_id,getItem(position).building, floorList?:ArrayList())
            }
        }
    }
    /**
     * Serves dormitory results; id and building go through string templates because the detail
     * launcher takes strings.
     */
    private val adapter2: DormitorySearchListAdapter by lazy {
        DormitorySearchListAdapter().apply {
            setOnItemClickListener { adapter1, view, position ->
                DormitoryDetailManagerActivity.startActivity(this@DormitorySearchActivity,"${getItem(position).id}","${getItem(position).building}", floorList?:ArrayList())
            }
        }
    }

    /**
     * Inflated once from mContext, and its root is returned by bindLayoutView as the content view.
     */
    private val mBinding: ActivityDormitorySearchBinding by lazy {
        ActivityDormitorySearchBinding.inflate(LayoutInflater.from(mContext))
    }
    private val building:String? by lazy { intent.getStringExtra("BUILDING_NAME")}
    /**
     * The status bar is made transparent with dark icons before the layout root is returned.
     */
    override fun bindLayoutView(): View {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init()
        return mBinding.root
    }

    override fun initResView() {
        mBinding.titleBar.tvTitle.setText("宿舍搜索")
        mBinding.rvContent.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(context, R.drawable.divider_for_recylcer)?.let {
                setDrawable(it)
            }
        })
        // A keyword made only of whitespace is rejected with a toast, so no request is sent.
        mBinding.tvBtnSearch.setOnClickListener {
            if(mBinding.etSearch.text.toString().isNullOrBlank()){
                ToastUtils.showShort("请输入关键字搜索")
                return@setOnClickListener
            }
            if(searchType==0){
                searchDormitory()
            }else{
                searchDormitoryStudent()
            }
        }

        val spinnerList= arrayOf("宿舍","人员").clone()
        val spinnerListName= arrayListOf("宿舍","宿舍人员")
        val searchList= arrayListOf("请输入宿舍关键字搜索","请输入学生姓名进行搜索")
        // The popup is rebuilt on every tap and destroyed when dismissed, so no popup instance is
        // reused.
        mBinding.spinner.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(mBinding.spinner)
                .hasShadowBg(false)
                .asAttachList(spinnerList, null,
                    object : OnSelectListener {
                        // Position 0 selects dormitory search and position 1 selects resident
                        // search; the list header text follows from the same index.
                        override fun onSelect(position: Int, text: String) {
                            mBinding.spinner.setText(text)
                            mBinding.tvListName.setText(spinnerListName[position])
                            searchType=position
                        }

                    })
                .show()
        }
    }
    /**
     * No presenter is used; both network calls are made directly from this activity.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    /**
     * Resident search: shows loading, sends the keyword and building, and fills adapter with the
     * response list.
     */
    private fun searchDormitoryStudent(){
        showLoading()
        val map = HashMap<String, String>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["keyword"] = mBinding.etSearch.text.toString()
        // A null building extra is sent as the text "null" because of the string template.
        map["building"] = "$building"
        val params = HashMap<String, String>()
        // Only the encrypted JSON travels, under the single "param" key; token, keyword and
        // building are not sent as separate fields.
        val jsson = AesUtils.encryptECB(GsonUtil.toJson(map))
        params["param"] = jsson
        RetrofitUtils.getInstance().getservice().onSearchDormitoryStudentList(params)
            .compose(RxUtils.applySchedulers())
            .subscribe(object :
                BaseObserver<DormitoryStudentListResultBean>() {
                override fun onHandleSuccess(result: DormitoryStudentListResultBean?) {
                    // When the response has no list, nothing is rebound, so the RecyclerView keeps
                    // showing whatever adapter and rows it had before.
                    result?.data?.list?.let {
                        adapter.setList(it)
                        mBinding.rvContent.adapter=adapter
                        mBinding.vDivider.visibility=View.VISIBLE
                    }
                }

                // The divider is hidden only when this type's adapter holds no rows, for example
                // after a first search that returned nothing.
                override fun onHandleComplete() {
                    if(adapter.data.isEmpty()){
                        mBinding.vDivider.visibility=View.GONE
                    }
                    hideLoading()}
                override fun onHandleError(code: Int, msg: String?) {

                }

                override fun onHandlePrepare(d: Disposable?) {

                }
            })
    }

    /**
     * Dormitory search: builds the same request as the resident search but calls
     * onSearchDormitoryList and fills adapter2.
     */
    private fun searchDormitory(){
        showLoading()
        val map = HashMap<String, String>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        map["keyword"] = mBinding.etSearch.text.toString()
        map["building"] = "$building"
        val params = HashMap<String, String>()
        val jsson = AesUtils.encryptECB(GsonUtil.toJson(map))
        params["param"] = jsson
        RetrofitUtils.getInstance().getservice().onSearchDormitoryList(params)
            .compose(RxUtils.applySchedulers())
            .subscribe(object :
                BaseObserver<DormitorySearchResultBean>() {
                override fun onHandleSuccess(result: DormitorySearchResultBean?) {
                    result?.data?.list?.let {
                        // Switching the RecyclerView to adapter2 replaces any resident results
                        // shown before.
                        adapter2.setList(it)
                        mBinding.rvContent.adapter=adapter2
                        mBinding.vDivider.visibility=View.VISIBLE
                    }
                }

                override fun onHandleComplete() {
                    if(adapter2.data.isEmpty()){
                        mBinding.vDivider.visibility=View.GONE
                    }
                    hideLoading()
                }

                override fun onHandleError(code: Int, msg: String?) {

                }

                override fun onHandlePrepare(d: Disposable?) {

                }
            })
    }

    /**
     * If a child started with request code 2308 returns OK, this screen marks its own result OK,
     * so the screen that launched the search also receives OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==2308&&resultCode== Activity.RESULT_OK){
            setResult(Activity.RESULT_OK)
        }
    }

}
