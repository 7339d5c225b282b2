/*
 * Shows the failed checks as one text row each and hands the decision back to the caller: the pass
 * button runs the listener given at construction, while cancel only dismisses. The dialog keeps no
 * result of its own, so the listener decides what passing does and whether to close it.
 */
package com.zentevex.zss.f_triangle.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;
import com.zentevex.zss.f_triangle.entity.CheckErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the station checks that went past their limit. "Pass by hand" runs the caller's listener,
 * which accepts the station anyway; the other button only closes the dialog.
 */
public class TriangleCheckErrorDialog extends BaseDialog {
    private final List<CheckErrorInfo> errors;
    private final View.OnClickListener passListener;

    public TriangleCheckErrorDialog(Context context, List<CheckErrorInfo> errors, View.OnClickListener passListener) {
        super(context);
        this.errors = errors;
        this.passListener = passListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_triangle_check_error);
        initWindow();
        List<String> lines = new ArrayList<>();
        for (CheckErrorInfo e : errors) {
            // Each row reads point, item, measured value and limit, two spaces apart, with Chinese
            // labels for the measured value and the limit.
            lines.add(e.getPointName() + "  " + e.getItemName() + "  实测 " + e.getValue() + "  限差 " + e.getLimit());
        }
        ((ListView) findViewById(R.id.tri_check_error_lv)).setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, lines));
        findViewById(R.id.tri_check_error_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tri_check_error_pass).setOnClickListener(passListener);
    }
}
