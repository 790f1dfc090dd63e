/*
 * Shows one group member's profile. For teachers, it also lets that single member be muted or
 * unmuted in the group. bindLayoutView reads the member uuid, group title, announcement and group
 * id from the intent, then starts two requests. One fetches the member's detail (avatar, name,
 * student number, silence flag). The other sends only the token, and its mobile field fills the
 * phone line. initResView wires the mute switch: it calls the chat SDK first, and on success
 * reports the status to the server through setGroupSlience.
 */
package com.belrivel.qzzj.activity.socialcontact;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.bean.MemberDetailBean;
import com.belrivel.qzzj.bean.UserInfoBean;
import com.belrivel.qzzj.databinding.ActivityMemberDetailBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberDetailActivity extends BaseRxActivity {

    private ActivityMemberDetailBinding binding;
    /**
     * Starts empty and is overwritten from the intent; Bundle.getString yields null if the key is
     * absent.
     */
    private String mAnnouncement = "";
    private String mUuid, mTitle;
    private String mGroupId;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityMemberDetailBinding.inflate(LayoutInflater.from(mContext));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mUuid = bundle.getString("uuid");
            mTitle = bundle.getString("title");
            mAnnouncement = bundle.getString("announcement");
            mGroupId = bundle.getString("groupId");
            // Both requests start only when extras exist; without them no profile data is loaded
            // and the group id and uuid stay null.
            getMeberDetail(mUuid);
            getUserInfo();
            binding.tvGroupName.setText(mTitle);
        }
        return binding.getRoot();
    }

    /**
     * Posts the token and member uuid, encrypted by AesUtils.encryptECB in a "param" field, and
     * fills the header from the returned detail. A null detail leaves the view untouched.
     */
    private void getMeberDetail(String uuid) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("token", SPUtil.getString(mContext, "token", ""));
        parameters.put("uuid", uuid);
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(parameters)));
        RetrofitUtils.getInstance().getservice().getMemberDetail(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<MemberDetailBean>() {
                    @Override
                    public void onSuccess(MemberDetailBean s) {
                        MemberDetailBean.DataBean.DetailBean detail = s.getData().getDetail();
                        if (detail != null) {
                            Glide.with(mContext).load(detail.getAvatar()).placeholder(R.mipmap.ic_place_avatar).into(binding.ivMemberHead);
                            binding.tvMemberName.setText(detail.getTruename());
                            // An empty student number hides its row; otherwise the number is shown
                            // with a student-number prefix, for example "学号: 2021001".
                            if (detail.getSt_number().equals("")) {
                                binding.tvMemberNo.setVisibility(View.GONE);
                            } else {
                                binding.tvMemberNo.setText("学号: " + detail.getSt_number());
                                binding.tvMemberNo.setVisibility(View.VISIBLE);
                            }
                            // Here 0 unchecks the switch and any other value checks it. The group
                            // screen does the reverse test: only 1 checks.
                            if (s.getData().getDetail().getIs_silence() == 0) {
                                binding.switch1.setChecked(false);
                            } else {
                                binding.switch1.setChecked(true);
                            }
                        }
                    }
                });
    }

    /**
     * Sends only the token, so the phone shown is whatever mobile the server returns for the
     * account behind that token; it is formatted with R.string.user_phone.
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().getUserInfo(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean s) {
                        if (s.getCode() == 200) {
                            binding.tvMemberPhone.setText(mContext.getResources().getString(R.string.user_phone, s.data.user_show.mobile));
                        } else {
                            ToastUtils.showShort(s.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void initResView() {
        binding.toolbar.tvTitle.setText("个人信息");
        binding.toolbar.iv.setVisibility(View.GONE);
        binding.toolbar.back.setOnClickListener(view -> finish());

        // As on the group screen, the text before the first underscore of the stored chat id is
        // the role, for example "teacher_42" gives "teacher". Only teachers keep the mute row.
        String selfHxId = SPUtil.getString(mContext, "hx_uuid", "");
        String index = selfHxId.substring(0, selfHxId.indexOf("_"));
        if (!index.equals("teacher")) {
            binding.viewDivider.setVisibility(View.GONE);
            binding.liSilence.setVisibility(View.GONE);
        }

        // A one-element list, because the SDK calls below take a list of member ids. It holds
        // mUuid as read when initResView runs.
        List<String> strings = new ArrayList<>();
        strings.add(mUuid);

        // A click listener, so the setChecked calls made when the detail loads do not fire mute
        // requests. isChecked after the click is the state the user chose.
        binding.switch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.switch1.isChecked()) {
                    // The mute succeeds or fails in the SDK first. On error nothing reaches the
                    // server and the switch keeps its new position.
                    EMClient.getInstance().groupManager().aysncMuteGroupMembers(mGroupId, strings, -1L, new EMValueCallBack<EMGroup>() {
                        @Override
                        public void onSuccess(EMGroup value) {
                            setGroupSlience(1);
                        }

                        @Override
                        public void onError(int error, String errorMsg) {

                        }
                    });
                } else {
                    EMClient.getInstance().groupManager().asyncUnMuteGroupMembers(mGroupId, strings, new EMValueCallBack<EMGroup>() {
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

        if (mAnnouncement != "") {
            binding.tvAnnomecment.setText(mAnnouncement);
        }

        // Opens the shared web screen at the report URL, with the "juBao" type and its title.
        binding.tvBtnJuBao.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, BaseWebActivity.class)
                    .putExtra("type", "juBao")
                    .putExtra("title", "举报")
                    .putExtra("url", Constant.JU_BAO_URL));
        });
    }

    /**
     * Reports the member's new status, 1 for muted and 0 for unmuted. The member is identified
     * only by student_id (the uuid); no group id is part of this request. The confirmation dialog
     * appears only in the success callback.
     */
    private void setGroupSlience(int status) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("token", SPUtil.getString(mContext, "token", ""));
        parameters.put("student_id", mUuid);
        parameters.put("status", status + "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(parameters)));
        RetrofitUtils.getInstance().getservice().getMemberSilenceStatus(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MemberDetailActivity.this);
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
