/*
 * Shows the user's browse history as a paged list with pull-to-refresh and load-more. Each request
 * sends the token and page number as JSON, AES-encrypted under a "param" body key. Page 1 replaces
 * the adapter's data and later pages are appended to it. Refresh resets the page counter to 1 and
 * load-more increments it, and every reply ends both the refresh and the load-more indicators.
 */
package com.belrivel.qzzj.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.adapter.MyLookAdapter;
import com.belrivel.qzzj.bean.MyBrowseBean;
import com.belrivel.qzzj.databinding.FragmentMyLookBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

public class MyLookFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener {
    private FragmentMyLookBinding binding;
    private MyLookAdapter adapter;
    /**
     * Page of the last request; 1 means the reply replaces the list instead of appending.
     */
    int page = 1;

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMyLookBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {
        // autoRefresh also fires onRefresh, which requests page 1 again after this direct call.
        getBrowse(page);
        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        binding.sm.autoRefresh();
        adapter = new MyLookAdapter(mContext, new ArrayList<>());
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(adapter);
    }

    /**
     * 浏览记录
     *
     * @param page 页码
     */
    private void getBrowse(int page) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("token", SPUtil.getString(mContext, "token", ""));
        param.put("page", page);
        HashMap<String, Object> hashMap1 = new HashMap<>();
        hashMap1.put("param", AesUtils.encryptECB(GsonUtil.toJson(param)));
        RetrofitUtils.getInstance().getservice().my_browse(hashMap1)
                .compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<MyBrowseBean>() {
            @Override
            public void onSuccess(MyBrowseBean bean) {
                if (bean.getCode() == 200) {
                    // An empty page past the first keeps the current list and leaves page
                    // incremented; only an empty first page shows the empty view.
                    if (bean != null && bean.data.size() > 0) {
                        if (page == 1) {
                            adapter.setData(bean.data);
                        } else {
                            adapter.addData(bean.data);
                        }
                        binding.emptyList.getRoot().setVisibility(View.GONE);
                    } else {
                        if (page == 1) {
                            binding.emptyList.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                    // Both are finished because the same request serves refresh and load-more, and
                    // whichever indicator is running must stop.
                    binding.sm.finishLoadMore();
                    binding.sm.finishRefresh();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                    binding.sm.finishLoadMore();
                    binding.sm.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the list rather than append to it.
        page = 1;
        getBrowse(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, and a failed or empty reply does not roll it back.
        page++;
        getBrowse(page);
    }
}
