/*
 * Hosts the app's main tabbed screen: five fragments share the container fl_home, and a bottom bar
 * of five tabs switches between them by hiding the current fragment and adding or showing the
 * chosen one. Each tab click first restyles all five icons and labels, then calls switchFragmentUI
 * with the tab's index into the fragments list. Each time the screen resumes, it reloads the
 * user's profile from the server and saves the fields into preferences. initResView fetches app
 * settings, which decide whether the update popup shows, and registers a chat connection listener
 * in the main process only. The back key needs two presses within two seconds to leave the app.
 */
package com.belrivel.qzzj.activity;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.login.StartActivity;
import com.belrivel.qzzj.base.BaseApplication;
import com.belrivel.qzzj.base.UserHelper;
import com.belrivel.qzzj.bean.AppInfoBean;
import com.belrivel.qzzj.bean.UserInfoBean;
import com.belrivel.qzzj.databinding.ActivityMainBinding;
import com.belrivel.qzzj.fragment.FaXianFragment;
import com.belrivel.qzzj.fragment.Fragment04;
import com.belrivel.qzzj.fragment.HomeFragment;
import com.belrivel.qzzj.fragment.JinJieFragment;
import com.belrivel.qzzj.fragment.MineFragment;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.MyUserProvider;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.util.LogUtil;

/**
 * Bottom-tab host screen; it handles the clicks for its tab containers itself. createPresenter
 * returns no presenter.
 */
public class MainActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityMainBinding binding;
    /**
     * Tab icons, each set by the style methods (homeType, advanced and the others) to its selected
     * or unselected image.
     */
    private ImageView iv_home,iv_activity,iv_study,iv_mine,iv_advcanced;

    private TextView tv_home,tv_activity,tv_study,tv_mine,tv_advcanced;
    /**
     * Tab pages in fixed index order: 0 HomeFragment, 1 JinJieFragment, 2 FaXianFragment, 3
     * Fragment04, 4 MineFragment. onClick and switchFragmentUI rely on this order.
     */
    private List<Fragment> fragments;
    /**
     * Filled in initResView from the installed package info; it stays 0 if the lookup throws.
     */
    private int versioncode;
    private FragmentManager fm;
    /**
     * The fragment now shown in fl_home. switchFragment hides it, and onResume compares it with
     * index 0 to pick the status bar font.
     */
    private Fragment fragment;
    /**
     * Kept so onDestroy can remove the same instance; it stays null when initResView ran outside
     * the main process.
     */
    private MyConnectionListener connectionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Push setup runs before the task-root check, so even an instance that finishes at once
        // has initialised push.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        // 解决app多次启动的bug，如果当前界面并不是任务栈的根页面，则关闭当前页面
        if (!this.isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // A second copy started with an action, such as the launcher's MAIN intent, closes
            // here and returns before initUi, so no second set of fragments is built.
            if (action != null) {
                finish();
                return;
            }

        }
        //获取是否是第一次弹窗
        String popUp = SPUtil.getString(this, "popUp", "");
        // The chat SDK starts only once "popUp" has a stored value; on first run the empty default
        // skips it.
        if (!popUp.equals("")) {
            BaseApplication.getInstance().initHx();
        }
        // This runs after super.onCreate, because initUi looks up its views with findViewById.
        initUi();


    }

    /**
     * The order matters: id() must assign the tab views before homeType styles them, and
     * loadFragment must fill the list before defaultFragment reads index 0. The last call,
     * switchFragmentUI(0), changes nothing, because defaultFragment has already made index 0 the
     * current fragment.
     */
    private void initUi() {

        // 查找ID
        id();
        //将Fragment集合进行初始化
        loadFragment();
        //进入默认选项
        defaultFragment();
        homeType();
        //切换Fragment
        switchFragmentUI(0);

    }

    @Override
    protected View bindLayoutView() {
        changeStatusBarBg();
        // The status bar is styled before the layout is inflated. The returned root becomes the
        // screen's content view.
        binding = ActivityMainBinding.inflate(mInflater);
        return binding.getRoot();
    }


    /**
     * desc : 修改状态栏的字体颜色和背景色
     */
    private void changeStatusBarBg() {

        // reset() clears earlier settings, such as the light font onResume sets for the home tab,
        // before transparent-bar and dark-font styling is applied again.
        ImmersionBar.with(this).reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Reads the version code, starts the server settings request, wires the close and download
     * buttons of the update popup, and hooks chat connection events in the main process.
     */
    @Override
    protected void initResView() {
        Log.e("dev-1111","重回页面");
        //获取版本号
        PackageManager manager;
        manager = this.getPackageManager();
        try {
            versioncode = manager.getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // This call is asynchronous; its result later shows or hides rlPopJs.
        checkVersion();
        binding.downClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlPopJs.setVisibility(View.GONE);
            }
        });
        binding.ivDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + "com.belrivel.qzzj");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("您的手机没有安装Android应用市场");
                }
            }
        });
        //注册一个监听连接状态的listener，仅在主进程中
        String processAppName = getAppName(android.os.Process.myPid());
        // getAppName returns null when no running process has this pid. Any process whose name is
        // not exactly the package name (ignoring case) skips both the listener and the tab hiding
        // below.
        if (processAppName != null && processAppName.equalsIgnoreCase(mContext.getPackageName())) {

            connectionListener = new MyConnectionListener();
            EMClient.getInstance().addConnectionListener(connectionListener);
            // Hides the rl_activity tab (index 2) in the main process.
            binding.rlActivity.setVisibility(View.GONE);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is refreshed every time the screen returns to the front, not only on first
        // launch.
        getUserInfo();
        LogUtil.d("registerId", JPushInterface.getRegistrationID(this));
        changeStatusBarBg();
        // The home tab gets a light status-bar font, while every other tab keeps the dark font set
        // just above. Switching tabs back to index 0 does not run this code, because
        // switchFragmentUI leaves the status bar alone for index 0.
        if (fragment == fragments.get(0)) {
            ImmersionBar.with(this).reset()
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .init();
        } else {
            changeStatusBarBg();
        }

    }

    private void getUserInfo() {
        // The request body is the JSON {"token": stored token}, AES-ECB encrypted by AesUtils and
        // sent as the single field "param". With no stored token, an empty string is sent.
        HashMap map = new HashMap();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));


        RetrofitUtils.getInstance().getservice().getUserInfo(hashMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean o) {
                        // On code 200, the profile goes to the chat user provider and UserHelper,
                        // and the name, id (saved as text through "" + id) and type go into
                        // preferences. Any other code only shows the server's message.
                        if (o.getCode() == 200) {
                            MyUserProvider.getInstance().setUser(o.data.user_show.username, o.data.user_show.avatar, SPUtil.getString(mContext, "hx_uuid", ""));
                            UserHelper.INSTANCE.saveUserInfo(o.data.user_show);
                            SPUtil.putString(mContext, "user_name",o.data.user_show.username);
                            SPUtil.putString(MainActivity.this, "mineId", "" + o.data.user_show.id);
                            SPUtil.putInt(MainActivity.this, "userType", o.data.user_show.type);

                        } else {
                            ToastUtils.showShort(o.getMsg());
                        }

                    }
                });


    }

    /**
     * Walks the running app processes and returns the name of the first one whose pid matches. If
     * none matches, it returns null.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    /**
     * Loads app-wide settings (about URL, version, safe URL, customer service contacts) into
     * preferences and decides whether the update popup shows.
     */
    private void checkVersion() {
        RetrofitUtils.getInstance().getservice().app_info()
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<AppInfoBean>() {
                    @Override
                    public void onSuccess(AppInfoBean o) {
                        if (o.getCode() == 200) {
                            SPUtil.putString(mContext, "about_url", o.data.about_url);
                            String web_Android_version = o.data.web_Android_version;
                            SPUtil.putString(mContext, "version", web_Android_version);
                            SPUtil.putString(mContext, "safeurl", o.data.safe_url);
                            SPUtil.putString(mContext, "web_customer_wx", o.data.web_customer_wx);
                            SPUtil.putString(mContext, "kftel", o.data.web_customer_mobile);
                            SPUtil.putString(mContext, "kftime", o.data.web_customer_time);
                            String web_Android_new_version = o.data.web_Android_new_version;
                            // The popup shows only when the update flag is "Y" and the two server
                            // version strings differ. For example, "Y" with new "1.2" and current
                            // "1.1" shows it; "Y" with "1.1" and "1.1" hides it; any other flag
                            // hides it. The local versioncode is not compared.
                            if (o.data.web_android_update.equals("Y")) {
                                Log.e("new_version", o.data.web_Android_new_version);
                                Log.e("version", o.data.web_Android_version);
                                if (o.data.web_Android_new_version
                                        .equals(o.data.web_Android_version)) {
                                    binding.rlPopJs
                                            .setVisibility(View.GONE);
                                } else {
                                    binding.rlPopJs
                                            .setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.rlPopJs
                                        .setVisibility(View.GONE);
                            }

                        } else if (o.getCode() == 201) {
                            ToastUtils.showShort(o.getMsg());
                        } else if (o.getCode() == 202) {
                            EMClient.getInstance().logout(true);
                            Intent intent = new Intent(mContext, StartActivity.class);
                            startActivity(intent);
                            SPUtil.remove(mContext, "token");
                            finish();
                        }
                    }
                });


    }

    /**
     * @Description: TODO(Fragment集合进行初始化)
     */
    public void loadFragment() {
        //主页
        if (fragments == null) {
            // The null guard builds the list once, so a second call does not create duplicate
            // fragment instances.
            fragments = new ArrayList<Fragment>();
            fragments.add(new HomeFragment());
            //进阶
            fragments.add(new JinJieFragment());
            //发现
            fragments.add(new FaXianFragment());
            //通知
            fragments.add(new Fragment04());
            //我的
            fragments.add(new MineFragment());

        }
    }

    /**
     * @Description: TODO(进入默认页)
     */
    private void defaultFragment() {
        // Also stores the manager that switchFragment reuses later.
        fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Removes any fragment already attached to fl_home, such as one the FragmentManager
        // restored after the activity was recreated, so it cannot overlap the new home fragment.
        for (Fragment f : fm.getFragments()) {
            if (f != null && f.getId() == R.id.fl_home) {
                ft.remove(f);
            }
        }
        fragment = fragments.get(0);
        // Home starts as the current fragment, added directly without the hide/show path.
        ft.add(R.id.fl_home, fragment).commit();

    }

    /**
     * Does nothing when the target is already current. Otherwise it hides the current fragment,
     * then adds the target on its first visit or shows it on later visits. Fragments are never
     * removed, so each one keeps its state between tab switches.
     */
    private void switchFragment(Fragment targetFragment) {
        if (fragment != targetFragment) {
            FragmentTransaction transaction = fm.beginTransaction();
            if (!targetFragment.isAdded()) {// 判断之前是否有添加过Fragment
                // 则 加入 显示fragment管理
                transaction.hide(fragment).add(R.id.fl_home, targetFragment);
            } else {
                // 隐藏当前Fragment 显示Fragment
                transaction.hide(fragment).show(targetFragment);
            }

            fragment = targetFragment;

            // commitAllowingStateLoss lets a switch that arrives after onSaveInstanceState go
            // through without throwing IllegalStateException.
            transaction.commitAllowingStateLoss();
        }

    }

    /**
     * Hides every fragment in the list within the caller's transaction; the caller must commit it.
     */
    private void hideFragment(FragmentTransaction transaction) {
        for (int i = 0; i < fragments.size(); i++) {
            transaction.hide(fragments.get(i));
        }
    }

    /**
     * @Description: TODO(查id)
     */
    private void id() {
        iv_home = (ImageView) findViewById(R.id.iv_home);
        iv_activity = (ImageView) findViewById(R.id.iv_activity);
        iv_study = (ImageView) findViewById(R.id.iv_study);
        iv_mine = (ImageView) findViewById(R.id.iv_mine);
        iv_advcanced = (ImageView) findViewById(R.id.iv_advcanced);

        RelativeLayout rl_home = (RelativeLayout) findViewById(R.id.rl_home);
        RelativeLayout rl_activity = (RelativeLayout) findViewById(R.id.rl_activity);
        RelativeLayout rl_study = (RelativeLayout) findViewById(R.id.rl_study);
        RelativeLayout rl_mine = (RelativeLayout) findViewById(R.id.rl_mine);
        RelativeLayout rl_advcanced = (RelativeLayout) findViewById(R.id.rl_advanced);

        tv_home = (TextView) findViewById(R.id.tv_home);
        tv_activity = (TextView) findViewById(R.id.tv_activity);
        tv_study = (TextView) findViewById(R.id.tv_study);
        tv_mine = (TextView) findViewById(R.id.tv_mine);
        tv_advcanced = (TextView) findViewById(R.id.tv_advcanced);

        // All five tab containers send their clicks to this activity's onClick.
        rl_home.setOnClickListener(this);
        rl_advcanced.setOnClickListener(this);
        rl_study.setOnClickListener(this);
        rl_activity.setOnClickListener(this);
        rl_mine.setOnClickListener(this);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The listener is removed only if initResView registered it, which happens only in the
        // main process.
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
    }

    /**
     * @Description: TODO(自带导航的方法)
     */
    @Override
    public void onClick(View v) {
        // Tab-to-index mapping: rl_home 0, rl_advanced 1, rl_activity 2, rl_study 3 (through
        // switchMessageUI), rl_mine 4. Each case restyles the bar before switching.
        switch (v.getId()) {
            case R.id.rl_home:
                homeType();
                switchFragmentUI(0);
                break;
            case R.id.rl_activity:
                activityType();
                switchFragmentUI(2);
                break;
            case R.id.rl_study:
                switchMessageUI();
                break;
            case R.id.rl_mine:
                mineType();
                switchFragmentUI(4);
                break;
            case R.id.rl_advanced:

                advanced();
                switchFragmentUI(1);
                break;

            default:
                break;
        }
    }


    /**
     * Public, so code outside this activity can open the messages tab with the matching styling.
     */
    public void switchMessageUI() {
        studyType();
        switchFragmentUI(3);
    }

    /**
     * @Description: TODO(跳转到一个fragment，对Ui做初始化管理)
     */
    private void switchFragmentUI(int index) {
        // Index 0 skips the dark-font reset, so the home tab's status bar is styled only in
        // onResume.
        switchFragment(fragments.get(index));
        if (index != 0) {
            changeStatusBarBg();
        }
    }

    /**
     * @Description: TODO(切换到进阶的时候的样式)
     */
    private void advanced() {
        // Each style method sets all five tabs. The chosen tab gets its "yes" icon, the
        // text_register colour and bold text, and the other four get unselected icons, textGray
        // and normal text. Because every view is rewritten, the order of tab clicks does not
        // matter.
        iv_home.setImageResource(R.mipmap.icon_home_no);
        iv_advcanced.setImageResource(R.mipmap.icon_jiejin_yes);
        iv_activity.setImageResource(R.mipmap.find);
        iv_study.setImageResource(R.mipmap.message);
        iv_mine.setImageResource(R.mipmap.ic_mine);
        tv_home.setTextColor(getResources().getColor(R.color.textGray));
        tv_advcanced.setTextColor(getResources().getColor(R.color.text_register));
        tv_activity.setTextColor(getResources().getColor(R.color.textGray));
        tv_study.setTextColor(getResources().getColor(R.color.textGray));
        tv_mine.setTextColor(getResources().getColor(R.color.textGray));
        tv_advcanced.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_home.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_activity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_study.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_mine.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * @Description: TODO(切换到我的时候的样式)
     */
    private void mineType() {
        // Selected state for the mine tab (index 4).
        iv_home.setImageResource(R.mipmap.icon_home_no);
        iv_advcanced.setImageResource(R.mipmap.ic_educate);
        iv_activity.setImageResource(R.mipmap.find);
        iv_study.setImageResource(R.mipmap.message);
        iv_mine.setImageResource(R.mipmap.icon_mine_yes);
        tv_home.setTextColor(getResources().getColor(R.color.textGray));
        tv_advcanced.setTextColor(getResources().getColor(R.color.textGray));
        tv_activity.setTextColor(getResources().getColor(R.color.textGray));
        tv_study.setTextColor(getResources().getColor(R.color.textGray));
        tv_mine.setTextColor(getResources().getColor(R.color.text_register));
        tv_advcanced.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_home.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_activity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_study.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_mine.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }


    /**
     * @Description: TODO(切换到消息的时候的样式)
     */
    private void studyType() {
        // Selected state for the rl_study tab, which shows index 3.
        iv_home.setImageResource(R.mipmap.icon_home_no);
        iv_advcanced.setImageResource(R.mipmap.ic_educate);
        iv_activity.setImageResource(R.mipmap.find);
        iv_study.setImageResource(R.mipmap.icon_msg_yes);
        iv_mine.setImageResource(R.mipmap.ic_mine);
        tv_home.setTextColor(getResources().getColor(R.color.textGray));
        tv_advcanced.setTextColor(getResources().getColor(R.color.textGray));
        tv_activity.setTextColor(getResources().getColor(R.color.textGray));
        tv_study.setTextColor(getResources().getColor(R.color.text_register));
        tv_mine.setTextColor(getResources().getColor(R.color.textGray));
        tv_advcanced.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_home.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_activity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_study.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_mine.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * @Description: TODO(切换到发现的时候的样式)
     */
    private void activityType() {
        // Selected state for the rl_activity tab, which shows index 2.
        iv_home.setImageResource(R.mipmap.icon_home_no);
        iv_advcanced.setImageResource(R.mipmap.ic_educate);
        iv_activity.setImageResource(R.mipmap.icon_faxian_yes);
        iv_study.setImageResource(R.mipmap.message);
        iv_mine.setImageResource(R.mipmap.ic_mine);
        tv_home.setTextColor(getResources().getColor(R.color.textGray));
        tv_advcanced.setTextColor(getResources().getColor(R.color.textGray));
        tv_activity.setTextColor(getResources().getColor(R.color.text_register));
        tv_study.setTextColor(getResources().getColor(R.color.textGray));
        tv_mine.setTextColor(getResources().getColor(R.color.textGray));
        tv_advcanced.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_home.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_activity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_study.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_mine.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * @Description: TODO(切换到首页时候UI样式)
     */
    private void homeType() {
        // Selected state for the home tab (index 0); it is also applied once from initUi at
        // startup.
        iv_home.setImageResource(R.mipmap.ic_home);
        iv_advcanced.setImageResource(R.mipmap.ic_educate);
        iv_activity.setImageResource(R.mipmap.find);
        iv_study.setImageResource(R.mipmap.message);
        iv_mine.setImageResource(R.mipmap.ic_mine);
        tv_home.setTextColor(getResources().getColor(R.color.text_register));
        tv_advcanced.setTextColor(getResources().getColor(R.color.textGray));
        tv_activity.setTextColor(getResources().getColor(R.color.textGray));
        tv_study.setTextColor(getResources().getColor(R.color.textGray));
        tv_mine.setTextColor(getResources().getColor(R.color.textGray));
        tv_advcanced.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_home.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_activity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_study.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_mine.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * True only during the two seconds after the first back press.
     */
    private boolean isExit;
    /**
     * Receives the delayed message and ends the exit window.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                // Example: a press at 0 s shows the toast, and a second press at 1.5 s leaves. If
                // the second press comes at 2.5 s, the flag has already been cleared, so the toast
                // shows again.
                mHandler.sendEmptyMessageDelayed(0, 2000);

            } else {
                // Sends the user to the home screen before the process is ended.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);

                System.exit(0);

            }

            // super is not called for the back key, so the default back behaviour (finishing the
            // activity) never runs.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter for this screen.
        return null;
    }


    /**
     * Watches the chat connection and logs in again when the account signs in on another device.
     */
    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            // The disconnect callback's work is moved onto the main thread with runOnUiThread.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (error == EMError.USER_REMOVED) {

                    } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                        // 在其他设备登录后重新登录聊天服务器
                        SharedPreferences userInfo = getSharedPreferences("names", 0);
                        String username = userInfo.getString("z", null);
                        String password = userInfo.getString("m", null);
                        String hx_uuid = SPUtil.getString(mContext, "hx_uuid", "");
                        String hx_uuid_password = SPUtil.getString(mContext, "hx_uuid_password", "");
                        // Logs in again with the chat id and password saved in preferences (an
                        // empty string if either is missing).
                        EMClient.getInstance().login(hx_uuid, hx_uuid_password, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                // After the login succeeds, groups and conversations are loaded
                                // back into memory.
                                EMClient.getInstance().groupManager().loadAllGroups();
                                EMClient.getInstance().chatManager().loadAllConversations();

                            }

                            @Override
                            public void onProgress(int i, String s) {

                            }

                            @Override
                            public void onError(int i, String s) {

                                // A failed login is only logged; the connection stays down.
                                Log.d("main", "登录聊天服务器失败！");
                            }
                        });
                    }
                }
            });

        }

    }

}
