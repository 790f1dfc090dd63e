/*
 * Message hub screen that opens one of three message pages: verification requests, system
 * information and interactive messages. It inflates its layout through view binding and has no
 * presenter.
 */
package com.belrivel.qzzj.fragment.socialcontact;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.frame.BasePresenter;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.socialcontact.InteractiveMessageActivity;
import com.belrivel.qzzj.activity.socialcontact.VerificationMessageActivity;
import com.belrivel.qzzj.databinding.FragmentNewsBinding;

/**
 * 类注解或描述：消息
 */
public class NewsFragment extends BaseRxFragment implements View.OnClickListener {
    private FragmentNewsBinding binding;

    @Override
    protected View bindLayoutView(LayoutInflater layoutInflater, ViewGroup vp) {
        binding = FragmentNewsBinding.inflate(layoutInflater, vp, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Routes by view id to the matching activity, and clicks on any other id do nothing. This
        // runs only for views that have this fragment set as their click listener.
        switch (v.getId()) {
            case R.id.rl_verify:
                startActivity(new Intent(mContext, VerificationMessageActivity.class));
                break;
            case R.id.rl_system:
                startActivity(new Intent(mContext, SystemInformationActivity.class));
                break;
            case R.id.rl_hudong:
                startActivity(new Intent(mContext, InteractiveMessageActivity.class));
                break;
        }
    }
}
