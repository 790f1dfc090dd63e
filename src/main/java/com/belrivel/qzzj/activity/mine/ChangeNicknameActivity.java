/*
 * Edits the nickname the same way as the ID screen. The field starts from the "nick_name" extra,
 * and a watcher keeps length plus Chinese-char count at 20 or less. Tapping tv_save sends the
 * trimmed text as username in an AES-encrypted JSON "param". On reply code 200 the activity
 * returns the name to the caller under "nickname" with result code 200, and any other code shows
 * the server message.
 */
package com.belrivel.qzzj.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseResult;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.databinding.ActivityChangeNicknameBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @des 修改昵称
 */
public class ChangeNicknameActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityChangeNicknameBinding binding;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityChangeNicknameBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {

        binding.toolbar.tvTitle.setText("修改昵称");
        binding.toolbar.back.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.etNickname.setText(getIntent().getStringExtra("nick_name"));
        binding.etNickname.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int chineseCount = countChineseChar(s);
                // The limit is 20: ten Chinese chars weigh 20 and pass, while eleven weigh 22 and
                // lose one. Twenty Latin letters pass, and a twenty-first is removed.
                if(s.length()+chineseCount>20){  //判断长度
                    // Removes the char before the cursor, or the last one when the cursor is at 0
                    // or past the text. The change re-enters this watcher until the weight fits.
                    int end = binding.etNickname.getSelectionEnd();
                    if (end <= 0 || end > s.length()) end = s.length();
                    s.delete(end - 1, end);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;

            case R.id.iv_clear:
                // Empty text weighs 0, so the watcher leaves it alone.
                binding.etNickname.setText("");
                break;

            case R.id.tv_save:
                // The trimmed text is sent even if empty, and the server reply decides the
                // outcome.
                saveChange(binding.etNickname.getText().toString().trim());
                break;
        }
    }

    private void saveChange(String changeNickname) {
        Map<String, String> strMap = new HashMap<>();
        // The stored token, or empty if unset, is sent with the new name, and both are encrypted
        // together.
        strMap.put("token", SPUtil.getString(mContext, "token",""));
        strMap.put("username", changeNickname);
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(strMap)));

        RetrofitUtils.getInstance().getservice()
                .changeUserName(map)
                .compose(RxUtils.<BaseResult>applySchedulers())
                .subscribe(new ResponseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult object) {
                        if (object.getCode() == 200) {

                            Intent intent = new Intent();
                            // Reads the field when the reply arrives and returns it with result
                            // code 200, which callers must check for instead of RESULT_OK.
                            intent.putExtra("nickname", binding.etNickname.getText().toString().trim());
                            setResult(200, intent);
                            finish();

                        } else {
                            // Failure keeps the screen open and shows the server message.
                            ToastUtils.showShort(object.getMsg());
                        }
                    }
                });
    }

    /**
     * 计算字符串中存在的中文字字符个数
     * @param s
     * @return
     */
    private int countChineseChar(CharSequence s){
        // Null or empty text counts 0, so the watcher's weight is then just the length.
        if (TextUtils.isEmpty(s))
            return 0;
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if(isChineseChar(ch))
                count ++;
        }
        return count;
    }

    /**
     * 根据Unicode区块判断是否为中文字符或中文标点
     * @param c
     * @return
     */
    public static boolean isChineseChar(char c){
        // A char counts as Chinese if its block is one of the CJK ideograph blocks, CJK symbols
        // and punctuation, half- and full-width forms, or general punctuation, so a full-width
        // comma weighs 2.
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }
}
