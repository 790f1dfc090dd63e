/*
 * Shows a paged lost-and-found list backed by HomeGoodPresent and lets the user like, follow,
 * collect, open details or enlarge images. Refresh resets page to 1 and load-more increments it.
 * HomeGoodList replaces the adapter data on page 1 and appends on later pages. Adapter callbacks
 * store the tapped row's position, state, like count or user id in fields before calling the
 * presenter. The matching Base* callback then reads those fields to update the cached list
 * locally. Only one such action's fields are held at a time, so a second tap before a reply
 * overwrites them.
 */
package com.belrivel.qzzj.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.network.BaseResult;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.ShiWuListAdapter;
import com.belrivel.qzzj.bean.GoodsListBean;
import com.belrivel.qzzj.contract.HomeGoodView;
import com.belrivel.qzzj.databinding.ActivityHomeGoodsBinding;
import com.belrivel.qzzj.present.HomeGoodPresent;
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

public class HomeGoodsActivity extends BaseRxActivity<HomeGoodPresent> implements HomeGoodView,
        OnRefreshListener, OnRefreshLoadMoreListener {

    private ActivityHomeGoodsBinding binding;
    /**
     * Page number sent with each list request; HomeGoodList reads it to decide between replace and
     * append.
     */
    int page = 1;
    /**
     * After each list response this is the adapter's own data list, so the Base* callbacks edit
     * the rows the adapter shows.
     */
    List<GoodsListBean.Data> list = new ArrayList<>();
    private ShiWuListAdapter adapter;
    /**
     * Like count of the tapped row at the time of the tap; BaseZan adds or subtracts one from it.
     */
    private int zanNum;
    private String userId;
    /**
     * Index of the tapped row, used by BaseZan and BaseCollect to find the row to update.
     */
    private int pos;
    /**
     * State of the tapped row when tapped; 1 means already liked, followed or collected, so the
     * callback sets it to 2, and otherwise to 1.
     */
    private int type;

    @Override
    protected HomeGoodPresent createPresenter() {
        return new HomeGoodPresent();
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityHomeGoodsBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // Refresh and load-more both call back into this activity; autoRefresh triggers onRefresh
        // for page 1.
        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        binding.sm.autoRefresh();

        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeGoodsActivity.this.finish();
            }
        });
        binding.title.tvTitle.setText("失物招领");

        LinearLayoutManager ll = new LinearLayoutManager(this);
        // Starts with no data; the first list response fills it.
        adapter = new ShiWuListAdapter(this, null);
        binding.rv.setLayoutManager(ll);
        binding.rv.setAdapter(adapter);

        HashMap<String, String> map = new HashMap();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");
        mPresenter.GoodsList(map);
        // Parents (Constant.APP_TYPE_PARENTS) cannot publish, so the publish button is hidden for
        // them; any other type, including the default -1, shows it.
        int user_type = SPUtil.getInt(mContext, "userType", -1);
        if (user_type == Constant.APP_TYPE_PARENTS) {
            binding.ivFabu.setVisibility(View.GONE);
        } else {
            binding.ivFabu.setVisibility(View.VISIBLE);
        }
        binding.ivFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeGoodsActivity.this, FaBuMarketActivity.class)
                        .putExtra("type", "shiwu"));
            }
        });
    }

    /**
     * Request code 1 comes from opening a detail screen, so the list reloads from page 1 on
     * return.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            binding.sm.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        HashMap<String, String> map = new HashMap();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");
        mPresenter.GoodsList(map);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is increased before the request; an empty later page changes nothing in the
        // list.
        page++;
        HashMap<String, String> map = new HashMap();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");
        mPresenter.GoodsList(map);
    }

    /**
     * Handles every list page: a non-empty page 1 replaces the data and later pages append. An
     * empty page 1 shows the "no data" view and clears the list. All adapter callbacks are set
     * again and both refresh and load-more indicators are stopped.
     */
    @Override
    public void HomeGoodList(GoodsListBean bean) {
        List<GoodsListBean.Data> data = bean.getData();
        if (data.size() > 0) {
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

        // Listeners are re-registered on each response; each replaces the previous one on the
        // adapter.
        adapter.setZan(new ShiWuListAdapter.zan() {
            @Override
            public void zan(String id, int num, int pos1, int type1) {
                zanNum = num;
                pos = pos1;
                type = type1;
                HashMap<String, Object> map = new HashMap();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("id", id);
                // Like requests use item type "5", while collect requests below use "3".
                map.put("type", "5");
                mPresenter.zan(map);
            }
        });

        adapter.setGuanzhu(new ShiWuListAdapter.guanzhu() {
            @Override
            public void guanzhu(String user_id, int pos1, int type1) {
                // Stores the author id, which BaseGuanzhu uses to update every row by that author.
                userId = user_id;
                pos = pos1;
                type = type1;
                HashMap<String, Object> map = new HashMap();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("follow_id", user_id);
                mPresenter.guanzhu(map);
            }
        });

        adapter.setGotoDetail(new ShiWuListAdapter.gotoDetail() {
            @Override
            public void gotoDetail(String id) {
                // Opened with request code 1 so onActivityResult reloads the list when the detail
                // screen closes.
                startActivityForResult(new Intent(mContext, ShiWuDetailActivity.class).putExtra("id", id), 1);
            }
        });

        adapter.setBig(new ShiWuListAdapter.big() {
            @Override
            public void big(String url) {
                // Builds a one-item media list from the tapped URL so the picture library can
                // preview it at index 0.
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
            public void collect(String id, int pos1, int type1) {
                // Here userId holds the item id; BaseCollect finds the row by pos, not by this
                // value.
                userId = id;
                pos = pos1;
                type = type1;
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("type", "3");
                map.put("info_id", id);
                mPresenter.collect(map);
            }
        });

        // Re-points list at the adapter's data so later edits apply to what is displayed.
        list = adapter.getData();
        binding.sm.finishLoadMore();
        binding.sm.finishRefresh();
    }


    @Override
    public void BaseZan(BaseResult result) {
        // Toggles the like on row pos. With type 1 and zanNum 5 the row becomes unliked (2) with 4
        // likes; otherwise it becomes liked (1) with 6.
        for (int i = 0; i < list.size(); i++) {
            if (pos == i) {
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

    /**
     * Updates every row whose author matches userId, so all posts by that author show the new
     * follow state.
     */
    @Override
    public void BaseGuanzhu(BaseResult result) {
        for (int i = 0; i < list.size(); i++) {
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

    /**
     * Toggles the collected flag only on row pos, using the state stored at tap time.
     */
    @Override
    public void BaseCollect(BaseResult result) {
        for (int i = 0; i < list.size(); i++) {
            if (pos == i) {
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
