/*
 * Builds a Retrofit instance for the host stored under hostURL. Its client encrypts request bodies
 * and decrypts 200 responses through SecureInterceptor, keyed with the alternate public key.
 * Unlike SecureRetrofitFactory, it sends only the Authorization header. The host and the token are
 * read from SpUtils once per call, so later changes need a new Retrofit.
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
public class SecureHostRetrofitFactory {
    public static Retrofit createRetrofit() {
        // hostURL must hold a full URL before this runs: Retrofit's baseUrl rejects the empty
        // default with an IllegalArgumentException, and a URL with a path must end in a slash.
        String baseUrl = (String) SpUtils.get("hostURL","");
        // A missing token becomes an empty Authorization value.
        String access_token = (String) SpUtils.get("access_token","");

        SecureInterceptor.SecureInterceptorBuilder builder = new SecureInterceptor.SecureInterceptorBuilder();
        builder.addHeader("Authorization", access_token);
        SecureInterceptor interceptor = builder.build();

        // This client's key only; SecureRetrofitFactory's clients keep theirs.
        interceptor.deviceKeySalt = AppConstants.alternatePublicKey;
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.addInterceptor(interceptor);
        httpBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(30, TimeUnit.SECONDS);
        httpBuilder.connectTimeout(10, TimeUnit.SECONDS);
        //设置 Debug Log 模式
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Runs inside SecureInterceptor's proceed call, so BASIC logging records the lines of the
        // rewritten request and of the still-encrypted response, not their bodies.
        httpBuilder.addInterceptor(loggingInterceptor);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpBuilder.build());
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofitBuilder.build();
    }
}
