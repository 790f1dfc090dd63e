/*
 * Lets the user pick one of three identities on a registration screen and then opens the matching
 * next screen. Taps on the avatar or marker icon of each option, and on the label of the patriarch
 * option, set identity to "0", "1" or "2". Each such tap also repaints all three markers and
 * labels so that only the chosen one looks selected. The next button reads identity: "2" opens
 * Register2Activity, and any other value opens RegisterActivity with the code passed along.
 */
package com.belrivel.qzzj.activity.registe;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.databinding.ActivityChooseIdentityBinding;

public class ChooseIdentityActivity extends BaseRxActivity implements View.OnClickListener {
    private ActivityChooseIdentityBinding binding;
    /**
     * Holds the current choice as a string code. It starts at "0", the same value the student
     * option sets, so pressing next without tapping anything takes the student path to
     * RegisterActivity.
     */
    private String identity="0";

    @Override
    protected View bindLayoutView() {
        // The binding is assigned here, and initResView and onClick then use it with no null
        // check.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true).init();
        binding = ActivityChooseIdentityBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.toolbar.tvTitle.setText("选择身份");
        // A single listener handles every tap and onClick dispatches on the view id, so each view
        // registered here needs a matching case there.
        binding.toolbar.back.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.ivStudentHead.setOnClickListener(this);
        binding.ivTeacherHead.setOnClickListener(this);
        binding.ivStudent.setOnClickListener(this);
        binding.ivTeacher.setOnClickListener(this);
        binding.ivPatriarch.setOnClickListener(this);
        binding.ivPatriarchHead.setOnClickListener(this);
        binding.tvPatriarch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_student_head:
            case R.id.iv_student:
                // Each selection case writes identity and sets all three markers and all three
                // label colours, not only the new one, so the display is correct whatever the
                // previous choice was.
                identity="0";
                binding.ivTeacher.setImageResource(R.mipmap.nochoose);
                binding.ivStudent.setImageResource(R.mipmap.shaixuan);
                binding.ivPatriarch.setImageResource(R.mipmap.nochoose);

                binding.tvStudent.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvTeacher.setTextColor(getResources().getColor(R.color.text_hint));
                binding.tvPatriarch.setTextColor(getResources().getColor(R.color.text_hint));
                break;
            case R.id.iv_teacher_head:
            case R.id.iv_teacher:
                identity="1";
                binding.ivTeacher.setImageResource(R.mipmap.shaixuan);
                binding.ivStudent.setImageResource(R.mipmap.nochoose);
                binding.ivPatriarch.setImageResource(R.mipmap.nochoose);

                binding.tvStudent.setTextColor(getResources().getColor(R.color.text_hint));
                binding.tvTeacher.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPatriarch.setTextColor(getResources().getColor(R.color.text_hint));
                break;
            case R.id.iv_patriarch:
            case R.id.iv_patriarch_head:
            case R.id.tv_patriarch:
                identity="2";
                binding.ivPatriarch.setImageResource(R.mipmap.shaixuan);
                binding.ivTeacher.setImageResource(R.mipmap.nochoose);
                binding.ivStudent.setImageResource(R.mipmap.nochoose);

                binding.tvStudent.setTextColor(getResources().getColor(R.color.text_hint));
                binding.tvTeacher.setTextColor(getResources().getColor(R.color.text_hint));
                binding.tvPatriarch.setTextColor(getResources().getColor(R.color.colorBlack));
                break;
            case R.id.tv_next:
                if (TextUtils.isEmpty(identity)|| identity == null){
                    ToastUtils.showShort("请选择身份");
                    return;
                }else{
                    // Only "2" goes to Register2Activity, with no extra. Both "0" and "1" go to
                    // RegisterActivity, which receives the code under the "identity" key.
                    if (identity.equals("2")){
                        startActivity(new Intent(mContext, Register2Activity.class));
                    }else{
                        startActivity(new Intent(mContext, RegisterActivity.class).putExtra("identity",identity));
                    }
                }
                break;

        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen has no presenter; all of its logic lives in onClick.
        return null;
    }
}
