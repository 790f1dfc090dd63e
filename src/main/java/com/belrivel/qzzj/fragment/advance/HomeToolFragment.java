/*
 * Builds the tool home screen from one presenter reply: a banner carousel, a paged grid of tool
 * shortcuts with a dot indicator, and a news list. initResView sets up the news list and the
 * indicator and sends the first request; a "jinjiehome" event with pos 3 sends it again.
 * DownLoadHome passes the banner entities to banner(), the tool list to topTitle() and the learn
 * list to the news adapter. On each reply topTitle rebuilds every grid page, the pager adapter and
 * the page listener, removing the old listener first so they do not stack.
 */
package com.belrivel.qzzj.fragment.advance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.widget.banner.RBanner;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.mine.WebActivity;
import com.belrivel.qzzj.adapter.GridViewAdapter1;
import com.belrivel.qzzj.adapter.HomeToolTopAdapter;
import com.belrivel.qzzj.adapter.HomeToolsANewsAdapter;
import com.belrivel.qzzj.adapter.MyViewPagerAdapter;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.bean.ToolsHomeBean;
import com.belrivel.qzzj.bean.UpHomeBean;
import com.belrivel.qzzj.contract.HomeToolsView;
import com.belrivel.qzzj.databinding.FragmentHomeToolBinding;
import com.belrivel.qzzj.present.HeaderViewBean;
import com.belrivel.qzzj.present.HomeToolsPresent;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.HomeBannerEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeToolFragment extends BaseRxFragment<HomeToolsPresent> implements HomeToolsView {

    private FragmentHomeToolBinding binding;

    private RBanner cb;
    private HomeBannerEntity entity;
    private List<HomeBannerEntity> list;

    /**
     * Sent as the request's page value; the event handler sets it back to 1 before reloading.
     */
    int page = 1;
    private GridView grid;
    /**
     * topTitle fills this list, and every page's GridViewAdapter1 receives this same instance.
     */
    private List<HeaderViewBean> mDatas = new ArrayList<>();
    private HomeToolTopAdapter adapter;
    private HomeToolsANewsAdapter adapterNews;
    private GridViewAdapter1 adapterGoods;
    private List<View> mViewPagerGridList;
    /**
     * Kept so the next topTitle call can remove it before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;


    @Override
    protected HomeToolsPresent createPresenter() {
        return new HomeToolsPresent();
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup parent) {
        // The guard prevents a second register if the view is inflated again while the fragment
        // lives, since EventBus throws when one subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = FragmentHomeToolBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {
        cb = view.findViewById(R.id.banner);
        list = new ArrayList<>();
        //前三个
        adapter = new HomeToolTopAdapter(getActivity(), null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        //最新资讯

        RecyclerView mRecyclerViewNews = view.findViewById(R.id.rv_news);
        // Starts with null data; DownLoadHome fills it from the reply's learn list.
        adapterNews = new HomeToolsANewsAdapter(getActivity(), null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerViewNews.setAdapter(adapterNews);
        mRecyclerViewNews.setLayoutManager(linearLayoutManager);

        HashMap map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");
        mPresenter.ToolsHome(map);
        binding.indicator.getIndicatorConfig()
                .setNormalColor(Color.parseColor("#D8D8D8")); // 未选中颜色
        binding.indicator.getIndicatorConfig()
                .setSelectedColor(Color.parseColor("#2B72E4")); // 选中的颜色
        // The selected width is given in dp and converted to pixels.
        binding.indicator.getIndicatorConfig().setSelectedWidth(ConvertUtils.dp2px(15)); //选中宽度
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventType eventBus) {
        if (eventBus.getType().equals("jinjiehome")) {
            // pos 3 of the shared "jinjiehome" event reloads banner, tool pages and news together.
            if (eventBus.getPos() == 3) {
                page = 1;
                HashMap map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("page", page + "");
                mPresenter.ToolsHome(map);
            }
        }
    }

    //轮播图
    private void banner(RBanner cb, List<HomeBannerEntity> list) {
        // Unlike the study banner, images load with no crop transforms or placeholder, only an
        // error drawable.
        RBanner.ViewCreator<HomeBannerEntity> viewCreator = new RBanner.ViewCreator<HomeBannerEntity>() {
            @Override
            public View createView(Context context, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                return imageView;
            }

            @Override
            public void updateUI(Context context, View view, int position, HomeBannerEntity bean) {
                Glide.with(getActivity())
                        .load(bean.getBannerUrl())
                        .error(R.mipmap.icon_banner_jj_zhan)
                        .into((ImageView) view);
            }
        };
        cb.setPages(viewCreator, list);
        cb.setOnPageClickListener(new RBanner.OnPageClickListener() {
            @Override
            public void onPageClick(int position, Object bean) {
                // Pages with an empty link ignore clicks; others open BaseWebActivity tagged
                // "banner" with the link.
                if (!list.get(position).getLinkUrl().equals("")) {
                    startActivity(new Intent(getActivity(), BaseWebActivity.class).
                            putExtra("type", "banner").
                            putExtra("url", list.get(position).getLinkUrl()));
                }
            }
        });
        cb.startTurning(2000);
    }

    private void topTitle(List<ToolsHomeBean.Data.ToolsList> tools_list) {
        // Cleared in place, since the previous pages' adapters hold this same list.
        mDatas.clear();
        for (int i = 0; i < tools_list.size(); i++) {
            HeaderViewBean headerViewBean = new HeaderViewBean();
            headerViewBean.setTitle(tools_list.get(i).getTitle());
            headerViewBean.setAndroid_app(tools_list.get(i).getAndroid_app());
            headerViewBean.setAndroid_url(tools_list.get(i).getAndroid_url());
            headerViewBean.setPicurl(tools_list.get(i).getPicurl());
            headerViewBean.setUrl_type(tools_list.get(i).getUrl_type());
            headerViewBean.setWeb_url(tools_list.get(i).getWeb_url());
            headerViewBean.setInout_type(tools_list.get(i).inout_type);
            mDatas.add(headerViewBean);
        }

        mViewPagerGridList = new ArrayList<>();
        LayoutInflater mLayoutInflater = getLayoutInflater();
        // 计算多少页
        int pagerCount = (int) Math.ceil(mDatas.size() * 1.0 / (2 * 4));
        // pagerCount divides by 2 × 4 = 8 entries per page: 10 tools give ceil(1.25) = 2 pages,
        // and none give 0 pages, leaving the pager empty. The column width, which also sets the
        // grid height, is a quarter of the screen rounded up: 1080 pixels gives 270.
        int columnWidth = (int) Math.ceil(getResources().getDisplayMetrics().widthPixels * 1.0 / 4);
        for (int curPagerGrid = 0; curPagerGrid < pagerCount; curPagerGrid++) {
            // The pager is passed only for layout params; with attachToRoot false, the grid is
            // just collected in mViewPagerGridList here.
            grid = (GridView) mLayoutInflater.inflate(R.layout.gridview_layout1, binding.idVp, false);
            /// 设置GridView的宽度
            grid.setColumnWidth(columnWidth);
            // 设置高度
            grid.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, columnWidth));
            //adapter显示
            adapterGoods = new GridViewAdapter1(getActivity(), mDatas, curPagerGrid);
            // Each page's adapter gets the whole tool list plus its page index, and the
            // adapterGoods field ends up holding the last page's adapter.
            grid.setAdapter(adapterGoods);
            mViewPagerGridList.add(grid);
            // An empty android_url shows a toast; inout_type 1 opens the URL with an ACTION_VIEW
            // intent outside the app; any other value opens WebActivity with the tool's title.
            // android_app, android_url_cw and url_type are not used here.
            adapterGoods.setClick(new GridViewAdapter1.click() {
                @Override
                public void click(String android_app, String android_url_cw, String android_url, String title, int url_type, int inout_type) {
                    if (!android_url.equals("")) {
                        if (inout_type == 1) {
                            //跳转浏览器
                            Uri uri = Uri.parse(android_url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } else {
                            //跳转webview
                            startActivity(new Intent(getActivity(), WebActivity.class).
                                    putExtra("title", title).
                                    putExtra("url", android_url));
                        }
                    } else {
                        showToast("暂未合作");
                    }
                }
            });
        }
        // A new adapter is set on each reply, so the pager starts again at page 0 and the
        // indicator is reset to match.
        binding.idVp.setAdapter(new MyViewPagerAdapter(mViewPagerGridList)); // 设置适配器
        binding.indicator.onPageChanged(binding.idVp.getAdapter().getCount(), 0);// 重置Indicator状态
        // Without this removal, each reload would add another listener that repeats the indicator
        // update.
        if (pageChangeListener != null) {
            binding.idVp.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.indicator.onPageChanged(binding.idVp.getAdapter().getCount(), position);//页面切换的时候更新状态
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        binding.idVp.addOnPageChangeListener(pageChangeListener);


    }


    @Override
    public void DownLoadHome(ToolsHomeBean bean) {
        // A new list is built for each reply, and banner() and its click listener use that list.
        list = new ArrayList<>();
        for (int i = 0; i < bean.getData().getBanner_list().size(); i++) {
            entity = new HomeBannerEntity();
            entity.setPicurl(bean.getData().getBanner_list().get(i).getPicurl());
            entity.setLinkurl(bean.getData().getBanner_list().get(i).getWeb_url());
            list.add(entity);
        }
        banner(cb, list);
        topTitle(bean.getData().getTools_list());
        // Replaces the news rows with the reply's learn list.
        adapterNews.setData(bean.getData().getLearn_list());
    }

    @Override
    public void UpHome(UpHomeBean bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in bindLayoutView.
        EventBus.getDefault().unregister(this);
    }

}
