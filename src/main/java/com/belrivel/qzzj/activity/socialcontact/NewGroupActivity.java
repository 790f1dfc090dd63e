/*
 * Lets the user pick friends from a grouped friend list and then either create a new private chat
 * group with them or add them to an existing group, depending on whether a "type" extra was
 * passed. getFriends fetches the list, optionally filtered by a search name, and pre-marks friends
 * whose ids arrive in the comma-separated "ids" extra. It also installs a click handler that flips
 * each friend's type flag between 0 and 1. After every flip, the selected friends minus the
 * pre-marked ones are gathered into list, which feeds the horizontal bottom strip, the count on
 * tv_chat_group and both group operations.
 */
package com.belrivel.qzzj.activity.socialcontact;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.BookAdapter;
import com.belrivel.qzzj.adapter.GroupListAdapter;
import com.belrivel.qzzj.bean.FriendListBean;
import com.belrivel.qzzj.databinding.DemoActivityNewGroupBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.MyUserProvider;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NewGroupActivity extends BaseRxActivity implements EaseTitleBar.OnBackPressListener, EaseTitleBar.OnRightClickListener, View.OnClickListener {
    private DemoActivityNewGroupBinding binding;
    /**
     * Friends the user has newly selected, excluding any whose id is in result. It is rebuilt on
     * every toggle and read by onClick, inviteNewMembers and createGroupChat.
     */
    ArrayList<FriendListBean.DataBean.SecondListBean> list = new ArrayList<>();
    private BookAdapter adapter;
    private GroupListAdapter groupListAdapter;
    /**
     * Ids parsed from the "ids" extra. It stays empty when that extra is absent, so nothing is
     * pre-marked. Arrays.asList makes it a fixed-size view over the split array.
     */
    private List<String> resultId = new ArrayList<>();

    /**
     * Pre-existing member ids. They mark friends as selected on load and are removed from list
     * again after each toggle, so only newly chosen friends are counted and sent.
     */
    private ArrayList<String> result = new ArrayList<>();
    private ArrayList<String> listId = new ArrayList<>();

    /**
     * Shallow copy of the adapter's grouped data. The click handler flips type on the same bean
     * objects the adapter holds and then copies the adapter's list again.
     */
    private ArrayList<FriendListBean.DataBean> listMain;

    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onRightClick(View view) {

    }
    private String ids;
    /**
     * Read in initResView. Any non-null value, even an empty string, switches the screen to invite
     * mode and makes onClick call inviteNewMembers.
     */
    String type;

    @Override
    protected View bindLayoutView() {
        binding = DemoActivityNewGroupBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    /**
     * 1 means create mode and 2 means invite mode. The value is handed to BookAdapter through
     * setType1.
     */
    int clickType = 1;

    @Override
    protected void initResView() {
        // Starts the friend request with an empty search name, before the mode and pre-selected
        // ids are read on the following lines.
        getFriends("");
        type = getIntent().getStringExtra("type");
        ids = getIntent().getStringExtra("ids");
        //初始化
        if (type != null) {
            // Invite mode gets the "Invite new members" title. Otherwise the title reads "Create
            // group".
            clickType = 2;
            binding.toolbar.tvTitle.setText("邀请新成员");
        } else {
            clickType = 1;
            binding.toolbar.tvTitle.setText("创建群组");
        }

        // The right title button is labelled "Cancel" and simply finishes, like the back arrow.
        binding.toolbar.tvRightTitle.setVisibility(View.VISIBLE);
        binding.toolbar.back.setOnClickListener(view -> finish());
        binding.toolbar.tvRightTitle.setText("取消");
        binding.toolbar.tvRightTitle.setTextColor(mContext.getResources().getColor(R.color.em_color_brand));
        binding.toolbar.tvRightTitle.setOnClickListener(view -> finish());
        //监听事件
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action re-queries, using the trimmed text. Returning
                // false leaves the editor's default action handling in place.
                if(actionId ==EditorInfo.IME_ACTION_SEARCH){
                    getFriends(binding.etSearch.getText().toString().trim());
                }
                return false;
            }
        });

        adapter = new BookAdapter(mContext, new ArrayList<>(), "1");
        adapter.setType1(clickType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);

        groupListAdapter = new GroupListAdapter(mContext, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rlBottom.setLayoutManager(manager);
        binding.rlBottom.setAdapter(groupListAdapter);
        // The selected-count label starts at 0 until the first toggle updates it.
        binding.tvChatGroup.setText(mContext.getResources().getString(R.string.group_num, "0"));
        binding.tvChatGroup.setOnClickListener(this);

    }

    /**
     * Sends the friend_list request and, on code 200 with a non-empty data list, marks selections,
     * fills the adapter and wires the toggle handler. Empty data shows the empty view, and any
     * other code shows the server message as a toast.
     */
    private void getFriends(String name) {
        HashMap<String, String> map = new HashMap<>();
        // The token and search_name are serialized to JSON and encrypted by AesUtils.encryptECB
        // into one "param" field, which is the whole request body.
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("search_name", name);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().friend_list(hashMap).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<FriendListBean>() {

            @Override
            public void onSuccess(FriendListBean model) {
                if (model.getCode() == 200) {
                    if (model.data.size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.emptyList.getRoot().setVisibility(View.GONE);

                        if (ids != null) {
                            // With an "ids" extra, the friends' existing type values are kept.
                            // Without one, every friend is reset to 0 (unselected).
                            resultId = Arrays.asList(ids.split(","));
                        } else {
                            for (int i = 0; i < model.data.size(); i++) {
                                for (int i1 = 0; i1 < model.data.get(i).second_list.size(); i1++) {
                                    model.data.get(i).second_list.get(i1).type = 0;
                                }
                            }
                        }

                        // For example, with ids "a,b", result gains a and b, and the loop below
                        // sets type 1 on the friends whose friend_uuid is a or b.
                        result.addAll(resultId);
                        for (int i = 0; i < model.data.size(); i++) {
                            for (int i1 = 0; i1 < model.data.get(i).second_list.size(); i1++) {
                                for (int i2 = 0; i2 < result.size(); i2++) {
                                    if (model.data.get(i).second_list.get(i1).friend_uuid.equals(result.get(i2))) {
                                        model.data.get(i).second_list.get(i1).type = 1;
                                    }
                                }
                            }
                        }

                        adapter.setIds(result);
                        adapter.setData(model.data);
                        listMain = new ArrayList<>();
                        listMain.addAll(adapter.getData());
                        LogUtils.d("Interfaceget message from friend_list Success");

                        adapter.setClick((position, objectPosition) -> {
                            // Any type other than 0 counts as selected and flips back to 0.
                            if (listMain.get(position).second_list.get(objectPosition).type == 0) {
                                listMain.get(position).second_list.get(objectPosition).type = 1;
                            } else {
                                listMain.get(position).second_list.get(objectPosition).type = 0;
                            }
                            // The data is pushed back to the adapter so the row redraws, then
                            // copied again for the next click.
                            adapter.setData(listMain);
                            listMain = new ArrayList<>();
                            listMain.addAll(adapter.getData());

                            // list is recollected from scratch. Every selected friend is added
                            // first, and pre-existing members are dropped by the loop below.
                            list.clear();
                            for (int i = 0; i < listMain.size(); i++) {
                                for (int i1 = 0; i1 < listMain.get(i).second_list.size(); i1++) {
                                    if (listMain.get(i).second_list.get(i1).type == 1) {
                                        list.add(listMain.get(i).second_list.get(i1));
                                        listId.add(listMain.get(i).second_list.get(i1).friend_uuid);
                                    }
                                }
                            }

                            // The loop walks a clone so that removing from list does not shift the
                            // indices being iterated. For example, with result [a] and a and b
                            // both selected, a is removed and list ends as [b], so the label shows
                            // 1.
                            List<FriendListBean.DataBean.SecondListBean> secondListBeans = (List<FriendListBean.DataBean.SecondListBean>) list.clone();
                            for (int i = 0; i < secondListBeans.size(); i++) {
                                for (int j = 0; j < result.size(); j++) {
                                    if (secondListBeans.get(i).friend_uuid.equals(result.get(j))) {
                                        list.remove(secondListBeans.get(i));
                                    }
                                }
                            }
                            groupListAdapter.setData(list);
                            binding.tvChatGroup.setText(mContext.getResources().getString(R.string.group_num, "" + list.size()));

                        });

                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyList.getRoot().setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(model.getMsg());
                }


            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only tv_chat_group is handled. Invite mode adds whatever is selected, while create mode
        // needs at least two selected friends.
        if (v.getId() == R.id.tv_chat_group) {

            if (type != null) {
                inviteNewMembers();
                //invite new members
            } else {
                // For example, one selected friend shows the "must invite at least two members"
                // toast, and two or more create the group.
                if (list.size() > 1) {
                    createGroupChat();
                } else {
                    showToast("必须邀请两名以上群成员");
                }
            }

        }
    }

    String[] listName;

    /**
     * Builds an array of the selected friends' uuids and sends it to the group named by the
     * "add_groupId" extra.
     */
    private void inviteNewMembers() {
        listName = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            listName[i] = list.get(i).friend_uuid;
        }

        // The add call and the invite call below are both issued with the same uuids. Each success
        // finishes the screen and posts an "update_msg" event. Errors are only logged, and the
        // screen stays open.
        EMClient.getInstance().groupManager().asyncAddUsersToGroup(getIntent().getStringExtra("add_groupId"), listName, new EMCallBack() {
            @Override
            public void onSuccess() {
                finish();
                EventBusUtils.sendEvent(new DefaultEvent<>("update_msg"));
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.d("invite new members error :" + s);

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        EMClient.getInstance().groupManager().asyncInviteUser(getIntent().getStringExtra("add_groupId"), listName, null, new EMCallBack() {
            @Override
            public void onSuccess() {
                finish();
                EventBusUtils.sendEvent(new DefaultEvent<>("update_msg"));
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.d("invite new members error :" + s);

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Creates a private group from the selected friends, then opens its chat screen and sends a
     * welcome text message.
     */
    private void createGroupChat() {
        listName = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            listName[i] = list.get(i).friend_uuid;
        }

        StringBuffer stringBuffer = new StringBuffer();

        for (FriendListBean.DataBean.SecondListBean second_list : list) {
            stringBuffer.append(second_list.username);
            stringBuffer.append(",");
        }

        // Drops the trailing comma. For example, "amy,bob," becomes "amy,bob". onClick only calls
        // this when at least two friends are selected, so the buffer is never empty here.
        String names = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);

        EMGroupOptions option = new EMGroupOptions();
        // At most 500 members. Invitees join without confirming, and members may invite others.
        option.maxUsers = 500;
        option.inviteNeedConfirm = false;//邀请方式，有需要确认和自动同意两种方式
        option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite; // 创建不同类型的群组，这里需要才传入不同的类型

        // The invitation text combines the current user's nickname, found through the "hx_uuid"
        // preference, with the joined member names.
        String s2 = getString(R.string.em_group_new_invite_join_group, MyUserProvider.getInstance().getUser(SPUtil.getString(mContext, "hx_uuid", "")).getNickname(), names);

        // The joined names serve as both the group name and its description, and s2 is the invite
        // reason sent with the creation.
        EMClient.getInstance().groupManager().asyncCreateGroup(names, names, listName, s2, option, new EMValueCallBack<EMGroup>() {

            @Override
            public void onSuccess(EMGroup emGroup) {
                finish();
                // Opens the group chat with the new group id, passing the names as the title along
                // with the invite text.
                ChatActivity.actionStart(mContext, emGroup.getGroupId(), Constant.CHATTYPE_GROUP, names, s2);
                // Records the joined names as the display name for the group id so chat screens
                // can show it.
                MyUserProvider.getInstance().setUser(names, "", emGroup.getGroupId());

                //发送消息
                EMMessage message = EMMessage.createTxtSendMessage("欢迎加入群聊!", emGroup.getGroupId());
                // The text message is marked as a group message so it is delivered to the new
                // group rather than to a single user.
                message.setChatType(EMMessage.ChatType.GroupChat);
                EMClient.getInstance().chatManager().sendMessage(message);

            }

            @Override
            public void onError(int i, String s) {
                LogUtils.d("Join in chatActivity error : " + s);
            }
        });

    }
}
