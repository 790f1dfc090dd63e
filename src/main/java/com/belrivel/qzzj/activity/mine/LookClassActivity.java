/*
 * Course detail screen: it fetches a course by the "class_Id" extra, fills the name, room, weeks,
 * section and teacher views, and keeps the response in classData. The toolbar Edit button opens
 * AddClassActivity in edit mode with that response and the position, section and date extras
 * received from the caller. The screen is registered on the event bus from initResView until
 * onDestroy. An "update_course" event triggers a fresh fetch, so edits made elsewhere show up
 * here.
 */
package com.belrivel.qzzj.activity.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.bean.ClassDetailBean;
import com.belrivel.qzzj.databinding.ActivityLookclassBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookClassActivity extends BaseRxActivity implements View.OnClickListener {
    private ActivityLookclassBinding binding;
    /**
     * Null until the first successful course_show response, and replaced on each successful
     * refetch.
     */
    ClassDetailBean classData;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityLookclassBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // Registering here lets any update_course event posted while the screen is alive reload
        // it. onDestroy removes the registration so the bus no longer holds this activity.
        EventBusUtils.register(this);
        getClassDetail();
        // Placeholder title, replaced by the course name once the detail loads.
        binding.toolbar.tvTitle.setText("课程名称");
        binding.toolbar.back.setOnClickListener(view -> finish());
        binding.toolbar.tvRightTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvRightTitle.setTextColor(getResources().getColor(R.color.text_register));
        binding.toolbar.tvRightTitle.setText("编辑");
        binding.toolbar.tvRightTitle.setOnClickListener(this);
    }

    private void getClassDetail() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        // The id is sent as the string extra as given. Token and id are JSON-encoded and
        // AES-encrypted into the single "param" field, as on the signature screen.
        hashMap.put("id", getIntent().getStringExtra("class_Id"));HashMap<String, Object> paramsMap = new HashMap<>();
        String json = GsonUtil.toJson(hashMap);
        String data = AesUtils.encryptECB(json);
        paramsMap.put("param", data);
        RetrofitUtils.getInstance().getservice().course_show(paramsMap).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<ClassDetailBean>() {
            @Override
            public void onSuccess(ClassDetailBean classData) {
                if (classData.getCode() == 200) {
                    // Assigned through the outer reference because the callback parameter shadows
                    // the field.
                    LookClassActivity.this.classData = classData;
                    binding.tvClassName.setText(classData.data.class_name);
                    binding.tvRoomName.setText(classData.data.class_room);
                    binding.tvWeeks.setText(classData.data.class_time);
                    binding.tvClassTime.setText(classData.data.class_section);
                    binding.tvTeacherName.setText(classData.data.teacher_name);
                    binding.toolbar.tvTitle.setText(classData.data.class_name);
                } else {
                    ToastUtils.showShort(classData.getMsg());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMsg(DefaultEvent event) {
        // Other actions on the shared bus are ignored.
        if (event.getAction().equals("update_course")) {
            getClassDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_title:
                // If tapped before the detail has loaded, classData is still null and is passed as
                // such. postion and class_section default to 0 when absent, and date may be null.
                startActivity(new Intent(mContext, AddClassActivity.class)
                        .putExtra("postion", getIntent().getIntExtra("postion", 0))
                        .putExtra("type", "编辑课程")
                        .putExtra("classDetail", classData)
                        .putExtra("class_section", getIntent().getIntExtra("class_section", 0))
                        .putExtra("date", getIntent().getStringExtra("date"))
                );
                break;
        }
    }
}
