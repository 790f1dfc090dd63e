/*
 * Picks the payout method for a withdrawal and returns it to the caller. The type field holds "1"
 * (WeChat, the default set in initResView) or "2" (Alipay), and each radio tap swaps which detail
 * views are visible. Submit returns result code 100 with "type" and the trimmed Alipay text as
 * "account". The right toolbar action opens the withdrawal history.
 */
package com.belrivel.qzzj.activity.mine.tixian;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.databinding.ActivityChooseWithdrawalBinding;
import com.belrivel.qzzj.util.SPUtil;

/**
 * 选择提现方式
 */
public class ChooseWithdrawalActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityChooseWithdrawalBinding binding;

    /**
     * Kept as a string because it is passed back unchanged as the "type" extra that the caller
     * switches on.
     */
    private String type;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityChooseWithdrawalBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.toolbar.tvTitle.setText("选择提现");
        binding.toolbar.tvRightTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvRightTitle.setText("提现记录");
        binding.toolbar.tvRightTitle.setTextColor(mContext.getResources().getColor(R.color.text_register));
        binding.toolbar.tvRightTitle.setOnClickListener(this);
        binding.toolbar.back.setOnClickListener(this);
        binding.select1.setOnClickListener(this);
        binding.select2.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        // Sets up the WeChat default before any click, so type is never null when submit reads it.
        wxWithdrawal();
    }

    private void wxWithdrawal() {
        binding.select1.setImageResource(R.mipmap.ic_select);
        binding.wxId.setVisibility(View.VISIBLE);
        binding.rlWxCode.setVisibility(View.VISIBLE);
        binding.select2.setImageResource(R.mipmap.ic_unselect);
        binding.alipayId.setVisibility(View.GONE);
        // Shows the WeChat name cached under "wx_name", inserted into the wx_id format string.
        binding.wxId.setText(mContext.getResources().getString(R.string.wx_id, SPUtil.getString(mContext, "wx_name", "")));
        // Loads the image from the address cached under "web_customer_wx", with a placeholder
        // while loading or when nothing is cached.
        Glide.with(mContext).load(SPUtil.getString(mContext, "web_customer_wx", "")).placeholder(R.mipmap.ic_place_goods).into(binding.ivCodeImg);
        type = "1";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select1:
                wxWithdrawal();
                break;
            case R.id.select2:
                type = "2";
                binding.select1.setImageResource(R.mipmap.ic_unselect);
                binding.wxId.setVisibility(View.GONE);
                binding.rlWxCode.setVisibility(View.GONE);
                binding.select2.setImageResource(R.mipmap.ic_select);
                binding.alipayId.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_right_title:
                startActivity(new Intent(mContext, WithdrawalHistoryActivity.class));
                break;
            case R.id.tv_submit:
                // An account is required only for Alipay; WeChat submits without one.
                if (type.equals("2")) {
                    if (TextUtils.isEmpty(binding.etAlipay.getText().toString().trim())) {
                        ToastUtils.showShort("请输入支付宝账号");
                        return;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("type", this.type);
                // The Alipay text is put even for WeChat, but the caller ignores it for type "1".
                intent.putExtra("account", binding.etAlipay.getText().toString().trim());
                // Code 100 is the value ApplyForWithdrawalActivity checks; any other code would be
                // ignored there.
                setResult(100, intent);
                finish();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
