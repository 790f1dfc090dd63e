/*
 * Shows a paged list of dining statistics for one type and pushes per-meal totals to the host
 * activity as tab titles. The host calls refreshData with a date, a class id and an optional
 * keyword. The fragment stores these values so that the adapter's pull-to-refresh and load-more
 * callbacks can repeat the same query. The page number always comes from adapter.currentPage, and
 * each result is handed to adapter.loadData.
 */
package com.belrivel.qzzj.activity.qrCode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.runa.rsupport.base.fragment.BaseFragment
import cc.runa.rsupport.network.BaseObserver
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.DiningstatisticsAdapter
import com.belrivel.qzzj.adapter.base.BaseQuickRefreshAdapter
import com.belrivel.qzzj.bean.DiningStatisticsResultBean
import com.belrivel.qzzj.databinding.FragmentDiningStatisticsBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil
import io.reactivex.disposables.Disposable

class DiningStatisticsFragment : BaseFragment() {

    /**
     * Nullable because it is assigned only in bindLayoutView. Every later use goes through safe
     * calls.
     */
    private var mbinding: FragmentDiningStatisticsBinding? = null
    private val adapter: DiningstatisticsAdapter by lazy { DiningstatisticsAdapter() }

    /**
     * Read once on first use. If the arguments or the "type" key are missing, the value is 1.
     */
    private val type by lazy { arguments?.getInt("type",1) ?: 1 }

    override fun bindLayoutView(inflater: LayoutInflater, container: ViewGroup?): View? {
        mbinding = FragmentDiningStatisticsBinding.inflate(inflater, container, false)
        return mbinding?.root
    }

    override fun initResView(view: View) {
        mbinding?.rvContent?.adapter = adapter
        // The adapter itself listens for pull and load-more gestures. It reports page and limit,
        // but both callbacks ignore them because requestData reads the adapter's page itself.
        mbinding?.refreshLayout?.setOnRefreshLoadMoreListener(adapter)
        adapter.setOnLoadListener(object : BaseQuickRefreshAdapter.OnLoadListener {
            override fun refreshListener(page: Int, limit: Int) {
                requestData(currDate,classId,keyword)
            }

            override fun loadMore(page: Int, limit: Int) {
                requestData(currDate,classId,keyword)
            }
        })
    }

    /**
     * These hold the last query. They stay empty or null until refreshData or requestData first
     * runs.
     */
    private var currDate = ""
    private var classId = ""
    private var keyword: String? = null

    /**
     * initPage resets the adapter's paging before the request, so a new filter starts from the
     * first page.
     */
    fun refreshData(currDate:String,classId:String,keyword: String? = null){
        adapter.initPage()
        requestData(currDate,classId,keyword)
    }
    /**
     * The arguments are stored first, so later refresh and load-more callbacks repeat exactly this
     * query.
     */
    fun requestData(currDate:String,classId: String,keyword: String? = null){
        this@DiningStatisticsFragment.currDate = currDate
        this@DiningStatisticsFragment.classId = classId
        this@DiningStatisticsFragment.keyword = keyword

        val map = HashMap<String, Any>()
        map["token"] = SPUtil.getString(mContext,"token","")
        map["page"] = adapter.currentPage
        map["currDate"] = currDate
        map["class_id"] = classId
        map["type"] = type
        // A blank keyword such as "  " is left out of the request entirely instead of being sent.
        if(keyword != null && !keyword.isBlank())
            map["keyword"] = keyword
        val map1 = HashMap<String, Any>()
        map1["param"] = AesUtils.encryptECB(GsonUtil.toJson(map))
        RetrofitUtils.getInstance().getservice().onGetDiningStatisticsResult(map1)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : BaseObserver<DiningStatisticsResultBean>(){
                override fun onHandleSuccess(result: DiningStatisticsResultBean?) {
                    adapter.loadData(result?.data?.list)
                   // With todayMorning = 12 the first title becomes "早餐(12)". The three titles are
                   // always built in breakfast, lunch, dinner order.
                   result?.data?.total?.let {
                       val list = mutableListOf<String>().apply {
                           add("早餐(${it.todayMorning})")
                           add("午餐(${it.todayNoon})")
                           add("晚餐(${it.todayEvening})")
                       }
                       // The response can arrive after the fragment is detached, and
                       // requireActivity would throw then. The cast also requires the host to be
                       // MealStatisticsActivity.
                       if(this@DiningStatisticsFragment.isAdded)
                           (requireActivity() as MealStatisticsActivity).setTabTitles(list)
                   }
                }

                override fun onHandlePrepare(disposable: Disposable) {

                }

                // This uses the half-screen placeholder and shows it only when the list holds no
                // items.
                override fun onHandleComplete() {
                    if(adapter.data.isEmpty())
                        adapter.setEmptyView(R.layout.empty_layout_half_screen)
                }

                // Errors show no toast here; the user only sees the placeholder if the list is
                // still empty.
                override fun onHandleError(code: Int, msg: String?) {
                    if(adapter.data.isEmpty())
                        adapter.setEmptyView(R.layout.empty_layout_half_screen)
                }
            })
    }

}
