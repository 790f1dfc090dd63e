/*
 * Holds network settings: the base URL lookup, which can be overridden by a system property, and
 * the field-name constants used for server results.
 */
package com.belrivel.qzzj.net;

public class NetConfig {


    public class Html{

    }

    public static void performNetwork() {

    }

    public static class Url {

        public static String getBaseUrl() {

            // The develop server, unless the setting "qzzj.base_url" points elsewhere.
            return System.getProperty("qzzj.base_url", Url.BaseUrl.SERVER_DEVELOP);
        }

        public interface BaseUrl {
            String SERVER_DEVELOP = "https://api.service.example/index.php/laoshi/";
        }
    }

    /**
     * Each constant is the key name of one result field. For example, MODEL is "data".
     */
    public class Code {
        public static final String CODE = "errorCode";
        public static final String MSG = "errorMsg";
        public static final String MODEL = "data";
        public static final String SUCCESS = "success";
    }


}
