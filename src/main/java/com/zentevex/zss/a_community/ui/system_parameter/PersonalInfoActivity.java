/*
 * Shows the stored user's profile in a read-only form and lets the user edit and upload it. The
 * profile is read once from ProjectStore into the user field and copied into the views. The modify
 * label switches editMode between 0 (read-only) and 1 (editing). In edit mode, the second tap
 * validates the inputs, builds an UpdataUserInfo, and posts it as JSON. The in-memory user is
 * saved back to the store only when the server returns code 0.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.a_community.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.result.BaseEntity;
import com.zentevex.zss.a_community.entity.user.UpdataUserInfo;
import com.zentevex.zss.a_community.entity.user.User;
import com.zentevex.zss.a_community.network.NetService;
import com.zentevex.zss.a_community.network.SecureRetrofitFactory;
import com.zentevex.zss.a_community.utils.JsonUtils;
import com.zentevex.zss.a_community.utils.AccountUtils;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalInfoActivity extends BaseActivity {

    /**返回左上角图标*/
    @BindView(R.id.per_info_back)
    ImageView PersonalInfoBackIV;
    /**用户头像图标*/
    @BindView(R.id.per_info_image)
    ImageView PersonalInfoImageIV;
    /**姓名*/
    @BindView(R.id.per_info_uname_et)
    EditText PersonalInfoNameTV;
    /**出生日期*/
    @BindView(R.id.per_info_birthday_tv)
    TextView PersonalInfoBirthdayTV;
    /**性别选择*/
    @BindView(R.id.per_info_sex_rg)
    RadioGroup PersonalInfoSexRG;
    /**邮箱*/
    @BindView(R.id.per_info_uemail_et)
    EditText PersonalInfoEmailTV;
    /**用户信息编辑标签*/
    @BindView(R.id.per_info_modify_tv)
    TextView PersonalInfoModifyTV;
    /**第二个性别*/
    @BindView(R.id.per_info_male)
    RadioButton PersonalInfoSexBT2;
    /**第一个性别*/
    @BindView(R.id.per_info_female)
    RadioButton PersonalInfoSexBT1;

    private ProjectStore userStore;
    private User user;
    /**
     * 0 means the inputs are disabled and the birthday label ignores taps; 1 means the inputs are
     * enabled and the modify label submits on its next tap.
     */
    private int editMode = 0;
    /**
     * Holds the moment the activity was created, so the date picker always opens on that day
     * rather than on the birthday currently shown.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * 检验邮箱地址是否合法
     */
    public static boolean isValidEmail(String email){
        // An empty or null address is reported invalid; submitUserInfo calls this only for
        // non-empty text.
        if (TextUtils.isEmpty(email)) return false;
        String REG_EMAIL = "^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";
        Pattern p = Pattern.compile(REG_EMAIL);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because it writes into the bound view fields.
        initData();
    }

    @Override
    public void initViews() {
        // The starting state is read-only, the same as exitEditMode leaves it; the birthday label
        // stays enabled and is gated by editMode instead.
        PersonalInfoNameTV.setEnabled(false);
        PersonalInfoSexBT1.setEnabled(false);
        PersonalInfoSexBT2.setEnabled(false);
        PersonalInfoEmailTV.setEnabled(false);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        userStore = new ProjectStore();
        user = userStore.getUser();
        // With no stored user the fields stay blank, and submitUserInfo then leaves edit mode
        // without sending anything.
        if (user == null) return;

        if (!TextUtils.isEmpty(user.getName())) {
            PersonalInfoNameTV.setText(user.getName());
        }

        // Sex 1 checks PersonalInfoSexBT1 (per_info_female), and any other value, including 0,
        // checks PersonalInfoSexBT2.
        if (user.getSex() == 1) {
            PersonalInfoSexRG.check(PersonalInfoSexBT1.getId());
        } else {
            PersonalInfoSexRG.check(PersonalInfoSexBT2.getId());
        }
        PersonalInfoBirthdayTV.setText(user.getBirthday());
        PersonalInfoEmailTV.setText(user.getEmail());
    }


    @OnClick({
            R.id.per_info_back,
            R.id.per_info_image,
            R.id.per_info_birthday_tv,
            R.id.per_info_modify_tv
    })
    public void setMyListener(View view){
        // When ClickFilter reports a quick repeat for this view id, the click is dropped before
        // any branch runs.
        if (ClickFilter.isFastClick(view.getId())){
            return;
        }
        switch (view.getId()){
            case R.id.per_info_back:
                close();
                break;
            case R.id.per_info_birthday_tv:
                if (editMode ==1 ){
                    // Theme id 0 makes the dialog use the activity's default dialog theme.
                    showDatePicker(this, 0, PersonalInfoBirthdayTV, calendar);
                }
                break;
            case R.id.per_info_modify_tv:
                toggleEditMode();
                break;
            default:
                break;
        }
    }

    private void exitEditMode() {
        PersonalInfoNameTV.setEnabled(false);
        PersonalInfoSexBT1.setEnabled(false);
        PersonalInfoSexBT2.setEnabled(false);
        PersonalInfoEmailTV.setEnabled(false);

        PersonalInfoModifyTV.setText(getString(R.string.edit));
        editMode = 0;
    }

    public void toggleEditMode() {
        if (editMode == 0) {
            PersonalInfoNameTV.setEnabled(true);
            PersonalInfoSexBT1.setEnabled(true);
            PersonalInfoSexBT2.setEnabled(true);
            PersonalInfoEmailTV.setEnabled(true);
            PersonalInfoModifyTV.setText(getString(R.string.complete));
            editMode = 1;
        } else {
            // The form leaves edit mode only after a successful upload or when no user is stored;
            // validation and server errors keep it editable.
            submitUserInfo();
        }
    }

    private void submitUserInfo() {
        // Only a completely empty name is rejected, so a name made only of spaces passes.
        if (PersonalInfoNameTV.getText().toString().isEmpty()) {
            ToastUtils.showError(getString(R.string.user_name_is_empty));
            return;
        }
        if (user == null) {
            exitEditMode();
            return;
        }

        // The name and sex are written to the in-memory user before the email is checked, so an
        // invalid email returns with those two fields already changed.
        user.setName(PersonalInfoNameTV.getText().toString());
        // If no button is checked, getCheckedRadioButtonId returns -1, which never equals BT1's
        // id, so the sex becomes 2.
        user.setSex((PersonalInfoSexRG.getCheckedRadioButtonId() == PersonalInfoSexBT1.getId() ? 1 : 2));
        // Cleared first so that an empty email field uploads an empty email instead of keeping the
        // old one.
        user.setEmail("");
        String email = PersonalInfoEmailTV.getText().toString().trim();
        if (!TextUtils.isEmpty(email)){
            if (!isValidEmail(email)){
                ToastUtils.showError(getString(R.string.email_format_error));
                return;
            }
            user.setEmail(PersonalInfoEmailTV.getText().toString());
        }
        // The birthday text is whatever the label shows, such as "1990-3-7" from the picker, with
        // no zero padding.
        user.setBirthday(PersonalInfoBirthdayTV.getText().toString());
        showLoading();
        UpdataUserInfo info = new UpdataUserInfo();
        info.setName(user.getName());
        info.setBirthday(user.getBirthday());
        // City, district and province are not editable here and are sent back as they were stored.
        info.setCity(user.getCity());
        info.setDistrict(user.getDistrict());
        info.setEmail(user.getEmail());
        info.setProvince(user.getProvince());
        info.setSex(user.getSex());
        String json = JsonUtils.toJson(info);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request runs on the io scheduler, and results are delivered on the Android main
        // thread, so the observer can touch views and dialogs directly.
        SecureRetrofitFactory.createRetrofit().create(NetService.class)
                .postUpdatUserInfo(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onSubscribe( Disposable d) {

                    }

                    @Override
                    public void onNext( BaseEntity updateUserInfoEntity) {
                        hideLoading();
                        switch (updateUserInfoEntity.code) {
                            case 0:
                                // Persisting happens only on code 0, so after a failure the store
                                // still holds the old profile while the in-memory user holds the
                                // edits.
                                userStore.saveUser(user);
                                ToastUtils.showSuccess(getString(R.string.user_info_updae_success));
                                exitEditMode();

                                break;
                            case 40003:
                                // Code 40003 logs the account out; the dialog has already been
                                // hidden above.
                                AccountUtils.logout(PersonalInfoActivity.this);

                                break;
                            default:
                                ToastUtils.showError(updateUserInfoEntity.msg);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures hide the dialog and keep edit mode, so the
                        // user can tap submit again.
                        hideLoading();
                        ToastUtils.showError(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void showLoading() {
        // Uses the shared ProgressDialogManager instance, which hideLoading dismisses in the
        // server callbacks.
        ProgressDialogManager.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialogManager.getInstance().dismiss();
    }

    public static void showDatePicker(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // 选择日期后写入文本（月份从0开始）
                        tv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

}
