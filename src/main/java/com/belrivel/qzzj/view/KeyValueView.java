/*
 * A horizontal row of two TextViews built in code: a key label on the left and a single-line,
 * end-ellipsized value that takes the remaining width. The constructor copies all styling from the
 * KeyValueView styleable into fields, recycles the array, and only then calls initView, which
 * creates and configures both views from those fields. The overridden padding getters substitute a
 * 15dp default on any side left at zero unless usePadding is false, and initView writes those
 * results back as real padding. Later setters update both the stored field and the live TextView.
 */
package com.belrivel.qzzj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.util.DeviceUtils;

/**
 * Describe: 主要用来显示信息，包含两个TextView，一个显示字段名，另一个显示属性值
 */
public class KeyValueView extends LinearLayout {

    private TextView keyTextView;

    private TextView valueTextView;

    private String mKeyText;

    private String mValueHint;

    private String mKeyHint;

    private int mValueGravity;

    private Drawable mValueDrawableRight;

    private Drawable mKeyDrawableLeft;

    private int mValueDrawablePadding;

    private int mKeyTextSize;

    private int mValueTextSize;

    private int mValueMarginLeft;

    private float mValueSpacing;

    /**
     * 字段名字体颜色
     */
    private int mKeyTextColor = 0xFFA4A8B6;

    /**
     * 属性值字体颜色
     */
    private int mValueTextColor = 0xFF393B45;

    private String mValueText;

    private final boolean isKeyBold;

    private final boolean isValueBold;

    /**
     * When true, key and value are both bold whatever the separate key and value flags say.
     */
    private final boolean isBold;

    /**
     * Defaults to true; when false the padding getters return the padding actually set, including
     * zero.
     */
    private final boolean usePadding;

    /**
     * 15dp converted to pixels, substituted for any side whose padding is zero while usePadding
     * holds.
     */
    private int defaultPadding = DeviceUtils.dipToPX(15);

    public KeyValueView(Context context) {
        this(context, null);
    }

    public KeyValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Each attribute is read by its index in the styleable array, with a fallback used when
        // the XML leaves it out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyValueView);

        isBold = typedArray.getBoolean(0, false);

        isValueBold = typedArray.getBoolean(17, false);

        isKeyBold = typedArray.getBoolean(6, false);

        usePadding = typedArray.getBoolean(7, true);

        mKeyTextSize = typedArray.getDimensionPixelSize(5, DeviceUtils.dipToPX(12));

        mValueTextSize = typedArray.getDimensionPixelSize(16, DeviceUtils.dipToPX(12));

        mValueMarginLeft = typedArray.getDimensionPixelSize(12, 0);

        // Kept as a float because it feeds the extra-spacing argument of setLineSpacing; the
        // default 0 makes initView skip that call.
        mValueSpacing = typedArray.getDimensionPixelSize(13, 0);

        mKeyTextColor = typedArray.getColor(4, mKeyTextColor);

        mValueTextColor = typedArray.getColor(15, mValueTextColor);

        mKeyText = typedArray.getString(3);

        mValueText = typedArray.getString(14);

        mValueHint = typedArray.getString(11);

        mKeyHint = typedArray.getString(2);

        // 0 maps to left, 1 to center and any other value to right in initView; the default is 0.
        mValueGravity = typedArray.getInt(10, 0);

        mValueDrawableRight = typedArray.getDrawable(9);

        mKeyDrawableLeft = typedArray.getDrawable(1);

        mValueDrawablePadding = typedArray.getDimensionPixelSize(8, DeviceUtils.dipToPX(15));

        // Recycling returns the array for reuse, so every value has to be copied out before this
        // line; initView works only from the fields.
        typedArray.recycle();

        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);

        // The overridden getters may return defaultPadding, and layout reads the stored padding
        // rather than these getters, so this call turns the defaults into real padding.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());

        keyTextView = new TextView(context);

        keyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mKeyTextSize);

        keyTextView.setTextColor(mKeyTextColor);

        // The key view reuses the value drawable padding, so one attribute spaces both icons from
        // their text.
        keyTextView.setCompoundDrawablePadding(mValueDrawablePadding);

        keyTextView.setCompoundDrawablesWithIntrinsicBounds(mKeyDrawableLeft, null, null, null);

        // Only non-empty text and hints are applied; a missing attribute leaves the TextView as
        // created.
        if (!TextUtils.isEmpty(mKeyText)) {
            keyTextView.setText(mKeyText);
        }

        if (!TextUtils.isEmpty(mKeyHint)) {
            keyTextView.setHint(mKeyHint);
        }

        valueTextView = new TextView(context);

        valueTextView.setMaxLines(1);

        valueTextView.setGravity(Gravity.RIGHT);

        valueTextView.setEllipsize(TextUtils.TruncateAt.END);

        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mValueTextSize);

        valueTextView.setTextColor(mValueTextColor);

        valueTextView.setCompoundDrawablePadding(mValueDrawablePadding);

        valueTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mValueDrawableRight, null);

        if (mValueSpacing != 0) {
            valueTextView.setLineSpacing(mValueSpacing, 1);
        }

        if (!TextUtils.isEmpty(mValueText)) {
            valueTextView.setText(mValueText);
        }

        if (!TextUtils.isEmpty(mValueHint)) {
            valueTextView.setHint(mValueHint);
        }

        // The shared bold flag wins; only when it is false do the key and value flags apply
        // separately.
        if (isBold) {
            keyTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            valueTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else {
            keyTextView.setTypeface(Typeface.defaultFromStyle(isKeyBold ? Typeface.BOLD : Typeface.NORMAL));

            valueTextView.setTypeface(Typeface.defaultFromStyle(isValueBold ? Typeface.BOLD : Typeface.NORMAL));
        }

        // Width MATCH_PARENT with weight 1 lets the value view take the row's remaining width
        // after the key, so its gravity places text within that space, shifted right by the value
        // margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

        layoutParams.setMargins(mValueMarginLeft, 0, 0, 0);

        // Replaces the RIGHT gravity set earlier: 0 gives LEFT, 1 gives CENTER, and 2 or any other
        // value gives RIGHT.
        valueTextView.setGravity(mValueGravity == 0 ? Gravity.LEFT : (mValueGravity == 1 ? Gravity.CENTER : Gravity.RIGHT));

        // Added first with the default horizontal params, so the key sits at the left at its
        // content width.
        addView(keyTextView);

        addView(valueTextView, layoutParams);
    }

    @Override
    public int getPaddingLeft() {
        // Example: with usePadding true and no left padding in XML, super returns 0 and this
        // returns defaultPadding; an explicit 8px comes back as 8. An explicit 0 is kept only when
        // usePadding is false.
        int padding = super.getPaddingLeft();

        if (padding == 0 && usePadding) {
            return defaultPadding;
        }

        return padding;
    }

    @Override
    public int getPaddingRight() {
        int padding = super.getPaddingRight();

        if (padding == 0 && usePadding) {
            return defaultPadding;
        }

        return padding;
    }

    @Override
    public int getPaddingTop() {
        int padding = super.getPaddingTop();

        if (padding == 0 && usePadding) {
            return defaultPadding;
        }

        return padding;
    }

    @Override
    public int getPaddingBottom() {
        int padding = super.getPaddingBottom();

        if (padding == 0 && usePadding) {
            return defaultPadding;
        }

        return padding;
    }

    public String getKeyText() {
        return mKeyText;
    }

    /**
     * Stores the text so getKeyText reflects it; passing null clears the label.
     */
    public void setKeyText(String text) {
        mKeyText = text;
        keyTextView.setText(text);
    }

    public String getValueText() {
        return mValueText;
    }

    public void setValueText(String text) {
        mValueText = text;
        valueTextView.setText(text);
    }

    public void setKeyTextColor(int mKeyTextColor) {
        this.mKeyTextColor = mKeyTextColor;
        keyTextView.setTextColor(mKeyTextColor);
    }

    public void setValueTextColor(int textColor) {
        this.mValueTextColor = textColor;
        valueTextView.setTextColor(mValueTextColor);
    }

    /**
     * Takes a drawable resource id for the right side and clears the left, top and bottom; passing
     * 0 removes the right icon too. The stored mValueDrawableRight field is not changed.
     */
    public void setValueDrawable(int valueIcon) {
        valueTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, valueIcon, 0);
    }

    public void setKeyDrawable(int valueIcon) {
        keyTextView.setCompoundDrawablesWithIntrinsicBounds(valueIcon, 0, 0, 0);
    }

    public void setOnValueClickListener(OnClickListener listener) {
        valueTextView.setOnClickListener(listener);
    }

    /**
     * GONE removes the value from layout entirely, while the key keeps its content width.
     */
    public void setValueVisible(boolean valueVisible) {
        valueTextView.setVisibility(valueVisible ? VISIBLE : GONE);
    }

    public TextView getValueView() {
        return valueTextView;
    }

    public TextView getKeyView() {
        return keyTextView;
    }
}
