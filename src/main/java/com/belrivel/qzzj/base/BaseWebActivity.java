package com.belrivel.qzzj.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.databinding.ActivityBaseWebBinding;

/**
 * Shows the page of the "url" extra. The title is the "title" extra, or else a fixed one for the
 * "type" extra (ys, xy, banner, homeMessage). Links open in the same view; back goes back through
 * the pages first, close leaves at once.
 */
public class BaseWebActivity extends BaseRxActivity {

    private ActivityBaseWebBinding binding;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityBaseWebBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {
        binding.rlCollect.setVisibility(View.GONE);
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.close.setOnClickListener(v -> finish());

        String title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(TextUtils.isEmpty(title) ? titleOfType(getIntent().getStringExtra("type")) : title);

        WebSettings settings = binding.wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // With a client set, links open in this view instead of a browser.
        binding.wv.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) binding.wv.loadUrl(url);
    }

    private static String titleOfType(String type) {
        if ("ys".equals(type)) return "隐私政策";
        if ("xy".equals(type)) return "用户协议";
        if ("banner".equals(type)) return "详情";
        if ("homeMessage".equals(type)) return "考核细则";
        return "";
    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.wv.canGoBack()) {
            binding.wv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) binding.wv.destroy();
        super.onDestroy();
    }
}
