/*
 * Lets the user choose members to remove from a group, using a member list, a member count and a
 * group id passed in as extras. Tapping a row flips that member's type flag. Each tap rebuilds
 * list2 with the selected members, names with their comma-joined friend_uuid values, and the
 * bottom strip and counter from those. The remove button sends names to the chat SDK only if more
 * than one member would remain.
 */
package com.belrivel.qzzj.activity.socialcontact;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.GroupListRemoveAdapter;
import com.belrivel.qzzj.adapter.RemoveFriendsAdapter;
import com.belrivel.qzzj.bean.HXUserListBean;
import com.belrivel.qzzj.databinding.ActivityRemoveUserBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RemoveUserActivity extends BaseRxActivity implements View.OnClickListener {


    private ActivityRemoveUserBinding binding;

    /**
     * Members received in the "data" extra, whose type field holds the selection state (1 =
     * selected).
     */
    List<HXUserListBean.DataBean> list = new ArrayList<>();
    /**
     * Currently selected members, recollected on every tap and shown in the bottom strip.
     */
    List<HXUserListBean.DataBean> list2 = new ArrayList<>();
    /**
     * Comma-joined friend_uuid values of list2. It is split again in removeGroupMember.
     */
    private String names = "";
    private RemoveFriendsAdapter adapter;
    private GroupListRemoveAdapter groupListAdapter;
    /**
     * Current member count of the group, taken from the "size" extra.
     */
    int size = 0;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityRemoveUserBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // The count arrives as a string. A missing or non-numeric extra makes Integer.parseInt
        // throw NumberFormatException.
        size = Integer.parseInt(getIntent().getStringExtra("size"));
        binding.toolbar.tvTitle.setText("选择成员");
        binding.toolbar.back.setOnClickListener(view -> finish());
        adapter = new RemoveFriendsAdapter(mContext, new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        groupListAdapter = new GroupListRemoveAdapter(mContext, new ArrayList<>());
        binding.rlBottom.setLayoutManager(manager);
        binding.rlBottom.setAdapter(groupListAdapter);
        binding.tvChatGroup.setText(mContext.getResources().getString(R.string.remove_group_num, "0"));
        binding.tvChatGroup.setOnClickListener(this);

        initData();

    }

    private void initData() {
        list = (List<HXUserListBean.DataBean>) getIntent().getSerializableExtra("data");
        adapter.setData(list);
        adapter.setClick(position -> {
            // Only the tapped index changes: 0 becomes 1, and any other value becomes 0.
            for (int i = 0; i < list.size(); i++) {
                if (position == i) {
                    if (list.get(i).type == 0) {
                        list.get(i).type = 1;
                    } else {
                        list.get(i).type = 0;
                    }
                }
            }
            adapter.setData(list);

            list = adapter.getData();
            list2 = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).type == 1) {
                    list2.add(list.get(i));
                }
            }

            // For example, selecting u1 and u3 gives "u1,u3", and selecting nothing leaves names
            // as "".
            names = "";
            for (int i = 0; i < list2.size(); i++) {
                if (names.equals("")) {
                    names = list2.get(i).friend_uuid;
                } else {
                    names = names + "," + list2.get(i).friend_uuid;
                }
            }

            groupListAdapter.setData(list2);
            binding.tvChatGroup.setText(mContext.getResources().getString(R.string.remove_group_num, "" + list2.size()));
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_chat_group){
            // Removal goes ahead only if more than one member stays. For example, size 4 with 2
            // selected leaves 2 and proceeds, while size 3 with 2 selected leaves 1 and shows the
            // toast.
            if(size-list2.size()>1){
                removeGroupMember();
            }else{
                ToastUtils.showShort("群成员不能小于3人");
            }
        }
    }

    private void removeGroupMember(){
        // Group id comes from the "remove_groudId" extra. On success an "updateMsg" event is
        // posted before the screen closes. Errors are only logged.
        EMClient.getInstance().groupManager().asyncRemoveUsersFromGroup(getIntent().getStringExtra("remove_groudId"), Arrays.asList(names.split(",")), new EMCallBack() {
            @Override
            public void onSuccess() {

                EventBusUtils.sendEvent(new DefaultEvent<>("updateMsg"));
                finish();
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.d("removeGroupMember Error :" + s);

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }
}
