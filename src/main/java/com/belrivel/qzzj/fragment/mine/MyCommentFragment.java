/*
 * Lists the user's comments page by page. Pull-to-refresh restarts at page 1 and load-more appends
 * the next page. Both update the page field and call getAccoment, whose response fills the adapter
 * and shows or hides the empty layout.
 */
package com.belrivel.qzzj.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.adapter.MyCommentAdapter;
import com.belrivel.qzzj.bean.MyCommentBean;
import com.belrivel.qzzj.databinding.FragmentMyAccountBinding;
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

public class MyCommentFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener {
    private FragmentMyAccountBinding binding;
    /**
     * Next page to request: reset to 1 by refresh, advanced by load-more.
     */
    int page = 1;

    private MyCommentAdapter adapter;


    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMyAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View v) {
        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh triggers onRefresh, which loads page 1; getAccoment at the end of this
        // method also requests page 1.
        binding.sm.autoRefresh();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyCommentAdapter(mContext, new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);

        getAccoment(page);
    }


    /**
     * Sends token and page, with no status filter, as JSON encrypted with AesUtils.encryptECB in
     * the param field. The callback reads the page argument rather than the field, so a response
     * is placed by the page it requested.
     */
    private void getAccoment(int page) {
        HashMap<String, Object> mAP = new HashMap<>();
        mAP.put("token", SPUtil.getString(mContext, "token", ""));
        mAP.put("page", page);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(mAP)));

        RetrofitUtils.getInstance().getservice().my_comment(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<MyCommentBean>() {

                    @Override
                    public void onSuccess(MyCommentBean bean) {
                        if (bean.getCode() == 200) {
                            // On an empty page 1 the empty layout appears, but the adapter keeps
                            // whatever rows it already held and the list stays visible; an empty
                            // later page changes nothing.
                            if (bean == null || bean.data.size() <= 0) {
                                if (page == 1) {
                                    binding.emptyList.getRoot().setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Page 1 replaces the rows and later pages append, so 10 rows
                                // followed by 10 more give 20.
                                if (page == 1) {
                                    adapter.setData(bean.data);
                                } else {
                                    adapter.addData(bean.data);
                                }
                                binding.emptyList.getRoot().setVisibility(View.GONE);
                            }
                            // Both indicators are stopped on success and on a non-200 code, so
                            // neither spinner stays on.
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
        page = 1;
        getAccoment(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before requesting it; the field is not moved back if that page
        // comes back empty.
        page++;
        getAccoment(page);
    }
}
