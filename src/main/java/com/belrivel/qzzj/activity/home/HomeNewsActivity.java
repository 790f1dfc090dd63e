/*
 * Shows school news as a paged list with pull-to-refresh and load-more, plus a banner for the
 * newest item. Requests go through the presenter's Home call, carrying the token and page, and
 * results come back through HomeNews. On page 1 the first item fills the banner (image, title and
 * the click target) and the remaining items replace the adapter data; later pages append all their
 * items. The page field is shared state: onRefresh resets it to 1, onLoadMore raises it before
 * requesting, and HomeNews reads it to choose between replacing and appending. Every response ends
 * both the refresh and the load-more animation.
 */
package com.belrivel.qzzj.activity.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.HomeNewsAdapter;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.bean.HomeInfoBean;
import com.belrivel.qzzj.bean.HomeNewsBean;
import com.belrivel.qzzj.contract.HomeNewsView;
import com.belrivel.qzzj.databinding.ActivityHomeNewsBinding;
import com.belrivel.qzzj.present.HomeNewsPresent;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//资讯首页
public class HomeNewsActivity extends BaseRxActivity<HomeNewsPresent> implements HomeNewsView, OnRefreshLoadMoreListener, OnRefreshListener {
    private ActivityHomeNewsBinding binding;
    /**
     * Title and web URL of the banner item, taken from item 0 of page 1 and sent to
     * BaseWebActivity when the banner is tapped.
     */
    private String title, url;
    private HomeNewsAdapter adapter1;
    private SmartRefreshLayout sm;
    /**
     * Number of the page most recently requested; HomeNews relies on it to tell a first page from
     * a later one.
     */
    int page = 1;
    List<HomeInfoBean.Data.NewsList> list = new ArrayList<>();

    @Override
    protected HomeNewsPresent createPresenter() {
        return new HomeNewsPresent();
    }

    @Override
    protected View bindLayoutView() {

        //设置状态栏颜色
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        binding = ActivityHomeNewsBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // autoRefresh starts the refresh animation and calls onRefresh, which requests page 1.
        sm = findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        sm.autoRefresh();
        LinearLayoutManager l=new LinearLayoutManager(this);
        // Starts with null data; HomeNews fills it through setData or addData.
        adapter1=new HomeNewsAdapter(this, null);
        binding.rv.setLayoutManager(l);
        binding.rv.setAdapter(adapter1);

        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeNewsActivity.this.finish();
            }
        });
        binding.title.tvTitle.setText("学校新闻");
        binding.ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no page 1 has arrived yet, or the last page 1 was empty, the title and url
                // extras are null.
                mContext.startActivity(new Intent(mContext,BaseWebActivity.class).putExtra("type","homeNews")
                        .putExtra("title",title)
                        .putExtra("url",url));
            }
        });

        HashMap map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        // The page number is sent as a string.
        map.put("page", "" + page);
        mPresenter.Home(map);
    }

    @Override
    public void HomeNews(HomeNewsBean bean) {
        // Non-empty response.
        if (bean.getData().getNews_list().size()>0){
            binding.tvNo.setVisibility(View.GONE);
            // Page 1 with 5 items: item 0 goes to the banner and items 1 to 4 become 4 rows that
            // replace the list.
            if (page==1){
                if (bean.getData().getNews_list().size() > 0) {
                    title = bean.getData().getNews_list().get(0).getTitle();
                    url = bean.getData().getNews_list().get(0).getWeb_url();
                    Glide.with(this)
                            .load(bean.getData().getNews_list().get(0).getPicurl())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15)))
                            .error(R.mipmap.icon_zhanwei_zheng)
                            .placeholder(R.mipmap.icon_zhanwei_zheng)
                            .into(binding.ivBanner);
                    binding.tvNewsTitle.setText(bean.getData().getNews_list().get(0).getTitle());
                }
                // A fresh list is built on each response, so the adapter gets only this response's
                // rows.
                list=new ArrayList<>();
                if (bean.getData().getNews_list().size()>1){
                    for (int i = 1; i <bean.getData().getNews_list().size() ; i++) {
                        // Each server item is copied field by field into the
                        // HomeInfoBean.Data.NewsList type that the adapter holds.
                        HomeInfoBean.Data.NewsList newsList = new HomeInfoBean.Data.NewsList();
                        newsList.setPicurl(bean.getData().getNews_list().get(i).getPicurl());
                        newsList.setBrowse(bean.getData().getNews_list().get(i).getBrowse());
                        newsList.setCreate_time(bean.getData().getNews_list().get(i).getCreate_time());
                        newsList.setTitle(bean.getData().getNews_list().get(i).getTitle());
                        newsList.setWeb_url(bean.getData().getNews_list().get(i).getWeb_url());
                        list.add(newsList);
                    }
                }
                adapter1.setData(list);
            }else {
                // Later pages keep item 0 as a row too; page 2 with 10 items appends 10 rows.
                list=new ArrayList<>();
                if (bean.getData().getNews_list().size()>0){
                    for (int i = 0; i <bean.getData().getNews_list().size() ; i++) {
                        HomeInfoBean.Data.NewsList newsList = new HomeInfoBean.Data.NewsList();
                        newsList.setPicurl(bean.getData().getNews_list().get(i).getPicurl());
                        newsList.setBrowse(bean.getData().getNews_list().get(i).getBrowse());
                        newsList.setCreate_time(bean.getData().getNews_list().get(i).getCreate_time());
                        newsList.setTitle(bean.getData().getNews_list().get(i).getTitle());
                        newsList.setWeb_url(bean.getData().getNews_list().get(i).getWeb_url());
                        list.add(newsList);
                    }
                    adapter1.addData(list);
                }
            }
        }else{
            // Empty response. On a later page nothing changes except ending the animations, and
            // page keeps its raised value.
            if (page==1){

                if (bean.getData().getNews_list().size() > 0) {
                    url = bean.getData().getNews_list().get(0).getWeb_url();
                    Glide.with(this)
                            .load(bean.getData().getNews_list().get(0).getPicurl())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15)))
                            .error(R.mipmap.icon_zhanwei_zheng)
                            .placeholder(R.mipmap.icon_zhanwei_zheng)
                            .into(binding.ivBanner);
                    binding.tvNewsTitle.setText(bean.getData().getNews_list().get(0).getTitle());
                }
                list=new ArrayList<>();
                if (bean.getData().getNews_list().size()>1){
                    for (int i = 1; i <bean.getData().getNews_list().size() ; i++) {
                        HomeInfoBean.Data.NewsList newsList = new HomeInfoBean.Data.NewsList();
                        newsList.setPicurl(bean.getData().getNews_list().get(i).getPicurl());
                        newsList.setBrowse(bean.getData().getNews_list().get(i).getBrowse());
                        newsList.setCreate_time(bean.getData().getNews_list().get(i).getCreate_time());
                        newsList.setTitle(bean.getData().getNews_list().get(i).getTitle());
                        newsList.setWeb_url(bean.getData().getNews_list().get(i).getWeb_url());
                        list.add(newsList);
                    }
                    adapter1.setData(list);
                }else {
                    adapter1.setData(list);
                    title = null;
                    url = null;
                    binding.ivBanner.setImageResource(R.mipmap.icon_zhanwei_zheng);
                    binding.tvNewsTitle.setText("");
                    binding.tvNo.setVisibility(View.VISIBLE);
                }
            }
        }


        // Both are called because either a refresh or a load-more may be running.
        sm.finishLoadMore();
        sm.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raised before the request so HomeNews treats the reply as a later page and appends it.
        page++;
        HashMap map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", "" + page);
        mPresenter.Home(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Back to page 1 so the reply replaces the list and the banner.
        page=1;
        HashMap map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", "" + page);

        mPresenter.Home(map);
    }
}
