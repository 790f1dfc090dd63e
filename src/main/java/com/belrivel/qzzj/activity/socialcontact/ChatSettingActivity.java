/*
 * Shows a group chat's settings: member avatars in a horizontal list, the group name, clearing
 * history and leaving the group. getMembers fetches the group from the chat server and joins its
 * member ids into a comma list. getHxMembers sends that list, encrypted together with the login
 * token, to the app backend and fills the adapter with the returned member details. Ownership is
 * decided by comparing the stored hx_uuid with the group owner. It controls whether renaming is
 * allowed and whether exiting leaves or destroys the group. Member-update and name-change events
 * from the event bus reload the list or update the name.
 */
package com.belrivel.qzzj.activity.socialcontact;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.GroupSettingListAdapter;
import com.belrivel.qzzj.bean.HXUserListBean;
import com.belrivel.qzzj.databinding.ActivityChatSettingBinding;
import com.belrivel.qzzj.fragment.socialcontact.GroupNameSettingActivity;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.dialog.ClearDialog;
import com.belrivel.qzzj.view.dialog.ExitChatDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群聊设置页面
 **/
public class ChatSettingActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityChatSettingBinding binding;
    private GroupSettingListAdapter adapter;
    private String groupId;
    private String groupName;
    private int ifQZ = 0;
    /**
     * The owner's chat id, read from the locally cached group in initResView and compared against
     * the stored hx_uuid on each owner-only action.
     */
    private String qunzhuId;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityChatSettingBinding.inflate(LayoutInflater.from(mContext));

        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onGetMessage(DefaultEvent event) {
        // Both spellings of the update action trigger a reload from the server, which rebuilds the
        // whole member list.
        if (event.getAction().equals("updateMsg") || event.getAction().equals("update_msg")) {
            getMembers(groupId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventType event) {
        if (event.getType().equals("changeHXName")) {
            binding.tvGroupName.setText((CharSequence) event.getIdList().get(0));
        }
    }

    @Override
    protected void initResView() {
        EventBusUtils.register(this);
        groupName = getIntent().getStringExtra("name");
        groupId = getIntent().getStringExtra("groupId");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        getMembers(groupId);

        binding.toolbar.tvTitle.setText("聊天信息");
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.toolbar.back.setOnClickListener(v -> {
            this.finish();
        });

        binding.recyclerView.setLayoutManager(manager);
        adapter = new GroupSettingListAdapter(mContext, new ArrayList<>());

        binding.recyclerView.setAdapter(adapter);

        binding.tvGroupName.setText(groupName);
        binding.rlGroupName.setOnClickListener(this);
        binding.tvRemoveGroup.setOnClickListener(this);
        binding.rlRemoveHistory.setOnClickListener(this);
        // Reads the group from the SDK's local cache rather than the server, so the group must
        // already be known locally when this screen opens.
        qunzhuId = EMClient.getInstance().groupManager().getGroup(groupId).getOwner();
        // The owner flag is passed to the adapter as 1 or 0; the same comparison is repeated
        // before renaming and exiting.
        if (!SPUtil.getString(this, "hx_uuid", "").equals(qunzhuId)) {
            ifQZ = 0;
            adapter.setIfQz(0);
        } else {
            ifQZ = 1;
            adapter.setIfQz(1);
        }
    }


    private void getMembers(String qunID) {
        // Asks the chat server rather than the local cache, so the member ids are current; a
        // failed lookup only shows the SDK's message.
        EMClient.getInstance().groupManager().asyncGetGroupFromServer(qunID, new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup value) {

                List<String> members = value.getMembers();
                String uuid = "";
                // Builds a comma-separated list with no trailing comma: for members a, b, c the
                // loop yields a,b,c. An empty member list gives an empty string, which is still
                // sent to the backend.
                for (int i = 0; i < members.size(); i++) {
                    if (uuid.equals("")) {
                        uuid = members.get(i);
                    } else {
                        uuid = uuid + "," + members.get(i);
                    }
                }
                getHxMembers(uuid);
            }

            @Override
            public void onError(int error, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });

    }

    private void getHxMembers(String hxIds) {
        // The token and ids are serialized to JSON, encrypted with AesUtils.encryptECB and placed
        // in a single param field, which is the only value the request carries.
        HashMap params = new HashMap();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        params.put("hx_ids", hxIds);
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        RetrofitUtils.getInstance().getservice().hx_user_list(params1).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<HXUserListBean>() {
            @Override
            public void onSuccess(HXUserListBean bean) {
                // Only a code of 200 updates the list; any other code shows the backend message
                // and leaves the current list in place.
                if (bean.getCode() == 200) {

                    // 列表末尾追加添加、移除成员按钮
                    List<HXUserListBean.DataBean> members = new ArrayList<>();
                    // Two placeholder entries hold drawable resource ids as strings and are marked
                    // add and remove in person_info, unlike the real member entries.
                    HXUserListBean.DataBean bean1 = new HXUserListBean.DataBean();
                    bean1.avatar = String.valueOf(R.mipmap.ic_add_pic);
                    bean1.person_info = "add";

                    HXUserListBean.DataBean bean2 = new HXUserListBean.DataBean();
                    bean2.avatar = String.valueOf(R.mipmap.ic_remove_pic);
                    bean2.person_info = "remove";
                    members.add(bean1);

                    members.add(bean2);
                    // setData replaces the members and addData appends the two placeholders, so
                    // they always sit after the real members; the group id and the joined id list
                    // are handed over as well.
                    adapter.setData(bean.data);
                    adapter.addData(members);
                    adapter.setGroupId(groupId);
                    adapter.setIds(hxIds);

                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_group_name:
                // Only the owner opens the rename screen, which receives the current name and the
                // group id.
                if (!SPUtil.getString(this, "hx_uuid", "").equals(qunzhuId)) {
                    showToast("你不是群主暂无权限");
                } else {
                    startActivity(new Intent(mContext, GroupNameSettingActivity.class).putExtra("name", groupName).putExtra("groupId", groupId));
                }
                break;
            case R.id.rl_remove_history:
                clearHistory();
                break;
            case R.id.tv_remove_group:
                exitGroupChat();
                break;
        }
    }

    private void exitGroupChat() {
        ExitChatDialog.Builder builder = new ExitChatDialog.Builder(mContext);
        builder.sure(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A member leaves the group while the owner destroys it; on success both this
                // screen and the chat screen behind it are closed through its static reference.
                if (!SPUtil.getString(ChatSettingActivity.this, "hx_uuid", "").equals(qunzhuId)) {
                    EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            dialog.dismiss();
                            ChatActivity.chatActivity.finish();
                            finish();
                        }

                        @Override
                        public void onError(int i, String s) {
                            // On failure the dialog and both screens stay open, and the SDK
                            // message is shown.
                            LogUtils.d("remove groupchat error :" + s);
                            ToastUtils.showShort(s);
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                } else {
                    EMClient.getInstance().groupManager().asyncDestroyGroup(groupId, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            ChatActivity.chatActivity.finish();
                            finish();
                        }

                        @Override
                        public void onError(int i, String s) {
                            ToastUtils.showShort(s);
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });

                }
            }
        });
        builder.exit(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void clearHistory() {
        ClearDialog.Builder builder = new ClearDialog.Builder(mContext);
        builder.sure(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletes the local conversation for this group; passing true also removes its
                // stored messages.
                EMClient.getInstance().chatManager().deleteConversation(groupId, true);
                dialog.dismiss();
            }
        });
        builder.exit(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog, and nothing is deleted.
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
