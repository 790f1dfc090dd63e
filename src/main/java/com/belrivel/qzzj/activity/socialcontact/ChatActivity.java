/*
 * Hosts a one-to-one or group conversation. The actionStart helpers pack the conversation id, chat
 * type and names into the intent. initResView asks for media permissions, sets the toolbar title
 * and fetches the group announcement, and onResume attaches a chat fragment that receives the same
 * extras. For group chats the more button opens the group settings screen with the stored
 * announcement. Name-change events on the event bus update the title while the screen is
 * registered, and a static reference to the latest instance lets other screens close it.
 */
package com.belrivel.qzzj.activity.socialcontact;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.databinding.ActivityChatBinding;
import com.belrivel.qzzj.fragment.socialcontact.hx.ChatFragment;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.MyUserProvider;
import com.belrivel.qzzj.util.PermissionUtil;
import com.belrivel.qzzj.util.SoftHideKeyBoardUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityChatBinding binding;
    private String mAnnouncement;
    /**
     * Assigned whenever a layout is bound, so it holds the most recent instance; the settings
     * screen finishes it after leaving or dissolving a group.
     */
    public static ChatActivity chatActivity;

    @Override
    protected View bindLayoutView() {
        chatActivity = this;
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityChatBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    /**
     * 跳转到群聊页面
     *
     * @param context  上下文
     * @param id       群ID
     * @param chatType 类型
     */
    public static void actionStart(Context context, String id, int chatType, String groupname, String title) {
        // Group variant: stores the name under groupName and the title under content, keys that
        // initResView does not read, though the chat fragment receives them with the rest of the
        // extras.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", id);
        intent.putExtra("chatType", chatType);
        intent.putExtra("groupName", groupname);
        intent.putExtra("content", title);
        context.startActivity(intent);
    }

    /**
     * The name here becomes the toolbar title when a single-chat user is found but has an empty
     * nickname.
     */
    public static void actionStart(Context context, String id, int chatType, String name) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("conversationId", id);
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
    }

    /**
     * title and is_silence are not shown on this screen but are forwarded unchanged to the group
     * settings screen from onClick.
     */
    public static void actionStart(Context context, String id, int chatType, String name, String title, String isSilence) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("conversationId", id);
        intent.putExtra("chatType", chatType);
        intent.putExtra("title", title);
        intent.putExtra("is_silence", isSilence);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initResView so the bus stops delivering events to this
        // destroyed screen.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventType event) {
        // The new name is expected as the first element of the event's id list.
        if (event.getType().equals("changeHXName")) {
            binding.toolbar.tvTitle.setText((CharSequence) event.getIdList().get(0));
        }
    }

    /**
     * Read from the intent with default 0; onClick opens group settings only when it equals the
     * group type.
     */
    private int chatType;

    @Override
    protected void initResView() {
        EventBusUtils.register(this);
        requestLocalPermission();
        SoftHideKeyBoardUtil.assistActivity(this);
        chatType = getIntent().getIntExtra("chatType", 0);
        binding.toolbar.iv.setVisibility(View.VISIBLE);
        binding.toolbar.iv.setImageResource(R.mipmap.ic_more);
        binding.toolbar.tvTitle.setText("群聊");
        binding.toolbar.iv.setOnClickListener(this);
        binding.toolbar.back.setOnClickListener(this);
        String s = getIntent().getStringExtra("conversationId");
        // 单聊
        if (getIntent().getIntExtra("chatType", Constant.CHATTYPE_SINGLE) == Constant.CHATTYPE_SINGLE) {
            binding.toolbar.iv.setVisibility(View.GONE);
            // The nickname comes from the local user provider, keyed by the conversation id; if no
            // user is found, the generic group title set above stays.
            EaseUser user = MyUserProvider.getInstance().getUser(getIntent().getStringExtra("conversationId"));
            if (user != null) {
                if (user.getNickname().isEmpty()) {
                    binding.toolbar.tvTitle.setText(getIntent().getStringExtra("name"));
                } else {
                    binding.toolbar.tvTitle.setText(user.getNickname());
                }
            }
        } else {
            EMClient.getInstance().groupManager().asyncGetGroupFromServer(s, new EMValueCallBack<EMGroup>() {
                @Override
                public void onSuccess(EMGroup value) {
                    // Posted to the UI thread so the view is touched on the main thread, whichever
                    // thread delivers the callback.
                    runOnUiThread(() -> binding.toolbar.tvTitle.setText(value.getGroupName()));
                }

                @Override
                public void onError(int error, String errorMsg) {

                }
            });
            binding.toolbar.iv.setVisibility(View.VISIBLE);
        }

        // Fetched for both chat types; the value is only stored for the settings screen, so
        // tapping more before the reply arrives passes a null announcement.
        EMClient.getInstance().groupManager().asyncFetchGroupAnnouncement(s, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                if (value != null) {
                    mAnnouncement = value;
                }
            }

            @Override
            public void onError(int error, String errorMsg) {

            }
        });
    }

    /* 运行时请求相机、文件、语音权限 */
    private void requestLocalPermission() {
        //判断Android版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测权限列表
            String[] permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            // Stops at the first missing permission and then requests the whole list with request
            // code 1, including the ones already granted.
            for (String str : permissions) {
                //判断权限是否被允许
                if (ActivityCompat.checkSelfPermission(mContext, str) != PackageManager.PERMISSION_GRANTED) {
                    //不允许则去请求权限
                    ActivityCompat.requestPermissions(this, permissions, 1);
                    // 一旦需要进行权限申请，就要结束判断
                    return;
                }
            }
        }

        return;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: //相机、文件、语音权限结果回调
                // A single denial shows a toast, opens the app's permission settings and closes
                // the chat; if all are granted, nothing else happens.
                for (int grantRes : grantResults) {
                    if (grantRes != PackageManager.PERMISSION_GRANTED) {
                        showToast("权限未允许,将会影响部分功能,请开启相机和语音权限");
                        PermissionUtil.toPermissionSetting(this);
                        finish();
                        return;
                    }
                }

                break;
        }
    }

    private ChatFragment chatFragment;

    @Override
    protected void onResume() {
        super.onResume();
        // The null check means only the first resume creates the fragment, so coming back to the
        // screen does not stack another one in the container.
        if (chatFragment == null) {
            chatFragment = new ChatFragment();

            chatFragment.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, chatFragment).commit();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.iv:
                if (chatType == Constant.CHATTYPE_GROUP) {
                    Intent mIntent = new Intent(mContext, GroupSettingActivity.class);
                    mIntent.putExtra("groupId", getIntent().getStringExtra("conversationId"));
                    mIntent.putExtra("title", getIntent().getStringExtra("title"));
                    mIntent.putExtra("is_silence", getIntent().getStringExtra("is_silence"));
                    mIntent.putExtra("announcement", mAnnouncement);
                    mContext.startActivity(mIntent);
                }
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
