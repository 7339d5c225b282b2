/*
 * Resets a password in two steps. sendSmsCode requests a reset code for the phone, and submit
 * checks the form and sends the phone, the code and the new password to the sign-in endpoint. Both
 * requests show the shared progress dialog and hide it in onNext and onError. Clicks come through
 * setMyListener, which drops fast repeats before dispatching by view id.
 */
package com.zentevex.zss.a_community.ui.a_start_new;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.other.MyToken;
import com.zentevex.zss.a_community.entity.other.SignInInfo;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureRetrofitFactory;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.SmsCodeHelper;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;
import com.zentevex.zss.config.ProjectStore;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sets a new password for a phone after an SMS code check (sign-in's "forgot password", and the
 * signed-in user's "change password"). The extra "ResetPassword" is 1 when opened from sign-in;
 * otherwise the signed-in user's phone is filled in.
 */
public class ResetPasswordActivity extends BaseActivity {
    ImageView resetPBackIV;
    EditText resetPPhoneED;
    EditText resetPCodeED;
    Button resetPGetCodeBut;
    EditText resetPasswordOneED;
    EditText resetPasswordTwoED;
    Button resetPSubmitBut;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened from sign-in (extra 1), the phone field is left for the user to type. Otherwise
        // it is filled with the stored current user name when one is set.
        if (getIntent().getIntExtra("ResetPassword", 0) != 1) {
            ZmosItem item = new ProjectStore().getZmosItem();
            if (item != null && !TextUtils.isEmpty(item.getCurrentUserName())) {
                resetPPhoneED.setText(item.getCurrentUserName());
            }
        }
    }

    public void setMyListener(View v) {
        // Repeated fast clicks on the same view are dropped, so one tap cannot send two requests.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.resetPBackIV:
                close();
                break;
            case R.id.resetPGetCodeBut:
                sendSmsCode();
                break;
            case R.id.resetPSubmitBut:
                submit();
                break;
            default:
                break;
        }
    }

    private void sendSmsCode() {
        String phone = resetPPhoneED.getText().toString().trim();
        if (!SignInActivity.isValidPhone(phone)) {
            ToastUtils.showError(getString(R.string.enter_correct_phone));
            return;
        }
        // The reset_password category is sent with the typed phone; an invalid phone stops earlier
        // and shows no loading.
        String json = "{\"category\":\"reset_password\",\"phone\":\"" + phone + "\"}";
        showLoading();
        SecureRetrofitFactory.createRetrofit().create(NetService.class)
                .getPhoneVerification(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity result) {
                        hideLoading();
                        if (result.code == 0) {
                            // On success, the code button counts down 60 seconds; the countdown
                            // callback is left empty.
                            new SmsCodeHelper(resetPGetCodeBut, 60L).startCountDown(new SmsCodeHelper.SmsTimerCall() {
                                @Override
                                public void call(boolean enable) {
                                }
                            });
                            ToastUtils.showSuccess(result.msg);
                        } else {
                            // On a non-zero code, the service's message is shown and the button
                            // stays available to try again.
                            ToastUtils.showError(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showError(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Checks the form, then asks the service to set the password (sign-in with code and new password). */
    private void submit() {
        // The checks run in order and stop at the first failure: phone, code, length, then match.
        // Trimming happens first, so "  abc12 " counts as 5 characters and is rejected by the 6 to
        // 20 rule.
        String phone = resetPPhoneED.getText().toString().trim();
        String code = resetPCodeED.getText().toString().trim();
        String password = resetPasswordOneED.getText().toString().trim();
        String again = resetPasswordTwoED.getText().toString().trim();
        if (!SignInActivity.isValidPhone(phone)) {
            ToastUtils.showError(getString(R.string.enter_correct_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showError(getString(R.string.account_enter_code));
            return;
        }
        if (password.length() < 6 || password.length() > 20) {
            ToastUtils.showError(getString(R.string.password_rules));
            return;
        }
        if (!password.equals(again)) {
            ToastUtils.showError(getString(R.string.account_password_differ));
            return;
        }
        // Check type 1 makes this an SMS-code request; source 1 and the production ID go along
        // with both password fields.
        SignInInfo info = new SignInInfo();
        info.setCheckType(1);
        info.setPhone(phone);
        info.setCode(code);
        info.setPassword(password);
        info.setRePassword(again);
        info.setSource(1);
        info.setProductionID("ZZW_ZSS");
        showLoading();
        SecureRetrofitFactory.createRetrofit().create(NetService.class)
                .postSignInSubmit(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(info)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<MyToken>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity<MyToken> result) {
                        hideLoading();
                        // On success, the returned token is not kept; the screen shows a message
                        // and closes, so the user signs in again with the new password.
                        if (result.code == 0) {
                            ToastUtils.showSuccess(getString(R.string.account_password_reset));
                            close();
                        } else {
                            ToastUtils.showError(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showError(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uses the app-wide progress dialog manager, the same one the other sign-in screens use.
     */
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }
}
