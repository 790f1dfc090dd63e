/*
 * Shows a paged list of the user's collected forum posts, and lets each row be liked, followed,
 * collected, opened in detail or previewed as an image. getTieBaList puts the token and page
 * number into JSON, encrypts it and posts it as one "param" field; page 1 replaces the adapter
 * data and later pages append to it. Each row tap stores the row's position, type and id in fields
 * and then calls the presenter. The presenter callbacks BaseZan, BaseGuanzhu and Collect read
 * those fields back to patch the cached list and redraw it. A pull-to-refresh resets to page 1, a
 * load-more advances the page, and onResume refreshes each time the fragment resumes.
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

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.SchoolTiebaDetailActivity;
import com.belrivel.qzzj.adapter.TieBaListAdapter;
import com.belrivel.qzzj.bean.PostbarListBean;
import com.belrivel.qzzj.contract.BaseZanView;
import com.belrivel.qzzj.databinding.FragmentStudentListBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.present.BaseZanPresent;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.picselect.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineCollectTiebaFragment extends BaseRxFragment<BaseZanPresent> implements OnRefreshLoadMoreListener, OnRefreshListener, BaseZanView {
    private FragmentStudentListBinding binding;
    private TieBaListAdapter adapter;
    /**
     * Current page, starting at 1: onRefresh resets it to 1, onLoadMore increments it, and a
     * failed later page is decremented back in getTieBaList.
     */
    int page = 1;
    private String userId;
    /**
     * State of the most recent tap: row index, like count at tap time, and the row's type flag.
     * Each tap overwrites these, so a presenter reply is applied to whichever row was tapped last.
     */
    private int pos, zanNum, type;
    /**
     * Mirrors adapter.getData() after every successful load; the presenter callbacks mutate this
     * list and hand it back to the adapter.
     */
    private List<PostbarListBean.DataBean> list = new ArrayList<>();

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentStudentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {
        getTieBaList(page);
        // Both registrations point at this fragment, so refresh and load-more gestures end up in
        // onRefresh and onLoadMore below.
        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh, which reloads page 1 through the listener registered above.
        binding.sm.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        adapter = new TieBaListAdapter(getContext(), new ArrayList<>());
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so the list shows the server's current state after
        // coming back from the detail activity opened below.
        binding.sm.autoRefresh();
    }

    @Override
    protected BaseZanPresent createPresenter() {
        return new BaseZanPresent();
    }

    /**
     * Fetches one page of collected posts and applies it to the adapter; the page parameter
     * shadows the field of the same name inside this method and its callback.
     */
    private void getTieBaList(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page);
        HashMap<String, Object> params = new HashMap<>();
        // The server receives only the encrypted JSON string of token and page, under the single
        // key "param".
        String data = AesUtils.encryptECB(GsonUtil.toJson(map));
        params.put("param", data);
        RetrofitUtils.getInstance().getservice().tiebaCollectList(params).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<PostbarListBean>() {
            @Override
            public void onSuccess(PostbarListBean bean) {
                if (bean.getCode() == 200) {
                    // On an empty page 1, the empty-state label is shown and the adapter is reset
                    // to the empty list. An empty later page changes nothing, so the earlier rows
                    // stay.
                    if (bean == null || bean.data.size() <= 0) {
                        if (page == 1) {
                            binding.tvNo.setVisibility(View.VISIBLE);
                            adapter.setData(bean.data);
                        }
                    } else {
                        binding.tvNo.setVisibility(View.GONE);
                        // Page 1 replaces the rows and any later page appends, e.g. after pages 1
                        // and 2 of 10 rows each, the adapter holds 20.
                        if (page == 1) {
                            adapter.setData(bean.data);
                        } else {
                            adapter.addData(bean.data);
                        }
                    }
                    // Re-synced after every load so the presenter callbacks index the same rows
                    // the adapter shows.
                    list = adapter.getData();
                    binding.sm.finishLoadMore();
                    binding.sm.finishRefresh();
                    // The row action handlers are set again after every successful load, not once
                    // at setup.
                    adapter.setZan(new TieBaListAdapter.zan() {
                        @Override
                        public void zan(String infoId, int numDZ, int pos, int type) {
                            // The count before the tap is kept so BaseZan can add or subtract one
                            // without re-reading the row.
                            zanNum = numDZ;
                            MineCollectTiebaFragment.this.pos = pos;
                            MineCollectTiebaFragment.this.type = type;
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            map.put("id", infoId);
                            map.put("type", "1");
                            mPresenter.zan(map);
                        }
                    });
                    adapter.setGuanzhu(new TieBaListAdapter.guanzhu() {
                        @Override
                        public void guanzhu(String followId, int pos, int type) {
                            // The followed user's id is kept because BaseGuanzhu matches rows by
                            // user_id, not by the tapped position.
                            userId = followId;
                            MineCollectTiebaFragment.this.pos = pos;
                            MineCollectTiebaFragment.this.type = type;
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            map.put("follow_id", followId);
                            mPresenter.guanzhu(map);
                        }
                    });
                    adapter.setGotoDetail(new TieBaListAdapter.gotoDetail() {
                        @Override
                        public void gotoDetail(String postId) {
                            Intent intent = new Intent(mContext, SchoolTiebaDetailActivity.class);
                            intent.putExtra("id", postId);
                            // Request code 1. The list is brought up to date on return by the
                            // onResume refresh.
                            startActivityForResult(intent, 1);
                        }
                    });
                    adapter.setDel(new TieBaListAdapter.del() {
                        @Override
                        public void del(String infoId, int type) {
                        }
                    });
                    adapter.setBig(new TieBaListAdapter.big() {
                        @Override
                        public void big(String url) {
                            // Wraps the single url in a one-item LocalMedia list, using it as the
                            // path, real path and Android Q path. It then opens the external
                            // preview at index 0 with downloading disabled. The cast requires the
                            // fragment's context to be an Activity.
                            List<LocalMedia> mList = new ArrayList<>();
                            LocalMedia media = new LocalMedia();
                            media.setAndroidQToPath(url);
                            media.setPath(url);
                            media.setRealPath(url);
                            mList.add(media);
                            PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, mList);
                        }
                    });
                    adapter.setCollect(new TieBaListAdapter.collect() {
                        @Override
                        public void collect(String postId, int pos, int type) {
                            userId = postId;
                            MineCollectTiebaFragment.this.pos = pos;
                            MineCollectTiebaFragment.this.type = type;
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("token", SPUtil.getString(mContext, "token", ""));
                            map.put("type", "1");
                            map.put("info_id", postId);
                            mPresenter.collect(map);
                        }
                    });
                } else {
                    ToastUtils.showShort(bean.getMsg());
                    // A failed later page is rolled back, e.g. a failure on page 3 leaves page at
                    // 2, so the next load-more asks for page 3 again. The field is reached through
                    // the outer this because the parameter shadows it.
                    if (page > 1) {
                        MineCollectTiebaFragment.this.page--;
                    }
                    binding.sm.finishLoadMore();
                    binding.sm.finishRefresh();
                }
            }
        });
    }

    @Override
    public void BaseTalk(BaseResult bean) {
    }

    /**
     * Patches only the row at pos. With type 1 it sets if_fabulous to 2 and the count to zanNum
     * minus one, e.g. 10 becomes 9. Any other type sets if_fabulous to 1 and the count to zanNum
     * plus one, giving 11. The result bean is not inspected.
     */
    @Override
    public void BaseZan(BaseResult bean) {
        for (int i = 0; i < list.size(); i++) {
            if (pos == i) {
                if (type == 1) {
                    list.get(i).if_fabulous = 2;
                    list.get(i).fabulous = zanNum - 1;
                } else {
                    list.get(i).if_fabulous = 1;
                    list.get(i).fabulous = zanNum + 1;
                }
            }
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Updates every row whose user_id equals the stored userId, so all of that user's posts in the
     * list change together. Type 1 sets if_follow to 2, and any other type sets it to 1.
     */
    @Override
    public void BaseGuanzhu(BaseResult bean) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).user_id.equals(userId)) {
                if (type == 1) {
                    list.get(i).if_follow = 2;
                } else {
                    list.get(i).if_follow = 1;
                }
            }
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets if_collect on the row at pos: type 1 gives 2, and any other type gives 1. The stored
     * post id is not consulted here.
     */
    @Override
    public void Collect(BaseResult bean) {
        for (int i = 0; i < list.size(); i++) {
            if (pos == i) {
                if (type == 1) {
                    list.get(i).if_collect = 2;
                } else {
                    list.get(i).if_collect = 1;
                }
            }
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before fetching, so the request asks for the next page.
        ++page;
        getTieBaList(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page, which getTieBaList treats as a replace rather than an append.
        page = 1;
        getTieBaList(page);
    }
}
