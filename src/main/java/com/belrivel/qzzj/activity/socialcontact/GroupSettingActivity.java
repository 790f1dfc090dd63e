/*
 * Shows a chat group's settings screen and keeps the group-wide mute state in step between the
 * chat SDK and the app server. bindLayoutView copies the group id, title and announcement from the
 * launching intent into fields. initResView then builds the view from those fields and from two
 * encrypted server requests: one for the silence flag and one for the member grid. When a teacher
 * flips the mute switch, the SDK call runs first, and only its success reports the new status to
 * the server through setGroupSlience. Opening the announcement editor sets isFirst, so that
 * onResume fetches the announcement again once, on return.
 */
package com.belrivel.qzzj.activity.socialcontact;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.belrivel.qzzj.adapter.GroupSettingPageAdapter;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.bean.GroupMemberListBean;
import com.belrivel.qzzj.bean.getGroupBean;
import com.belrivel.qzzj.databinding.ActivityGroupSettingBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;
import java.util.List;

public class GroupSettingActivity extends BaseRxActivity {

    private ActivityGroupSettingBinding binding;
    private String mGroupID;
    private String mTitle;
    /**
     * Starts empty, but Bundle.getString returns null for a missing key, so after bindLayoutView
     * this can be null; the emptiness check in initResView treats null and "" alike.
     */
    private String mAnnouncement = "";
    private String mAnnouncement1;
    /**
     * Set true only when the announcement editor is launched, and cleared by the next onResume.
     * Plain resumes therefore make no SDK fetch.
     */
    private boolean isFirst = false;
    private String mSilence;


    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityGroupSettingBinding.inflate(LayoutInflater.from(mContext));
        // With no extras at all, every field keeps its default: ids and title stay null and the
        // announcement stays "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mGroupID = bundle.getString("groupId");
            mTitle = bundle.getString("title");
            mSilence = bundle.getString("is_silence");
            Log.e("zbf", "是否禁言:" + mSilence);
            mAnnouncement = bundle.getString("announcement");
        }
        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload the announcement after returning from the announcement editor
        if (isFirst) {
            // On success the fetched text replaces mAnnouncement, so later intents to the member
            // list or the editor carry the edited text. On error the old text stays on screen.
            EMClient.getInstance().groupManager().asyncFetchGroupAnnouncement(mGroupID, new EMValueCallBack<String>() {
                @Override
                public void onSuccess(String value) {
                    mAnnouncement = value;
                    binding.tvAnnomecment.setText(value);
                }

                @Override
                public void onError(int error, String errorMsg) {

                }
            });
            // Cleared as soon as the asynchronous fetch starts, not when it completes, so one
            // return from the editor triggers exactly one fetch.
            isFirst = false;
        }
    }

    @Override
    protected void initResView() {
        binding.title.iv.setVisibility(View.GONE);
        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.title.tvTitle.setText("群组信息");

        // The stored chat id is expected to contain an underscore; the text before the first one
        // is the role, for example "teacher_42" gives "teacher".
        String account = SPUtil.getString(mContext, "hx_uuid", "");
        String index = account.substring(0, account.indexOf("_"));
        // Any role other than teacher loses the mute-all row, so only teachers can reach the
        // switch listener below.
        if (!index.equals("teacher")) {
            binding.viewDivider.setVisibility(View.GONE);
            binding.liSilence.setVisibility(View.GONE);
        }

        // A click listener rather than a checked-change listener, so the setChecked calls made
        // when loading the server state do not trigger mute requests. isChecked is read after the
        // toggle, so true means the user just switched muting on.
        binding.switch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean e = binding.switch1.isChecked();
                Log.e("zbf", "获取数据:" + e);
                if (e) {
                    EMClient.getInstance().groupManager().muteAllMembers(mGroupID, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup value) {
                            // Status 1 tells the server the group is now muted; 0 below means
                            // unmuted. On an SDK error nothing is sent to the server and the
                            // switch keeps its new position.
                            setGroupSlience(1);
                        }

                        @Override
                        public void onError(int error, String errorMsg) {

                        }
                    });
                } else {
                    EMClient.getInstance().groupManager().unmuteAllMembers(mGroupID, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup value) {
                            setGroupSlience(0);
                        }

                        @Override
                        public void onError(int error, String errorMsg) {

                        }
                    });
                }
            }
        });

        binding.tvGroupName.setText(mTitle);

        // Each request here sends the token and group id as JSON, encrypted by
        // AesUtils.encryptECB, in a single "param" field.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("token", SPUtil.getString(mContext, "token", ""));
        parameters.put("group_id", mGroupID);
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(parameters)));
        RetrofitUtils.getInstance().getservice().getGroupSlience(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<getGroupBean>() {
                    @Override
                    public void onSuccess(getGroupBean s) {
                        // Only the first entry of the response data is read. is_silence 1 checks
                        // the switch; any other value unchecks it.
                        if (s.getData().get(0).getIs_silence() == 1) {
                            binding.switch1.setChecked(true);
                        } else {
                            binding.switch1.setChecked(false);
                        }
                    }
                });

        binding.tvGroupName.setText(mTitle);


        HashMap<String, String> parameters1 = new HashMap<>();
        parameters1.put("token", SPUtil.getString(mContext, "token", ""));
        parameters1.put("group_id", mGroupID);
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("param", AesUtils.encryptECB(GsonUtil.toJson(parameters1)));
        // Fetches the member list with the same encrypted token and group id payload as the
        // silence query.
        RetrofitUtils.getInstance().getservice().getGroupMemberList(params1)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<GroupMemberListBean>() {
                    @Override
                    public void onSuccess(GroupMemberListBean s) {
                        List<GroupMemberListBean.DataBean.ListBean> list = s.getData().getList();
                        // The adapter also receives the title and the announcement as they are at
                        // response time, which may be before any onResume refresh.
                        GroupSettingPageAdapter adapter = new GroupSettingPageAdapter(GroupSettingActivity.this, list, mTitle, mAnnouncement);
                        // Lays the members out in rows of five.
                        binding.rvPeople.setLayoutManager(new GridLayoutManager(GroupSettingActivity.this, 5));
                        binding.rvPeople.setAdapter(adapter);
                        // The "more" row appears only above 20 members: 21 shows it, 20 hides it.
                        if (list.size() > 20) {
                            binding.rlMore.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlMore.setVisibility(View.GONE);
                        }
                    }
                });

        binding.rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full member screen with the same id, title and current announcement
                // that this screen holds.
                Intent intent = new Intent(mContext, GroupSetting1Activity.class);
                intent.putExtra("groupId", mGroupID);
                intent.putExtra("title", mTitle);
                intent.putExtra("announcement", mAnnouncement);
                mContext.startActivity(intent);
            }
        });
        // Only teachers get the edit arrow and a clickable announcement row; for other roles the
        // row stays display-only.
        if (index.equals("teacher")) {
            binding.ivAnnomencement.setVisibility(View.VISIBLE);
            binding.liAnnomecment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Must be set before startActivity so that the onResume following the editor's
                    // return refetches the announcement.
                    isFirst = true;
                    Intent intent = new Intent(GroupSettingActivity.this, AnnouncementActivity.class);
                    intent.putExtra("groupId", mGroupID);
                    intent.putExtra("title", mTitle);
                    intent.putExtra("announcement", mAnnouncement);
                    startActivity(intent);
                }
            });
        } else {
            binding.ivAnnomencement.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty covers both null and "", so a missing announcement shows the "not set"
        // placeholder.
        if (TextUtils.isEmpty(mAnnouncement)) {
            binding.tvAnnomecment.setText("未设置");
        } else {
            binding.tvAnnomecment.setText(mAnnouncement);
        }

        // Opens the shared web screen at the report URL; the "type" extra tells BaseWebActivity
        // which page this is.
        binding.tvBtnJuBao.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, BaseWebActivity.class)
                    .putExtra("type", "juBao")
                    .putExtra("title", "举报")
                    .putExtra("url", Constant.JU_BAO_URL));
        });
    }

    /**
     * Runs only after the SDK mute call has succeeded and reports status 1 or 0 for this group to
     * the server. The confirmation dialog appears only in the success callback.
     */
    private void setGroupSlience(int status) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("token", SPUtil.getString(mContext, "token", ""));
        parameters.put("group_id", mGroupID);
        parameters.put("status", status + "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(parameters)));
        RetrofitUtils.getInstance().getservice().getGroupSilenceStatus(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(GroupSettingActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("操作成功");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                });
    }
}
