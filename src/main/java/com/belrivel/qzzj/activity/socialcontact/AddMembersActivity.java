/*
 * Shows the screen for choosing new group members; it only inflates its layout through view
 * binding, titles the toolbar and closes itself when the back button is tapped, loading no data.
 */
package com.belrivel.qzzj.activity.socialcontact;

import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.belrivel.qzzj.databinding.AddMembersActivityBinding;

/**
 * 选择新成员
 **/
public class AddMembersActivity extends BaseRxActivity {

    private AddMembersActivityBinding binding;

    @Override
    protected View bindLayoutView() {
        binding = AddMembersActivityBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.toolbar.back.setOnClickListener(v->{
            this.finish();
        });
        binding.toolbar.tvTitle.setText("选择新成员");
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; all the screen's work stays in the activity.
        return null;
    }
}
