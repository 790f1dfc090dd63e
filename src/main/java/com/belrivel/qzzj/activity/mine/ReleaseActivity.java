/*
 * Shows a read-only page of the user's verification details: school, class, student number and
 * counsellor. initResView starts the user-info request and sets up four rows, each with a title,
 * no left icon and visible right-hand text. A successful response then fills the right-hand text
 * from the returned user_show fields.
 */
package com.belrivel.qzzj.activity.mine;

import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.bean.UserInfoBean;
import com.belrivel.qzzj.databinding.ActivityReleaseBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;

public class ReleaseActivity extends BaseRxActivity {

    private ActivityReleaseBinding binding;
    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityReleaseBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        getUserInfo();
        binding.toolbar.tvTitle.setText("认证信息");
        binding.school.tvTitle.setText("学校");
        binding.sClass.tvTitle.setText("班级");
        binding.number.tvTitle.setText("学号");
        binding.teacher.tvTitle.setText("辅导员");
        // Only the counsellor row, the last one set up, hides its bottom line.
        binding.teacher.bottomLine.setVisibility(View.GONE);
        binding.school.tvRight.setVisibility(View.VISIBLE);
        binding.sClass.tvRight.setVisibility(View.VISIBLE);
        binding.number.tvRight.setVisibility(View.VISIBLE);
        binding.teacher.tvRight.setVisibility(View.VISIBLE);
        binding.school.ivLeft.setVisibility(View.GONE);
        binding.sClass.ivLeft.setVisibility(View.GONE);
        binding.number.ivLeft.setVisibility(View.GONE);
        binding.teacher.ivLeft.setVisibility(View.GONE);

        binding. toolbar.back.setOnClickListener(v -> finish());
    }

    /**
     * Sends only the stored token, empty if none is saved, as JSON encrypted with
     * AesUtils.encryptECB under the key param.
     */
    private void getUserInfo(){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", SPUtil.getString(mContext,"token", ""));
        String param = GsonUtil.toJson(paramsMap);
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(param));
        RetrofitUtils.getInstance().getservice().getUserInfo(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Code 200 fills the rows from data.user_show; any other code shows the server
                // message, and the rows keep only their titles.
                if (userInfoBean.getCode()==200){
                    // Types 1 and 2 fill the same four fields; any other type leaves the
                    // right-hand text unchanged.
                    switch (userInfoBean.data.user_show.type){
                        case 1:
                            binding.school.tvRight.setText(userInfoBean.data.user_show.school_name);
                            binding.sClass.tvRight.setText(userInfoBean.data.user_show.class_name);
                            binding.number.tvRight.setText(userInfoBean.data.user_show.st_number);
                            binding.teacher.tvRight.setText(userInfoBean.data.user_show.instructor);
                            break;
                        case 2:
                            binding.school.tvRight.setText(userInfoBean.data.user_show.school_name);
                            binding.sClass.tvRight.setText(userInfoBean.data.user_show.class_name);
                            binding.number.tvRight.setText(userInfoBean.data.user_show.st_number);
                            binding.teacher.tvRight.setText(userInfoBean.data.user_show.instructor);
                            break;
                    }
                }else {
                    ToastUtils.showShort(userInfoBean.getMsg());
                }
            }
        });

    }

    /**
     * No presenter; getUserInfo makes the screen's one request itself.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
