package com.belrivel.qzzj.net.netNew;

import cc.runa.rsupport.network.RetrofitFactory;

import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;

/**
 * The app's ApiManifest service on NetConfig.Url.getBaseUrl(). The service is built again when the
 * base URL has changed since the last call.
 */
public class RetrofitUtils {

    private static final RetrofitUtils INSTANCE = new RetrofitUtils();

    private String mBaseUrl;
    private ApiManifest mService;

    private RetrofitUtils() {
    }

    public static RetrofitUtils getInstance() {
        return INSTANCE;
    }

    public synchronized ApiManifest getService() {
        String baseUrl = NetConfig.Url.getBaseUrl();
        if (mService == null || !baseUrl.equals(mBaseUrl)) {
            mService = RetrofitFactory.getInstance().create(baseUrl).create(ApiManifest.class);
            mBaseUrl = baseUrl;
        }
        return mService;
    }

    public ApiManifest getservice() {
        return getService();
    }
}
