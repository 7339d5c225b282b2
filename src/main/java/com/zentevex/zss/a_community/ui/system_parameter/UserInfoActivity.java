/*
 * Shows the account screen: it fills the phone row with the stored current user name, then routes
 * clicks on each bound row to navigation, a storage permission request, or logout. setMyListener
 * is the single click handler for all seven bound ids; it first drops clicks that ClickFilter
 * reports as fast, then switches on the view id. A grant is recorded through DatabaseManager and a
 * refusal through SpUtils, whether the result comes from the direct check or from the system
 * callback.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.ui.a_start_new.ResetPasswordActivity;
import com.zentevex.zss.a_community.utils.AccountUtils;
import com.zentevex.zss.a_community.utils.DateUtils;
import com.zentevex.zss.a_community.utils.PermissionUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.ClickFilter;

/**
 * L_用户信息_界面
 */

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.user_info_back_iv)
    ImageView userInfoBackIV;
    @BindView(R.id.user_info_mine_layout)
    LinearLayout userInfoMineLayout;
    @BindView(R.id.user_info_phone_layout)
    LinearLayout userInfoPhoneLayout;
    @BindView(R.id.user_info_phone_tv)
    TextView userInfoPhoneTV;
    @BindView(R.id.user_info_permission_layout)
    LinearLayout userInfoPermissionLayout;
    @BindView(R.id.user_info_password_layout)
    LinearLayout userInfoPasswordLayout;
    @BindView(R.id.user_info_delete_layout)
    LinearLayout userInfoDeleteLayout;
    @BindView(R.id.user_info_logout_but)
    Button userInfoLogoutBut;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initViews() {
    }

    // 申请权限
    private void applyPermission() {
        // If the permissions are already held, no system dialog is shown and the grant is recorded
        // at once, the same way the callback records a full grant.
        if (!PermissionUtils.hasPermissions(this)) {
            PermissionUtils.requestPermissions(this);
        } else {
            ToastUtils.showSuccess("权限申请已成功");
            DatabaseManager.markPermissionGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1000 must match the request code used by PermissionUtils.requestPermissions; an empty
        // result array means the request was cancelled and is ignored.
        if (requestCode == PermissionUtils.STORAGE_REQUEST && grantResults.length > 0) {
            // 验证是否有权限
            int ok = 0;
            // Counts results equal to 0, which is PackageManager.PERMISSION_GRANTED; for example,
            // results {0, -1, 0} give ok = 2, which is less than 3, so the refused branch runs.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == 0) {
                    ok = ok + 1;
                }
            }
            // A single denial counts as refusal: the refusal time and a false permission_ok flag
            // are stored, and nothing is written to DatabaseManager.
            if (ok < grantResults.length) {
                ToastUtils.showWarning(R.string.toast_refuse_permission);
                SpUtils.put("permission_time", DateUtils.getCurrentDateTime());
                SpUtils.put("permission_ok", false);
            } else {
                DatabaseManager.markPermissionGranted();
                ToastUtils.showSuccess("权限申请成功，请退出登录后重新登录使用");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData dereferences userInfoPhoneTV, so the binding must already exist when
        // super.onCreate returns.
        initData();
    }

    private void initData() {
        ProjectStore ps = new ProjectStore();
        ZmosItem currentUser = ps.getZmosItem();
        // With no stored user or an empty name, the phone text keeps whatever the layout sets.
        if (currentUser != null && !TextUtils.isEmpty(currentUser.getCurrentUserName())) {
            userInfoPhoneTV.setText(currentUser.getCurrentUserName());
        }
    }


    @OnClick({R.id.user_info_back_iv, R.id.user_info_mine_layout, R.id.user_info_phone_layout, R.id.user_info_permission_layout, R.id.user_info_password_layout, R.id.user_info_delete_layout, R.id.user_info_logout_but})
    public void setMyListener(View view) {

        // 快速点击处理
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }

        // Each case handles one id from the @OnClick list; an id added there without a case here
        // is silently ignored.
        switch (view.getId()) {
            case R.id.user_info_back_iv:// 返回
                this.close();
                break;
            case R.id.user_info_mine_layout:// 我的信息
                Intent intent = new Intent(this, PersonalInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.user_info_phone_layout:// 更换或换绑手机号
                Intent intentPhone = new Intent(this, UserInfoPhoneActivity.class);
                startActivity(intentPhone);
                break;
            case R.id.user_info_permission_layout:// 权限申请
                applyPermission();
                break;
            case R.id.user_info_password_layout:// 找回密码
                Intent intentPass = new Intent(this, ResetPasswordActivity.class);
                startActivity(intentPass);
                break;
            case R.id.user_info_delete_layout:// 删除信息
                Intent intentDelete = new Intent(this, UserInfoDeleteActivity.class);
                startActivity(intentDelete);
                break;
            case R.id.user_info_logout_but:// 退出登录
                // Logout is delegated entirely to AccountUtils; this activity does not close
                // itself here.
                AccountUtils.logout(this);
                break;
        }
    }
}
