/*
 * Shows a profile screen for the user id passed in the "user" extra. It sets up the toolbar with a
 * settings icon and wires a send-message button that opens a chat with that user. A request for
 * the user's info is made through the chat SDK's user info manager.
 */
package com.belrivel.qzzj.activity.socialcontact;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.mine.SettingActivity;
import com.belrivel.qzzj.databinding.ActivityUserDetailBinding;

import java.util.Map;

public class UserDetailActivity extends BaseRxActivity  implements View.OnClickListener {

    private ActivityUserDetailBinding binding;

    private String user_id;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityUserDetailBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {

        // This id is used both for the info request and as the conversationId when opening the
        // chat.
        user_id = getIntent().getStringExtra("user");
        String[] aUserNames = {user_id};
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(aUserNames, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> map) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });

        binding.toolbar.tvTitle.setText("个人资料");
        binding.toolbar.iv.setVisibility(View.VISIBLE);
        // The toolbar's right icon is shown as a settings button, which opens SettingActivity.
        binding.toolbar.iv.setImageResource(R.mipmap.ic_setting);
        binding.toolbar.iv.setOnClickListener(this);
        binding.toolbar.back.setOnClickListener(view -> finish());
        binding.ivAvatar.setOnClickListener(this);
        binding.tvSendMsg.setOnClickListener(this);

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Clicks on the settings icon and the send-message button are handled here. Other
        // registered views fall through without action.
        switch (v.getId()) {
            case R.id.iv: //setting
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.tv_send_msg:
                // finish only marks this screen to close, so the chat activity below still starts
                // and replaces it rather than stacking on top.
                finish();
                startActivity(new Intent(mContext, ChatActivity.class)
                        .putExtra("conversationId", user_id));
                break;
        }
    }

}
