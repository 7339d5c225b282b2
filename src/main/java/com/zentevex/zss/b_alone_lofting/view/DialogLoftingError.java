/*
 * Shows a lofting error dialog and lets the user retry until a request succeeds. The constructor
 * reads the error message to pick one of three modes, and onCreate shows the matching title and
 * symptom view. A retry sends a text body to NetService.getLofing through a Retrofit client that
 * is built again for each call. In control box mode the retry button starts a 60-second Handler
 * countdown that sends a request on every fifth second; the other modes send one request per
 * click. A 200 response tells the OnTypeListener and dismisses the dialog.
 */
package com.zentevex.zss.b_alone_lofting.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.network.AuthInterceptor;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.common.dao.MeasureDao;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DialogLoftingError extends BaseDialog {

    // 标题
    private TextView titleView;
    // 关闭按钮
    private ImageView closeView;
    // 服务器错误症状
    private TextView serverErrorView;
    // 控制盒错误症状
    private LinearLayout controlBoxErrorLayout;
    // 倒计时文字
    private TextView countdownText;
    // 仪器出现异常
    private TextView instrumentErrorView;
    // 重试按钮
    private Button retryButton;

    // 用于一分钟倒计时的Handler
    private Handler handler;
    // 剩余秒数
    private int secondsLeft = 60;
    /**
     * Each tick shows the current value first and then decrements. From 60 the requests go out as
     * the count reaches 55, 50, … 0, which is 12 requests in all. The tick after the count reaches
     * 0 shows "0" and does not post itself again, so the loop ends.
     */
    private Runnable countdownRunnable =new Runnable() {
        @Override
        public void run() {
            // 每个一秒改变一下倒计时的数字
            countdownText.setText(secondsLeft+"");
            if (secondsLeft >0){
                secondsLeft--;
                //每隔5秒发起一次重试请求
                if (secondsLeft%5 == 0) {
                    retryRequest();
                }
                // 下次循环在一秒之后执行
                handler.postDelayed(this,1000);
            }
        }
    };
    /**
     * Read again on every retry, so the server IP comes from whatever device is the default at
     * that moment.
     */
    private MeasureDao serverConfig;

    // 1为控制盒异常，0为网络异常，2为仪器异常
    private int errorType;
    /**
     * Must be set before a request can return 200, because onNext calls it without a null check.
     */
    private OnTypeListener listener;

    public DialogLoftingError(Context context, String errorMessage) {
        super(context);
        // Matches on substrings, and "502"/"404" is tested first, so a message containing both
        // "404" and "544" becomes type 1. A null message throws NullPointerException here.
        if (errorMessage.contains("502") || errorMessage.contains("404")) {
            errorType = 1;
        }else {
            if (errorMessage.contains("544")) {
                errorType = 2;
            }else {
                errorType = 0;
            }
        }
        serverConfig = new MeasureDao();
        handler = new Handler();
    }

    private Retrofit createRetrofit() {
        // The base URL is just the scheme plus this value, so any port has to be part of the
        // stored server IP.
        String serverIp = serverConfig.findDefaultDevice().getServerIp();
        String baseUrl = "http://" + serverIp;

        // Read on each build, so a token saved after the dialog opened is used by the next retry.
        String token = (String) SpUtils.get("access_token", "");
        // 头部信息拦截器
        AuthInterceptor.Builder headerBuilder = new AuthInterceptor.Builder();
        headerBuilder.addHeader("Authorization", token);
        AuthInterceptor headerInterceptor = headerBuilder.build();

        // OkHttp相关
        okhttp3.OkHttpClient.Builder okHttpClientBuilder = new okhttp3.OkHttpClient.Builder();
        okHttpClientBuilder.addInterceptor(headerInterceptor);
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.connectTimeout(10,TimeUnit.SECONDS);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);//设置日志级别
        // 日志中不输出令牌
        loggingInterceptor.redactHeader("Authorization");
        okHttpClientBuilder.addInterceptor(loggingInterceptor);

        // Retrofit相关
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClientBuilder.build());
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        // 构建对象
        return builder.build();
    }

    /**
     * 请求重试
     */
    private void retryRequest() {
        MediaType mediaType = MediaType.parse("text/plain");
        RequestBody scanParamsBody = RequestBody.create(mediaType, "00011");
        Retrofit retrofit = createRetrofit();
        NetService netService = retrofit.create(NetService.class);
        netService.getLofing(scanParamsBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        int code = response.code();
                        if (code == 200) {
                            listener.setType(true);
                            dismiss();
                            // For control box mode, forcing the count to 0 makes the next tick
                            // show "0" and stop posting, so no further requests follow the
                            // success.
                            if (errorType == 1) {
                                secondsLeft = 0;
                            }
                        }else if (errorType == 1 && secondsLeft != 0) {
                            return;
                        }else {
                            ToastUtils.showError("重试失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Follows the same rule as a non-200 response: a network error during the
                        // countdown is ignored until the last scheduled attempt.
                        if (errorType == 1 && secondsLeft != 0) {
                            return;
                        }
                        ToastUtils.showError("重试失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setListener(OnTypeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lofting_error);
        setCanceledOnTouchOutside(false);

        titleView = findViewById(R.id.title);
        closeView = findViewById(R.id.close);
        serverErrorView = findViewById(R.id.server_error);
        controlBoxErrorLayout = findViewById(R.id.control_box_error);
        countdownText = findViewById(R.id.countdown);
        instrumentErrorView = findViewById(R.id.insturment_error);
        retryButton = findViewById(R.id.retry);

        if (errorType == 0) {
            titleView.setText("服务器连接异常！");
            serverErrorView.setVisibility(View.VISIBLE);
            controlBoxErrorLayout.setVisibility(View.GONE);
            // The instrument view is hidden with INVISIBLE rather than GONE, so it keeps its
            // layout space while the other symptom views collapse.
            instrumentErrorView.setVisibility(View.INVISIBLE);
        }else if (errorType == 1) {
            titleView.setText("控制盒出现异常！");
            serverErrorView.setVisibility(View.GONE);
            controlBoxErrorLayout.setVisibility(View.VISIBLE);
            instrumentErrorView.setVisibility(View.INVISIBLE);
        }else if (errorType == 2) {
            titleView.setText("仪器异常！");
            serverErrorView.setVisibility(View.GONE);
            controlBoxErrorLayout.setVisibility(View.GONE);
            instrumentErrorView.setVisibility(View.VISIBLE);
        }
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the pending tick stops further scheduled requests once the dialog is
                // closed.
                handler.removeCallbacks(countdownRunnable);
                dismiss();
            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Control box mode does not send a request at once; the first one goes out five
                // ticks later, when the count reaches 55.
                if (errorType == 1) {
                    // 尝试连接时，开启一分钟的倒计时
                    handler.removeCallbacks(countdownRunnable);
                    handler.postDelayed(countdownRunnable, 0);
                    secondsLeft = 60;
                }else {
                    retryRequest();
                }
            }
        });
    }

    /**
     * Receives true when a retry gets HTTP 200; no other value is passed in the code shown.
     */
    public interface OnTypeListener {
        void setType(boolean is);
    }
}
