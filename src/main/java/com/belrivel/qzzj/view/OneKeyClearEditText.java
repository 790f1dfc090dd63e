/*
 * Shows a platform clear icon in the end compound-drawable slot only while the field has focus and
 * contains text, and re-checks this on every text change and focus change. Lifting a touch inside
 * the right-hand drawable area clears the text and consumes the event. The other three compound
 * drawables are kept whenever the icon is shown or hidden.
 */
package com.belrivel.qzzj.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon at its end while it has focus and text; tapping the icon empties it.
 */
public class OneKeyClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public OneKeyClearEditText(Context context) {
        super(context);
        init();
    }

    public OneKeyClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OneKeyClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // If the platform drawable cannot be loaded, updateClearIcon returns early and no icon is
        // ever shown.
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // setCompoundDrawables uses the bounds it is given, so a size must be set. It is 1.2
            // times the text size, for example 40 px text gives 48 px.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText("") from onTouchEvent also passes through here, which hides the icon
                // once the field is empty.
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the initial state; a new field has no focus, so the icon starts hidden.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearDrawable == null) {
            return;
        }
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Slot 2 is the right-hand drawable; slots 0, 1 and 3 are passed back unchanged.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight includes the drawable and its padding, so the hit area runs from
        // the icon's left edge to the view's right edge. Example: width 600 with total right
        // padding 70 accepts x of 530 or more.
        Drawable end = getCompoundDrawables()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
            // Only the up event is checked here; down and move still reach super. Returning true
            // keeps super from moving the cursor on this tap.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
