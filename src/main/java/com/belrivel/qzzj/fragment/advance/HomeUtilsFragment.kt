/*
 * Requests a list of tool menu entries once the view is set up and shows them through
 * MineMenuTypeAdapter. When no data is present, it shows an empty layout. The request body is a
 * map holding the stored token, serialized to JSON, encrypted with AesUtils.encryptECB, and sent
 * as the single "param" field.
 */
package com.belrivel.qzzj.fragment.advance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.runa.rsupport.base.fragment.BaseRxFragment
import cc.runa.rsupport.frame.BasePresenter
import cc.runa.rsupport.frame.BaseView
import com.belrivel.qzzj.R
import com.belrivel.qzzj.adapter.MineMenuTypeAdapter
import com.belrivel.qzzj.bean.MineAllMenuItemsResultBean
import com.belrivel.qzzj.databinding.FragmentHomeUtilsBinding
import com.belrivel.qzzj.net.AesUtils
import com.belrivel.qzzj.net.netNew.ResponseSubscriber
import com.belrivel.qzzj.net.netNew.RetrofitUtils
import com.belrivel.qzzj.net.netNew.RxUtils
import com.belrivel.qzzj.util.GsonUtil
import com.belrivel.qzzj.util.SPUtil

class HomeUtilsFragment : BaseRxFragment<BasePresenter<BaseView>>() {
    private var mBinding: FragmentHomeUtilsBinding?=null
    override fun createPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun bindLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = FragmentHomeUtilsBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    /**
     * Created lazily on its first use in initResView. A single instance then serves the fragment
     * for its lifetime.
     */
    private val mMenuAdapter: MineMenuTypeAdapter by lazy {
        MineMenuTypeAdapter(2)
    }

    override fun initResView(view: View?) {
        mBinding?.rvContent?.adapter = mMenuAdapter
        val map = HashMap<String, Any>()
        val token = SPUtil.getString(mContext, "token", "")
        map["token"] = token
        val map_args = HashMap<String, Any>()
        val param = GsonUtil.toJson(map)
        // Only the encrypted JSON string is sent; the plain token map itself never goes into the
        // request.
        map_args["param"] = AesUtils.encryptECB(param)
        RetrofitUtils.getInstance().getservice().getUtilsList( map_args)
            .compose(RxUtils.applySchedulers())
            .subscribe(object : ResponseSubscriber<MineAllMenuItemsResultBean?>() {
                override fun onSuccess(results: MineAllMenuItemsResultBean?) {
                    // The list is replaced only for a non-null result with code 200. Any other
                    // reply leaves the adapter's current data untouched.
                    if (results != null && results.code == 200) {
                        mMenuAdapter.setList(results.data?.toolsList)
                    }
                    // This check runs after every successful response. A non-200 code, a null
                    // result or an empty toolsList all end with the empty layout, provided the
                    // adapter holds no rows.
                    if (mMenuAdapter.data.isEmpty()) {
                        mMenuAdapter.setEmptyView(R.layout.empty_layout)
                    }
                }
            })
    }
}
