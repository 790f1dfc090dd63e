/*
 * Shows a paged, pull-to-refresh list of forum posts and applies like, follow and collect actions
 * to the rows on screen. getTieBaList sends an encrypted request for one page, fills or extends
 * the adapter, keeps `list` in step with it and registers the adapter's row callbacks. Like,
 * follow and collect clicks go through the presenter, which calls back BaseZan, BaseGuanzhu or
 * Collect. Those handlers change the matching rows in `list` and redraw the adapter. Like and
 * collect clicks queue their row state so each reply is matched to the click that caused it.
 */
package com.belrivel.qzzj.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.network.BaseResult;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.TieBaListAdapter;
import com.belrivel.qzzj.bean.PostbarListBean;
import com.belrivel.qzzj.contract.BaseZanView;
import com.belrivel.qzzj.databinding.ActivityHomeTiebaListBinding;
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

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 贴吧列表
public class TieBaListActivity extends BaseRxActivity<BaseZanPresent> implements BaseZanView, OnRefreshListener, OnRefreshLoadMoreListener {

    private ActivityHomeTiebaListBinding binding;
    private TieBaListAdapter adapter;
    private String userId;
    /**
     * Toggle state of the last clicked row; 1 means the item is currently liked, followed or
     * collected. The handlers use it only when their queue has no entry.
     */
    private int type;
    /**
     * Like count the row showed when it was last clicked. BaseZan adds or subtracts one from it.
     */
    private int zanNum;
    private int pos;
    /**
     * One {pos, type, zanNum} entry per like request, in the order the requests were sent. BaseZan
     * takes the oldest entry, so replies are paired with clicks first-in, first-out.
     */
    private final ArrayDeque<int[]> pendingZan = new ArrayDeque<>();
    /**
     * One {pos, type} entry per collect request, read first-in, first-out by Collect in the same
     * way as pendingZan.
     */
    private final ArrayDeque<int[]> pendingCollects = new ArrayDeque<>();

    /**
     * Last page requested; 1-based. Refresh resets it, load-more raises it, and a server error
     * rolls it back.
     */
    int page = 1;

    /**
     * Rows the result handlers change by index or user. After each successful page it is set again
     * from adapter.getData().
     */
    private List<PostbarListBean.DataBean> list = new ArrayList<>();

    @Override
    protected BaseZanPresent createPresenter() {
        return new BaseZanPresent();
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityHomeTiebaListBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        getTieBaList(page);

        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh makes the refresh layout call onRefresh, which resets paging and requests
        // page 1.
        binding.sm.autoRefresh();

        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.title.tvTitle.setText("校园贴吧");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new TieBaListAdapter(TieBaListActivity.this, new ArrayList<>());
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);

        binding.ivFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TieBaListActivity.this, TieBaFabuActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The page parameter hides the field of the same name. The callback below reaches the field
     * through TieBaListActivity.this to roll it back.
     */
    private void getTieBaList(int page) {
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("token", SPUtil.getString(mContext, "token", ""));
        obj.put("type_id", getIntent().getStringExtra("type_id"));
        obj.put("page", page);

        HashMap<String, Object> map = new HashMap<>();
        // The server receives a single "param" field: the JSON of token, type_id and page,
        // encrypted with AesUtils.encryptECB.
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(obj)));
        RetrofitUtils.getInstance().getservice().postbar_index(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<PostbarListBean>() {
                    @Override
                    public void onSuccess(PostbarListBean bean) {
                        if (bean.getCode() == 200) {
                            // An empty page hides nothing on later pages. Only an empty first page
                            // shows the no-data view, so a short last page leaves the rows already
                            // shown in place.
                            if (bean != null && bean.data.size() > 0) {
                                binding.tvNo.setVisibility(View.GONE);
                                // Page 1 replaces the adapter's rows and later pages append.
                                // Example: after pages 1 and 2 of ten rows each, the adapter holds
                                // twenty.
                                if (page == 1) {
                                    adapter.setData(bean.data);
                                } else {
                                    adapter.addData(bean.data);
                                }
                            } else {
                                if (page == 1) {
                                    binding.tvNo.setVisibility(View.VISIBLE);
                                }
                            }
                            // Taken after setData or addData so the positions used by BaseZan and
                            // Collect match the rows the adapter displays.
                            list = adapter.getData();
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();

                            // The row callbacks are registered again after every successful load,
                            // including empty pages.
                            adapter.setZan(new TieBaListAdapter.zan() {
                                @Override
                                public void zan(String id, int zanNum, int pos, int type) {
                                    TieBaListActivity.this.zanNum = zanNum;
                                    TieBaListActivity.this.pos = pos;
                                    TieBaListActivity.this.type = type;
                                    // The like state is queued before the request goes out, so it
                                    // is in the queue before BaseZan polls it.
                                    pendingZan.add(new int[]{pos, type, zanNum});

                                    HashMap<String, Object> obj = new HashMap<>();
                                    obj.put("token", SPUtil.getString(mContext, "token", ""));
                                    obj.put("id", id);
                                    obj.put("type", "1");
                                    mPresenter.zan(obj);
                                }
                            });

                            // Follow has no queue. BaseGuanzhu reads userId and type, so a second
                            // follow click before the first reply overwrites them.
                            adapter.setGuanzhu(new TieBaListAdapter.guanzhu() {
                                @Override
                                public void guanzhu(String id, int pos, int type) {
                                    userId = id;
                                    TieBaListActivity.this.pos = pos;
                                    TieBaListActivity.this.type = type;

                                    HashMap<String, Object> obj = new HashMap<>();
                                    obj.put("token", SPUtil.getString(mContext, "token", ""));
                                    obj.put("follow_id", id);
                                    mPresenter.guanzhu(obj);
                                }
                            });

                            adapter.setGotoDetail(new TieBaListAdapter.gotoDetail() {
                                @Override
                                public void gotoDetail(String id) {
                                    // Request code 1 is what onActivityResult checks to reload the
                                    // list after the detail screen closes.
                                    startActivityForResult(new Intent(mContext, SchoolTiebaDetailActivity.class).putExtra("id", id),
                                            1);
                                }
                            });

                            adapter.setDel(new TieBaListAdapter.del() {
                                @Override
                                public void del(String id, int pos) {
                                }
                            });

                            adapter.setBig(new TieBaListAdapter.big() {
                                @Override
                                public void big(String item) {
                                    // Builds a single LocalMedia with the image URL as all three
                                    // paths and previews it at index 0 with the Glide engine.
                                    List<LocalMedia> localMediaList = new ArrayList<>();
                                    LocalMedia media = new LocalMedia();
                                    media.setAndroidQToPath(item);
                                    media.setPath(item);
                                    media.setRealPath(item);
                                    localMediaList.add(media);

                                    PictureSelector.create((Activity) mContext)
                                            .themeStyle(R.style.picture_default_style)
                                            .isNotPreviewDownload(true)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .openExternalPreview(0, localMediaList);
                                }
                            });

                            adapter.setCollect(new TieBaListAdapter.collect() {
                                @Override
                                public void collect(String id, int pos, int type) {
                                    userId = id;
                                    TieBaListActivity.this.pos = pos;
                                    TieBaListActivity.this.type = type;
                                    // The pair is queued before the request, just as likes are, so
                                    // Collect can poll it.
                                    pendingCollects.add(new int[]{pos, type});

                                    HashMap<String, Object> obj = new HashMap<>();
                                    obj.put("token", SPUtil.getString(mContext, "token", ""));
                                    obj.put("type", "1");
                                    obj.put("info_id", id);
                                    mPresenter.collect(obj);
                                }
                            });
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                            // Undoes the increment from onLoadMore. Example: a failed request for
                            // page 3 sets page back to 2, so the next load-more asks for page 3
                            // again.
                            if (page > 1) {
                                TieBaListActivity.this.page = page - 1;
                            }
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Runs for any result code, so returning from a detail screen always reloads from page
            // 1.
            binding.sm.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getTieBaList(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: page is raised before the request. Example: page 1 becomes 2 and page 2
        // is fetched.
        getTieBaList(++page);
    }

    @Override
    public void onFailure(String message) {
        // Clearing both queues stops a reply that comes after a failure from being paired with a
        // click whose request failed.
        pendingZan.clear();
        pendingCollects.clear();
        super.onFailure(message);
    }

    @Override
    public void BaseZan(BaseResult result) {
        // If the queue is empty, the pos, type and zanNum fields from the last click are used
        // instead.
        int[] pending = pendingZan.poll();
        if (pending != null) {
            pos = pending[0];
            type = pending[1];
            zanNum = pending[2];
        }
        for (int i = 0; i < list.size(); i++) {
            if (pos == i) {
                // type 1 means the item was liked, so the like is removed. Example: zanNum 5 with
                // type 1 gives fabulous 4 and if_fabulous 2; with type 0 it gives 6 and 1.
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
    public void BaseGuanzhu(BaseResult result) {
        for (int i = 0; i < list.size(); i++) {
            // Every row written by the followed user changes, not only the clicked row, because
            // matching is by user_id.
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
    public void BaseTalk(BaseResult result) {
    }

    @Override
    public void Collect(BaseResult result) {
        int[] pending = pendingCollects.poll();
        if (pending != null) {
            pos = pending[0];
            type = pending[1];
        }
        for (int i = 0; i < list.size(); i++) {
            if (pos == i) {
                // type 1 means the item was collected: if_collect becomes 2. Any other type sets
                // it to 1.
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
