/*
 * Sends one plain-text command per call to a control host over HTTP, using Retrofit and RxJava.
 * The client reports the host's reply to the CommonNetworkInterface callback. sendMessage rebuilds
 * the Retrofit client each time, so each request reads the current token and the current baseUrl.
 * Call setServerIp before sendMessage to target the instrument's host instead of the default.
 */
package com.zentevex.zss.robot;

import android.content.Context;

import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.AuthInterceptor;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.robot.CommonInterface.CommonNetworkInterface;

import io.reactivex.Observer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RobotNetworkClient {
    /**
     * setServerIp replaces this value. The client is rebuilt from it on every send, so a change
     * applies to the next request.
     */
    private String baseUrl = "http://survey-host.example";
    private CommonNetworkInterface callback;

    public RobotNetworkClient(Context context, CommonNetworkInterface commonNetworkInterface) {
        this.callback = commonNetworkInterface;
    }

    /**
     * 构建网络请求
     */
    private Retrofit buildRetrofit() {
        // The token is read again on each build, with an empty string as the default, and sent as
        // the Authorization header.
        String token = (String) SpUtils.get("access_token", "");
        AuthInterceptor.Builder builder = new AuthInterceptor.Builder();
        builder.addHeader("Authorization", token);
        AuthInterceptor authInterceptor = builder.build();
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.addInterceptor(authInterceptor);

        // Reads and writes time out after 30 seconds and connecting after 10. A timeout reaches
        // the observer through onError.
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        //设置拦截器，打印请求信息
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okHttpClientBuilder.addInterceptor(interceptor);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(okHttpClientBuilder.build());
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofitBuilder.build();
    }


    /**
     * 请求控制机
     */
    public void sendMessage(String message) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), message);
        NetService apiService = buildRetrofit().create(NetService.class);
        // The request runs on the io scheduler and the observer runs on the Android main thread,
        // so callback.receive is called there.
        apiService.getLofing(requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> stringBaseBean) {
                        // Only status 200 is parsed. Any other status is reported as NetworkError:
                        // followed by the code and the message, with no separator, for example
                        // NetworkError:404Not Found.
                        if (stringBaseBean.code() == 200) {
                            String string = "";
                            try {
                                // If reading the body fails, string stays empty. An empty string
                                // does not end with a newline, so no callback follows.
                                string = stringBaseBean.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Null characters are dropped. A reply is delivered only when it ends
                            // with a newline, and a body without one produces no callback at all.
                            String response = string.replace("\0", "");

                            if (response.endsWith("\n")) {
                                String[] split = response.split("\n");
                                // Example: "A,12.5\r\nB\n" splits into "A,12.5\r" and "B", and the
                                // first becomes "A,12.5". A body of only "\n" splits into an empty
                                // array and yields "".
                                if (split.length > 0) {
                                    response = split[0].replace("\r", "");
                                } else {
                                    response = "";
                                }
                                callback.receive(response);
                            }
                        } else {
                            callback.receive("NetworkError:" + stringBaseBean.code() + stringBaseBean.message());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures, such as timeouts or refused connections, are
                        // reported as NetworkError: plus the exception's message.
                        callback.receive("NetworkError:" + e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void setServerIp(String serverHost) {
        // Takes a bare host, optionally with a port. The scheme is added here.
        baseUrl = "http://" + serverHost;
    }
}
