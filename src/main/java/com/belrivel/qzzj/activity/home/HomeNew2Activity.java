/*
 * Shows news categories as a tab strip and a WebView that displays the page of the selected
 * category. initResView first sets up the WebView, then requests the category list. The request
 * carries the saved token as JSON, passed through AesUtils.encryptECB and sent under the single
 * key "param". On success each category title becomes a tab and the first category's web_url loads
 * at once. Selecting a tab loads the web_url at the same index of mData, so tabs and mData must
 * stay in the same order.
 */
package com.belrivel.qzzj.activity.home;

import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.widget.banner.RBanner;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.bean.NewsIndexBean;
import com.belrivel.qzzj.bean.TabEntity;
import com.belrivel.qzzj.databinding.ActivityHomeNew2Binding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.HomeBannerEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeNew2Activity extends BaseRxActivity {
    private RBanner cb;
    private HomeBannerEntity entity;
    private List<HomeBannerEntity> list;
    private List<String> ids;
    private TabLayout mHeaderTl;
    private ViewPager mOrderVp;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles, one per category, at the same index as the matching entry of mData.
     */
    private String[] mAdvertisements ;
    /**
     * Categories from the last successful response; the tab listener reads a URL from here by tab
     * position.
     */
    private List<NewsIndexBean.DataBean> mData;
    /**
     * Created once and only ever appended to by onSuccess.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private ActivityHomeNew2Binding binding;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View bindLayoutView() {

        //设置状态栏颜色
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        binding = ActivityHomeNew2Binding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.title1.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeNew2Activity.this.finish();
            }
        });
        binding.title1.tvTitle.setText("分类新闻");
        WebSettings set = binding.webview.getSettings();
        set.setJavaScriptEnabled(true);//允许执行js代码
        // The check is strictly greater than 21, so mixed http/https content is allowed only from
        // API 22 up.
        if (Build.VERSION.SDK_INT > 21) {
            set.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        set.setBlockNetworkImage(false);// 解决图片不显示
        set.setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means a page with a certificate error is not loaded and the WebView
                // stays on what it had.
                handler.cancel();//拒绝无效证书
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        HashMap map = new HashMap<>();
        // Uses an empty token when none has been saved.
        map.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));


        RetrofitUtils.getInstance().getservice().newsclass(stringObjectMap).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<NewsIndexBean>() {
            @Override
            public void onSuccess(NewsIndexBean bean) {
                mData = bean.getData();
                // With no categories it returns before any tab is built, so the WebView stays
                // blank, but mData is still set to the empty list.
                int size = bean.getData().size();
                if (size == 0) {
                    return;
                }
                // For example, 3 categories give a 3-element title array and then 3 TabEntity
                // objects with icon ids 0.
                mAdvertisements = new String[size];
                Log.e("zbf-news","获取数据:"+bean.getData().size());
                for (int i=0;i<size;i++){
                    mAdvertisements[i] = bean.getData().get(i).getTitle();
                }
                for (int i = 0; i < mAdvertisements.length; i++) {
                    mTabEntities.add(new TabEntity(mAdvertisements[i], 0, 0));
                }
                binding.tablayout.setTabData(mTabEntities);
                // Index 0 exists here because the empty case has already returned.
                binding.webview.loadUrl(mData.get(0).getWeb_url());
                binding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        // Position lines up with mData because the tabs were built in data order.
                        binding.webview.loadUrl(mData.get(position).getWeb_url());
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });

            }


        });
    }
}
