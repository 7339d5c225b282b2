/*
 * Runs the change-password screen, currently up to sending a verification code to the logged-in
 * user's phone. initData fills the phone field from the stored session and locks it against
 * editing. A tap on the code button goes through setMyListener to sendSmsCode. sendSmsCode checks
 * the number, posts a JSON request off the main thread and handles the result on the main thread.
 * A loading dialog opens before the request and closes in both the success and the error callback.
 * When the server returns code 0, a countdown starts on the code button.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureRetrofitFactory;
import com.zentevex.zss.a_community.ui.a_start_new.SignInActivity;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.SmsCodeHelper;
import com.zentevex.zss.a_community.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.change_password_back_iv)
    ImageView changePasswordBackIV; //返回
    @BindView(R.id.change_password_phone_ed)
    EditText changePasswordPhoneED; //手机号
    @BindView(R.id.change_password_code_ed)
    EditText changePasswordCodeED; //验证码
    @BindView(R.id.change_password_get_code_but)
    Button changePasswordGetCodeBut; //获取验证码
    @BindView(R.id.change_password_one_ed)
    EditText changePasswordOneED; //密码1
    @BindView(R.id.change_password_two_ed)
    EditText changePasswordTwoED; //密码2
    @BindView(R.id.change_password_submit_but)
    Button changePasswordSubmitBut; //提交

    // 用户session信息
    private ProjectStore userSessionStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first so the views are bound before initData writes to the
        // phone field.
        super.onCreate(savedInstanceState);

        //初始化数据
        initData();
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    /**
     * Back closes the screen, the code button requests a code, and submit routes to initListeners.
     */
    @OnClick({R.id.change_password_back_iv, R.id.change_password_get_code_but, R.id.change_password_submit_but})
    public void setMyListener(android.view.View view) {
        switch (view.getId()) {
            case R.id.change_password_back_iv: //返回
                close();
                break;
            case R.id.change_password_get_code_but: //获取验证码
                sendSmsCode();
                break;
            case R.id.change_password_submit_but: //提交
                initListeners();
                break;
        }
    }

    private void sendSmsCode() {
        // The number is trimmed before it is checked and sent, so surrounding spaces never reach
        // the server.
        String userName = changePasswordPhoneED.getText().toString().trim();
        //检查手机号
        if (TextUtils.isEmpty(userName) || !SignInActivity.isValidPhone(userName)) {
            ToastUtils.showError(getString(R.string.inspect_phone_number));
            return;
        }

        // The request body is built by string concatenation with a fixed category of
        // change_password and the trimmed phone number.
        String jsonStr = "{\"category\":\"change_password\"," +
                "\"phone\":\"" + userName +
                "\"}";
        showLoading();

        NetService netService = SecureRetrofitFactory.createRetrofit().create(NetService.class);
        // The network work runs on the io scheduler, and the callbacks run on the main thread, so
        // they can update the button and show toasts.
        netService.getPhoneVerification(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity value) {
                int code = value.code;
                String msg = value.msg;

                // The dialog is hidden before branching, so it closes whether the server accepts
                // or rejects the request.
                hideLoading();

                //条件成立：发送成功
                if (code == 0) {
                    // A new helper is created for each successful send and is given the button and
                    // the value 60L. The empty callback means nothing further happens when the
                    // countdown reports.
                    SmsCodeHelper smsCodeHelper = new SmsCodeHelper(changePasswordGetCodeBut, 60L);
                    smsCodeHelper.startCountDown(new SmsCodeHelper.SmsTimerCall() {
                        @Override
                        public void call(boolean isCountDown) {

                        }
                    });
                    ToastUtils.showSuccess(msg);
                } else {
                    ToastUtils.showError(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // A network or parsing failure shows the throwable's localized message and also
                // closes the loading dialog.
                ToastUtils.showError(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initData() {
        // Turning off both kinds of focus stops the user from editing the number, so codes can
        // only be requested for the session's user.
        changePasswordPhoneED.setFocusable(false);
        changePasswordPhoneED.setFocusableInTouchMode(false);
        userSessionStore = new ProjectStore();
        ZmosItem zmosItem = userSessionStore.getZmosItem();
        // A missing session item or an empty user name leaves the field blank. A later tap on the
        // code button then fails the phone check and shows an error.
        if (zmosItem != null && !TextUtils.isEmpty(zmosItem.getCurrentUserName())) {
            String userName = zmosItem.getCurrentUserName();
            changePasswordPhoneED.setText(userName);
        }
    }

    private void initListeners() {

    }

    /**
     * The manager is a shared singleton, so the dialog is shown for this activity and dismissed
     * through the same instance.
     */
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }
}
