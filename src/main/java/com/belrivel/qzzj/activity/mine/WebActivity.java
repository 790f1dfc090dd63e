/*
 * Shows a web page in a WebView under a toolbar whose title and address come from the launching
 * Intent's extras. initResView sets the title, starts loading the page, and then configures the
 * WebView settings and two clients. The WebChromeClient answers requests for new windows with a
 * throwaway WebView that only forwards each URL it is asked to open back into the main view, so
 * pop-ups never open separately. The WebViewClient keeps ordinary link loads inside the same view.
 */
package com.belrivel.qzzj.activity.mine;

import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.databinding.ActivityWebBinding;

/**
 * Opened with a "title" and a "url" extra, and falls back to defaults when either is missing.
 */
public class WebActivity extends BaseRxActivity {
    private ActivityWebBinding binding;

    public static final String URL = "";

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityWebBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // Without a "title" extra the toolbar shows a fixed system-message title instead of an
        // empty one.
        if (getIntent().getStringExtra("title") == null){
            binding.toolbar.tvTitle.setText("系统消息详情");
        }else {
            binding.toolbar.tvTitle.setText(getIntent().getStringExtra("title"));
        }
        binding.toolbar.back.setOnClickListener(view -> finish());
        // The "url" extra wins; only when it is absent is the extra stored under the URL key read.
        if (getIntent().getStringExtra("url") == null){
            binding.webView.loadUrl(getIntent().getStringExtra(URL));
        }else {
            binding.webView.loadUrl(getIntent().getStringExtra("url"));
        }

        WebSettings settings = binding.webView.getSettings();

        settings.setJavaScriptEnabled(true);
        // The later setBlockNetworkImage(false) call overrides this one, so images are not blocked
        // once setup ends.
        settings.setBlockNetworkImage(true);// 把图片加载放在最后来加载渲染
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        //缩放至屏幕的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);


        // WebView calls onCreateWindow only when multiple windows are supported, so the pop-up
        // redirect below depends on this flag.
        settings.setSupportMultipleWindows(true);//打开多窗口机制
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        settings.setGeolocationEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            //没有使用跳转系统浏览器
            @Override
            public boolean onCreateWindow(WebView webview, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The temporary view is never shown; it only catches the first URL the new window
                // tries to load.
                WebView tempweb = new WebView(webview.getContext());
                tempweb.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true stops the temporary view from loading the page itself, so
                        // the page opens in the visible view.
                        binding.webView.loadUrl(url);
                        return true;
                    }
                });
                // Handing the temporary view back through the transport message and sending it
                // lets WebView finish creating the window; returning true confirms that a window
                // was provided.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(tempweb);
                resultMsg.sendToTarget();

                return true;
            }

        });


        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // Reloads the URL in the same view only when it is non-empty and no hit-test
                // result exists; every other case takes the default handling.
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {//本地空点击不响应
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
