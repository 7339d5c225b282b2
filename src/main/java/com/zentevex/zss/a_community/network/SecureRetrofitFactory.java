/*
 * Builds a Retrofit instance for the default service host. Its client encrypts request bodies and
 * decrypts 200 responses through SecureInterceptor, keyed with rsaPublicKey. Every request gets
 * the Authorization, source and productionID headers. Each call creates a fresh client and reads
 * the access token once, so a token stored later needs a new Retrofit.
 */
package com.zentevex.zss.a_community.network;

import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.AppConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 对特定的Service做全局设置
 */
public class SecureRetrofitFactory {
    public static Retrofit createRetrofit() {
        // The setting zss.service.url points the app at another host (the stand-in service in tests).
        String baseUrl = System.getProperty("zss.service.url", "https://www.service-host.example");
        // A missing token becomes an empty Authorization value rather than leaving the header out.
        String access_token = (String) SpUtils.get("access_token","");

        SecureInterceptor.SecureInterceptorBuilder builder = new SecureInterceptor.SecureInterceptorBuilder();
        builder.addHeader("Authorization", access_token);
        // Sent as "1" through String.valueOf.
        builder.addIntHeader("source", 1);
        builder.addHeader("productionID", "ZZW_ZSS");
        SecureInterceptor interceptor = builder.build();

        // This client's key only; SecureHostRetrofitFactory's clients keep theirs.
        interceptor.deviceKeySalt = AppConstants.rsaPublicKey;
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.addInterceptor(interceptor);
        // Reads and writes may each wait up to 30 s, while connecting gives up after 10 s.
        httpBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(30, TimeUnit.SECONDS);
        httpBuilder.connectTimeout(10, TimeUnit.SECONDS);
        //设置 Debug Log 模式
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Added second, so it runs inside SecureInterceptor's proceed call and logs the encrypted
        // request's line; BASIC leaves out headers and bodies.
        httpBuilder.addInterceptor(loggingInterceptor);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpBuilder.build());
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofitBuilder.build();
    }
}
