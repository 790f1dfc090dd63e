/*
 * Lists GoodsListBean.Data rows page by page in a refreshable list and lets each row be liked,
 * followed, collected, opened or previewed. Pages come from the presenter's swzlList with the
 * stored token and page number; SWZLList replaces the rows on page 1, appends later pages,
 * re-registers the row callbacks and stops the refresh and load-more animations. Row callbacks
 * send requests through the presenter, and SWZLZan, SWZLGuanzhu and SWZLCollect then flip a flag
 * on the matching rows, rebind the whole list and redraw it. Like and collect responses are paired
 * with their requests in send order through two queues.
 */
package com.belrivel.qzzj.activity.two.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.ShiWuDetailActivity;
import com.belrivel.qzzj.adapter.ShiWuListAdapter;
import com.belrivel.qzzj.bean.GoodsListBean;
import com.belrivel.qzzj.contract.MineCollectView;
import com.belrivel.qzzj.databinding.FragmentStudentListBinding;
import com.belrivel.qzzj.present.MineCollectPresent;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.picselect.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineCollectFragment extends BaseRxFragment<MineCollectPresent> implements MineCollectView, OnRefreshLoadMoreListener, OnRefreshListener {

    private FragmentStudentListBinding binding;
    /**
     * Page to ask for: onRefresh resets it to 1, onLoadMore raises it first, and SWZLList reads it
     * to choose between replacing and appending.
     */
    int page = 1;
    /**
     * Rows the response handlers change by index; reassigned from adapter.getData() after each
     * page arrives.
     */
    List<GoodsListBean.Data> list = new ArrayList<>();
    private ShiWuListAdapter adapter;
    /**
     * zanNum, pos, type and userId are stored when a row action is sent and read when its response
     * arrives. Only the most recent action's values are kept; like and collect responses restore
     * theirs from pendingZan and pendingCollects instead.
     */
    private int zanNum;
    private int pos;
    private int type;
    private String userId;
    /**
     * Like requests waiting for a response, in send order: {pos, type, zanNum}.
     */
    private final ArrayDeque<int[]> pendingZan = new ArrayDeque<>();
    /**
     * Collect requests waiting for a response, in send order: {pos, type}.
     */
    private final ArrayDeque<int[]> pendingCollects = new ArrayDeque<>();
    private SmartRefreshLayout sm;

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentStudentListBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    protected void initResView(View inflate) {
        sm = inflate.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh runs onRefresh, which requests page 1; getSWZLList below also asks for the
        // current page.
        sm.autoRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        adapter = new ShiWuListAdapter(getContext(), null);

        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);
        getSWZLList(page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this fragment, including from ShiWuDetailActivity, reloads from page 1.
        sm.autoRefresh();
    }

    @Override
    protected MineCollectPresent createPresenter() {
        return new MineCollectPresent();
    }

    /**
     * 失物招领列表
     */
    private void getSWZLList(int page) {
        HashMap<String, Object> map = new HashMap<>();
        // Token from SPUtil, empty when none is stored; the page number is sent as a string.
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");
        mPresenter.swzlList(map);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getSWZLList(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getSWZLList(page);
    }

    @Override
    public void onFailure(String message) {
        // Any failed request empties both queues so a leftover entry is not paired with a later
        // response; follow requests have no queue entry.
        pendingZan.clear();
        pendingCollects.clear();
        super.onFailure(message);
    }

    @Override
    public void SWZLZan(BaseResult bean) {
        // Oldest pending like; with an empty queue the values last stored in the fields are used.
        int[] pending = pendingZan.poll();
        if (pending != null) {
            pos = pending[0];
            type = pending[1];
            zanNum = pending[2];
        }
        for (int i = 0; i < list.size(); i++) {
            // Only the row at pos changes; a pos outside the list changes nothing.
            if (pos == i) {
                // type 1 sets if_fabulous to 2 and lowers the count, zanNum 5 giving 4; any other
                // type sets 1 and raises it, 5 giving 6.
                if (type == 1) {
                    list.get(i).setIf_fabulous(2);
                    list.get(i).setFabulous(zanNum - 1);
                } else {
                    list.get(i).setIf_fabulous(1);
                    list.get(i).setFabulous(zanNum + 1);
                }
            }
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void SWZLList(GoodsListBean bean) {
        // Page 1 replaces the rows even when empty, and then tvNo is shown; an empty later page
        // leaves the rows as they are.
        if (bean.getData().size() > 0) {
            binding.tvNo.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setData(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }
        } else {
            if (page == 1) {
                binding.tvNo.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            }
        }
        // The callbacks are set again on every page response, each replacing the last one.
        adapter.setZan(new ShiWuListAdapter.zan() {
            @Override
            public void zan(String userId, int zanNum, int pos, int type) {
                MineCollectFragment.this.zanNum = zanNum;
                MineCollectFragment.this.pos = pos;
                MineCollectFragment.this.type = type;
                // Queued so SWZLZan can match responses in send order; "5" is sent as the type of
                // every like.
                pendingZan.add(new int[]{pos, type, zanNum});
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("id", userId);
                map.put("type", "5");
                mPresenter.zan(map);
            }
        });
        adapter.setGuanzhu(new ShiWuListAdapter.guanzhu() {
            @Override
            public void guanzhu(String userId, int pos, int type) {
                // Follow is not queued: SWZLGuanzhu reads userId and type, which the latest follow
                // or collect tap last wrote.
                MineCollectFragment.this.userId = userId;
                MineCollectFragment.this.pos = pos;
                MineCollectFragment.this.type = type;
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("follow_id", userId);
                mPresenter.guanzhu(map);
            }
        });
        adapter.setGotoDetail(new ShiWuListAdapter.gotoDetail() {
            @Override
            public void gotoDetail(String id) {
                // Request code 1; on return, onResume's autoRefresh reloads the list.
                startActivityForResult(new Intent(mContext, ShiWuDetailActivity.class)
                        .putExtra("id", id), 1);
            }
        });
        adapter.setBig(new ShiWuListAdapter.big() {
            @Override
            public void big(String url) {
                // One LocalMedia carrying the URL in all three path fields is previewed from index
                // 0; the cast requires mContext to be an Activity.
                List<LocalMedia> selectList = new ArrayList<>();
                LocalMedia media = new LocalMedia();
                media.setAndroidQToPath(url);
                media.setPath(url);
                media.setRealPath(url);
                selectList.add(media);
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
            }
        });
        adapter.setCollect(new ShiWuListAdapter.collect() {
            @Override
            public void collect(String id, int pos, int type) {
                MineCollectFragment.this.userId = id;
                MineCollectFragment.this.pos = pos;
                MineCollectFragment.this.type = type;
                pendingCollects.add(new int[]{pos, type});
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                // Collect here sends type "3" with info_id; the market list sends type "2".
                map.put("type", "3");
                map.put("info_id", id);
                mPresenter.collect(map);
            }
        });
        // Later index-based updates work on the rows the adapter holds after this page.
        list = adapter.getData();
        binding.sm.finishLoadMore();
        binding.sm.finishRefresh();
    }

    @Override
    public void SWZLGuanzhu(BaseResult bean) {
        for (int i = 0; i < list.size(); i++) {
            // Matched by user_id, so every row of that user changes, not just the tapped one; type
            // 1 sets if_follow to 2, any other type sets 1.
            if (list.get(i).getUser_id().equals(userId)) {
                if (type == 1) {
                    list.get(i).setIf_follow(2);
                } else {
                    list.get(i).setIf_follow(1);
                }
            }
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void SWZLCollect(BaseResult bean) {
        // Oldest pending collect, falling back to the fields when the queue is empty.
        int[] pending = pendingCollects.poll();
        if (pending != null) {
            pos = pending[0];
            type = pending[1];
        }
        for (int i = 0; i < list.size(); i++) {
            if (pos == i) {
                // type 1 sets if_collect to 2 and any other value sets 1, only on the row at pos.
                if (type == 1) {
                    list.get(i).setIf_collect(2);
                } else {
                    list.get(i).setIf_collect(1);
                }
            }
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }
}
