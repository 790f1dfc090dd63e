/*
 * Shows a paged, pull-to-refresh list of posts and handles likes, follows and collects on its
 * rows. After each successful page load the fragment re-attaches the adapter's row callbacks:
 * like, follow and collect, opening a post's detail, and full-screen image preview. Like, follow
 * and collect requests go through BaseZanPresent. Before each request the tapped row's position,
 * id, count and current status are saved in fields. The BaseZanView callbacks read those fields to
 * update the matching rows in list and push them back to the adapter.
 */
package com.belrivel.qzzj.fragment.socialcontact;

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
import com.belrivel.qzzj.databinding.FragmentTiebaBinding;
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

public class TiebaFragment extends BaseRxFragment<BaseZanPresent> implements BaseZanView, OnRefreshListener, OnRefreshLoadMoreListener {
    private FragmentTiebaBinding binding;

    private TieBaListAdapter adapter;
    /**
     * 1-based page of the last list request. It is reset on refresh, incremented on load-more, and
     * stepped back when a request fails.
     */
    int page = 1;
    /**
     * Rows taken from the adapter after each load. The BaseZanView callbacks edit these rows and
     * hand them back with setData.
     */
    private List<PostbarListBean.DataBean> list = new ArrayList<>();
    /**
     * Like count of the tapped row at tap time. BaseZan derives the new count from it.
     */
    private int zanNum;
    /**
     * Set by follow to the author id and by collect to the post id. Only BaseGuanzhu compares rows
     * against it.
     */
    private String userId;
    /**
     * Row index of the last like, follow or collect tap. BaseZan and Collect update only this row.
     */
    private int pos;
    /**
     * Status the adapter reported at tap time. A value of 1 is flipped to 2, and any other value
     * is flipped to 1.
     */
    private int type;

    @Override
    protected BaseZanPresent createPresenter() {
        return new BaseZanPresent();
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTiebaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View inflate) {
        getTieBaList(page);

        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        binding.sm.autoRefresh();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        adapter = new TieBaListAdapter(mContext, new ArrayList<>());
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refreshes from page 1, including returning from the detail screen.
        binding.sm.autoRefresh();
    }

    /**
     * 贴吧首页列表
     */
    private void getTieBaList(int page) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", SPUtil.getString(mContext, "token", ""));
        paramsMap.put("page", page);
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(paramsMap)));
        RetrofitUtils.getInstance().getservice().postbar_list(map).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<PostbarListBean>() {
                    @Override
                    public void onSuccess(PostbarListBean data) {
                        if (data.getCode() == 200) {
                            if (data != null) {
                                // Page 1 with no rows shows the empty view. Later empty pages
                                // leave the rows already shown unchanged.
                                if (data.data.size() > 0) {
                                    if (page == 1) {
                                        adapter.setData(data.data);
                                    } else {
                                        adapter.addData(data.data);
                                    }
                                    binding.emptyList.getRoot().setVisibility(View.GONE);
                                } else {
                                    if (page == 1) {
                                        binding.emptyList.getRoot().setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                if (page == 1) {
                                    binding.emptyList.getRoot().setVisibility(View.VISIBLE);
                                }
                            }
                            // Taken after setData or addData, so list indexes match the rows the
                            // adapter now shows.
                            list = adapter.getData();
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();
                            // The callbacks are re-attached on every successful load. The delete
                            // callback does nothing.
                            adapter.setDel(new TieBaListAdapter.del() {
                                @Override
                                public void del(String id, int pos) {

                                }
                            });
                            adapter.setZan(new TieBaListAdapter.zan() {
                                @Override
                                public void zan(String id, int fabulous, int poss, int statusF) {
                                    // The tapped row's count, index and status are saved before
                                    // the request so BaseZan can update that row when the result
                                    // arrives.
                                    zanNum = fabulous;
                                    pos = poss;
                                    type = statusF;
                                    HashMap<String, Object> paramsMap = new HashMap<>();
                                    paramsMap.put("token", SPUtil.getString(mContext, "token", ""));
                                    paramsMap.put("id", id);
                                    // The like and collect requests both send type "1" alongside
                                    // the item id.
                                    paramsMap.put("type", "1");
                                    mPresenter.zan(paramsMap);
                                }
                            });
                            adapter.setGuanzhu(new TieBaListAdapter.guanzhu() {
                                @Override
                                public void guanzhu(String id, int poss, int status) {
                                    // Stores the author id so BaseGuanzhu can update every row by
                                    // that author.
                                    userId = id;
                                    pos = poss;
                                    type = status;
                                    HashMap<String, Object> paramsMap = new HashMap<>();
                                    paramsMap.put("token", SPUtil.getString(mContext, "token", ""));
                                    paramsMap.put("follow_id", id);
                                    mPresenter.guanzhu(paramsMap);
                                }
                            });
                            adapter.setGotoDetail(new TieBaListAdapter.gotoDetail() {
                                @Override
                                public void gotoDetail(String id) {
                                    // Opens the post detail with its id under "id" and request
                                    // code 1.
                                    startActivityForResult(new Intent(mContext, SchoolTiebaDetailActivity.class).putExtra("id", id), 1);
                                }
                            });
                            adapter.setBig(new TieBaListAdapter.big() {
                                @Override
                                public void big(String path) {
                                    // Builds a one-item preview list that uses the same path for
                                    // all three path fields, then opens it at index 0.
                                    List<LocalMedia> selectList = new ArrayList<>();
                                    LocalMedia media = new LocalMedia();
                                    media.setAndroidQToPath(path);
                                    media.setPath(path);
                                    media.setRealPath(path);
                                    selectList.add(media);
                                    PictureSelector.create((Activity) mContext)
                                            .themeStyle(R.style.picture_default_style)
                                            .isNotPreviewDownload(true)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .openExternalPreview(0, selectList);
                                }
                            });
                            adapter.setCollect(new TieBaListAdapter.collect() {
                                @Override
                                public void collect(String id, int poss, int status) {
                                    // The post id goes into userId, but Collect matches rows by
                                    // pos only.
                                    userId = id;
                                    pos = poss;
                                    type = status;
                                    HashMap<String, Object> paramsMap = new HashMap<>();
                                    paramsMap.put("token", SPUtil.getString(mContext, "token", ""));
                                    paramsMap.put("type", "1");
                                    paramsMap.put("info_id", id);
                                    mPresenter.collect(paramsMap);
                                }
                            });
                        } else {
                            // Stepping back on failure makes the next load-more ask for the same
                            // page again. Example: if page 3 fails, page becomes 2 and the next
                            // load-more requests page 3.
                            if (page > 1) {
                                TiebaFragment.this.page = page - 1;
                            }
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.page = 1;
        getTieBaList(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.page = page + 1;
        getTieBaList(page);
    }

    @Override
    public void BaseZan(BaseResult base) {
        // Only the row at pos changes. Example: with type 1 and zanNum 5 it becomes if_fabulous 2
        // and fabulous 4. Otherwise it becomes if_fabulous 1 and fabulous 6.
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

    @Override
    public void BaseGuanzhu(BaseResult guanzhu) {
        for (int i = 0; i < list.size(); i++) {
            // Matches by author rather than position, so every listed post by the followed user
            // flips together. A row whose user_id is null would throw here.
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

    @Override
    public void BaseTalk(BaseResult talk) {

    }

    @Override
    public void Collect(BaseResult collect) {
        // Flips if_collect for the row at pos alone: 1 becomes 2, and any other status becomes 1.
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
}
