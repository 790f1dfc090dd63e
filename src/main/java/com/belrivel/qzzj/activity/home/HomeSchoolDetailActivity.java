/*
 * Shows a submission detail page by loading the intent's "url" extra into a WebView. Unless the
 * "type" extra is "2", a button opens FaBuSchoolActivity with the same "id" extra. initResView
 * uses the binding that bindLayoutView creates, so bindLayoutView must run first.
 */
package com.belrivel.qzzj.activity.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.databinding.ActivityHomeSchoolDetailBinding;

public class HomeSchoolDetailActivity extends BaseRxActivity {

    private ActivityHomeSchoolDetailBinding binding;

    @Override
    protected View bindLayoutView() {

        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityHomeSchoolDetailBinding.inflate(LayoutInflater.from(mContext));

        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {

        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.title.tvTitle.setText("校园征稿详情");

        // JavaScript is switched on before loadUrl, so scripts on the loaded page can run.
        binding.wv.getSettings().setJavaScriptEnabled(true);

        // Only the exact string "2" hides the button. Any other value, such as "1", leaves it
        // visible.
        if (getIntent().getStringExtra("type").equals("2")) {
            binding.tvNext.setVisibility(View.GONE);
        } else {
            binding.tvNext.setVisibility(View.VISIBLE);
        }
        binding.wv.loadUrl(getIntent().getStringExtra("url"));
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read from the launching intent at click time and passed on unchanged.
                startActivity(new Intent(HomeSchoolDetailActivity.this, FaBuSchoolActivity.class)
                        .putExtra("id",getIntent().getStringExtra("id")));

            }
        });
    }
}
