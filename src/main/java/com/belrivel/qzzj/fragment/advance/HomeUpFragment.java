/*
 * Builds the tools home screen from one UpHome response: a rotating image banner, a four-column
 * tool grid, a news list, and a paged header of tool icons in a ViewPager with a dot indicator.
 * The presenter is asked for page 1 once the views are set up, and again whenever a "jinjiehome"
 * event with position 2 arrives. Its UpHome callback refills the shared banner list, rebinds the
 * banner, feeds both adapters and rebuilds every header page. EventBus registration happens when
 * the layout is inflated and is undone in onDestroy, so events are only handled between those two
 * points.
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
import com.belrivel.qzzj.activity.home.VideoListActivity;
import com.belrivel.qzzj.activity.mine.WebActivity;
import com.belrivel.qzzj.adapter.GridViewAdapter1;
import com.belrivel.qzzj.adapter.HomeUpANewsAdapter;
import com.belrivel.qzzj.adapter.HomeUpTopAdapter;
import com.belrivel.qzzj.adapter.MyViewPagerAdapter;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.bean.ToolsHomeBean;
import com.belrivel.qzzj.bean.UpHomeBean;
import com.belrivel.qzzj.contract.HomeToolsView;
import com.belrivel.qzzj.databinding.FragmentHomeUpBinding;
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

public class HomeUpFragment extends BaseRxFragment<HomeToolsPresent> implements HomeToolsView{

    private HomeUpTopAdapter adapter;
    private HomeUpANewsAdapter adapterNews;
    private List<HomeBannerEntity> list;
    private HomeBannerEntity entity;
    private RBanner cb;
    /**
     * Header items rebuilt by topTitle from the tools list. The list is cleared before each
     * rebuild so repeated responses do not pile up entries, and every header page adapter receives
     * this same list.
     */
    private List<HeaderViewBean> mDatas = new ArrayList<>();
    /**
     * Sent with each UpHome request; nothing here increments it, and the refresh event sets it
     * back to 1.
     */
    int page = 1;

    private GridViewAdapter1 adapterGoods;
    /**
     * One GridView per header page, in page order; handed to the pager adapter once all pages are
     * built.
     */
    private List<View> mViewPagerGridList;
    private FragmentHomeUpBinding binding;
    /**
     * Holds only the most recently built page; the full set of pages lives in mViewPagerGridList.
     */
    private GridView grid;


    @Override
    protected HomeToolsPresent createPresenter() {
        return new HomeToolsPresent();
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        EventBus.getDefault().register(this);//注册事件
        binding = FragmentHomeUpBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {


        cb = view.findViewById(R.id.banner);
        list = new ArrayList<>();

        RecyclerView rvTop = view.findViewById(R.id.rv);
        // Starts with no data; UpHome fills it through setData.
        adapter = new HomeUpTopAdapter(getActivity(), null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvTop.setAdapter(adapter);
        rvTop.setLayoutManager(gridLayoutManager);

        RecyclerView rvNews = view.findViewById(R.id.rv_news);
        // Also starts empty and is filled with the response's learn_list.
        adapterNews = new HomeUpANewsAdapter(getActivity(), null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvNews.setAdapter(adapterNews);
        rvNews.setLayoutManager(linearLayoutManager);


        HashMap map2 = new HashMap<>();
        // The token comes from preferences with an empty-string default, so a missing token is
        // sent as "".
        map2.put("token", SPUtil.getString(mContext, "token", ""));
        map2.put("page", page + "");
        mPresenter.UpHome(map2);

        // A tap on the adapter's jump control broadcasts a "goDown" event at position 0 for other
        // subscribers; this fragment's own handler ignores it because it only reacts to
        // "jinjiehome".
        adapter.setJumpToDown(new HomeUpTopAdapter.jumpToDown() {
            @Override
            public void jumpToDown() {
                EventBus.getDefault().post(new EventType(0,"goDown",null));
            }
        });


        //--------------指示器----------
        binding.indicator.getIndicatorConfig().setNormalColor(Color.parseColor("#D8D8D8"));
        binding.indicator.getIndicatorConfig().setSelectedColor(Color.parseColor("#2B72E4"));
        // The selected dot is 15 dp wide, converted to pixels for the current screen density.
        binding.indicator.getIndicatorConfig().setSelectedWidth(ConvertUtils.dp2px(15));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventType type) {
        // Only a "jinjiehome" event at position 2 triggers a reload from page 1; any other type or
        // position is ignored.
        if (type.getType().equals("jinjiehome") && type.getPos() == 2) {
            page=1;
            HashMap map2 = new HashMap<>();
            map2.put("token", SPUtil.getString(mContext, "token", ""));
            map2.put("page", page + "");
            mPresenter.UpHome(map2);
        }
    }

    /**
     * Each banner page gets a centre-cropped ImageView on a white background, and Glide loads the
     * entity's image into it. The click listener reads from the same list reference that is passed
     * in, so it sees the current contents when a page is tapped. Pages advance every 2000 ms.
     */
    private void banner(RBanner cb, final List<HomeBannerEntity> list) {
        cb.setPages(new RBanner.ViewCreator<HomeBannerEntity>() {
            @Override
            public View createView(Context context, int position) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                return iv;
            }

            @Override
            public void updateUI(Context context, View view, int position, HomeBannerEntity data) {
                Glide.with(context).load(data.getBannerUrl()).into(((ImageView) view));
            }
        }, list);

        cb.setOnPageClickListener(new RBanner.OnPageClickListener() {
            @Override
            public void onPageClick(int position, Object o) {
                // An empty link makes the page do nothing on tap; a non-empty link opens
                // BaseWebActivity with type "banner" and that URL.
                if (!list.get(position).getLinkUrl().equals("")) {
                    Intent intent = new Intent(getActivity(), BaseWebActivity.class)
                            .putExtra("type", "banner")
                            .putExtra("url", list.get(position).getLinkUrl());
                    startActivity(intent);
                }
            }
        });
        cb.startTurning(2000);
    }

    @Override
    public void DownLoadHome(ToolsHomeBean data) {

    }

    @Override
    public void UpHome(UpHomeBean data) {

        // Clearing first keeps only the latest response's banners; without it every reload would
        // append another copy.
        list.clear();
        for (int i = 0; i < data.getData().getBanner_list().size(); i++) {

            // Copies picurl and web_url from each response item into a new entity.
            entity = new HomeBannerEntity();
            entity.setPicurl(data.getData().getBanner_list().get(i).getPicurl());
            entity.setLinkurl(data.getData().getBanner_list().get(i).getWeb_url());
            list.add(entity);

        }
        banner(cb, list);

        adapterNews.setData(data.getData().getLearn_list());

        adapter.setData(data.getData().getTools_list());
        // A non-empty URL is handed to ACTION_VIEW, so whatever app handles it opens it. An empty
        // URL shows a toast instead.
        adapter.setClick(url -> {
            if (!url.equals("")) {
                Uri issuesUrl = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW,issuesUrl);
                startActivity(intent);
            } else {
                showToast("暂未合作");
            }
        });


        // The same tools list that fills the grid adapter also drives the paged header.
        topTitle(data.getData().getTools_list());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }


    private void topTitle(List<UpHomeBean.Data.ToolsList> list) {

        mDatas.clear();
        for (int i = 0; i < list.size(); i++) {

            HeaderViewBean bean = new HeaderViewBean();
            bean.setTitle(list.get(i).getTitle());
            bean.setAndroid_app(list.get(i).getAndroid_app());
            bean.setAndroid_url(list.get(i).getWeb_url());
            bean.setPicurl(list.get(i).getPicurl());
            bean.setUrl_type(list.get(i).getUrl_type());
            bean.setWeb_url(list.get(i).getType_id() + "");
            mDatas.add(bean);
        }


        mViewPagerGridList = new ArrayList<>();
        LayoutInflater inflaterp = getLayoutInflater();
        // 每页最多 8 个条目
        int MAX = 8;
        // Number of pages at eight items each, rounded up. For example, 17 items give ceil(17/8) =
        // 3 pages and 16 give 2. Zero items give 0 pages, so the pager gets an empty adapter.
        int pageNum = (int) Math.ceil(mDatas.size() * 1.0 / MAX);
        int w = getResources().getDisplayMetrics().widthPixels;
        // A quarter of the screen width, rounded up; on a 1080 px screen this is 270 px. The grid
        // height below is set to the same value.
        int itemW = (int) Math.ceil(w * 1.0 / 4);//列宽
        for (int pid = 0; pid < pageNum; pid++) {
            grid = (GridView) inflaterp.inflate(R.layout.gridview_layout1, binding.idVp, false);
            grid.setColumnWidth(itemW);//列宽

            grid.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemW));
//给GridView设置数据
            adapterGoods = new GridViewAdapter1(getActivity(), mDatas, pid);
            grid.setAdapter(adapterGoods);
//将当前页签的对象添加到页签集合中
            mViewPagerGridList.add(grid);
            adapterGoods.setClick((acId, img, url, title, type, urlType) -> {
                // When type is 1 and urlType is 1, url opens through ACTION_VIEW. When type is 1
                // and urlType has any other value, WebActivity opens with title, and with img
                // passed as its "url" extra. Any other type opens VideoListActivity with url
                // passed as "id".
                if (type == 1) {
                    if (urlType == 1) {
                        Uri issuesUrl = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW,issuesUrl);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), WebActivity.class)
                                .putExtra("title", title)
                                .putExtra("url", img));
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, VideoListActivity.class)
                            .putExtra("id", url));
                }

            });
        }
//页面数据加载完成之后，设置适配器
        binding.idVp.setAdapter(new MyViewPagerAdapter(mViewPagerGridList));
        //--------------------------指示器
        binding.indicator.onPageChanged(binding.idVp.getAdapter().getCount(), 0);
        binding.idVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator uses the pager's current adapter count, so it stays correct after
                // a rebuild.
                binding.indicator.onPageChanged(binding.idVp.getAdapter().getCount(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

}
