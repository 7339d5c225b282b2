/*
 * Signs a user in by phone plus SMS code, by phone plus password, or by a WeChat authorization
 * request. A phone login posts a SignInInfo JSON body and stores the returned access and refresh
 * tokens. It then chains fetchUserInfo and fetchVipInfo, and only when the VIP call returns code 0
 * with data does loginHandler mark the user logged in and finish the activity. The loading dialog
 * is shown before the login request and hidden on every failure path or when the VIP reply
 * arrives. A one-shot permission check may run before the first login, after which
 * onRequestPermissionsResult resumes whichever login type was chosen. All requests except the
 * product-host lookup register with compositeDisposable, which onDestroy disposes.
 */
package com.zentevex.zss.a_community.ui.a_start_new;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.a_community.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.base.MyApplication;
import com.zentevex.zss.a_community.entity.other.MyToken;
import com.zentevex.zss.a_community.entity.other.SignInInfo;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.entity.result.EventResult;
import com.zentevex.zss.a_community.entity.result.VipResult;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureRetrofitFactory;
import com.zentevex.zss.a_community.utils.AppConstants;
import com.zentevex.zss.a_community.utils.DateUtils;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.a_community.utils.NetworkUtils;
import com.zentevex.zss.a_community.utils.PermissionUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.SmsCodeHelper;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.a_community.view.dialog.PrivacyDialog;
import com.zentevex.zss.a_community.web.WebBrowserActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 登录界面
 */
public class SignInActivity extends BaseActivity {

    /**
     * Static handle to the most recently created instance, assigned in onCreate and never cleared
     * in this class.
     */
    @SuppressLint("StaticFieldLeak")
    public static SignInActivity instance;

    @BindView(R.id.signInBackIV)
    ImageView signInBackIV;
    @BindView(R.id.signInProtocolUser)
    TextView signInProtocolUser;
    @BindView(R.id.signInProtocolPolicy)
    TextView signInProtocolPolicy;

    @BindView(R.id.signInWeiXinIV)
    ImageView signInWeiXinIV;

    //验证码登录或者密码登录类型的切换按钮
    @BindView(R.id.signInChangeType)
    TextView signInChangeType;
    //验证码登录
    @BindView(R.id.signInVerificationLayout)
    RelativeLayout signInVerificationLayout;
    @BindView(R.id.signInPhoneED)
    EditText signInPhoneED;
    @BindView(R.id.signInVCodeED)
    EditText signInVCodeED;
    @BindView(R.id.signInVGetCodeBut)
    Button signInVGetCodeBut;
    //密码登录
    @BindView(R.id.signInPasswordLayout)
    LinearLayout signInPasswordLayout;
    @BindView(R.id.signInPPasswordED)
    EditText signInPPasswordED;
    @BindView(R.id.signInForgetPassword)
    TextView signInForgetPassword;
    @BindView(R.id.signInInvitationCodeED)
    EditText signInInvitationCodeED;
    @BindView(R.id.signInSubmitBut)
    Button signInSubmitBut;

    /**
     * Recreated on each WeChat login attempt in loginByWeChat.
     */
    private IWXAPI wxApi;
    /**
     * Created in onCreate before any request is issued, because the onSubscribe callbacks add to
     * it. Disposing it in onDestroy cancels pending login, user-info, VIP and SMS calls.
     */
    private CompositeDisposable compositeDisposable;

    private PrivacyDialog privacyDialog;

    // 记录当前界面是验证码登录（true）还是密码登录(false)
    private boolean isVerificationLogin = true;

    /**
     * Loaded from the first-open preference in showPrivacyDialog and set true when the dialog is
     * accepted. It gates the one-shot permission check in both login entry points.
     */
    private boolean hasAgreedPrivacy = false;

    /**
     * One-shot flag: the first login attempt that finds the privacy policy agreed but umAgreeKey
     * unset clears it and detours through the permission check, so every later attempt goes
     * straight to login.
     */
    private boolean autoLoginPending = true;

    /**
     * 0 for phone login, 1 for WeChat. It is remembered so checkVipAndEnter and the permission
     * callback resume the flow the user started.
     */
    private int loginType = 0;

    /**
     * Bound to the looper of the thread that creates the activity, the main thread. Message 1 is
     * sent by fetchVipInfo as the last step of a successful login.
     */
    @SuppressLint("HandlerLeak")
    Handler loginHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other message code is ignored. The login flag is persisted before the activity
            // closes.
            if (msg.what == 1) {
                MyApplication.initUmeng();
                SpUtils.put("isLogin", true);
                finish();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initViews() {

    }

    /**
     * Flips between SMS-code and password mode. The toggle label always names the mode the user
     * can switch to, not the current one, and only one of the two input layouts is visible at a
     * time.
     */
    private void toggleLoginMode() {
        if (isVerificationLogin) {
            isVerificationLogin = false;
            signInChangeType.setText(getString(R.string.verification_sign_in));
            signInVerificationLayout.setVisibility(View.GONE);
            signInPasswordLayout.setVisibility(View.VISIBLE);
        } else {
            isVerificationLogin = true;
            signInChangeType.setText(getString(R.string.password_sign_in));
            signInVerificationLayout.setVisibility(View.VISIBLE);
            signInPasswordLayout.setVisibility(View.GONE);
        }
    }

    private void showPrivacyDialog() {
        // The first-open flag doubles as the record that the privacy dialog was accepted; when it
        // is already true, no dialog is shown.
        hasAgreedPrivacy = (boolean) SpUtils.get(AppConstants.firstOpenKey, false);
        if (hasAgreedPrivacy) {
            return;
        }

        privacyDialog = new PrivacyDialog(SignInActivity.this, new View.OnClickListener() {
            public void onClick(View v) {
                privacyDialog.dismiss();

                // Accepting stores both the first-open and umAgreeKey flags, so a login right
                // after acceptance skips the one-shot permission check.
                hasAgreedPrivacy = true;
                SpUtils.put(AppConstants.firstOpenKey, true);
                SpUtils.put(AppConstants.umAgreeKey, true);
            }
        });
        privacyDialog.show();
    }

    private void goToResetPassword() {
        Intent intent = new Intent(SignInActivity.this, ResetPasswordActivity.class);
        // The extra value 1 is passed as is to ResetPasswordActivity.
        intent.putExtra("ResetPassword", 1);
        startActivity(intent);
    }

    /**
     * Second step of a phone login. On code 0 with a non-null user that StartDataUtils saves, it
     * hands off to fetchVipInfo and leaves the loading dialog open. Every other outcome hides the
     * dialog and shows an error toast.
     */
    private void fetchUserInfo() {
        NetService api = SecureRetrofitFactory.createRetrofit().create(NetService.class);
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // can touch views and toasts.
        api.postGetUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<User>>() {
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            public void onNext(BaseEntity<User> result) {
                int code = result.code;
                String msg = result.msg;
                if (code == 0) {
                    User user = result.getData();
                    if (user != null) {
                        boolean isSaved = StartDataUtils.saveUserSettings(user);
                        if (isSaved) {
                            fetchVipInfo();
                        } else {
                            hideLoading();
                            ToastUtils.showError(getString(R.string.save_user_error));
                        }
                    } else {
                        hideLoading();
                        ToastUtils.showError(getString(R.string.user_info_empty));
                    }
                } else {
                    hideLoading();
                    ToastUtils.showError(msg);
                }
            }

            public void onError(Throwable throwable) {
                hideLoading();
                ToastUtils.showError(throwable.getLocalizedMessage());
            }

            public void onComplete() {

            }
        });
    }

    /**
     * Only checks permissions. If any are missing, it asks for them and the answer arrives in
     * onRequestPermissionsResult. Otherwise it records the grant and re-enters the login method
     * for the stored loginType, which now passes the gate because autoLoginPending was already
     * cleared.
     */
    private void checkVipAndEnter() {
        boolean isHasP = PermissionUtils.hasPermissions(SignInActivity.this);
        if (!isHasP) {
            PermissionUtils.requestPermissions(SignInActivity.this, R.id.sign_in_permission_request);
        } else {
            DatabaseManager.markPermissionGranted();

            if (loginType == 0)
                loginByPhone();
            else
                loginByWeChat();
        }
    }

    /**
     * 发送手机验证码
     */
    private void sendSmsCode() {
        // The phone must pass isValidPhone, which accepts only 11 digits, before it is spliced
        // into the JSON text below, so only digits reach the request body.
        String phoneNumber = signInPhoneED.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber) || !isValidPhone(phoneNumber)) {
            ToastUtils.showError(getString(R.string.enter_correct_phone));
            return;
        }

        String requestStr = "{\"category\":\"user_registration\",\"phone\":\"" + phoneNumber + "\"}";
        okhttp3.MediaType mediaType = okhttp3.MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, requestStr);

        showLoading();

        NetService api = SecureRetrofitFactory.createRetrofit().create(NetService.class);
        api.getPhoneVerification(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity>() {

            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            public void onNext(BaseEntity result) {

                int code = result.code;
                String msg = result.msg;

                // The dialog is hidden before the code check, so it closes on both success and
                // failure.
                hideLoading();

                if (code == 0) {
                    // On success, the get-code button is handed to SmsCodeHelper with a count of
                    // 60. The callback passed to the countdown does nothing here.
                    SmsCodeHelper smsCodeHelper = new SmsCodeHelper(signInVGetCodeBut, 60L);
                    smsCodeHelper.startCountDown(new SmsCodeHelper.SmsTimerCall() {
                        @Override
                        public void call(boolean enable) {

                        }
                    });

                    ToastUtils.showSuccess(msg);
                } else {
                    ToastUtils.showError(msg);
                }
            }

            public void onError(Throwable throwable) {
                hideLoading();
                ToastUtils.showError(throwable.getLocalizedMessage());
            }

            public void onComplete() {

            }
        });
    }

    /**
     * 更新Vip信息
     */
    private void fetchVipInfo() {
        // Uses the same fixed production ID body as fetchProductHost.
        String pid = "{\"productionID\":\"ZZW_ZSS\"}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, pid);
        NetService api = SecureRetrofitFactory.createRetrofit().create(NetService.class);
        api.postGetVIPInfo(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<VipResult>>() {
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            public void onNext(BaseEntity<VipResult> result) {
                // This is the final step of a phone login. The loading dialog is hidden first, so
                // it closes whether or not VIP data arrives.
                hideLoading();
                int code = result.code;
                String msg = result.msg;
                if (code == 0) {
                    VipResult data = result.getData();
                    if (data != null) {
                        // Message 1 is sent whether or not the save succeeds, so the login
                        // completes either way.
                        boolean saved = StartDataUtils.saveMemberInfo(data);
                        if (saved) {
                            loginHandler.sendEmptyMessage(1);
                        } else {
                            loginHandler.sendEmptyMessage(1);
                        }
                    } else {
                        // A code 0 reply without data leaves the user on this screen with an
                        // error, even though the tokens and user settings are already stored.
                        ToastUtils.showError(getString(R.string.vip_info_empty));
                    }
                } else {
                    ToastUtils.showError(msg);
                }
            }

            public void onError(Throwable throwable) {
                hideLoading();
                ToastUtils.showError(throwable.getLocalizedMessage());
            }

            public void onComplete() {

            }
        });
    }

    /**
     * 获取产品接口地址
     */
    private void fetchProductHost() {
        // Without a network, the lookup is skipped silently and the stored hostURL keeps its
        // earlier value.
        if (!NetworkUtils.isNetworkAvailable(SignInActivity.this)) {
            return;
        }
        String pid = "{\"productionID\":\"ZZW_ZSS\"}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, pid);
        NetService api = SecureRetrofitFactory.createRetrofit().create(NetService.class);
        api.postGetProduct(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<Map<String, Object>>>() {
            public void onSubscribe(Disposable d) {

            }

            public void onNext(BaseEntity<Map<String, Object>> result) {
                int code = result.code;
                // Non-zero codes are ignored without a message; only a present hostURL string is
                // stored.
                if (code == 0) {
                    String hostURL = (String) result.data.get("hostURL");
                    if (hostURL == null) {
                        ToastUtils.showError(getString(R.string.product_empty));
                    } else {
                        SpUtils.put("hostURL", hostURL);
                    }
                }
            }

            public void onError(Throwable throwable) {
                ToastUtils.showError(throwable.getLocalizedMessage());
            }

            public void onComplete() {

            }
        });
    }

    /**
     * 判断手机号是否正确
     */
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }

        // Anything other than 11 characters is rejected before the regex runs.
        if (phone.length() != 11) {
            return false;
        }

        // The regex requires a three-digit prefix from the listed ranges followed by exactly eight
        // digits. For example, 13812345678 matches 13[0-9] and then 12345678, so it passes, while
        // 12012345678 fails because 12 is not a listed prefix.
        String regex = "^((13[0-9])|(14[0,1,4-9])|(15([0-3]|[5-9]))|(16[2567])|(17[0-8])|(18[0-9])|(19([0-3]|[5-9])))\\d{8}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * 密码+手机号登录
     */
    private void loginWithPassword() {
        String phoneNumber = signInPhoneED.getText().toString().trim();
        String password = signInPPasswordED.getText().toString().trim();
        String invitationCodeStr = signInInvitationCodeED.getText().toString().trim();

        // An empty phone or password is reported with the same combined message before the format
        // checks run.
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password)) {
            ToastUtils.showError(getString(R.string.enter_correct_phone_password));
            return;
        }

        if (!isValidPhone(phoneNumber)) {
            ToastUtils.showError(getString(R.string.enter_correct_phone));
            return;
        }

        // 验证密码的长度
        if (password.length() < 6 || password.length() > 20) {
            // Accepts 6 to 20 characters after trimming. For example, a 5-character password is
            // rejected here without any request being sent.
            ToastUtils.showError(getString(R.string.password_rules));
            return;
        }

        showLoading();

        final SignInInfo info = new SignInInfo();
        // Check type 2 is used in this password path, with the password sent as both password and
        // repeat. info is final because the 3007 branch passes it on to BindPhoneActivity.
        info.setCheckType(2);
        info.setPhone(phoneNumber);
        info.setPassword(password);
        info.setRePassword(password);
        info.setSource(1);
        info.setProductionID("ZZW_ZSS");
        info.setInvitationCode(invitationCodeStr);
        String info_json = JsonUtils.toJson(info);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, info_json);
        NetService api = SecureRetrofitFactory.createRetrofit().create(NetService.class);
        api.postSignInSubmit(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<MyToken>>() {
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            public void onNext(BaseEntity<MyToken> result) {
                MyToken data = result.data;
                int code = result.code;
                // Code 3010 is still treated as success: the tokens are stored and the flow
                // continues, and the read_only text plus the server message is shown as an error
                // toast.
                if (code == 0 || code == 3010) {
                    SpUtils.put("access_token", data.getAccessToken());
                    SpUtils.put("refresh_token", data.getRefreshToken());
                    if (result.code == 3010) {
                        ToastUtils.showError(getString(R.string.read_only) + result.msg);
                    }
                    // The loading dialog stays up across fetchUserInfo and fetchVipInfo.
                    fetchUserInfo();
                } else if (code == 3007) {
                    hideLoading();
                    Intent intent = new Intent(SignInActivity.this, BindPhoneActivity.class);
                    intent.putExtra("SignInInfo", info);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    SignInActivity.this.finish();
                } else {
                    hideLoading();
                    ToastUtils.showError(result.msg);
                }
            }

            public void onError(Throwable throwable) {
                hideLoading();
                ToastUtils.showError(throwable.getLocalizedMessage());
            }

            public void onComplete() {

            }
        });
    }

    /**
     * 验证码+手机号登录
     */
    private void loginWithSmsCode() {
        // Shares the phone and invitation fields with password mode; only the code field differs.
        String phoneNumber = signInPhoneED.getText().toString().trim();
        String smsCode = signInVCodeED.getText().toString().trim();
        String invitationCodeStr = signInInvitationCodeED.getText().toString().trim();

        // An empty SMS code gets the phone-and-password message, the same one password mode uses.
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(smsCode)) {
            ToastUtils.showError(getString(R.string.enter_correct_phone_password));
            return;
        }

        if (!isValidPhone(phoneNumber)) {
            ToastUtils.showError(getString(R.string.enter_correct_phone));
            return;
        }

        showLoading();

        final SignInInfo info = new SignInInfo();
        // Check type 0 carries the SMS code instead of a password. Unlike the password path, there
        // is no 3007 branch here, so that code ends in an error toast.
        info.setCheckType(0);
        info.setPhone(phoneNumber);
        info.setCode(smsCode);
        info.setSource(1);
        info.setProductionID("ZZW_ZSS");
        info.setInvitationCode(invitationCodeStr);
        String info_json = JsonUtils.toJson(info);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, info_json);
        NetService api = SecureRetrofitFactory.createRetrofit().create(NetService.class);
        api.postSignInSubmit(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity<MyToken>>() {
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            public void onNext(BaseEntity<MyToken> result) {
                MyToken data = result.data;
                int code = result.code;
                if (code == 0 || code == 3010) {
                    SpUtils.put("access_token", data.getAccessToken());
                    SpUtils.put("refresh_token", data.getRefreshToken());
                    if (result.code == 3010) {
                        ToastUtils.showError(getString(R.string.read_only) + result.msg);
                    }
                    fetchUserInfo();
                } else {
                    hideLoading();
                    ToastUtils.showError(result.msg);
                }
            }

            public void onError(Throwable throwable) {
                hideLoading();
                ToastUtils.showError(throwable.getLocalizedMessage());
            }

            public void onComplete() {

            }
        });
    }

    private void loginByPhone() {
        // Entry point for the submit button. It records loginType 0, may detour once through
        // checkVipAndEnter, then picks SMS or password login from isVerificationLogin.
        loginType = 0;

        // 已同意隐私政策但尚未授权时，先走一次权限检查
        if (hasAgreedPrivacy) {
            boolean agreeLogin = (boolean) SpUtils.get(AppConstants.umAgreeKey, false);
            if (!agreeLogin) {
                // Example: with firstOpenKey true but umAgreeKey false, the first tap clears
                // autoLoginPending and goes to the permission check. When that check or its result
                // calls back into this method, the flag is false and login proceeds.
                if (autoLoginPending) {
                    autoLoginPending = false;

                    checkVipAndEnter();
                    return;
                }
            }
        }

        if (isVerificationLogin) {
            loginWithSmsCode();
        } else {
            loginWithPassword();
        }
    }

    /**
     * 微信登录
     */
    private void loginByWeChat() {
        // The same one-shot gate as loginByPhone applies, with loginType 1 so the permission
        // callback returns here.
        loginType = 1;

        // 已同意隐私政策但尚未授权时，先走一次权限检查
        if (hasAgreedPrivacy) {
            boolean agreeLogin = (boolean) SpUtils.get(AppConstants.umAgreeKey, false);
            if (!agreeLogin) {
                if (autoLoginPending) {
                    autoLoginPending = false;

                    checkVipAndEnter();
                    return;
                }
            }
        }

        // A fresh API object is created and registered with the app ID on each attempt, and the
        // request is sent only if the WeChat app is installed.
        wxApi = WXAPIFactory.createWXAPI(SignInActivity.this, AppConstants.wechatAppId, true);
        wxApi.registerApp(AppConstants.wechatAppId);
        if (wxApi != null && wxApi.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            // Asks for the user-info scope; the state string is sent as is with the request.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            wxApi.sendReq(req);
        } else {
            ToastUtils.showError(getString(R.string.install_wechat));
        }
    }

    public void hideLoading() {
        // Both helpers delegate to the shared ProgressDialogManager. hideLoading is called on each
        // failure path and once the VIP reply arrives.
        ProgressDialogManager.getInstance().dismiss();
    }

    public void showLoading() {
        ProgressDialogManager.getInstance().show(SignInActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //适配刘海屏
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and later, short-edges cutout mode lets the full-screen layout extend into
            // a display cutout on the short edges.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        instance = this;

        // Must exist before any request is made, because the onSubscribe callbacks add to it.
        compositeDisposable = new CompositeDisposable();

        showPrivacyDialog();

        // Runs on every creation, independent of the privacy dialog, and stores the host URL it
        // returns.
        fetchProductHost();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels the registered requests, so their callbacks do not run against a
        // destroyed screen.
        compositeDisposable.dispose();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1000 is handled. An empty result array does nothing, leaving the login
        // unstarted until the user taps again.
        if (requestCode == 1000) {
            if (grantResults.length > 0) {
                int count = 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        count++;
                    }
                }

                // Example: three results with two granted gives count 2, which is less than 3, so
                // the denial time and permission_ok false are saved and login still resumes.
                // umAgreeKey is stored only when all are granted, which also skips the gate on
                // later logins.
                if (count < grantResults.length) {
                    SpUtils.put("permission_time", DateUtils.getCurrentDateTime());
                    SpUtils.put("permission_ok", false);

                    if (loginType == 0)
                        loginByPhone();
                    else
                        loginByWeChat();
                } else {
                    SpUtils.put(AppConstants.umAgreeKey, true);

                    DatabaseManager.markPermissionGranted();

                    if (loginType == 0)
                        loginByPhone();
                    else
                        loginByWeChat();
                }
            }
        }
    }

    @OnClick(value = {R.id.signInBackIV, R.id.signInChangeType, R.id.signInForgetPassword, R.id.signInProtocolUser, R.id.signInProtocolPolicy,
            R.id.signInSubmitBut, R.id.signInVGetCodeBut, R.id.signInWeiXinIV})
    public void setMyListener(View v) {
        // ClickFilter drops a repeat tap on the same view ID that arrives too soon, so a double
        // tap on submit does not send two login requests.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            // 返回按键
            case R.id.signInBackIV:
                close();
                break;

            // 登录类型
            case R.id.signInChangeType:
                toggleLoginMode();
                break;

            // 重置密码
            case R.id.signInForgetPassword:
                goToResetPassword();
                break;

            // 用户协议
            case R.id.signInProtocolUser:
                // Opens the user agreement page in WebBrowserActivity through an EventResult that
                // carries the title, the page address and 1.
                Intent userIntent = new Intent(SignInActivity.this, WebBrowserActivity.class);
                EventResult userInfo = new EventResult(getString(R.string.user_protocol), "https://www.app-site.example/file/agreement.html", 1);
                userIntent.putExtra("EventResult", userInfo);
                startActivity(userIntent);
                break;

            // 隐私政策
            case R.id.signInProtocolPolicy:
                // Opens the privacy policy page in the same way as the user agreement.
                Intent policyIntent = new Intent(SignInActivity.this, WebBrowserActivity.class);
                EventResult policyInfo = new EventResult(getString(R.string.privacy_protocol), "https://www.app-site.example/file/privacy.html", 1);
                policyIntent.putExtra("EventResult", policyInfo);
                startActivity(policyIntent);
                break;

            // 登录按键
            case R.id.signInSubmitBut:
                // Submit always takes the phone path; loginByPhone then chooses SMS or password
                // from the current mode.
                loginByPhone();
                break;

            // 发送验证码
            case R.id.signInVGetCodeBut:
                // Validation and the countdown start happen inside sendSmsCode, so an invalid
                // phone only shows a toast.
                sendSmsCode();
                break;

            // 微信登录
            case R.id.signInWeiXinIV:
                loginByWeChat();
                break;
            default:
                break;
        }
    }
}
