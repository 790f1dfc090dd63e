/*
 * Shows a paged list of collected study news items and lets each row toggle its collected state.
 * No presenter is used; both the list and the collect calls go straight through RetrofitUtils with
 * the AES-encrypted "param" body. getSWZLList replaces rows on page 1 and appends them on later
 * pages. Each collect tap sends its own request, and its success callback patches the row captured
 * from that tap.
 */
package com.belrivel.qzzj.activity.two.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.CollectANewsAdapter;
import com.belrivel.qzzj.bean.CollectStudyBean;
import com.belrivel.qzzj.databinding.FragmentMineDownBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineStudyFragment extends BaseRxFragment implements OnRefreshLoadMoreListener, OnRefreshListener {
    private SmartRefreshLayout sm;
    private FragmentMineDownBinding binding;
    int page = 1;
    private CollectANewsAdapter adapter;
    /**
     * Mirrors adapter.getData() after each successful load; collect replies patch rows in it by
     * index.
     */
    List<CollectStudyBean.Data> list = new ArrayList<>();
    private String userId;
    /**
     * Written on each collect tap, but the reply callback below reads the tap's own parameters
     * instead.
     */
    private int pos, zanNum, type;

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMineDownBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {
        sm = view.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh, which loads page 1 through getSWZLList.
        sm.autoRefresh();
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        adapter = new CollectANewsAdapter(getContext(), null);
        binding.rv.setLayoutManager(llm);
        binding.rv.setAdapter(adapter);
        getSWZLList(page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 whenever the fragment resumes.
        sm.autoRefresh();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; all requests in this fragment are made directly.
        return null;
    }

    /**
     * Loads one page of collected study items. The page parameter shadows the field, and the
     * callback below reads the parameter.
     */
    private void getSWZLList(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page);
        HashMap<String, Object> params = new HashMap<>();
        // Token and page are serialized to JSON, encrypted, and posted as the single "param"
        // value.
        String data = AesUtils.encryptECB(GsonUtil.toJson(map));
        params.put("param", data);
        RetrofitUtils.getInstance().getservice().studyNewsList(params).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<CollectStudyBean>() {
            @Override
            public void onSuccess(CollectStudyBean bean) {
                if (bean.getCode() == 200) {
                    // An empty page 1 shows the empty label and resets the adapter; an empty later
                    // page leaves the existing rows as they are.
                    if (bean == null || bean.getData().size() <= 0) {
                        if (page == 1) {
                            binding.tvNo.setVisibility(View.VISIBLE);
                            adapter.setData(bean.getData());
                        }
                    } else {
                        binding.tvNo.setVisibility(View.GONE);
                        // Page 1 replaces the rows and later pages append, e.g. two pages of 10
                        // leave 20 rows.
                        if (page == 1) {
                            adapter.setData(bean.getData());
                        } else {
                            adapter.addData(bean.getData());
                        }
                    }
                    // Re-synced so collect replies index the same rows the adapter shows.
                    list = adapter.getData();
                    binding.sm.finishLoadMore();
                    binding.sm.finishRefresh();
                    // The collect handler is set again after each successful load.
                    adapter.setCollect(new CollectANewsAdapter.collect() {
                        @Override
                        public void collect(String postId, int pos, int type) {
                            userId = postId;
                            MineStudyFragment.this.pos = pos;
                            MineStudyFragment.this.type = type;
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            map.put("type", "6");
                            map.put("info_id", postId);
                            HashMap<String, Object> params = new HashMap<>();
                            // The collect request uses the same encrypted single-field body as the
                            // list request.
                            String data = AesUtils.encryptECB(GsonUtil.toJson(map));
                            params.put("param", data);
                            RetrofitUtils.getInstance().getservice().collect(params).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean response) {
                                    // Only code 200 changes a row; any other code shows the server
                                    // message and leaves the list untouched.
                                    if (response.getCode() == 200) {
                                        for (int i = 0; i < list.size(); i++) {
                                            // pos and type here are the collect method's
                                            // parameters captured by this callback, not the
                                            // fields. So each reply patches the row from its own
                                            // tap even when several taps are in flight.
                                            if (pos == i) {
                                                // Type 1 sets if_collect to 2, and any other type
                                                // sets it to 1.
                                                if (type == 1) {
                                                    list.get(i).setIf_collect(2);
                                                } else {
                                                    list.get(i).setIf_collect(1);
                                                }
                                            }
                                        }
                                        adapter.setData(list);
                                        adapter.notifyDataSetChanged();
                                    } else
                                        ToastUtils.showShort(response.getMsg());
                                }
                            });
                        }
                    });
                } else {
                    // On a non-200 reply the page field is left as is. For example, a failed page
                    // 3 is followed by a load-more request for page 4.
                    binding.sm.finishLoadMore();
                    binding.sm.finishRefresh();
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before fetching, so getSWZLList appends the next page.
        ++page;
        getSWZLList(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page so getSWZLList replaces the rows.
        page = 1;
        getSWZLList(page);
    }
}
