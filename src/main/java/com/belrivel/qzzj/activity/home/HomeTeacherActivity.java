/*
 * Collects a feedback message from a content field, a name field, a phone field and a toggle, then
 * posts it with upTeacher. The toggle flips the type field between 0 and 1 and swaps its icon.
 * onClick checks the fields against that type before go() sends them as a plain map. Both text
 * fields run a watcher that strips characters in fixed emoji-like ranges as they are typed.
 */
package com.belrivel.qzzj.activity.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.databinding.ActivityHomeTeacherBinding;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeTeacherActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityHomeTeacherBinding binding;
    /**
     * Toggle state sent as "is_nm". It starts at 0, becomes 1 after one tap on rl_true and goes
     * back to 0 after a second tap. When it is 1, name and phone become required.
     */
    int type = 0;

    @Override
    protected View bindLayoutView() {

        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityHomeTeacherBinding.inflate(LayoutInflater.from(mContext));


        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {
        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.title.tvTitle.setText("校长信箱");

        binding.rlTrue.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isEmote(editable.toString())) {
                    // Changing the editable here calls this watcher again, so deleting repeats
                    // until the text no longer matches. Only the matched characters are removed.
                    removeEmote(editable);
                }
            }
        });
        binding.etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same filtering as the name field, so the content that go() sends holds no
                // matched characters.
                if (isEmote(editable.toString())) {
                    removeEmote(editable);
                }
            }
        });

    }

    /**
     * Finds the first character in the same three ranges that isEmote uses and deletes only that
     * span. A surrogate-pair character is removed whole because the match covers both code units.
     */
    private static void removeEmote(Editable s) {
        Matcher m = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]").matcher(s);
        if (m.find()) {
            s.delete(m.start(), m.end());
        }
    }

    public static boolean isEmote(String nickname) {
        // The pattern is compiled again on every call, and a call happens on each edit. Two ranges
        // are written as surrogate pairs, so they match supplementary characters as whole code
        // points; the third range holds single-unit characters. find() returns true on the first
        // hit anywhere in the string; an empty string returns false.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]");
        Matcher emojiMatcher = emoji.matcher(nickname);
        if (emojiMatcher.find()) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_true:

                if (type == 0) {
                    type = 1;
                    binding.ivTrue.setImageResource(R.mipmap.icon_btn_home);
                } else {
                    type = 0;
                    binding.ivTrue.setImageResource(R.mipmap.icon_btn_fen);
                }



                break;


            case R.id.tv_next:
                // Content is always required. Example: with type 1, content filled and name empty,
                // the name prompt shows and nothing is sent. With type 0 and content filled, the
                // form is sent at once even if name and phone are empty.
                if (binding.etInfo.getText().toString().equals("")) {
                    showToast("请输入你的反馈内容");
                } else if (type == 1) {
                    if (binding.etTitle.getText().toString().equals("")) {
                        showToast("请输入你的姓名");
                    } else if (binding.etTel.getText().toString().equals("")) {
                        showToast("请输入你的电话");
                    } else {
                        go();
                    }
                } else {
                    go();
                }

                break;
        }
    }

    private void go() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        // Name and phone are sent even when type is 0, possibly as empty strings.
        map.put("is_nm", type + "");
        map.put("content", binding.etInfo.getText().toString());
        map.put("username", binding.etTitle.getText().toString());
        map.put("mobile", binding.etTel.getText().toString());
        RetrofitUtils.getInstance().getservice().upTeacher(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // On code 200 the server's message is shown and the screen closes. On any
                        // other code the form stays open, so the user can send it again.
                        if (baseBean.getCode() == 200) {
                            showToast(baseBean.getMsg());
                            finish();
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }
                });


    }
}
