/*
 * A modal confirm dialog with a message and cancel and sure buttons. All views are built in the
 * constructor, so the fluent setters can be chained right after construction. Back presses and
 * outside touches do not close it. Each button first notifies the optional listener, then
 * dismisses if the dialog is still showing. The setters change views that already exist, and a
 * null label hides its button.
 */
package com.belrivel.qzzj.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.belrivel.qzzj.R

class ConfirmDialog : Dialog{

    companion object {
        /** 深色主题 */
        const val THEME_DARK = 0
        /** 浅色主题 */
        const val THEME_LIGHT = 1
        /** 跟随系统主题 */
        const val THEME_SYSTEM = 2
    }

    /**
     * The constructor overwrites this before initView reads it, so the assignment must stay ahead
     * of initView.
     */
    private var mDialogTheme = 0

    /**
     * This is still empty when initView runs, so the default prompt shows until setConfirmText is
     * called.
     */
    private var mContent = ""
    private var mListener: OnConfirmListener? = null
    private lateinit var mTipsTv: TextView
    private lateinit var mCancelTv: TextView
    private lateinit var mSureTv: TextView

    /**
     * The root supplies layout params for inflation only; the view is not attached to it.
     */
    constructor(context: Context, root: ViewGroup?, theme: Int = THEME_SYSTEM) : super(context, R.style.ConfirmDialog) {
        mDialogTheme = theme
        initView(root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun initView(root: ViewGroup?) {
        val inflater = LayoutInflater.from(context)
        var isLightUiMode = false
        when (mDialogTheme) {
            THEME_DARK -> isLightUiMode = false
            THEME_LIGHT -> isLightUiMode = true
            THEME_SYSTEM -> {
                // Masking uiMode with UI_MODE_NIGHT_YES (0x20) gives 0x20 only in night mode; any
                // other result counts as light.
                if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_YES) != 0x20){
                    isLightUiMode = true
                }
            }
        }
        val view = if (isLightUiMode) {
            inflater.inflate(R.layout.dialog_confirm, root, false)
        } else {
            inflater.inflate(R.layout.dialog_confirm, root, false)
        }
        mTipsTv = view.findViewById(R.id.tv_confirm_content)
        mCancelTv = view.findViewById(R.id.tv_confirm_cancel)
        mSureTv = view.findViewById(R.id.tv_confirm_sure)

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The width is the screen width minus the view_100_dp dimension. For example, a 1080 px
        // screen with that dimension resolving to 300 px gives 780 px.
        params.width = context.resources.displayMetrics.widthPixels - context.resources.getDimensionPixelSize(R.dimen.view_100_dp)
        setContentView(view, params)

        if (TextUtils.isEmpty(mContent)){
            mTipsTv.text = "是否继续进行此操作?"
        } else {
            mTipsTv.text = mContent
        }

        mCancelTv.setOnClickListener{
            mListener?.onCancelClick()
            // The guard skips dismiss when the listener has already closed the dialog.
            if (isShowing){
                dismiss()
            }
        }

        mSureTv.setOnClickListener{
            mListener?.onSureClick()
            if (isShowing){
                dismiss()
            }
        }
    }

    fun setConfirmText(string: String?): ConfirmDialog {
        // Null is stored as empty, so the text view goes blank rather than showing the default
        // prompt again.
        mContent = string ?: ""
        mTipsTv.text = mContent
        return this
    }

    /**
     * Null hides the button, and none of these setters makes it visible again.
     */
    fun setCancelLabel(string: String?): ConfirmDialog{
        if (string != null){
            mCancelTv.text = string
        } else{
            mCancelTv.visibility = View.GONE
        }
        return this
    }

    fun setSureLabel(string: String?): ConfirmDialog{
        if (string != null){
            mSureTv.text = string
        } else{
            mSureTv.visibility = View.GONE
        }
        return this
    }

    fun setDialogListener(listener: OnConfirmListener?): ConfirmDialog{
        mListener = listener
        return this
    }

    /**
     * Both callbacks run before the dialog dismisses itself.
     */
    interface OnConfirmListener{
        fun onCancelClick()

        fun onSureClick()
    }
}
