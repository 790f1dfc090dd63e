/*
 * Edits a group's announcement. The group id, group title and current announcement come from the
 * intent extras and fill the views. As the user types, the text is copied into a field. Tapping
 * the right-hand title button sends that text to the chat SDK's group manager; success shows a
 * toast and closes the screen, and failure shows the error message.
 */
package com.belrivel.qzzj.activity.socialcontact;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.belrivel.qzzj.databinding.ActivityAnnouncementBinding;

/**
 * 修改群公告
 **/
public class AnnouncementActivity extends BaseRxActivity {

    private ActivityAnnouncementBinding binding;
    private String mGroupID;
    private String mTitle;
    private String mAnnouncement;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityAnnouncementBinding.inflate(LayoutInflater.from(mContext));
        Bundle extras = getIntent().getExtras();
        // Without extras all three fields stay null, so both text views start empty and the group
        // id stays null when the update is sent.
        if (extras!=null){
            mGroupID = extras.getString("groupId");
            mTitle = extras.getString("title");
            mAnnouncement = extras.getString("announcement");
        }
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etAnnouncement.setText(mAnnouncement);
        binding.tvGroupName.setText(mTitle);
        binding.etAnnouncement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field mirrors the edit box on every change, so submitting sends whatever is
                // currently typed, including an empty string after the box is cleared.
                if (s != null) {
                    mAnnouncement = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text sent is the last value captured by the watcher, or the announcement
                // passed in if nothing was edited.
                EMClient.getInstance().groupManager().asyncUpdateGroupAnnouncement(mGroupID, mAnnouncement, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showShort("设置成功");
                        finish();
                    }

                    @Override
                    public void onError(int i, String s) {
                        // The SDK's error message is shown as is and the screen stays open, so the
                        // user can try again.
                        ToastUtils.showShort(s);
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
