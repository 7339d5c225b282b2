/*
 * Builds a Retrofit instance for the default service host. Its client adds the Authorization,
 * source and productionID headers and decrypts 200 responses through HeaderInterceptor, without
 * encrypting request bodies. Each call makes a new client. The stored access token is read once at
 * that moment, so a token saved later only reaches requests from a Retrofit created afterwards.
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
public class PlainRetrofitFactory {
    public static Retrofit createRetrofit() {
        // The setting zss.service.url points the app at another host (the stand-in service in tests).
        String baseUrl = System.getProperty("zss.service.url", "https://www.service-host.example");
        // An absent token yields an empty string, which is still sent as the Authorization value
        // rather than dropping the header.
        String access_token = (String) SpUtils.get("access_token","");

        HeaderInterceptor.HeaderInterceptorBuilder builder = new HeaderInterceptor.HeaderInterceptorBuilder();
        builder.addHeader("Authorization", access_token);
        // Sent as the string "1".
        builder.addIntHeader("source", 1);
        builder.addHeader("productionID", "ZZW_ZSS");
        HeaderInterceptor interceptor = builder.build();

        // deviceKeySalt is static on HeaderInterceptor, so this switches the key for every
        // HeaderInterceptor, not only the one built above.
        HeaderInterceptor.deviceKeySalt = AppConstants.alternatePublicKey;
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.addInterceptor(interceptor);
        httpBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(30, TimeUnit.SECONDS);
        // Reads and writes may each wait up to 30 s, while opening a connection gives up after 10
        // s.
        httpBuilder.connectTimeout(10, TimeUnit.SECONDS);
        //设置 Debug Log 模式
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Added after the crypto interceptor, so it runs inside that interceptor's proceed call
        // and sees the request already carrying Device-Key and the response before decryption;
        // BASIC logs only request and response lines.
        httpBuilder.addInterceptor(loggingInterceptor);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpBuilder.build());
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofitBuilder.build();
    }
}
