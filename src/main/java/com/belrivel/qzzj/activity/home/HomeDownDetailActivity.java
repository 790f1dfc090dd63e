/*
 * Shows a titled web page for one item, lets the user toggle its collected state on the server,
 * and opens a download link. The title, page URL, collected flag, item id and download link all
 * come from intent extras. The ifCollect field holds the current state: it starts from the extra
 * and flips only after the server answers with code 200. The icon and label are updated to match.
 */
package com.belrivel.qzzj.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.databinding.ActivityHomeDownDetailBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;

public class HomeDownDetailActivity extends BaseRxActivity {

    private ActivityHomeDownDetailBinding binding;
    /**
     * 1 means collected. Any other value shows the uncollected state, and a successful un-collect
     * stores 2.
     */
    private int ifCollect;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Only inflates the layout; all extras are read later in initResView.
     */
    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityHomeDownDetailBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeDownDetailActivity.this.finish();
            }
        });

        binding.tvTitle.setText(getIntent().getStringExtra("title"));

        // JavaScript is turned on before loadUrl so the page's scripts run on first load.
        binding.wv.getSettings().setJavaScriptEnabled(true);
        binding.wv.loadUrl(getIntent().getStringExtra("url"));

        // The "ifCollect" extra must be a numeric string; a missing or non-numeric value makes
        // Integer.parseInt throw and stops setup.
        if ((ifCollect = Integer.parseInt(getIntent().getStringExtra("ifCollect"))) == 1) {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_blue_yes);
            binding.tvCollect.setText("已收藏");
        } else {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_blue_no);
            binding.tvCollect.setText("收藏");
        }
        // Sends one collect request per tap. The same call both collects and un-collects, and the
        // screen flips its state only on a successful reply.
        binding.rlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                // Item type "5" is sent, together with the id from the "id" extra.
                map.put("type", "5");
                map.put("info_id", getIntent().getStringExtra("id"));
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
                RetrofitUtils.getInstance().getservice().collect(map2).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Only code 200 changes the state; any other code shows the server message
                        // and leaves icon, label and ifCollect unchanged.
                        if (bean.getCode() == 200){
                            // Flips from collected (1) to 2 or from any other value to 1, and
                            // updates the icon and text to match.
                            if (ifCollect == 1) {
                                ifCollect = 2;
                                binding.ivCollect.setImageResource(R.mipmap.icon_collect_blue_no);
                                binding.tvCollect.setText("收藏");
                            } else {
                                ifCollect = 1;
                                binding.ivCollect.setImageResource(R.mipmap.icon_collect_blue_yes);
                                binding.tvCollect.setText("已收藏");
                            }
                        }else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
            }
        });

        // Read once during setup and captured by the click listener below.
        String downUrl = getIntent().getStringExtra("down");
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the link to any app that can view it. NEW_TASK starts that app in its own
                // task.
                Uri uri = Uri.parse(downUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

    }
}
