/*
 * Shows a web page whose title, URL and collected state come from intent extras, with a button
 * that toggles the item's collected state on the server. initResView sets up the buttons and reads
 * ifCollect into the field that drives the collect icon, colour and label. The collect click sends
 * an encrypted request and flips that field only when the reply code is 200. The 'type' extra then
 * picks the title, and every recognised type enables JavaScript and loads the 'url' extra.
 */
package com.belrivel.qzzj.activity.two;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.databinding.ActivityBaseWebBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;

public class BaseNewsWebActivity extends BaseRxActivity {

    private ActivityBaseWebBinding binding;
    /**
     * Current collected state, parsed from the intent as 1 or 2, and read again each time a
     * collect reply arrives.
     */
    private int ifCollect;
    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityBaseWebBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {

        //关闭mix(http/https)请求限制
        binding.wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The close button goes through onBackPressed, while back calls finish directly.
        binding.close.setOnClickListener(v -> onBackPressed());

        String ifCollectStr = getIntent().getStringExtra("ifCollect");//（1：收藏 2：未收藏)
        binding.rlCollect.setVisibility(View.VISIBLE);
        // The extra must be present and numeric, because Integer.parseInt throws otherwise.
        ifCollect = Integer.parseInt(ifCollectStr);
        // Any value other than 1 is shown as not collected.
        if (ifCollect == 1) {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_yes);
            binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.textOrange));
            binding.tvCollect.setText("已收藏");
        } else {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_no);
            binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.colorBBBBBB));
            binding.tvCollect.setText("收藏");
        }
        String id = getIntent().getStringExtra("id");
        binding.rlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries the token, a fixed type of "6" sent as a string and the item
                // id from the intent, serialized to JSON and encrypted into one 'param' field.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("token", SPUtil.getString(mContext, "token", ""));
                hashMap.put("type", 6+"");
                hashMap.put("info_id", id);
                HashMap<String, Object> picture = new HashMap<>();
                picture.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

                RetrofitUtils.getInstance().getservice().collect(picture)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean bean) {
                                if (bean.getCode() == 200) {
                                    // The same request is sent whatever state is shown. On code
                                    // 200 the local state flips from 1 to 2 or from 2 to 1, and
                                    // the icon, colour and label follow.
                                    if (ifCollect == 1) {
                                        ifCollect = 2;
                                        binding.ivCollect.setImageResource(R.mipmap.icon_collect_no);
                                        binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.colorBBBBBB));
                                        binding.tvCollect.setText("收藏");
                                    } else {
                                        ifCollect = 1;
                                        binding.ivCollect.setImageResource(R.mipmap.icon_collect_yes);
                                        binding.tvCollect.setTextColor(mContext.getResources().getColor(R.color.textOrange));
                                        binding.tvCollect.setText("已收藏");
                                    }
                                    ToastUtils.showShort(bean.getMsg());
                                }else{
                                    // On any other code only the server message is shown, and the
                                    // state is unchanged.
                                    ToastUtils.showShort(bean.getMsg());
                                }
                            }
                        });
            }
        });

        // The intent title is set first. 'url' and 'homeNews' keep it, and the other branches
        // replace it with a fixed title.
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        // The 'type' extra must be present, since equals is called on it. A type that matches no
        // branch leaves the page empty, with JavaScript at its WebView default of off.
        if (getIntent().getStringExtra("type").equals("url")) {
            binding.wv.getSettings().setJavaScriptEnabled(true);
            binding.wv.loadUrl(getIntent().getStringExtra("url"));
        } else if (getIntent().getStringExtra("type").equals("homeNews")) {
            binding.tvTitle.setText(getIntent().getStringExtra("title"));
            binding.wv.getSettings().setJavaScriptEnabled(true);
            binding.wv.loadUrl(getIntent().getStringExtra("url"));
        } else if (getIntent().getStringExtra("type").equals("homeMessage")) {
            binding.tvTitle.setText("考核细则");
            binding.wv.getSettings().setJavaScriptEnabled(true);
            binding.wv.loadUrl(getIntent().getStringExtra("url"));
        } else if (getIntent().getStringExtra("type").equals("ys")) {
            binding.tvTitle.setText("隐私政策");
            binding.wv.getSettings().setJavaScriptEnabled(true);
            binding.wv.loadUrl(getIntent().getStringExtra("url"));
        } else if (getIntent().getStringExtra("type").equals("xy")) {
            binding.tvTitle.setText("用户协议");
            binding.wv.getSettings().setJavaScriptEnabled(true);
            binding.wv.loadUrl(getIntent().getStringExtra("url"));
        } else if (getIntent().getStringExtra("type").equals("banner"))
        {
            binding.tvTitle.setText("详情");
            binding.wv.getSettings().setJavaScriptEnabled(true);
            binding.wv.loadUrl(getIntent().getStringExtra("url"));
        }
    }
}
