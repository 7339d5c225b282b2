/*
 * Lets the signed-in user delete their account by phone verification: the stored user name is
 * shown as the phone, a button requests an SMS code from the server, and submitting opens a
 * confirmation dialog whose positive button posts phone and code to the delete endpoint. Both
 * network calls run on an io thread and deliver on the main thread, with a shared progress dialog
 * shown before the request and hidden in onNext or onError. A result code of 0 means success,
 * 40003 triggers logout, and any other code shows the server message.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.entity.other.SignInInfo;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureRetrofitFactory;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.a_community.ui.a_start_new.SignInActivity;
import com.zentevex.zss.a_community.utils.AccountUtils;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.SmsCodeHelper;
import com.zentevex.zss.a_community.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * L_用户信息_删除信息_界面
 */

public class UserInfoDeleteActivity extends BaseActivity {

    @BindView(R.id.user_delete_back_iv)
    ImageView userDeleteBackIV;
    @BindView(R.id.user_delete_phone_tv)
    TextView userDeletePhoneTV;
    @BindView(R.id.user_delete_code_ed)
    EditText userDeleteCodeED;
    @BindView(R.id.user_delete_get_code_but)
    Button userDeleteGetCodeBut;
    @BindView(R.id.user_delete_submit_but)
    Button userDeleteSubmitBut;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_delete;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 允许内容延伸到刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // layoutInDisplayCutoutMode exists only from API 28, hence the version check; the
            // attributes are read, changed and written back so that setAttributes applies the new
            // mode.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // initData reads userDeletePhoneTV, so it runs after super.onCreate, when the bound fields
        // are expected to be set.
        initData();
    }

    private void initData() {
        ProjectStore ps = new ProjectStore();
        ZmosItem currentUser = ps.getZmosItem();
        if (currentUser != null && !TextUtils.isEmpty(currentUser.getCurrentUserName())) {
            // Both requests read the phone back from this view, so whatever is shown here is what
            // they send.
            userDeletePhoneTV.setText(currentUser.getCurrentUserName());
        }
    }


    @OnClick({R.id.user_delete_back_iv, R.id.user_delete_get_code_but, R.id.user_delete_submit_but})
    public void setMyListener(View view) {
        // No ClickFilter check here; only the binding's debouncing listener filters repeated taps.
        switch (view.getId()) {
            case R.id.user_delete_back_iv:// 返回
                this.close();
                break;
            case R.id.user_delete_get_code_but:// 获取验证码
                requestSmsCode();
                break;
            case R.id.user_delete_submit_but:// 提交
                showDeleteConfirmDialog();
                break;
        }
    }


    private void requestSmsCode() {
        // Validation happens before the loading dialog is shown, so an invalid phone returns with
        // no dialog to hide.
        String phoneTv = userDeletePhoneTV.getText().toString().trim();
        if (TextUtils.isEmpty(phoneTv) || !SignInActivity.isValidPhone(phoneTv)) {
            ToastUtils.showError(getString(R.string.text_toast_phone_verification));
            return;
        }
        // The JSON body is built by concatenation; the phone is inserted verbatim once it has
        // passed isValidPhone.
        String json = "{\"category\":\"authentication\",\"phone\":\"" + phoneTv + "\"}";

        showLoading();

        SecureRetrofitFactory.createRetrofit().create(NetService.class).getPhoneVerification(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity>() {
            @Override
            public void onNext(BaseEntity model) {
                int code = model.code;
                String msg = model.msg;
                // Loading is hidden before branching, so every response code leaves the progress
                // dialog closed.
                hideLoading();
                if (code == 0) {
                    // 60秒倒计时后可重新获取验证码
                    SmsCodeHelper smsCodeHelper = new SmsCodeHelper(userDeleteGetCodeBut, 60L);
                    smsCodeHelper.startCountDown(new SmsCodeHelper.SmsTimerCall() {
                        @Override
                        public void call(boolean isFinished) {

                        }
                    });
                    ToastUtils.showSuccess(msg);
                } else if (code == 40003) {
                    // Code 40003 logs the user out through AccountUtils instead of showing the
                    // message.
                    AccountUtils.logout(UserInfoDeleteActivity.this);
                } else {
                    ToastUtils.showError(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport and parse failures land here; hiding first, as onNext does, keeps the
                // dialog from staying up.
                hideLoading();
                ToastUtils.showError(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });


    }

    /**
     * 显示注销二次确认弹窗
     */
    private void showDeleteConfirmDialog() {

        // This dialog is the only route to submitAccountDeletion; the negative button does
        // nothing, and AlertDialog dismisses itself on either button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.text_user_title_delete));
        builder.setMessage(getString(R.string.text_user_delete_confirm_msg));
        builder.setNegativeButton(getString(R.string.text_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消，什么也不做
            }
        });
        builder.setPositiveButton(getString(R.string.text_ensure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 确定，提交注销申请
                submitAccountDeletion();
            }
        });
        builder.create().show();
    }


    private void submitAccountDeletion() {
        // Input is checked only after the user confirms; an empty phone or code shows a toast and
        // sends nothing.
        String phoneTv = userDeletePhoneTV.getText().toString().trim();
        String codeTv = userDeleteCodeED.getText().toString().trim();
        if (TextUtils.isEmpty(phoneTv) || TextUtils.isEmpty(codeTv)) {
            ToastUtils.showError(getString(R.string.text_toast_text_content));
            return;
        }


        showLoading();

        // Phone and code go into a SignInInfo serialized by JsonUtils, unlike requestSmsCode's
        // hand-built string.
        SignInInfo signInInfo = new SignInInfo();
        signInInfo.setPhone(phoneTv);
        signInInfo.setCode(codeTv);

        String json = JsonUtils.toJson(signInInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        SecureRetrofitFactory.createRetrofit().create(NetService.class).postUserDelete(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseEntity>() {
            @Override
            public void onNext(BaseEntity model) {
                hideLoading();
                int resultCode = model.code;
                if (resultCode == 0) {
                    ToastUtils.showSuccess(getString(R.string.text_account_delete_success));

                    // 清理账户数据
                    AccountUtils.clearAccount(UserInfoDeleteActivity.this);

                    // StartActivity.instance is a static reference that may be null; resetToStart
                    // runs only after the account data has been cleared.
                    if (null != StartActivity.instance) {
                        StartActivity.instance.resetToStart();
                    }
                } else if (resultCode == 40003) {
                    AccountUtils.logout(UserInfoDeleteActivity.this);
                } else {
                    ToastUtils.showError(model.msg);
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

            @Override
            public void onSubscribe(Disposable d) {

            }
        });


    }

    /**
     * Both helpers go through the ProgressDialogManager singleton, so show attaches to this
     * activity and dismiss acts on the manager's dialog.
     */
    public void showLoading() {
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }
}
