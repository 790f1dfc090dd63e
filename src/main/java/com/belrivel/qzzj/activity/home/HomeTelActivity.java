/*
 * Shows a paged list of emergency phone numbers and opens the dialer for a number the user taps.
 * Requests go through HomeTelPresent with the token and the current page. Each page of results
 * arrives in HomeTel, the HomeTelView method, which replaces or appends rows depending on the
 * page. The page field is the state shared by the request methods and HomeTel.
 */
package com.belrivel.qzzj.activity.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.HomeTelAdapter;
import com.belrivel.qzzj.bean.HomeTelBean;
import com.belrivel.qzzj.contract.HomeTelView;
import com.belrivel.qzzj.databinding.ActivityHomeTelBinding;
import com.belrivel.qzzj.present.HomeTelPresent;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class HomeTelActivity extends BaseRxActivity<HomeTelPresent> implements HomeTelView, OnRefreshLoadMoreListener, OnRefreshListener {

    private ActivityHomeTelBinding binding;
    /**
     * One-based page number sent with each request. onRefresh resets it, onLoadMore raises it, and
     * HomeTel reads it to choose between replacing and appending.
     */
    private int page = 1;
    private SmartRefreshLayout sm;
    private HomeTelAdapter adapter1;

    @Override
    protected HomeTelPresent createPresenter() {
        return new HomeTelPresent();
    }

    @Override
    protected View bindLayoutView() {

        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityHomeTelBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.title.tvTitle.setText("紧急电话");

        sm = findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh shows the refresh header and triggers onRefresh through the listeners
        // attached just above.
        sm.autoRefresh();


        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Starts with no rows; HomeTel supplies them.
        adapter1 = new HomeTelAdapter(this, null);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter1);

        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");

        mPresenter.HomeTel(map);

    }

    @Override
    public void HomeTel(HomeTelBean notifyBean) {
        // Example: page 1 with 10 rows replaces the list and hides the empty hint. Page 2 with 10
        // rows appends them. Page 1 with no rows shows the hint and empties the list. Page 3 with
        // no rows changes nothing on screen.
        if (notifyBean.getData().size() > 0) {
            binding.tvNo.setVisibility(View.GONE);
            if (page == 1) {
                adapter1.setData(notifyBean.getData());
            } else {
                adapter1.addData(notifyBean.getData());
            }

        } else {
            if (page == 1) {
                binding.tvNo.setVisibility(View.VISIBLE);
                adapter1.setData(notifyBean.getData());

            }
        }
        // Both loading indicators stop on every response, whichever gesture started the request.
        sm.finishLoadMore();
        sm.finishRefresh();

        // The tap callback is set again after each response and sends the tapped number to
        // call_phone.
        adapter1.setClickTel(new HomeTelAdapter.clickTel() {
            @Override
            public void clickTel(String phone) {
                call_phone(phone);
            }
        });
    }

    /**
     * Dialing happens only when CALL_PHONE is already granted. It uses ACTION_DIAL, which opens
     * the dialer with the number filled in instead of placing the call. When permission is
     * missing, the user is sent either to this app's settings page or to the system prompt with
     * request code 1, and this call dials nothing.
     */
    public void call_phone(String phone) {
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE);//PackageManager.PERMISSION_GRANTED:应用已经被授权，PackageManager.PERMISSION_DENIED：已经被禁止
        if (permission != PackageManager.PERMISSION_GRANTED) {//如果不等于这个值，则进入if语句
            boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE);
            // 参数：上下文，权限名称（权限定位符）
            //返回值：true：表明用户没有停止询问 ，false:应用第一次请求该权限或者用户禁止请求该权限
            if (showRequestPermission) {
                //如果用户取消了该权限 则在这里可以进行一下提示
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                //跳转
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", this.getPackageName(), null);//获取URI
                localIntent.setData(uri);
                this.startActivity(localIntent);//直接进入手机中的设置界面
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                //arg1:权限数组
                //arg2: 请求码(序列化值)
            }
        } else {//拨打电话
            Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(call);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, so the request asks for the page after the last
        // one loaded.
        page++;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");

        mPresenter.HomeTel(map);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes HomeTel replace the list instead of appending to it.
        page = 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");

        mPresenter.HomeTel(map);

    }
}
