/*
 * Builds the settings screen from a serialized UserInfoBean passed in the launching intent under
 * "user". It labels each reusable row binding and sends every row click through one onClick
 * switch. Most rows open other activities or web pages whose URLs are read from SPUtil, while the
 * notification and recommendation rows open the system app-details page instead. Each onResume
 * reads the system notification permission, redraws the message-receive switch from it and reports
 * the result to the server through setReceive. Logout and account cancellation share one
 * confirmation dialog, whose confirm button posts the encrypted token, then logs out of EMClient,
 * drops the stored token and restarts at StartActivity in a fresh task.
 */
package com.belrivel.qzzj.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseResult;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.login.FindPwdActivity;
import com.belrivel.qzzj.activity.login.StartActivity;
import com.belrivel.qzzj.base.BaseApplication;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.bean.UserInfoBean;
import com.belrivel.qzzj.databinding.ActivitySettingBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.dialog.LogOutDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;

public class SettingActivity extends BaseRxActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;
    /**
     * User profile taken from the "user" intent extra. initResView and onClick dereference
     * bean.data.user_show with no null check, so the launcher must always supply it.
     */
    private UserInfoBean bean;

    @Override
    protected View bindLayoutView() {
        // Makes the status bar transparent with dark icons before the layout is inflated.
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivitySettingBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.toolbar.tvTitle.setText("设置");
        binding.bindWx.tvTitle.setText("绑定微信");
        // The WeChat-binding and certification rows are hidden here but still get click listeners
        // below, so showing them again only takes this visibility change.
        binding.bindWx.getRoot().setVisibility(View.GONE);
        binding.info.tvTitle.setText("个人信息");
        binding.releas.tvTitle.setText("认证信息");
        binding.releas.getRoot().setVisibility(View.GONE);
        binding.addInfo.tvTitle.setText("家长信息");
        binding.messageAccept.tvTitle.setText("系统消息接收");
        binding.about.tvTitle.setText("关于我们");
        binding.version.tvTitle.setText("版本信息");
        binding.changePwd.tvTitle.setText("修改密码");
        binding.fkyj.tvTitle.setText("反馈意见");
        binding.fkyh.tvTitle.setText("用户协议");
        binding.yisi.tvTitle.setText("隐私政策");
        binding.cleanAccount.tvTitle.setText("注销账户");
        binding.exit.tvTitle.setText("退出登录");

        binding.cleanAccount.bottomLine.setVisibility(View.GONE);
        //start 判断消息通知
        binding.messageAccept.setOpen.setVisibility(View.VISIBLE);
        // The message-receive row shows a switch image in place of its left icon. The image is
        // chosen from if_receive below, then chosen again from the system setting in onResume.
        binding.messageAccept.ivLeft.setVisibility(View.GONE);
        //end


        //start 微信绑定
        bean = (UserInfoBean) getIntent().getSerializableExtra("user");
        binding.bindWx.tvRight.setVisibility(View.VISIBLE);
        // The right-hand label reads bound when wx_name is non-empty. wx_name must not be null, or
        // isEmpty throws.
        binding.bindWx.tvRight.setText(bean.data.user_show.wx_name.isEmpty() ? "未绑定" : "已绑定");

        //start 版本信息
        binding.version.tvRight.setVisibility(View.VISIBLE);
        // Version text comes from the "version" preference and is blank when it was never stored.
        binding.version.tvRight.setText(SPUtil.getString(mContext, "version", ""));

        binding.push.tvTitle.setText("个性化推荐");
        binding.push.tvBottom.setVisibility(View.VISIBLE);
        binding.push.setOpen.setVisibility(View.VISIBLE);
        //end
        binding.push.getRoot().setOnClickListener(this);
        binding.toolbar.back.setOnClickListener(this);
        binding.messageAccept.getRoot().setOnClickListener(this);
        binding.bindWx.getRoot().setOnClickListener(this);
        binding.about.getRoot().setOnClickListener(this);
        binding.addInfo.getRoot().setOnClickListener(this);
        binding.releas.getRoot().setOnClickListener(this);
        binding.changePwd.getRoot().setOnClickListener(this);
        binding.info.getRoot().setOnClickListener(this);
        binding.exit.getRoot().setOnClickListener(this);
        binding.fkyj.getRoot().setOnClickListener(this);
        binding.fkyh.getRoot().setOnClickListener(this);
        binding.yisi.getRoot().setOnClickListener(this);
        binding.cleanAccount.getRoot().setOnClickListener(this);

        int type = bean.data.user_show.type;
        // The initial switch image follows the server flag: 1 shows the open icon and any other
        // value shows the closed one. onResume runs after this and replaces the image with the
        // system notification state.
        if (bean.data.user_show.if_receive == 1) {
            binding.messageAccept.setOpen.setImageResource(R.mipmap.ic_settingop);
        } else {
            binding.messageAccept.setOpen.setImageResource(R.mipmap.icon_btn_fen);
        }
    }

    /**
     * Opens the system details page for this package with FLAG_ACTIVITY_NEW_TASK set. On API 9 and
     * above it uses ACTION_APPLICATION_DETAILS_SETTINGS with a package URI built from the package
     * name. The other branch targets the settings app by class name and passes the package name as
     * an extra.
     */
    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", mContext.getPackageName());
        }
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.messageAccept:
            // Both toggles lead to the system settings page, and neither value is changed inside
            // the app. When the user returns, onResume picks up any notification change.
            case R.id.push:
                goToAppSetting();
                break;
            case R.id.info:
                startActivity(new Intent(mContext, UserInfoActivity.class));
                break;
            case R.id.exit:
                // 0 opens the plain logout dialog and 1 opens the cancel-account wording. Both
                // send the same request.
                exit(0);
                break;
            case R.id.addInfo:
                startActivity(new Intent(mContext, AdditionalInformationActivity.class).putExtra("user_info", bean));
                break;
            case R.id.releas:
                startActivity(new Intent(mContext, ReleaseActivity.class));
                break;
            case R.id.changePwd:
                startActivity(new Intent(mContext, FindPwdActivity.class).putExtra("user_info", bean));
                break;
            case R.id.about:
                startActivity(new Intent(mContext, WebActivity.class).putExtra("", SPUtil.getString(mContext, "about_url", "")).putExtra("title", "关于我们"));
                break;
            case R.id.fkyh:
                // The agreement and privacy pages both open BaseWebActivity. They differ by the
                // type extra, xy or ys, and by the URL stored under yhUrl or ysUrl.
                mContext.startActivity(new Intent(mContext, BaseWebActivity.class)
                        .putExtra("type", "xy")
                        .putExtra("title", "用户协议")
                        .putExtra("url", SPUtil.getString(this, "yhUrl", "")));
                break;
            case R.id.fkyj:
                startActivity(new Intent(mContext, FankuiYJActivity.class));
                break;
            case R.id.yisi:
                mContext.startActivity(new Intent(mContext, BaseWebActivity.class)
                        .putExtra("type", "ys")
                        .putExtra("title", "隐私政策")
                        .putExtra("url", SPUtil.getString(this, "ysUrl", "")));
                break;
            case R.id.bindWx:
                // WeChat authorization starts only when no WeChat name is bound. Tapping an
                // already bound row does nothing.
                if (bean.data.user_show.wx_name.isEmpty()) {
                    bindWxMethod();
                }
                break;
            case R.id.clean_account:
                exit(1);
                break;
        }
    }

    /**
     * Builds the confirmation dialog, whose cancel button only dismisses it. The confirm button
     * wraps the token as JSON, encrypts it with AesUtils.encryptECB and posts it as the single
     * param field, the same envelope setReceive uses.
     */
    private void exit(int type) {
        LogOutDialog.Builder builder = new LogOutDialog.Builder(mContext);
        builder.exit(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        builder.sure(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
                // Only onSuccess is overridden. It logs out the chat session, removes the token
                // and finishes this activity. NEW_TASK together with CLEAR_TASK then drops the
                // remaining activities, so StartActivity becomes the task root.
                RetrofitUtils.getInstance().getservice().loginOutClean(map1).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult bean) {
                        EMClient.getInstance().logout(true);
                        SPUtil.remove(mContext, "token");
                        finish();
                        Intent intent = new Intent(mContext, StartActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(intent);
                    }
                });
            }
        });
        builder.create().show();
        if (type == 1) {
            builder.setTitle("您确定要注销账户么？");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, because every request on this screen goes directly through
        // RetrofitUtils.
        return null;
    }

    /**
     * Requests WeChat authorization with the snsapi_userinfo scope and a fixed state string. The
     * authorization reply is not handled in this class. Without the WeChat app installed, only a
     * toast is shown.
     */
    private void bindWxMethod() {
        if (BaseApplication.getWXManager().isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo"; // 授权域
            req.state = "km_user_info"; // 用于保持请求和回调的状态，授权请求后原样带回给第三方
            BaseApplication.getWXManager().sendReq(req);
        } else {
            ToastUtils.showShort("您未安装微信客户端");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads bean from the same launch intent, so it holds the launch data, not changes made
        // on other screens.
        bean = (UserInfoBean) getIntent().getSerializableExtra("user");
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // Runs on every resume, including the first one after initResView and each return from the
        // system settings page. The switch therefore ends up mirroring the real notification
        // permission, and the server is sent 1 or 0 each time.
        if (manager.areNotificationsEnabled()) {
            binding.messageAccept.setOpen.setVisibility(View.VISIBLE);
            binding.messageAccept.setOpen.setImageResource(R.mipmap.ic_settingop);
            setReceive(1);
        } else {
            binding.messageAccept.setOpen.setVisibility(View.VISIBLE);
            binding.messageAccept.setOpen.setImageResource(R.mipmap.icon_btn_fen);
            setReceive(0);
        }
    }

    /**
     * Sends if_receive (1 or 0) with the token in the encrypted param envelope. A non-200 code
     * shows its message; success is silent.
     */
    private void setReceive(int flag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("if_receive", flag);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().update_receive(map1).compose(RxUtils.applySchedulers()).
                subscribe(new ResponseSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getCode() != 200) {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }
}
