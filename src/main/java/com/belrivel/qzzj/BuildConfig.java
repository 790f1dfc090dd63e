package com.belrivel.qzzj;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.belrivel.qzzj.teacher";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "teacher";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.1";
    public static final String BASE_URL = "https://server.example/index.php/laoshi/";
    public static final int APP_TYPE = 2;
}
