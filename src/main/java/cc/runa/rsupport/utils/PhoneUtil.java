package cc.runa.rsupport.utils;

import java.util.regex.Pattern;

public class PhoneUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for an 11-digit mainland mobile number. Null is not a number.
     */
    public static boolean checkNumber(String number) {
        return number != null && MOBILE.matcher(number).matches();
    }
}
