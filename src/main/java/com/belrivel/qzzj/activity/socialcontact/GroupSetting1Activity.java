/*
 * Shows a group's members in a five-column grid. It reads the group id, title and announcement
 * from the intent extras and requests the member list from the app backend. It builds the grid
 * adapter once the reply arrives. The title and announcement are not displayed here but are passed
 * to the adapter.
 */
package com.belrivel.qzzj.activity.socialcontact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.adapter.GroupSetting1PageAdapter;
import com.belrivel.qzzj.bean.GroupMemberListBean;
import com.belrivel.qzzj.databinding.ActivityGroupSetting1Binding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 群设置页面
 **/
public class GroupSetting1Activity extends BaseRxActivity {

    private ActivityGroupSetting1Binding binding;
    private String mTitle;
    private String mGroupID;
    private String mAnnouncement;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityGroupSetting1Binding.inflate(LayoutInflater.from(mContext));
        Bundle extras = getIntent().getExtras();
        // Without extras the group id stays null when the request is built, and the title and
        // announcement reach the adapter as null.
        if (extras!=null){
            mGroupID = extras.getString("groupId");
            mTitle = extras.getString("title");
            mAnnouncement = extras.getString("announcement");
        }
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.title.iv.setVisibility(View.GONE);
        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.tvTitle.setText("群组信息");
        // The token and group id go into one JSON object that is encrypted and sent as the single
        // param field, the same request shape used for the member lookup on the chat settings
        // screen.
        HashMap param = new HashMap();
        param.put("token", SPUtil.getString(mContext, "token", ""));
        param.put("group_id",mGroupID);
        HashMap<String, Object> param1 = new HashMap<>();
        param1.put("param", AesUtils.encryptECB(GsonUtil.toJson(param)));
        RetrofitUtils.getInstance().getservice().getGroupMemberList(param1).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<GroupMemberListBean>() {
            @Override
            public void onSuccess(GroupMemberListBean bean) {
               // The member list is taken from data.list and handed to a new adapter along with
               // the title and announcement.
               List<GroupMemberListBean.DataBean.ListBean> listBeans = bean.getData().getList();
                GroupSetting1PageAdapter mGSDapter = new GroupSetting1PageAdapter(GroupSetting1Activity.this,listBeans,mTitle,mAnnouncement);
                // A new adapter and layout manager are created on each reply; five members fill
                // one row, so 12 members take three rows.
                GridLayoutManager gridlayout = new GridLayoutManager(GroupSetting1Activity.this, 5);
                binding.rvPeople.setLayoutManager(gridlayout);
                binding.rvPeople.setAdapter(mGSDapter);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
