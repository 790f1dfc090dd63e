/*
 * Limits an edit field to an amount: digits with one decimal point, at most two decimal places, no
 * leading point, only a point after a lone 0, and a value not above Integer.MAX_VALUE. A rejection
 * returns an empty string, dropping the typed text, or the replaced span of the old text, keeping
 * it as it was; input that passes every check is returned as typed.
 */
package com.belrivel.qzzj.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {

    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    private static final String POINTER = ".";

    private static final String ZERO = "0";

    /**
     * 设置输入最大范围32位正数int  {@link Integer #MAX_VALUE}
     */
    private static final int MAX_VALUE = Integer.MAX_VALUE;

    /**
     * 设置小数点后的输入精度
     */
    private static final int POINTER_LENGTH = 2;

    @Override

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();

        String destText = dest.toString();



        //验证删除等按键

        if (TextUtils.isEmpty(sourceText)) {

            // A deletion has an empty source, so returning empty lets it proceed.
            return "";

        }



        //验证非数字或小数点的情况

        Matcher matcher = mPattern.matcher(source);

        //已经存在小数点的情况下，因此只能输入数字

        if (destText.contains(POINTER)) {

            if (!matcher.matches()) {

                return "";

            } else {

                if (POINTER.equals(sourceText)) { //只能输入一个小数点

                    return "";

                }

            }



            //小数点后最多保留位

            int index = destText.indexOf(POINTER);

            // With "12.3" and the cursor at the end, length is 4 − 2 = 2, so "12.34" is accepted;
            // one more key gives 3 and is dropped.
            int length = dend - index;

            if (length > POINTER_LENGTH) {

                return dest.subSequence(dstart, dend);

            }

        } else {

            //没有输入小数点的情况下，只能输入小数点和数字，但首位不能输入小数点和0
            Log.e("YM","已经存在的内容sourceText:"+sourceText);
            Log.e("YM","已经存在的内容destText:"+destText);
            if (destText.equals("0") && !sourceText.equals(POINTER)){
                return "";
            }

            if (!matcher.matches()) {
                return "";

            } else {

                if ((POINTER.equals(sourceText)) && TextUtils.isEmpty(destText)) {

                    return "";

                }

            }

        }



        //验证输入金额的大小

        double sumText;

        try {
            // The typed text is appended here wherever it was inserted, so a paste like "1.2.3"
            // fails to parse and is dropped.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return "";
        }

        if (sumText > MAX_VALUE) {

            return dest.subSequence(dstart, dend);

        }



        return sourceText;

    }

}
