/*
 * Edits or creates a prism record held in a TargetTypeInfo: a name, a type of 0 or 1 and, for type
 * 1, a constant value. The constructor keeps the given object or makes a new one, and onCreate
 * fills the fields from it. The radio group changes selectedType and shows or hides the value row.
 * Confirm validates the inputs, writes them into that same object and passes it to the listener,
 * so an existing record is changed in place; cancel leaves it untouched.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.zentevex.zss.a_community.R;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.a_community.utils.NumberUtils;
import com.zentevex.zss.a_community.utils.ToastUtils;

/**
 * 棱镜类型设置对话框
 *
 */
public class DialogTargetType extends BaseDialog {
    // 事件监听器
    public interface OnTargetTypeItemClick {
        // 点击事件
        void onItemClick(TargetTypeInfo data);
    }

    // 事件回调
    private OnTargetTypeItemClick listener;

    // 内部所有的组件
    private EditText nameEdit;
    private EditText valueEdit;
    private Button cancelButton;
    private Button confirmButton;
    private RadioGroup typeGroup;
    private RelativeLayout valueLayout;

    // 当前传入的数据
    private TargetTypeInfo info;

    // 当前选中的棱镜类型，确认时才写入
    private int selectedType;

    public void setOnTargetTypeItemClickListener(OnTargetTypeItemClick listener) {
        this.listener = listener;
    }

    /**
     * 构造方法
     *
     * @param context    安卓上下文context实例
     * @param targetInfo 棱镜信息，如果修改的话，传入已有的棱镜信息，如果是新增的，传入null
     */
    public DialogTargetType(Context context, TargetTypeInfo targetInfo) {
        super(context);

        // 如果是新增的话，是没有值的，如果是修改的话就由用户进行选择
        if (targetInfo == null) {
            // A null argument gives a fresh object whose prism name is null, and onCreate treats
            // that as the new-record case.
            info = new TargetTypeInfo();
        } else {
            info = targetInfo;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_target_type);

        // 加载界面组件
        nameEdit = findViewById(R.id.edit_name);
        valueEdit = findViewById(R.id.edit_value);
        cancelButton = findViewById(R.id.button_cancel);
        confirmButton = findViewById(R.id.button_confirm);
        typeGroup = findViewById(R.id.radio_group);
        valueLayout = findViewById(R.id.layout_value);

        // 如果是新增的话，是没有值的，如果不是则是需要进行设置的
        if (info.getPrismName() != null) {
            nameEdit.setText(info.getPrismName());
            valueEdit.setText(String.valueOf(info.getPrismC()));

            // 单选按钮组需要根据棱镜类型进行选择
            if (info.getPrismType() == 0) {
                // 选中此按钮
                typeGroup.check(R.id.button_type_self_prism);

                // 自身为观察点对应的布局是不可以见的
                valueLayout.setVisibility(View.GONE);
            } else if (info.getPrismType() == 1) {
                // 选中此按钮
                typeGroup.check(R.id.button_type_constant);
            }
        } else {
            // New records default to type 1. No radio button is checked here, so the initial
            // checked state comes from the layout.
            info.setPrismType(1);
        }

        selectedType = info.getPrismType();

        // 监听选中的按钮
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, final int checkedId) {
                switch (checkedId) {
                    case R.id.button_type_self_prism: {
                        // 选中的是自身为观察点的棱镜
                        selectedType = 0;

                        // 不需要进行填写棱镜常数
                        valueLayout.setVisibility(View.GONE);

                        break;
                    }
                    case R.id.button_type_constant: {
                        // 选中的是固定常数的棱镜类型
                        selectedType = 1;

                        // 需要进行填写棱镜常数
                        valueLayout.setVisibility(View.VISIBLE);

                        break;
                    }
                    default:
                        break;
                }
            }
        });

        // 绑定取消按钮的点击事件
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // 绑定确认按钮的点击事件
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果是自身为观察点的话会清零
                if (selectedType == 0) {
                    // For type 0 the value field is filled with 0, so the numeric check passes and
                    // prismC is saved as 0.0. The field keeps this value even if validation then
                    // fails on the name.
                    valueEdit.setText("0");
                }

                String name = nameEdit.getText().toString();
                String value = valueEdit.getText().toString();

                // 判断是否为空或不是数字
                if (TextUtils.isEmpty(name) || !NumberUtils.isNumber(value)) {
                    ToastUtils.showError("\u53c2\u6570\u9519\u8bef\u6216\u4e3a\u7a7a");
                } else {
                    // 将棱镜常数和棱镜名称写入
                    info.setPrismName(name);
                    // Example: type 1 with name P1 and value -30, if accepted, gives prismName P1,
                    // prismC -30.0 and prismType 1. Every confirm also resets prismH to 0.0 and
                    // sets systemOrUserType to 1.
                    info.setPrismC(Double.parseDouble(value));
                    info.setPrismType(selectedType);
                    info.setPrismH(0.0);
                    info.setSystemOrUserType(1);

                    // The listener must be set before confirm. It receives the same info object
                    // that was given to the constructor, now updated.
                    listener.onItemClick(info);
                    // 关闭当前的Dialog
                    dismiss();
                }
            }
        });
    }
}
