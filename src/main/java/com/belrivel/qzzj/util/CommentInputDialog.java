/*
 * A bottom-anchored input sheet for a short comment: the full constructor builds one dialog and
 * wires the send button, editor action, background tap and keyboard-close signals, and
 * onCreateDialog hands that same dialog to the fragment after focusing the field. Nonblank trimmed
 * text goes to SendBackListener, and every close path runs hideSoftKeyboard, which hides the
 * keyboard and dismisses the dialog 100 ms later. mHandler times both the keyboard opening and
 * that dismissal, and onDismiss empties the field so the next show starts blank.
 */
package com.belrivel.qzzj.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.belrivel.qzzj.R;

/**
 * 描述： 输入文字评论输入框 <br>
 */
public class CommentInputDialog extends AppCompatDialogFragment {


    private TextEditTextView et;

    /**
     * 上下文对象
     */
    private Context mContext;

    /**
     * 输入对话框
     */
    private Dialog mInputDialog;

    /**
     * 提示字符串
     */
    private String mHintText;

    private Handler mHandler;

    /**
     * Receives the trimmed text; called only for non-empty input, before the dialog closes.
     */
    private SendBackListener mListener;

    public CommentInputDialog() {

    }

    /**
     * Only this constructor builds the dialog, et and mHandler, which onCreateDialog relies on (one
     * rebuilt through the no-argument constructor closes). The dialog is built once and reused on every show.
     */
    public CommentInputDialog(Context context, final String hintText, SendBackListener listener) {
        mContext = context;
        mHintText = hintText;
        mListener = listener;
        mHandler = new Handler();
        mInputDialog = new Dialog(mContext, R.style.confirm_dialog);
        mInputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_comment_input, null);
        mInputDialog.setContentView(v);
        mInputDialog.setCanceledOnTouchOutside(true);
        Window window = mInputDialog.getWindow();
        // The window resizes to make room for the soft keyboard, keeping the field above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            // Full width at the screen bottom, with the content behind dimmed by half.
            wl.gravity = Gravity.BOTTOM;
            wl.alpha = 1.0f; // 设置透明度
            wl.dimAmount = 0.5f; // 设置灰度
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        et = v.findViewById(R.id.et);
        TextView tv = v.findViewById(R.id.tv_set);
        if (!TextUtils.isEmpty(mHintText)) {
            et.setHint(mHintText.trim() + "");
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is ignored and the dialog stays open.
                String str = et.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    mListener.sendBack(str);
                    hideSoftKeyboard();
                }
            }
        });
        RelativeLayout rel_all = v.findViewById(R.id.rl_all);
        // A tap on the rl_all layout closes the input without sending anything.
        rel_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
            }
        });
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Sends only for the unspecified or search action and only when a KeyEvent comes
                // with it; returning false leaves the action unconsumed.
                if (i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH) {
                    if (keyEvent != null) {
                        String str = et.getText().toString().trim();
                        if (!TextUtils.isEmpty(str)) {
                            mListener.sendBack(str);
                            hideSoftKeyboard();
                        }
                    }
                }
                return false;
            }
        });
        SoftKeyboardStateHelper helper = new SoftKeyboardStateHelper(et);
        // A reported keyboard close also dismisses the dialog; the open callback does nothing.
        helper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            @Override
            public void onSoftKeyboardClosed() {
                hideSoftKeyboard();
            }
        });

        // The same close runs when TextEditTextView reports its key-hide event.
        et.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {
                hideSoftKeyboard();
            }
        });

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (et == null) {
            // Rebuilt by the system without its caller's hint and listener: closed again.
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // Delayed 100 ms because the returned dialog is not shown yet, and the keyboard is
        // requested for et once it sits in a showing window.
        mHandler.postDelayed(() -> showSoftKeyboard(), 100);
        return mInputDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (et != null) {
            // The dialog is reused, so clearing the text here makes the next show start empty.
            et.setText(null);
        }
    }

    public interface SendBackListener {

        void sendBack(String text);

    }


    /**
     * Needs et from the full constructor; an empty or null hint falls back to the constructor's
     * hint, which is not trimmed here.
     */
    public void setInputHint(String hint) {
        if (TextUtils.isEmpty(hint)) {
            et.setHint(mHintText);
        } else {
            et.setHint(hint.trim());
        }


    }

    /**
     * 描述：显示软件盘. <br>
     */
    private void showSoftKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(et, 0);
        }
    }

    /**
     * 描述：隐藏软件盘. <br>
     */
    private void hideSoftKeyboard() {
        // Each close path ends here; focus is dropped before the keyboard hide request.
        et.clearFocus();
        InputMethodManager inputManager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }
        // The dismiss is posted 100 ms later, after the hide request, rather than closing the
        // window at once.
        mHandler.postDelayed(() -> mInputDialog.dismiss(), 100);
    }

}
