/*
 * Collects an optional free-text report of up to 500 characters in a dialog that neither the back
 * key nor an outside touch can cancel, so it closes only through its two buttons. One button
 * reports an empty submission and the other reports the typed text; both go through
 * sendOnClickListener and then dismiss. A text watcher keeps a character counter up to date and
 * cuts any input that passes the limit.
 */
package com.zentevex.zss.a_community.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentevex.zss.a_community.R;
import com.zentevex.zss.a_community.utils.ToastUtils;

public class DialogSendDugReport extends Dialog {
    /**
     * 输入框
     */
    private EditText editText;
    /**
     * 字数统计
     */
    private TextView countView;
    /**
     * 不带输入内容直接提交
     */
    private Button emptyButton;
    /**
     * 提交输入内容
     */
    private Button submitButton;

    /**
     * empty is true only for the empty button, which sends "". The submit button sends the text as
     * typed, and that text may itself be empty.
     */
    public interface sendOnClickListener {
        // empty为true时不带输入内容
        void onItemClick(boolean empty, String editText);
    }

    private sendOnClickListener listener;

    public void setSendOnClickListener(sendOnClickListener listener) {
        this.listener = listener;
    }

    public DialogSendDugReport(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_confirm_send_dug_report);

        getWindow().setBackgroundDrawableResource(R.drawable.bg_top_color);

        editText = (EditText) findViewById(R.id.context_menu);
        emptyButton = findViewById(R.id.context_menu_empty);
        submitButton = findViewById(R.id.context_menu_ok);
        countView = findViewById(R.id.context_menu_number);
        emptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before either button is tapped. It is called before the
                // dialog closes.
                listener.onItemClick(true, "");
                dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(false, editText.getText().toString());
                dismiss();
            }
        });
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // number counts the characters of the whole current text, so 37 characters show as
                // 37/500.
                int number = s.length();
                if (number <= 500) {
                    countView.setText(number + "/500");
                } else {
                    // Text over the limit is cut to its first 500 characters and the cursor is
                    // moved to the end. This setText fires the watcher again with length 500,
                    // which updates the counter to 500/500. Pasting to reach 520 characters shows
                    // a toast containing 20.
                    editText.setText(editText.getText().toString().substring(0, 500));
                    editText.setSelection(editText.length());
                    ToastUtils.showError("\u6587\u5b57\u88ab\u622a\u53d6,\u56e0\u4e3a\u6587\u5b57\u5df2\u7ecf\u8d85\u51fa\u6700\u5927\u9650\u5236(" + (number - 500) + "\u4e2a)!");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(mTextWatcher);
    }
}
