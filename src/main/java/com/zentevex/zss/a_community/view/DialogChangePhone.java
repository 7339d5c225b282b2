/*
 * Shows a title, a name and a phone number in a dialog and lets the user open the system dialer
 * with that number. The constructor only stores the three strings. onCreate inflates the layout,
 * binds the views through ButterKnife and copies the strings into them, so the views exist only
 * once the dialog has first been shown. A tap on the call button checks the displayed number; if
 * it is not empty, dialPhone builds the dial intent and the dialog dismisses itself.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zss.a_community.R;
import com.zentevex.zss.a_community.utils.ToastUtils;

/**
 * 用于展示用户信息的弹出Dialog
 *
 */
public class DialogChangePhone extends BaseDialog {
    // 标题
    @BindView(R.id.change_phone_title)
    TextView changePhoneTitle;
    // 姓名
    @BindView(R.id.change_phone_name)
    TextView changePhoneName;
    // 电话号码文本
    @BindView(R.id.dialog_change_phoneStrBT)
    TextView dialogChangePhoneStrBT;
    // 拨打电话按钮
    @BindView(R.id.dialog_change_phone_call)
    Button dialogChangePhoneCallBT;

    // 传入的Title
    private String title;
    // 传入的姓名
    private String name;
    // 传入的电话
    private String phone;

    /**
     * 构造方法
     *
     * @param context Activity上下文
     * @param title   对话框标题
     * @param name    对话框展示姓名
     * @param phone   对话框展示电话
     */
    public DialogChangePhone(Context context, String title, String name, String phone) {
        super(context);
        this.title = title;
        this.name = name;
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_phone);
        // ButterKnife.bind must come after setContentView, because the generated binding looks up
        // the four views in the inflated layout and fails if any is missing.
        ButterKnife.bind(this);
        // 设置标题与姓名
        changePhoneTitle.setText(title);
        changePhoneName.setText(name);
        // 设置电话号码文本
        dialogChangePhoneStrBT.setText(phone);

        // 绑定拨打电话按钮
        bindCallButton();
    }

    /**
     * 打开拨号界面
     */
    private void dialPhone() {
        // 获取到拨打的电话
        String stringPhone = dialogChangePhoneStrBT.getText().toString().trim();

        // 打开系统拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in, and the
        // user still places the call. The number is read back from the view and trimmed, so " 123
        // " becomes tel:123.
        intent.setData(Uri.parse("tel:" + stringPhone));
        // activity is not declared in this class, so it comes from BaseDialog; it is used here to
        // start the dialer.
        activity.startActivity(intent);
    }

    /**
     * 绑定拨打电话按钮
     */
    private void bindCallButton() {
        // 拨打电话
        dialogChangePhoneCallBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取到拨打的电话
                String stringPhone = dialogChangePhoneStrBT.getText().toString();

                // 做空判断
                if (TextUtils.isEmpty(stringPhone)) {
                    // Empty text, for example when the phone string was null or "", shows an error
                    // toast and leaves the dialog open.
                    ToastUtils.showError("\u547c\u53eb\u53f7\u7801\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                } else {
                    // 打开拨号界面
                    dialPhone();

                    // 关闭当前的Dialog
                    dismiss();
                }
            }
        });
    }

}
