/*
 * Application object that keeps itself and its context in statics, so other code can reach them.
 * The static block sets SmartRefreshLayout's default header and footer, and onCreate initialises
 * the utility libraries. The IM, database, push listeners and WeChat registration only start when
 * initHx is called, and initHx relies on sContext already being set by onCreate. getNotifier needs
 * initHx to have run first, because it reads the easeUI field that initHx fills. Activities
 * registered through addActivity are finished by exitApplication before the process is killed.
 */
package com.belrivel.qzzj.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;

import androidx.multidex.MultiDex;

import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.EventBusUtils;
import cc.runa.rsupport.utils.SharedPrefsUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.target.ViewTarget;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.manager.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseNotifier;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.util.MyUserProvider;
import com.belrivel.qzzj.util.RootUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class BaseApplication extends cc.runa.rsupport.base.BaseApplication {

    /**
     * Filled by regToWx, so it stays null until initHx has run.
     */
    private static IWXAPI mWxApi;
    private static Context sContext;
    private static BaseApplication sInstance;
    private EaseIM easeUI;
    /**
     * Rewritten from AppUtils.isAppForeground for each received message that has extension
     * attributes.
     */
    private boolean isAppBackground = false;
    /**
     * Created lazily by the first addActivity call, which is why removeActivity and
     * exitApplication check it for null.
     */
    private LinkedList<Activity> mActivities;

    static {
        // The static block runs once when the class loads, so every SmartRefreshLayout created
        // afterwards uses these creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.textGray);
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsFooter footer = new ClassicsFooter(context);
                // A drawable size of 0 leaves the classic footer with no visible arrow or progress
                // icon.
                footer.setDrawableSize(0);
                return footer;
            }
        });
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return sContext;
    }

    public static IWXAPI getWXManager() {
        return mWxApi;
    }

    /**
     * Holds the instance set in onCreate; it is null before that.
     */
    public static synchronized BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        sInstance = this;
        sContext = getApplicationContext();

        // Records the launch time in shared preferences each time the process starts.
        SharedPrefsUtil.putValue("application_startup_time", System.currentTimeMillis());
        Utils.init(this);
        // Glide stores its request under this id instead of the view's default tag, which keeps
        // View.setTag free for other code.
        ViewTarget.setTagId(R.id.glide_tag);
        RootUtils.init(this);
    }

    /**
     * Each call registers two more message listeners and another broadcast receiver, so every
     * extra call repeats each alert again.
     */
    public void initHx() {
        //Init LitePal
        LitePal.initialize(this);
        // getDatabase forces LitePal to open or create the database right away instead of on first
        // use.
        LitePal.getDatabase();

        EMOptions options = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);
        // 是否自动将消息附件上传到环信服务器，默认为True是使用环信服务器上传下载，如果设为 false，需要开发者自己处理附件消息的上传和下载
        options.setAutoTransferMessageAttachments(true);
        // 是否自动下载附件类消息的缩略图等，默认为 true 这里和上边这个参数相关联
        options.setAutoDownloadThumbnail(true);
        //是否按照服务器时间排序，默认是false
        options.setSortMessageByServerTime(false);
        //初始化
        if (EaseIM.getInstance().init(sContext, options)) {
            //在做打包混淆时，关闭 debug 模式，避免消耗不必要的资源
            EMClient.getInstance().setDebugMode(true);
        }
        // This init runs whatever EaseIM.init returned, using the same options.
        EMClient.getInstance().init(getApplicationContext(), options);
        // 设置 EaseUI 的用户信息 provider，在 UI 展示用户信息时，会通过这个接口获取用户信息
        EaseIM.getInstance().setUserProvider(MyUserProvider.getInstance());
        // Cached so that getNotifier can reach the EaseUI notifier.
        easeUI = EaseIM.getInstance();

        //监听收到消息
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> list) {

                // Every message in the batch gets EaseUI's vibration and tone, then the system's
                // default notification sound plays once for the whole batch.
                for (EMMessage message : list) {
                    getNotifier().vibrateAndPlayTone(message);
                }
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                r.play();

            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {

            }

            @Override
            public void onMessageRead(List<EMMessage> list) {

            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {

            }

            @Override
            public void onMessageRecalled(List<EMMessage> list) {

            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object o) {

            }
        });

        regToWx();
        initPush();
    }

    public void addActivity(Activity activity) {
        if (mActivities == null) {
            mActivities = new LinkedList<>();
        }
        mActivities.add(activity);
    }

    public void initPush() {
        EMMessageListener messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> list) {
                //接收到消息
                for (EMMessage message : list) {
                    //获取会议id
                    String conferenceId = message.getStringAttribute("conferenceId", "");
                    // Messages that carry a conferenceId do not raise a notification here.
                    if (!"".equals(conferenceId)) {
                        String password = message.getStringAttribute("password", "");
                        String msg_extension = message.getStringAttribute("msg_extension", "");

                    } else {
                        // Only messages with extension attributes can notify, and only while the
                        // app is not in the foreground.
                        if (message.ext() == null) {
                        } else {
                            isAppBackground = !AppUtils.isAppForeground();
                            if (isAppBackground) {
                                //在系统通知栏上显示通知
                                EaseIM.getInstance().getNotifier().notify(message);
                            }
                        }

                    }
                }
                // updateMsgNum already posts "updateMsgList", so each batch of received messages
                // sends that event twice.
                updateMsgNum();//刷新消息
                EventBusUtils.sendEvent(new DefaultEvent<>("updateMsgList"));
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {
                //接收到命令消息
                for (EMMessage message : list) {
                    EMCmdMessageBody cmdMessageBody = (EMCmdMessageBody) message.getBody();
                    String action = cmdMessageBody.action();//获取自定义action
                }
                EventBusUtils.sendEvent(new DefaultEvent<>("updateMsgList"));
            }

            @Override
            public void onMessageRead(List<EMMessage> list) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> list) {
                // For each recalled message, an @-me mark in a group chat is cleared first. A
                // local, already-read text notice is then saved in the same conversation with the
                // original sender, receiver and chat type, so the chat shows who recalled a
                // message.
                for (EMMessage msg : list) {
                    if (msg.getChatType() == EMMessage.ChatType.GroupChat && EaseAtMessageHelper.get().isAtMeMsg(msg)) {
                        EaseAtMessageHelper.get().removeAtMeGroup(msg.getTo());
                    }
                    EMMessage msgNotification = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                    // msg_recall_by_user is formatted with the sender's id.
                    EMTextMessageBody txtBody = new EMTextMessageBody(String.format(BaseApplication.getContext().getString(R.string.msg_recall_by_user), msg.getFrom()));
                    msgNotification.addBody(txtBody);
                    msgNotification.setFrom(msg.getFrom());
                    msgNotification.setTo(msg.getTo());
                    msgNotification.setUnread(false);
                    // Both timestamps copy the original message time, so the notice sorts where
                    // the recalled message was.
                    msgNotification.setMsgTime(msg.getMsgTime());
                    msgNotification.setLocalTime(msg.getMsgTime());
                    msgNotification.setChatType(msg.getChatType());
                    // The "message_recall" attribute tags the saved notice as a recall marker.
                    msgNotification.setAttribute("message_recall", true);
                    msgNotification.setStatus(EMMessage.Status.SUCCESS);
                    EMClient.getInstance().chatManager().saveMessage(msgNotification);
                }
                EventBusUtils.sendEvent(new DefaultEvent<>("updateMsgList"));
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                //消息状态变动
            }
        };
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    public EaseNotifier getNotifier() {
        return easeUI.getNotifier();
    }

    /**
     * Adds up unread counts over every conversation that getAllConversations returns; for example,
     * conversations with 2 and 3 unread give 5, which is sent with "updateMsgNum".
     */
    public void updateMsgNum() {
        int currentUnreadNum = 0;
        Map<String, EMConversation> emConversationMap = EMClient.getInstance().chatManager().getAllConversations();
        for (Map.Entry<String, EMConversation> emConversationEntry : emConversationMap.entrySet()) {
            currentUnreadNum += emConversationEntry.getValue().getUnreadMsgCount();
        }
        EventBusUtils.sendEvent(new DefaultEvent<>("updateMsgList"));
        EventBusUtils.sendEvent(new DefaultEvent<>("updateMsgNum", currentUnreadNum));
    }

    public void removeActivity(Activity activity) {
        if (mActivities != null) {
            mActivities.remove(activity);
        }
    }

    public static String getfilepath() {
        // The path is the app's external Movies directory plus "hbanner"; it needs getInstance to
        // be set, and this call does not create the directory.
        return BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath() + File.separator + "hbanner";
    }

    public void exitApplication() {
        if (mActivities != null) {
            // Only activities passed to addActivity are finished before the process is killed.
            for (Activity activity : mActivities) {
                activity.finish();
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so that classes in secondary dex files can
        // load during startup.
        MultiDex.install(this);
    }

    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mWxApi = WXAPIFactory.createWXAPI(this, Constant.WXappid, true);
        // 将该app注册到微信
        mWxApi.registerApp(Constant.WXappid);

        // WeChat sends the refresh broadcast when it updates, and the app then registers again;
        // this receiver stays in place for the life of the process.
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mWxApi.registerApp(Constant.WXappid);
            }
        };
        // 微信刷新时重新注册
        registerReceiver(receiver, new IntentFilter(
                "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
}
