/*
 * Shows the stored user name after a prefix string and offers a button that opens a
 * DialogChangePhone, while the back control closes the screen. Both clicks go through
 * setMyListener, which the binding class wires up.
 */
package com.zentevex.zss.a_community.ui.system_parameter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zss.R;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.view.DialogChangePhone;

/**
 * L_用户信息_更换或换绑手机号_界面
 */

public class UserInfoPhoneActivity extends BaseActivity {

    @BindView(R.id.user_change_phone_tv)
    TextView userChangePhoneTV;
    @BindView(R.id.user_change_phone_but)
    TextView userChangePhoneBut;

    @Override
    public int getLayoutId() {
        return R.layout.user_info_phone_layout;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        ProjectStore ps = new ProjectStore();
        ZmosItem currentUser = ps.getZmosItem();
        if (currentUser != null && !TextUtils.isEmpty(currentUser.getCurrentUserName())) {
            // The prefix comes from R.string.text_info_phone and the name is appended directly;
            // with no user or an empty name, the layout text stays.
            String result = getString(R.string.text_info_phone) + currentUser.getCurrentUserName();
            userChangePhoneTV.setText(result);
        }
    }


    @OnClick({R.id.user_change_phone_but, R.id.user_change_phone_back_iv})
    public void setMyListener(View view) {
        // Two ids reach this switch; the back id has no field in this activity and is bound only
        // for its click.
        switch (view.getId()) {
            case R.id.user_change_phone_back_iv:// 返回
                this.close();
                break;
            case R.id.user_change_phone_but:// 更换号码按键
                showChangePhoneDialog();
                break;
        }
    }

    public void showChangePhoneDialog() {
        // The dialog receives the literal title, name and phone declared here, not values read
        // from ProjectStore.
        String name = "陈先生";
        String phone = "13000000000";
        DialogChangePhone dialogChangePhone = new DialogChangePhone(this, "更换或换绑手机号", name, phone);
        dialogChangePhone.show();
    }
}
