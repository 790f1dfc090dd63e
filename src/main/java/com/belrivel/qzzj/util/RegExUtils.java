package com.belrivel.qzzj.util;

import java.util.regex.Pattern;

public class RegExUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** True for an 11-digit mainland mobile number. */
    public static boolean phone(String text) {
        return text != null && PHONE.matcher(text).matches();
    }
}
