/*
 * Dialog shown at the end of a section scan: onCreate inflates its layout and wires the report
 * button to the listener the caller supplies, and showDialog opens it.
 */
package com.zentevex.zss.e_section_scan.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.view.BaseDialog;

/**
 * Shown when a section scan has finished; its button hands over to the scan report.
 */
public class ScanOverDialog extends BaseDialog {
    private final View.OnClickListener reportListener;

    public ScanOverDialog(Context context, View.OnClickListener reportListener) {
        super(context);
        this.reportListener = reportListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan_over);
        initWindow();
        // A tap outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.scan_over_report).setOnClickListener(reportListener);
    }

    public void showDialog() {
        show();
    }
}
