/*
 * Shows a paged list of the user's zan records with pull-to-refresh and load-more. The refresh
 * listener resets the page field to 1 and the load-more listener advances it, and both then call
 * getZan. getZan posts an encrypted request and, on a 200 reply, replaces the adapter's rows for
 * page 1 or appends them for later pages. It also shows or hides the empty view and stops both
 * refresh indicators.
 */
package com.belrivel.qzzj.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.adapter.MyZanAdapter;
import com.belrivel.qzzj.bean.MyFabulousBean;
import com.belrivel.qzzj.databinding.FragmentMyZanBinding;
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
import java.util.Map;

public class MyZanFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener {

    private FragmentMyZanBinding binding;
    MyZanAdapter adapter;
    int page = 1;

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentMyZanBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {
        // Requests page 1 directly; autoRefresh below then fires onRefresh through the listener
        // registered here, which requests page 1 again.
        getZan(page);
        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        binding.sm.autoRefresh();
        adapter = new MyZanAdapter(mContext, new ArrayList<>());
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(adapter);
    }

    /**
     * The stored token (empty string when none is saved) and the page are serialized to JSON,
     * encrypted, and sent as the single param field. The page parameter shadows the field, so the
     * callback acts on the page that was requested.
     */
    private void getZan(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().my_fabulous(maps)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<MyFabulousBean>() {
                    @Override
                    public void onSuccess(MyFabulousBean bean) {
                        if (bean.getCode() == 200) {
                            // An empty result on page 1 shows the empty view; on later pages it
                            // leaves the loaded rows and the empty view as they are.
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
                            // Both indicators are finished on each branch so no spinner is left
                            // running.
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting first means a later load-more continues from page 2.
        page = 1;
        getZan(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with pages 1 and 2 shown, the field becomes 3, and page 3 is requested and
        // appended.
        page++;
        getZan(page);
    }
}
