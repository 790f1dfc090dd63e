/*
 * Feedback screen: the title and content fields drop emoji-range characters as they are typed or
 * pasted, and the submit button posts the feedback. The request carries the content, the etTitle
 * text as username and the etTel text as mobile, together with the saved token, to upYJ. Both
 * watchers share the static isEmote/removeEmote pair, which use the same regex. Sending only
 * happens after onClick confirms the content field is not empty, and a 200 response closes the
 * screen.
 */
package com.belrivel.qzzj.activity.mine;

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

public class FankuiYJActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityHomeTeacherBinding binding;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityHomeTeacherBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.rlTrue.setVisibility(View.GONE);
        binding.title.back.setOnClickListener(view -> finish());
        binding.title.tvTitle.setText("反馈意见");
        binding.tvNext.setOnClickListener(this);

        // Strip an emoji as soon as it is entered
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // removeEmote deletes only the first match, but editing s inside afterTextChanged
            // fires this watcher again. A pasted run of several emoji is therefore removed one per
            // pass until isEmote returns false.
            @Override
            public void afterTextChanged(Editable s) {
                if (isEmote(s.toString())) {
                    removeEmote(s);
                }
            }
        });

        // Same one-match-per-pass filter as the title field, applied to the feedback content.
        binding.etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEmote(s.toString())) {
                    removeEmote(s);
                }
            }
        });

    }

    /**
     * Returns true on the first character found in either of the two surrogate-pair ranges or in
     * U+2600–U+27FF. The pattern is compiled anew on each call, and an empty string yields false.
     */
    public static boolean isEmote(String source) {
        String pattern = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
        Pattern emoji = Pattern.compile(pattern);
        Matcher emojiMatcher = emoji.matcher(source);
        if (emojiMatcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same pattern as isEmote and deletes only the first match. An emoji outside the
     * Basic Multilingual Plane spans two chars: "ab" followed by one such emoji has length 4,
     * matches at 2..4 and becomes "ab".
     */
    private static void removeEmote(Editable s) {
        Matcher m = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]").matcher(s);
        if (m.find()) {
            s.delete(m.start(), m.end());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the request is issued directly from go().
        return null;
    }


    /**
     * Reads all three fields at call time and posts them with the stored token (empty string if
     * none is saved). The map goes to upYJ directly as the request map, without the encrypted
     * param wrapping the other screens use.
     */
    private void go() {
        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        hashMap.put("content", binding.etInfo.getText().toString());
        hashMap.put("username", binding.etTitle.getText().toString());
        hashMap.put("mobile", binding.etTel.getText().toString());

        RetrofitUtils.getInstance().getservice().upYJ(hashMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Only code 200 counts as success: the server message is shown and the
                        // screen closes. Any other code keeps the form open with the message
                        // toasted, so the user can resend.
                        if (bean.getCode() == 200) {
                            showToast(bean.getMsg());
                            finish();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }

                    }
                });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Only an exactly empty content field blocks sending: text made only of spaces
                // passes, and the name and phone fields are not checked.
                if (binding.etInfo.getText().toString().equals("")) {
                    showToast("请输入你的反馈内容");
                    return;
                }
                go();


                break;

        }
    }
}
