/*
 * Supplies Retrofit instances for different base URLs from one process-wide factory, so every API
 * built here sends its calls through the same OkHttp client.
 */
package cc.runa.rsupport.network;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit instances that share one OkHttp client (15 s timeouts), a lenient Gson converter
 * and the RxJava 2 call adapter.
 */
public class RetrofitFactory {

    private static final RetrofitFactory INSTANCE = new RetrofitFactory();

    /**
     * One client is shared by every Retrofit this factory builds, so they also share its
     * connection pool and dispatcher.
     */
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build();

    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        return INSTANCE;
    }

    /**
     * baseUrl must end with "/".
     */
    public Retrofit create(String baseUrl) {
        // A new Retrofit is built on each call, and Retrofit.Builder.baseUrl rejects a URL without
        // the trailing slash. Lenient Gson accepts slightly malformed JSON.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
