/*
 * Loads one building's dormitories for a week from the server, lists them with a title search, and
 * lets the user check dormitories and submit their ids as either red-flag or civilization/hygiene
 * inspection settings, chosen by the isStarSetting argument. initResView wires the search, cancel
 * and save controls, then starts getDormitoryList_2, which fills both dataList and the adapter.
 * The public setStar and setCulture put the adapter into a selection mode and pre-check entries
 * that already carry that mark. The adapter then reports each toggle through SettingClickEvent,
 * which keeps choosedSettingCount and the header text in step. Saving collects the checked ids
 * from the adapter, posts them encrypted and marks the activity result OK.
 */
package com.belrivel.qzzj.fragment

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import cc.runa.rsupport.network.BaseResult
import com.blankj.utilcode.util.ToastUtils
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.DormBuildingDetailInSettingAdapter
import com.belrivel.qzzj.bean.BuildingDormitoryListResultBean
import com.belrivel.qzzj.bean.DormitoryListBeanV2
import com.belrivel.qzzj.databinding.FragmentDormitoryRateSettingBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.ResponseSubscriber
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil

class DormitoryRateSettingFragment:
    BaseRxFragment<BasePresenter<BaseView>>(){

    private var mBinding:FragmentDormitoryRateSettingBinding? = null

    /**
     * Full unfiltered list from the server; a search shows a filtered copy, and an empty search
     * box puts this list back.
     */
    private val dataList:MutableList<DormitoryListBeanV2.Data.Dormitory.DormitoryList> by lazy { mutableListOf() }
    private val weekId by lazy{ arguments?.getString("weekId")?:"" }
    //true 红旗，false 文明卫生检查
    private val isStarSetting by lazy{ arguments?.getBoolean("isStarSetting")?:false }
    private val building by lazy { arguments?.getString("building")?:"" }                //楼栋名称 例如汉宫
    /**
     * Kept up to date step by step rather than recounted: setStar and setCulture reset it to zero
     * and count pre-checked items, cancel zeroes it, and SettingClickEvent adds or subtracts one.
     */
    private var choosedSettingCount = 0 //已经选中的数量

    /**
     * The SettingClickEvent instance lets the adapter report check changes back to this fragment's
     * counter.
     */
    private val adapter by lazy { DormBuildingDetailInSettingAdapter(isStarSetting,weekId,"",SettingClickEvent()) }
    private val dormitoryList by lazy { requireArguments().getParcelableArrayList<DormitoryListBeanV2.Data.Dormitory>("dormitoryList") }

    /**
     * No presenter is used; network requests are made directly from this fragment.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun bindLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        mBinding = FragmentDormitoryRateSettingBinding.inflate(inflater,container,false)
        return mBinding?.root
    }

    override fun initResView(view: View?) {

        if(isStarSetting){
            mBinding?.llHeaderStar?.root?.visibility = View.VISIBLE
        }else{
            mBinding?.llHeaderCulture?.root?.visibility = View.VISIBLE
        }

        //添加搜索输入框监听事件
        mBinding?.etSearch?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Clearing the box restores the full list, but typed text only filters once the search
            // button is pressed.
            override fun afterTextChanged(s: Editable?) {
                val text = mBinding?.etSearch?.text.toString()
                if(text.isBlank()){
                    adapter.setList(dataList)
                }
            }

        })

        //搜索按钮
        mBinding?.tvBtnSearch?.setOnClickListener {
            val text = mBinding?.etSearch?.text.toString()
            if(text.isBlank()){
                ToastUtils.showShort("请输入关键词搜索")
                return@setOnClickListener
            }
            // Case-sensitive substring match on title, so "101" matches both "A101" and "1010";
            // dataList itself is left unchanged.
            val list = dataList.filter {
                it.title.contains(text)
            }
            adapter.setList(list)
        }

        //取消按钮
        mBinding?.tvCancelSave?.setOnClickListener {
            // Cancel hides the save bar, zeroes the count and has the adapter reset the
            // dormitories' state before the header is redrawn.
            mBinding?.llSettingSave?.visibility = View.GONE
            choosedSettingCount = 0
            resetDormitoryStatus()
            setChooseDormNumbers()
        }

        //确定按钮
        mBinding?.tvSetingSave?.setOnClickListener {
            // The ids get a leading comma that setFlagOrCulture strips with substring(1):
            // getCheckIds returning "3,7" gives ",3,7" here and "3,7" in the request. A blank
            // result leaves the builder empty and triggers the toast.
            val sb = StringBuilder()
            val chooseId = getCheckedIds()

            if(chooseId.isNotBlank()){
                sb.append(",$chooseId")
            }

            if(sb.isEmpty()){
                ToastUtils.showShort("你没有选择要设置的宿舍")
                return@setOnClickListener
            }

            setFlagOrCulture(sb.toString())

        }

        mBinding?.rvHomeBtn?.apply {
            adapter = this@DormitoryRateSettingFragment.adapter
        }

        getDormitoryList_2()
    }

    /**
     * Culture mode sorts by score descending, then by red_num descending, so scores 90/90/80 with
     * red_num 2/5/9 end up ordered 90(5), 90(2), 80(9). Star mode sorts by score only, and only
     * when there is more than one entry.
     */
    private fun setDataList(){
        if (!isStarSetting){
            //先按照积分倒序排序，如果积分相同则按照red_num倒序排序
            dataList.sortWith(
                compareByDescending<DormitoryListBeanV2.Data.Dormitory.DormitoryList> { it.score }
                    .thenByDescending { it.red_num }
            )
        }else if(dataList.size > 1){
            dataList.sortByDescending { it.score }
        }
        adapter.setList(dataList)
    }

    fun showSaveBtn(){
        mBinding?.llSettingSave?.visibility = View.VISIBLE
    }

    fun hideSaveBtn(){
        mBinding?.llSettingSave?.visibility = View.GONE
    }

    /**
     * 进入红旗设置页面
     */
    fun setStar() {
        // Zeroed first so that entering the mode again does not add to an older count.
        choosedSettingCount = 0
        mBinding?.tvSetingSave?.setBackgroundResource(R.drawable.bg_cuture_dorm)
        setFlag(true)
        dataList.forEach {
            // Dormitories that already have a red flag start checked and count toward the total.
            if(it.is_red == 1) {
                it.isChecked = true
                choosedSettingCount++
            }
        }
        setChooseDormNumbers()
    }

    /**
     * 进入文明卫生检查设置页面
     */
    fun setCulture() {
        choosedSettingCount = 0
        mBinding?.tvSetingSave?.setBackgroundResource(R.drawable.login_btn_shape)
        settingCultureDorm(true)
        dataList.forEach {
            // Dormitories already marked for the inspection start checked and count toward the
            // total.
            if(it.is_culture == 1) {
                it.isChecked = true
                choosedSettingCount++
            }
        }
        setChooseDormNumbers()
    }

    private fun setChooseDormNumbers(){
        // With building "X" and 3 checked, this shows "X" on one line and "已选择3个宿舍" on the next.
        mBinding?.tvChoosedDormNumber?.text = "$building\n已选择${choosedSettingCount}个宿舍"
    }

    private fun setFlagOrCulture(id:String){
        showLoading()
        // The token, week and id list are serialized to JSON, encrypted with AesUtils.encryptECB
        // and sent as the single "param" field.
        val params = hashMapOf("token" to SPUtil.getString(mContext,"token",""),
            "week_id" to weekId,
            "id" to id.substring(1))

        val requestParams = hashMapOf<String,Any>("param" to AesUtils.encryptECB(GsonUtil.toJson(params)))
        // The mode picks the endpoint; both paths share settingSuccess.
        if(isStarSetting){
            RetrofitUtils.getInstance().getservice().setDormFlag(requestParams)
                .compose(RxUtils.applySchedulers())
                .subscribe(object :ResponseSubscriber<BaseResult>(){
                    override fun onSuccess(results: BaseResult) {
                        settingSuccess(results)
                    }

                })
        }else{
            RetrofitUtils.getInstance().getservice().setDormCulture(requestParams)
                .compose(RxUtils.applySchedulers())
                .subscribe(object :ResponseSubscriber<BaseResult>(){
                    override fun onSuccess(results: BaseResult) {
                        settingSuccess(results)
                    }
                })
        }
    }

    private fun settingSuccess(results: BaseResult){
        hideLoading()
        ToastUtils.showShort(results.msg)
        // The result tells the activity's caller that settings changed; this fragment does not
        // finish the activity.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    fun setFlag(star: Boolean) {
        adapter.settingFlag(star)
    }

    fun settingCultureDorm(setCultureDorm: Boolean) {
        adapter.settingCultureDorm(setCultureDorm)
    }

    fun getCheckedIds():String{
        return adapter.getCheckIds()
    }

    fun resetDormitoryStatus(){
        adapter.resetDormitory()
    }

    private fun getDormitoryList_2(){
        val params = hashMapOf("token" to SPUtil.getString(mContext,"token",""),
            "week_id" to weekId, "building" to building)

        val requestParams = hashMapOf<String,Any>("param" to AesUtils.encryptECB(GsonUtil.toJson(params)))
        // The request uses the same encrypted "param" format as the save request.
        RetrofitUtils.getInstance().getservice().dormitoryListV2(requestParams)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : ResponseSubscriber<BuildingDormitoryListResultBean>(){
                override fun onSuccess(results: BuildingDormitoryListResultBean?) {
                    // A null response, data or list leaves dataList and the adapter untouched;
                    // otherwise entries are appended to dataList and shown.
                    val filterCommonEmpty = results?.data?.list
                    if(filterCommonEmpty != null){
                        dataList.addAll(filterCommonEmpty)
                        Log.e("zbf-list","获取数据:${filterCommonEmpty.size}")
                        adapter.setList(filterCommonEmpty)
                    }
                }

            })
    }

    /**
     * Inner class so it can update the fragment's counter and header.
     */
    inner class SettingClickEvent {
        fun onItemClick(item: DormitoryListBeanV2.Data.Dormitory.DormitoryList){
            // Relies on isChecked already holding the new state: a checked item adds one and an
            // unchecked item subtracts one.
            if(item.isChecked)
                choosedSettingCount++
            else
                choosedSettingCount--
            setChooseDormNumbers()
        }
    }
}
