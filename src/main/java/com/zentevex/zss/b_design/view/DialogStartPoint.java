/*
 * Collects a start point's C, X and Y values and passes them, as a `Point`, to the listener.
 * Submit runs `submit`, which trims the three fields, rejects any that is empty or not a number
 * with a toast, and keeps the dialog open in that case. A valid entry calls the listener before
 * closing. Cancel closes without calling it.
 */
package com.zentevex.zss.b_design.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.ToastUtil;
import com.zentevex.zss.a_community.view.BaseDialog;

import custom.c_calculation.coordinate_system_algorithm.Point;

/***
 * 起算点数据
 */
public class DialogStartPoint extends BaseDialog {
    private Button submitButton;
    private Button cancelButton;
    private EditText cEdit, xEdit, yEdit;
    /**
     * Called without a null check on a valid submit, so one must be supplied.
     */
    private OnSubmitListener listener;

    public DialogStartPoint(Context context, OnSubmitListener listener) {
        super(context);
        this.listener = listener;
    }

    private void initView() {
        cancelButton = findViewById(R.id.start_point_cancel_button);
        submitButton = findViewById(R.id.submit_button);
        cEdit = findViewById(R.id.c_edit_text);
        xEdit = findViewById(R.id.x_edit_text);
        yEdit = findViewById(R.id.y_edit_text);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    private void onSubmitClick(View view) {
        submit();
    }

    private void initListener() {
        cancelButton.setOnClickListener(view -> {
            onCancelClick(view);
        });

        submitButton.setOnClickListener(view -> {
            onSubmitClick(view);
        });
    }

    /**
     * Trimming runs before the empty check, so a field with only spaces counts as empty.
     * `Double.parseDouble` also accepts forms such as "1e3" or "NaN", which pass as valid.
     */
    private void submit() {
        String c = cEdit.getText().toString().trim();
        String x = xEdit.getText().toString().trim();
        String y = yEdit.getText().toString().trim();

        if (TextUtils.isEmpty(c) || TextUtils.isEmpty(x) || TextUtils.isEmpty(y)) {
            ToastUtil.show("请先完善起算点数据信息");
            return;
        }

        // Text that is not a number, such as a lone "-", shows the prompt and leaves the
        // dialog open.
        Point buildPoint = new Point();
        try {
            buildPoint.setC(Double.parseDouble(c));
            buildPoint.setX(Double.parseDouble(x));
            buildPoint.setY(Double.parseDouble(y));
        } catch (NumberFormatException e) {
            ToastUtil.show("请先完善起算点数据信息");
            return;
        }
        // The listener gets the point before the dialog is dismissed. If it throws, the dialog
        // stays open.
        listener.onSubmit(buildPoint);
        dismissDialog();
    }

    public void dismissDialog() {
        super.dismiss();
    }

    public void showDialog() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up before `initListener` attaches the click handlers to them.
        setContentView(R.layout.dialog_start_point);
        initWindow();
        initView();
        initListener();
    }

    public interface OnSubmitListener {
        void onSubmit(Point point);
    }
}
