/*
 * Signs up a new phone in two steps. sendSmsCode asks the service to text a code, and submit sends
 * the code together with the password already in the received SignInInfo. On success, loadAccount
 * fetches the user and then the membership, saves both through StartDataUtils and marks the
 * session as signed in before closing. The progress dialog stays up from submit to the last
 * response, and fail dismisses it from any stage.
 */
package com.zentevex.zss.a_community.ui.a_start_new;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.base.MyApplication;
import com.zentevex.zss.a_community.entity.other.SignInInfo;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureRetrofitFactory;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.SmsCodeHelper;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Verifies a phone that has no account yet by SMS code (password sign-in answered 3007) and signs
 * it up with the password already entered; then loads the user and membership as sign-in does.
 * Extras: "SignInInfo" (the sign-in form), "type" (0 from password sign-in).
 */
public class BindPhoneActivity extends BaseActivity {
    /**
     * The one media type used for every JSON body this screen posts.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private EditText phoneED;
    private EditText codeED;
    private Button getCodeBut;
    private SignInInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneED = findViewById(R.id.bind_phone_phone_ed);
        codeED = findViewById(R.id.bind_phone_code_ed);
        getCodeBut = findViewById(R.id.bind_phone_get_code_but);
        // Without the extra, an empty SignInInfo is used, so the phone field starts blank and the
        // request carries only what this screen sets.
        info = (SignInInfo) getIntent().getSerializableExtra("SignInInfo");
        if (info == null) {
            info = new SignInInfo();
        }
        phoneED.setText(info.getPhone());
        findViewById(R.id.bind_phone_back_iv).setOnClickListener(v -> close());
        getCodeBut.setOnClickListener(v -> sendSmsCode());
        findViewById(R.id.bind_phone_submit_but).setOnClickListener(v -> submit());
    }

    /**
     * A new Retrofit service is built for each request.
     */
    private NetService api() {
        return SecureRetrofitFactory.createRetrofit().create(NetService.class);
    }

    private void sendSmsCode() {
        String phone = phoneED.getText().toString().trim();
        if (!SignInActivity.isValidPhone(phone)) {
            ToastUtils.showError(getString(R.string.enter_correct_phone));
            return;
        }
        // Asks for a code in the bind_phone category for the typed phone. An invalid phone stops
        // before any request.
        api().getPhoneVerification(RequestBody.create(JSON, "{\"category\":\"bind_phone\",\"phone\":\"" + phone + "\"}"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.code == 0) {
                        // Starts a 60-second countdown on the code button; the callback is left
                        // empty.
                        new SmsCodeHelper(getCodeBut, 60L).startCountDown(enable -> {
                        });
                        ToastUtils.showSuccess(result.msg);
                    } else {
                        ToastUtils.showError(result.msg);
                    }
                }, this::fail);
    }

    private void submit() {
        String phone = phoneED.getText().toString().trim();
        String code = codeED.getText().toString().trim();
        if (!SignInActivity.isValidPhone(phone)) {
            ToastUtils.showError(getString(R.string.enter_correct_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showError(getString(R.string.account_enter_code));
            return;
        }
        // The form from sign-in is kept and gets the phone, the code and check type 1 added before
        // it is posted to the sign-in endpoint.
        info.setPhone(phone);
        info.setCode(code);
        info.setCheckType(1);
        ProgressDialogManager.getInstance().show(this);
        api().postSignInSubmit(RequestBody.create(JSON, JsonUtils.toJson(info)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.code == 0) {
                        // Both tokens are stored in SpUtils before the account load starts; the
                        // progress dialog stays up across the next calls.
                        SpUtils.put("access_token", result.data.getAccessToken());
                        SpUtils.put("refresh_token", result.data.getRefreshToken());
                        loadAccount();
                    } else {
                        ProgressDialogManager.getInstance().dismiss();
                        ToastUtils.showError(result.msg);
                    }
                }, this::fail);
    }

    /** The new user and membership, stored as sign-in stores them; then the session is on. */
    private void loadAccount() {
        api().postGetUserInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A non-zero code or a failed save ends the flow; the message shows the
                    // service's text for the first case and the save error for the second.
                    if (result.code != 0 || !StartDataUtils.saveUserSettings(result.getData())) {
                        ProgressDialogManager.getInstance().dismiss();
                        ToastUtils.showError(result.code != 0 ? result.msg : getString(R.string.save_user_error));
                        return;
                    }
                    // The membership is requested only after the user has been saved, with the
                    // production ID sent in the body.
                    api().postGetVIPInfo(RequestBody.create(JSON, "{\"productionID\":\"ZZW_ZSS\"}"))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(vip -> {
                                // The dialog is dismissed on both outcomes of the last call,
                                // before the result is checked.
                                ProgressDialogManager.getInstance().dismiss();
                                if (vip.code != 0) {
                                    ToastUtils.showError(vip.msg);
                                    return;
                                }
                                // The membership is saved, the application's init step runs,
                                // isLogin is set to true, and only then does the screen finish.
                                StartDataUtils.saveMemberInfo(vip.getData());
                                MyApplication.initUmeng();
                                SpUtils.put("isLogin", true);
                                finish();
                            }, this::fail);
                }, this::fail);
    }

    /**
     * The shared error path for every request here, so a network failure at any stage clears the
     * progress dialog.
     */
    private void fail(Throwable e) {
        ProgressDialogManager.getInstance().dismiss();
        ToastUtils.showError(e.getLocalizedMessage());
    }
}
